/*
 * Forwards a page request's response and error unchanged to a single FileRegexCallback made from
 * the caller's callback, so the link search and the failure path both live in that delegate.
 */
package stream.extractor;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import app.video.api.InterstitialAdHelper.AdHelperBinding;

/** The savefiles page: the player's file:'...' link (FileRegexCallback's rule). */
public final class SavefilesCallback implements StringRequestListener {
    public final StringRequestListener rule;

    public SavefilesCallback(AdHelperBinding callback) {
        this.rule = new FileRegexCallback(callback);
    }

    @Override
    public void onError(ANError anError) {
        // No retry or logging happens at this level.
        rule.onError(anError);
    }

    @Override
    public void onResponse(String response) {
        rule.onResponse(response);
    }
}
