// Stand-in for androidx.credentials:credentials-play-services-auth, which no registry here serves: only
// the members this app's (merged) callbacks use. Nothing here ever signs anyone in: a started request
// only reports its failure back to the caller's ResultReceiver.
package androidx.credentials.playservices;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class HiddenActivity extends Activity {
    /** The library's companion holder; reading it initializes the class. */
    public static final Object d = new Object();

    /** The receiver the credential request answers to. */
    public ResultReceiver b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = getIntent().getParcelableExtra("RESULT_RECEIVER");
        if (b != null) {
            a(b, "GET_NO_CREDENTIALS", "No credential provider here");
        } else {
            finish();
        }
    }

    /** Sends the failure to the receiver and closes (the library's setupFailure). */
    public void a(ResultReceiver resultReceiver, String errName, String errMsg) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("FAILURE_RESPONSE", true);
        bundle.putString("EXCEPTION_TYPE", errName);
        bundle.putString("EXCEPTION_MESSAGE", errMsg);
        resultReceiver.send(Integer.MAX_VALUE, bundle);
        finish();
    }
}
