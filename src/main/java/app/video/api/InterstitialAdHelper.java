package app.video.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import app.video.model.ServerItem;
import okhttp3.OkHttpClient;
import remote.VideoHostClient;
import remote.VideoHostInterceptor;
import stream.extractor.FallbackExtractor;
import stream.extractor.HostRouter;
import stream.extractor.QualityMapCallback;
import stream.extractor.SourceFetcher;
import stream.extractor.StreamExtractCallback;
import video.yandex.LinkExtractTask;
import video.yandex.YandexVideoExtractor;

/**
 * The video-host link resolver: it turns a host's page link into playable links. The resolver
 * key and the user agent are static, so what the application sets at start holds for every
 * helper until a screen replaces it.
 */
public final class InterstitialAdHelper {

    /** The resolver key from the settings (see interactivemedia.v3.internal.a_2.e); null until set. */
    public static String adHandler;

    /** The user agent the resolver's requests carry (AppConstants.CONFIG_KEY by default). */
    public static String configKey;

    public final Context context;

    /** Receives the resolved links (or the failure) of the next find. */
    public AdHelperBinding callback;

    public InterstitialAdHelper(Context context) {
        this.context = context;
    }

    /**
     * What a resolution answers: the playable links with their qualities, and whether there are
     * several to choose from; or that the link could not be resolved. Always on the main thread.
     */
    public interface AdHelperBinding {
        void onSuccess(ArrayList<ServerItem> servers, boolean multiple);

        void onError();
    }

    /**
     * Resolves a host page link. Yandex Disk pages are parsed here (LinkExtractTask); fembed-style
     * links ("/v/ID", "/f/ID") go to their source API (SourceFetcher); any other link's file is asked
     * of the backend's direct API by its file code (several qualities), else its host is named by the
     * backend's supportedhosts answer and extracted by its rule (HostRouter).
     */
    public void find(String url) {
        AdHelperBinding binding = new MainThreadBinding(callback);
        if (url.contains("disk.yandex") || url.contains("yadi.sk")) {
            YandexVideoExtractor extractor = new YandexVideoExtractor();
            extractor.client = new OkHttpClient();
            // doInBackground casts its parameters to String[].
            new LinkExtractTask(extractor, new StreamExtractCallback(binding)).execute((Object[]) new String[]{url});
        } else if (url.contains("iplhd") || url.contains("fembed")) {
            SourceFetcher.extractSources(url, binding);
        } else {
            // The backend's direct API is asked first for the qualities it keeps of the link's file
            // (QualityMapCallback); a file it does not keep is found through the link's host.
            hostApi().getDirectFile(adHandler, FallbackExtractor.fileCode(url)).enqueue(new QualityMapCallback(
                    new OrElse(binding, () -> hostApi().getSupportedHosts(url).enqueue(new HostRouter(context, url, binding)))));
        }
    }

    /** Same as {@link #find(String)}. */
    public void load(String url) {
        find(url);
    }

    /** Same as {@link #find(String)}. */
    public void loadAd(String url) {
        find(url);
    }

    /** Same as {@link #find(String)}. */
    public void resolve(String url) {
        find(url);
    }

    /** Same as {@link #find(String)}. */
    public void extract(String url) {
        find(url);
    }

    /** The callback under the player's name (Kotlin property onTaskCompleted). */
    public AdHelperBinding getOnTaskCompleted() {
        return callback;
    }

    public void setOnTaskCompleted(AdHelperBinding onTaskCompleted) {
        callback = onTaskCompleted;
    }

    /** The backend's resolver endpoints, with its client and request interceptor. */
    public static VideoHostApi hostApi() {
        OkHttpClient client = VideoHostClient.httpClient.newBuilder().addInterceptor(new VideoHostInterceptor()).build();
        return VideoHostClient.apiFactory.newBuilder().client(client).build().create(VideoHostApi.class);
    }

    /** An answer that goes to the target, or, when there is none, tries the next way. */
    static final class OrElse implements AdHelperBinding {
        final AdHelperBinding target;
        final Runnable next;

        OrElse(AdHelperBinding target, Runnable next) {
            this.target = target;
            this.next = next;
        }

        @Override
        public void onSuccess(ArrayList<ServerItem> servers, boolean multiple) {
            target.onSuccess(servers, multiple);
        }

        @Override
        public void onError() {
            next.run();
        }
    }

    /** Hands a resolution's answer to the screen's callback on the main thread. */
    static final class MainThreadBinding implements AdHelperBinding {
        final AdHelperBinding target;
        final Handler handler = new Handler(Looper.getMainLooper());

        MainThreadBinding(AdHelperBinding target) {
            this.target = target;
        }

        @Override
        public void onSuccess(ArrayList<ServerItem> servers, boolean multiple) {
            handler.post(() -> target.onSuccess(servers, multiple));
        }

        @Override
        public void onError() {
            handler.post(target::onError);
        }
    }
}
