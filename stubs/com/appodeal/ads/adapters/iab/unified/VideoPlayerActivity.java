// Stand-in for Appodeal (com.appodeal.ads.sdk:core), which no registry here serves: only the
// members this app uses.
package com.appodeal.ads.adapters.iab.unified;

import android.app.Activity;
import android.view.View;

public class VideoPlayerActivity extends Activity {
    // The close button's click: the player screen closes.
    public static void a(VideoPlayerActivity activity, View view) {
        activity.finish();
    }
}
