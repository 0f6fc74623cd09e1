/*
 * Passes both a page request's result and its failure straight to an EvalFunctionSrcCallback made
 * at construction, so all parsing and error handling happen in that delegate.
 */
package stream.extractor;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import app.video.api.InterstitialAdHelper.AdHelperBinding;

/** The rpmhub page: the packed script's src:"..." link (EvalFunctionSrcCallback's rule). */
public final class RpmhubCallback implements StringRequestListener {
    public final StringRequestListener rule;

    public RpmhubCallback(AdHelperBinding callback) {
        this.rule = new EvalFunctionSrcCallback(callback);
    }

    @Override
    public void onError(ANError anError) {
        // Failures are not handled here; the delegate alone decides what the caller hears.
        rule.onError(anError);
    }

    @Override
    public void onResponse(String response) {
        rule.onResponse(response);
    }
}
