package app.player.ads;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import java.lang.ref.WeakReference;

import ads.AdEvent2;
import ads.AdState;
import app.media.MediaLink;
import app.state.StateFactory;
import controllers.PlaybackController;
import playbackstates.WebViewState;

/**
 * Plays a VPAID ad in the web view: a small host page loads the ad's script, starts it and reports
 * back when it stops, is skipped or fails. VPAID_FINISH then plays the next ad of the break
 * (AdPlaybackState2) or resumes the movie.
 */
public final class VpaidManifestState extends WebViewState {

    static final String BRIDGE = "AndroidVpaid";

    /** The VPAID host: getVPAIDAd(), initAd, startAd; the end events call the bridge. */
    static final String HOST_PAGE = "<html><body style='margin:0;background:#000'>"
            + "<div id='slot' style='position:absolute;width:100%;height:100%'></div>"
            + "<video id='video' style='width:100%;height:100%' playsinline></video><script>"
            + "function done(){" + BRIDGE + ".finish();}"
            + "var s=document.createElement('script');s.src=SCRIPT_URL;"
            + "s.onerror=done;s.onload=function(){try{var ad=getVPAIDAd();"
            + "['AdStopped','AdSkipped','AdError','AdVideoComplete'].forEach(function(e){ad.subscribe(done,e);});"
            + "ad.subscribe(function(){ad.startAd();},'AdLoaded');"
            + "ad.initAd(window.innerWidth,window.innerHeight,'normal',-1,{AdParameters:''},"
            + "{slot:document.getElementById('slot'),videoSlot:document.getElementById('video'),"
            + "videoSlotCanAutoPlay:true});}catch(e){done();}};"
            + "document.body.appendChild(s);</script></body></html>";

    @Override
    public AdState nextState(@NonNull AdEvent2 event, @NonNull StateFactory stateFactory) {
        if (event == AdEvent2.NEXT_AD) {
            return stateFactory.getState(AdPlaybackState2.class);
        }
        if (event == AdEvent2.VPAID_FINISH) {
            return stateFactory.getState(ResumeMoviePlaybackState.class);
        }
        return null;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void init(@NonNull PlaybackController controller) {
        super.init(controller);
        if (isIncomplete(controller)) {
            return;
        }
        MediaLink ad = adListener.currentAd();
        WebView webView = playerState.webView;
        if (ad == null || webView == null) {
            return;
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.removeJavascriptInterface(BRIDGE);
        webView.addJavascriptInterface(new Bridge(controller), BRIDGE);
        webView.loadDataWithBaseURL(ad.getVideoUrl(),
                HOST_PAGE.replace("SCRIPT_URL", JSONObject.quote(ad.getVideoUrl())), "text/html", "UTF-8", null);
    }

    /** Called from the host page when the ad ends: the next ad, or the movie. */
    static final class Bridge {
        private final WeakReference<PlaybackController> controllerRef;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        Bridge(PlaybackController controller) {
            controllerRef = new WeakReference<>(controller);
        }

        @JavascriptInterface
        public void finish() {
            mainHandler.post(() -> {
                PlaybackController controller = controllerRef.get();
                if (controller == null || !(controller.state instanceof VpaidManifestState)) {
                    return;
                }
                // The host page is dropped so the ad's script stops.
                if (controller.getPlaybackHolder() != null && controller.getPlaybackHolder().webView != null) {
                    controller.getPlaybackHolder().webView.loadUrl("about:blank");
                }
                controller.sendEvent(controller.adListener.moveToNext()
                        ? AdEvent2.NEXT_AD : AdEvent2.VPAID_FINISH);
            });
        }
    }
}
