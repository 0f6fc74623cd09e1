// Stand-in for IronSource / LevelPlay (com.ironsource.sdk:mediationsdk), which no registry here
// serves: only the members this app uses.
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;

public class TestSuiteActivity extends Activity {
    // An internal step of the SDK, reached only from branches of the merged lambda classes that the
    // SDK itself schedules; with no SDK behind it there is nothing for it to do.
    public static void d(TestSuiteActivity activity) {
    }
}
