// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which cannot run here:
// only the members this app uses. No message ever arrives unless a test delivers one to the service.
package com.google.firebase.messaging;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class FirebaseMessagingRegistrar {
    /** The SDK's factory of the FirebaseMessaging component. */
    public static FirebaseMessaging a(Qualified<?> transportQualifier, ComponentContainer container) {
        return FirebaseMessaging.getInstance();
    }
}
