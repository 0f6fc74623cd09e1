package app.ui.listeners;

/**
 * Constants the app's screens share.
 */
public final class AppConstants {

    /** The intent category of the launch screen (the splash). */
    public static final String APP_CATEGORY = "android.intent.category.LAUNCHER";

    /** The root path that the app's deep links (/movies, /series, ...) start from. */
    public static final String BASE_PATH = "/";

    private AppConstants() {
    }

    /**
     * The user agent the video-host link resolver (InterstitialAdHelper) sends by default; the
     * application sets it at start.
     */
    public static final String CONFIG_KEY =
            "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36";

    /**
     * The user agent and referer of the link chosen last (set when a server with its own user agent
     * is picked); the external players receive them as HTTP headers.
     */
    public static String userAgent;
    public static String referer;

    /** The server the user last picked (name and link), kept for the player. */
    public static String serverName;
    public static String serverLink;
    /** The picked stream's own header and user agent, for the player's requests. */
    public static String playerHeader;
    public static String playerUserAgent;

    /** The backend's address (network.ApiClient keeps it current); pages such as "webview" hang off it. */
    public static String baseUrl = network.ApiClient.DEFAULT_BASE_URL;

    /**
     * The resolver's default user agent (InterstitialAdHelper.configKey) under the names the source
     * choosers read it by: all are CONFIG_KEY.
     */
    public static final String RESOLVER_TOKEN = CONFIG_KEY;
    public static final String REQUEST_TOKEN = CONFIG_KEY;
    public static final String BASE_URL = CONFIG_KEY;
    public static final String defaultUserAgent = CONFIG_KEY;
    public static final String adUrl = CONFIG_KEY;
    public static final String apiKey = CONFIG_KEY;
    public static final String adUnitId = CONFIG_KEY;

    /** The host and label of the stream or source the user last picked in a chooser. */
    public static String selectedHost;
    public static String selectedLabel;

    /** The "cuepoint" setting's value when none is stored (app.di.ContextProvider): none. */
    public static final String cuepointDefault = "";
}
