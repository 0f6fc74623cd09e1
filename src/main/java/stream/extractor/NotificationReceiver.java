/*
 * Hands a page request's outcome on to one PlainUrlCallback built from the caller's callback, and
 * does no parsing of its own.
 */
package stream.extractor;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import app.video.api.InterstitialAdHelper.AdHelperBinding;

/** The niikaplayerr page: the first media link in the page (PlainUrlCallback's rule). */
public final class NotificationReceiver implements StringRequestListener {
    /**
     * The field is final and set once in the constructor, so every response and error of this
     * listener reaches the same delegate.
     */
    public final StringRequestListener rule;

    public NotificationReceiver(AdHelperBinding callback) {
        this.rule = new PlainUrlCallback(callback);
    }

    @Override
    public void onError(ANError anError) {
        rule.onError(anError);
    }

    @Override
    public void onResponse(String response) {
        rule.onResponse(response);
    }
}
