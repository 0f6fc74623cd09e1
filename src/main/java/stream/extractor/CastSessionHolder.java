/*
 * Forwards both network callbacks unchanged to a PlainUrlCallback2 built once around the given
 * binding, so that callback's rule handles the whole bigwarp page.
 */
package stream.extractor;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

import app.video.api.InterstitialAdHelper.AdHelperBinding;

/** The bigwarp page: the first media link in the page (PlainUrlCallback2's rule). */
public final class CastSessionHolder implements StringRequestListener {
    public final StringRequestListener rule;

    /**
     * Each holder builds its own delegate; no instances share one.
     */
    public CastSessionHolder(AdHelperBinding callback) {
        this.rule = new PlainUrlCallback2(callback);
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
