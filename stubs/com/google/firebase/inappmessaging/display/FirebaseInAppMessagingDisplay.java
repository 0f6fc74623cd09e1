// Stand-in for Firebase In-App Messaging (com.google.firebase:firebase-inappmessaging(-display)), which
// cannot run here: only the members this app's merged callbacks use, under the short names the app calls
// them by. No campaign is ever fetched: there is no server.
package com.google.firebase.inappmessaging.display;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;

public class FirebaseInAppMessagingDisplay {
    /** The headless SDK, the message being shown and its callbacks. */
    public FirebaseInAppMessaging b;
    public InAppMessage l;
    public FirebaseInAppMessagingDisplayCallbacks m;

    public FirebaseInAppMessagingDisplay(FirebaseInAppMessaging headlessInAppMessaging) {
        b = headlessInAppMessaging;
    }

    /** Shows the active message on the activity: here the impression is reported at once. */
    public void b(Activity activity) {
        if (l != null && m != null) m.impressionDetected();
    }
}
