package app.ui.listeners;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elvatia.EasyPlexApp;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.player.activities.EmbedActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.images.WebImage;

import java.io.File;
import java.util.List;
import java.util.Locale;

import app.misc.MultiTypeHandler;
import app.ui.actions.CallbackAdapter;
import app.ui.dialogs.DialogFactory;
import app.callbacks3.DialogCloseListener;
import app.browse.MediaAdapter;
import app.factory.ServiceFactory;
import app.media.MediaLink;
import app.model.Episode;
import app.model.MediaSource;
import app.paging3.MediaPageDataSourceFactory;
import app.settings.AppSettings;
import app.settings.SessionStore;
import app.video.model.ServerItem;

/**
 * Helpers the screens share: device id, sizes, formatting, toasts, images, window set-up, the
 * signed-in user's ids, and the launchers that hand a stream to a player: the app's own player
 * (EasyPlexMainPlayer), VLC, MX Player, Web Video Caster, a Cast device, or the embed page.
 * Several names are the same operation called from different screens; each is a one-line overload
 * of the one that does the work.
 */
public final class PlaybackLauncher {

    private PlaybackLauncher() {
    }

    /** This device's id (Settings.Secure.ANDROID_ID); resume points and history are kept per device. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The id the analytics events carry: the device id. */
    public static String getAnalyticsId(Activity activity) {
        return getDeviceId(activity);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** A byte count as B, KB, MB or GB with one decimal. */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }

    /** A duration in milliseconds as H:MM:SS, or MM:SS when withHours is false and it is under an hour. */
    public static String getProgressTime(long millis, boolean withHours) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (withHours || hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** A screen reloads its lists on resume only while the network is there. */
    public static boolean shouldReload(Activity activity) {
        return isNetworkAvailable(activity);
    }

    /** A local file URI as its path; any other URI as it is. */
    public static String resolveUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        return uri.toString();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** Restriction mode 1 forbids screenshots and screen recording of the activity. */
    public static void applyRestrictionMode(int mode, Activity activity) {
        if (mode == 1) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /** Activity option 1 keeps the screen on while the activity is shown. */
    public static void applyActivityOption(int option, Activity activity) {
        if (option == 1) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** Lays the activity out under a transparent status bar. */
    public static void setupActivity(Activity activity) {
        setSystemBarTransparent(activity, true, Color.TRANSPARENT);
    }

    public static void setupWindow(Activity activity) {
        setSystemBarTransparent(activity, true, Color.TRANSPARENT);
    }

    /** Colours the status bar (and with navigation, the navigation bar) with color. */
    public static void setSystemBarTransparent(Activity activity, boolean navigation, int color) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (navigation) {
            window.setNavigationBarColor(color);
        }
    }

    /** The qualities of a resolved link, in a list whose pick (an index into servers) goes to the listener. */
    public static void showQualities(Context context, List<ServerItem> servers, DialogInterface.OnClickListener pick) {
        CharSequence[] names = new CharSequence[servers.size()];
        for (int i = 0; i < servers.size(); i++) {
            names[i] = servers.get(i).quality;
        }
        new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme)
                .setTitle(context.getString(R.string.select_qualities))
                .setCancelable(true)
                .setItems(names, pick)
                .show();
    }

    /** A list of the labels under the title; each row's tap goes to the listener row makes of its position and the list. */
    public static void listDialog(Context context, int title, String[] labels,
            java.util.function.BiFunction<Integer, Dialog, View.OnClickListener> row) {
        Dialog dialog = new Dialog(context);
        dialog.setTitle(title);
        android.widget.LinearLayout list = new android.widget.LinearLayout(context);
        list.setOrientation(android.widget.LinearLayout.VERTICAL);
        for (int i = 0; i < labels.length; i++) {
            android.widget.TextView item = new android.widget.TextView(context);
            item.setText(labels[i]);
            item.setPadding(48, 32, 48, 32);
            item.setOnClickListener(row.apply(i, dialog));
            list.addView(item);
        }
        dialog.setContentView(list);
        dialog.show();
    }

    /**
     * The player sheet (dialog_bottom_stream) for a link, at the bottom of the screen; its close button
     * closes it. showPlayerSheet gives its four players' buttons their listeners and shows it.
     */
    public static Dialog playerSheet(Context context) {
        Dialog dialog = new Dialog(context);
        WindowManager.LayoutParams params = MultiTypeHandler.createColoredLayoutParams(
                DialogFactory.inflate(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
        CallbackAdapter.copyWindowAttributes(dialog, params);
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 1));
        dialog.setOnShowListener(d -> dialog.getWindow().setAttributes(params));
        return dialog;
    }

    public static void showPlayerSheet(Dialog dialog, View.OnClickListener vlc, View.OnClickListener mxPlayer,
                                       View.OnClickListener webCast, View.OnClickListener easyplexPlayer) {
        dialog.findViewById(R.id.vlc).setOnClickListener(vlc);
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(mxPlayer);
        dialog.findViewById(R.id.webCast).setOnClickListener(webCast);
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(easyplexPlayer);
        dialog.show();
    }

    /** Hides the status bar. */
    public static void hideSystemBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Hides the status and navigation bars (immersive: a swipe shows them); whenever they show
     * again they are hidden again, at once when postImmediately, else after delayMillis.
     */
    public static void hideSystemUi(Activity activity, boolean postImmediately, int delayMillis) {
        new com.amazon.device.ads.h0_2(activity, 10).run();
        activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
                new DelayedUiVisibilityListener(activity, postImmediately, new Handler(Looper.getMainLooper()), delayMillis));
    }

    /** Makes toolbar the activity's action bar, with title when one is given. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, String title) {
        activity.setSupportActionBar(toolbar);
        if (title != null && activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(title);
        }
    }

    // ---- Shared state ------------------------------------------------------------------------

    /**
     * The title of what was last chosen for playback. The details screens set it before the player
     * choice opens, and the external-player intents send it as their "title" extra.
     */
    public static String mediaTitle;

    /** A message the screens post for each other; the detail screens read it when they bind. */
    public static final MutableLiveData<String> sharedValue = new MutableLiveData<>();
    public static final MutableLiveData<String> liveMessage = sharedValue;
    public static final MutableLiveData<String> textLiveData = sharedValue;
    public static final MutableLiveData<String> currentQuery = sharedValue;

    static final String VLC = "org.videolan.vlc";
    static final String MX_PLAYER = "com.mxtech.videoplayer.ad";
    static final String MX_PLAYER_PRO = "com.mxtech.videoplayer.pro";
    static final String WEB_VIDEO_CASTER = "com.instantbits.cast.webvideo";
    static final String ONE_DM = "idm.internet.download.manager";

    // ---- Sizes, messages, formatting -----------------------------------------------------------

    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getSpacingPx(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int toPx(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    /** A duration in milliseconds as the resume bars show it (see getProgressTime). */
    public static String formatTime(long millis, boolean withHours) {
        return getProgressTime(millis, withHours);
    }

    public static String formatDuration(long millis, boolean withHours) {
        return getProgressTime(millis, withHours);
    }

    /** A view count for the "Views" label: 950, 1.2K, 3.4M. */
    public static String formatCount(Integer count) {
        if (count < 1000) {
            return String.valueOf(count);
        }
        if (count < 1000000) {
            return String.format(Locale.US, "%.1fK", count / 1000f);
        }
        return String.format(Locale.US, "%.1fM", count / 1000000f);
    }

    public static String formatViews(Integer count) {
        return formatCount(count);
    }

    /** Short name of formatCount (the series details screen). */
    public static String n(Integer count) {
        return formatCount(count);
    }

    /**
     * The user's rating from the four rating bars: their average, on the bars' own scale. With
     * rounded the average is rounded to a whole number, as the live label shows it.
     */
    public static float calculateRating(float first, float second, float third, float fourth, boolean rounded) {
        float average = (first + second + third + fourth) / 4f;
        return rounded ? Math.round(average) : average;
    }

    /** A rating that arrives as text ("7.5"); a missing or non-numeric one is 0. */
    public static float parseRating(String rating) {
        if (rating == null) {
            return 0f;
        }
        try {
            return Float.parseFloat(rating);
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * Hands result the next value of liveData once, on owner's lifecycle. The last value, which
     * LiveData hands a new observer at once, is skipped.
     */
    public static <T> void observeNext(LifecycleOwner owner, LiveData<T> liveData, androidx.lifecycle.Observer result) {
        final T last = liveData.getValue();
        liveData.observe(owner, new androidx.lifecycle.Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (value == last) {
                    return;
                }
                liveData.removeObserver(this);
                result.onChanged(value);
            }
        });
    }

    public static float combineProgress(float first, float second, float third, float fourth, boolean rounded) {
        return calculateRating(first, second, third, fourth, rounded);
    }

    public static float computeRating(float first, float second, float third, float fourth, boolean rounded) {
        return calculateRating(first, second, third, fourth, rounded);
    }

    // ---- Files -----------------------------------------------------------------------------

    public static String resolvePath(Context context, Uri uri) {
        return resolveUri(context, uri);
    }

    public static String uriToPath(Context context, Uri uri) {
        return resolveUri(context, uri);
    }

    public static String resolveFileType(Context context, Uri uri) {
        return resolveUri(context, uri);
    }

    /** Short name of resolveUri (the player's subtitle loaders). */
    public static String d(Context context, Uri uri) {
        return resolveUri(context, uri);
    }

    // ---- The signed-in user (the session kept in the "Preferences" store) --------------------

    private static SessionStore session(Context context) {
        return new SessionStore(context.getSharedPreferences(SessionStore.PREFS_NAME, Context.MODE_PRIVATE));
    }

    /** The signed-in user's id; resume points are kept per user. */
    public static Integer getUserId(Context context) {
        return session(context).getUser().getId();
    }

    public static Integer getCurrentUserId(Context context) {
        return getUserId(context);
    }

    public static Integer currentUserId(Context context) {
        return getUserId(context);
    }

    /** The id of the profile chosen on this device. */
    public static String getCurrentProfile(Context context) {
        return session(context).getProfile().id;
    }

    public static String currentProfileId() {
        return getCurrentProfile(EasyPlexApp.appContext);
    }

    /** The home screen's notice and status check need the network. */
    public static boolean showAccountCenterButton(Context context) {
        return isNetworkAvailable(context);
    }

    /** Keeps the subtitle language the player chooses first ("subs_default_lang"); null clears it. */
    public static void applyPreferences(Context context, String language, AppSettings settings, boolean apply) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SessionStore.PREFS_NAME, Context.MODE_PRIVATE).edit();
        if (language == null) {
            editor.remove("subs_default_lang");
        } else {
            editor.putString("subs_default_lang", language);
        }
        if (apply) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    // ---- Images ------------------------------------------------------------------------------

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).centerCrop().placeholder(R.drawable.mainlogo).listener(new ImageLoadListener(url, imageView)).into(imageView);
    }

    /** The app's logo (toolbars, the about dialog). */
    public static void loadLogo(Context context, ImageView imageView) {
        Glide.with(context).load(R.drawable.mainlogo).into(imageView);
    }

    public static void loadToolbarLogo(Context context, ImageView imageView) {
        loadLogo(context, imageView);
    }

    /** A header image from url; without one the header shows the app's logo. */
    public static void loadHeader(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url != null ? url : R.drawable.mainlogo).centerCrop().into(imageView);
    }

    /** Card style 1 draws the poster cards with rounded corners; other styles square. */
    public static void applyCardStyle(Context context, CardView card, boolean rounded) {
        card.setRadius(rounded ? dpToPx(context, 8) : 0);
    }

    // ---- Window, system bars, toolbar -----------------------------------------------------------

    public static void configureWindow(Activity activity, boolean navigation, int color) {
        setSystemBarTransparent(activity, navigation, color);
    }

    public static void applyWindowMode(Activity activity, boolean navigation, int color) {
        setSystemBarTransparent(activity, navigation, color);
    }

    public static void applySystemBars(Activity activity) {
        hideSystemBar(activity);
    }

    /**
     * Makes toolbar the activity's action bar. The third argument is the title (a String), or the
     * screen's app-bar layout, whose own views (logo, avatar) stand in for the title.
     */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, Object titleOrAppBar) {
        if (titleOrAppBar == null || titleOrAppBar instanceof String) {
            setupToolbar(activity, toolbar, (String) titleOrAppBar);
        } else {
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
    }

    /** Short name of setupToolbar (the series details screen). */
    public static void u(AppCompatActivity activity, Toolbar toolbar, Object appBar) {
        setupToolbar(activity, toolbar, appBar);
    }

    /** Moves the app bar below the transparent status bar that setupActivity lays the screen under. */
    public static void setupAppBar(Context context, View appBar) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBar = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        appBar.setPadding(appBar.getPaddingLeft(), statusBar, appBar.getPaddingRight(), appBar.getPaddingBottom());
    }

    public static void setupFullscreen(Activity activity) {
        hideSystemBar(activity);
    }

    public static void setSystemBarColors(Activity activity, boolean navigation, int color) {
        setSystemBarTransparent(activity, navigation, color);
    }

    public static void applyStatusBarPadding(Context context, View appBar) {
        setupAppBar(context, appBar);
    }

    /** The bytes of every file under dir (the settings screen's cache size). */
    public static long getFolderSize(File dir) {
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isDirectory() ? getFolderSize(file) : file.length();
            }
        }
        return size;
    }

    /** The back button closes the screen. */
    public static void setupBack(Activity activity, View backButton) {
        backButton.setOnClickListener(v -> activity.onBackPressed());
    }

    // ---- Lists and sharing -------------------------------------------------------------------

    /**
     * Shows every title of a home row ("latestmovies", "pinned", "recommended", ...) in a full
     * screen list of three columns, paged from the backend's category list.
     */
    public static void openCategory(FragmentActivity activity, String category, String title, Object repository, Object accountRepository) {
        AppSettings settings = new AppSettings(activity.getSharedPreferences(SessionStore.PREFS_NAME, Context.MODE_PRIVATE));
        MediaAdapter adapter = new MediaAdapter(activity.getApplication(), settings);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        list.addItemDecoration(new GridSpacingItemDecoration(3, dpToPx(activity, 0)));
        list.setAdapter(adapter);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        dialog.setTitle(title);
        dialog.setContentView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new LivePagedListBuilder<>(new MediaPageDataSourceFactory(category, settings), 12).build().observe(activity, adapter::submitList);
        dialog.show();
    }

    public static void openSection(FragmentActivity activity, String category, String title, Object repository, Object accountRepository) {
        openCategory(activity, category, title, repository, accountRepository);
    }

    public static void launchSection(FragmentActivity activity, String category, String title, Object repository, Object accountRepository) {
        openCategory(activity, category, title, repository, accountRepository);
    }

    public static void startListActivity(FragmentActivity activity, String category, String title, Object repository, Object accountRepository) {
        openCategory(activity, category, title, repository, accountRepository);
    }

    /** Shares a title's name and the app's store page; films are named by title, the rest by name. */
    public static void shareMedia(Context context, Media media, AppSettings settings, String type) {
        String name = "movie".equals(type) ? media.getTitle() : media.getName();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, name);
        intent.putExtra(Intent.EXTRA_TEXT, name + "\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName());
        start(context, Intent.createChooser(intent, name));
    }

    // ---- Players: the work -------------------------------------------------------------------

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static int intOf(Integer value) {
        return value == null ? 0 : value;
    }

    private static float floatOf(String value) {
        return value == null || value.isEmpty() ? 0f : Float.parseFloat(value);
    }

    /** The app's own player for a film, live channel or series title, with the link's server and headers. */
    public static void playInApp(Context context, String url, Media media, MediaSource source) {
        String type = "streaming".equals(media.getType()) ? "streaming" : "0";
        String title = media.getTitle() != null ? media.getTitle() : media.getName();
        String genre = media.getGenres() == null || media.getGenres().isEmpty() ? null : media.getGenres().get(0).getName();
        MediaLink link = MediaLink.create(media.getId(), null, source == null ? null : source.getServer(), type, title, url,
                media.getPosterPath(), null, null, null, null, null, null, null, 0, null, media.getPremium(),
                source == null ? 0 : intOf(source.getHls()), media.getImdbExternalId(), title, intOf(media.getHasRecap()),
                intOf(media.getRecapStartIn()), genre, media.getBackdropPath(), media.getVoteAverage(),
                source == null ? null : source.getHeader(), source == null ? null : source.getUseragent(),
                source == null ? 0 : intOf(source.getHasHeader()));
        startPlayer(context, link, media);
    }

    /** The app's own player for an episode; media is its series (or anime), when the caller has it. */
    public static void playInApp(Context context, String url, Media media, Episode episode) {
        String episodeId = String.valueOf(episode.getId());
        String type = media != null && "anime".equals(media.getType()) ? "anime" : "1";
        String mediaName = media != null ? media.getName() : episode.getName();
        MediaLink link = MediaLink.create(media != null ? media.getId() : episodeId, null, null, type, episode.getName(), url,
                episode.getStillPath(), null, episode.getEpisodeNumber(), episode.getSeasonNumber(), episodeId,
                episode.getSeasonNumber(), episode.getName(), episode.getSeasonNumber(), 0, episodeId,
                media != null ? media.getPremium() : Integer.valueOf(0), 0, media != null ? media.getImdbExternalId() : null,
                mediaName, intOf(episode.getHasRecap()), intOf(episode.getRecapStartIn()), null,
                media != null ? media.getBackdropPath() : episode.getStillPath(), floatOf(episode.getVoteAverage()), null, null, 0);
        startPlayer(context, link, media);
    }

    /** The app's own player for an entry of the latest-episodes rows. */
    public static void playInApp(Context context, String url, LatestEpisodes episode) {
        String episodeId = String.valueOf(episode.getEpisodeId());
        MediaLink link = MediaLink.create(episodeId, null, null, "1", mediaTitle, url, null, null, null, null, episodeId,
                null, mediaTitle, null, 0, episodeId, episode.getPremium(), 0, null, mediaTitle, 0, 0, null, null, 0f,
                null, null, 0);
        startPlayer(context, link, null);
    }

    private static void startPlayer(Context context, MediaLink link, Media media) {
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", link);
        intent.putExtra("movie", media);
        mediaTitle = link.getTitle();
        start(context, intent);
    }

    /**
     * Hands the stream to an installed player app by package (VLC, MX Player, Web Video Caster)
     * with its title, poster and the user agent the host wants; without the app, its store page
     * opens instead.
     */
    public static void openWithApp(Context context, String url, String packageName, String title, String poster, String userAgent) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        ServiceFactory.setDataAndPackage(url, intent, "video/*", packageName);
        intent.putExtra("title", title);
        intent.putExtra("poster", poster);
        Bundle headers = new Bundle();
        if (userAgent != null) {
            headers.putString("User-Agent", userAgent);
        }
        // One bundle under both keys, so players reading either one see the headers.
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        mediaTitle = title;
        try {
            start(context, intent);
        } catch (ActivityNotFoundException e) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
    }

    /** MX Player's paid edition when it is installed, else the free one. */
    static String mxPlayerPackage(Context context) {
        return context.getPackageManager().getLaunchIntentForPackage(MX_PLAYER_PRO) != null ? MX_PLAYER_PRO : MX_PLAYER;
    }

    private static String userAgent(AppSettings settings) {
        return settings == null ? AppConstants.userAgent : settings.getSettings().getUserAgent();
    }

    /** Loads the stream on the connected Cast device; without a cast session it says so. */
    public static void castStream(Context context, String url, String title, String image, int mediaType) {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        if (session == null || !session.isConnected()) {
            showToast(context, context.getString(R.string.unable_cast));
            return;
        }
        mediaTitle = title;
        session.getRemoteMediaClient().load(castMedia(url, title, image, mediaType));
    }

    /** A buffered stream for a Cast device: its title and image, HLS or MP4 by the link. */
    public static MediaInfo castMedia(String url, String title, String image, int mediaType) {
        MediaMetadata metadata = new MediaMetadata(mediaType);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        if (image != null) {
            metadata.addImage(new WebImage(Uri.parse(image)));
        }
        return new MediaInfo.Builder(url)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType(url.contains(".m3u8") ? "application/x-mpegURL" : "video/mp4")
                .setMetadata(metadata)
                .build();
    }

    /**
     * The cast queue popup on anchor (play now, play next, add to queue): the full menu while the
     * device's queue is followed and not empty, the detached one otherwise.
     */
    public static void showQueuePopup(Context context, View anchor, androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener listener) {
        app.cast.CastManager queue = app.cast.CastManager.getInstance(context);
        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(context, anchor);
        popup.getMenuInflater().inflate(!queue.detached && queue.queue.size() != 0
                ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue, popup.getMenu());
        popup.setOnMenuItemClickListener(listener);
        popup.show();
    }

    /** An embed page plays in EmbedActivity's web view. */
    public static void openEmbed(Context context, String url, Media media) {
        Intent intent = new Intent(context, EmbedActivity.class);
        intent.putExtra("link", url);
        mediaTitle = media.getTitle();
        start(context, intent);
    }

    /** Sends a link to the 1DM download manager (its store page when it is missing). */
    public static void launch(Context context, String url, AppSettings settings, Object config, String title, boolean secureUri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setPackage(ONE_DM);
        intent.putExtra("title", title);
        intent.putExtra("secure_uri", secureUri);
        try {
            start(context, intent);
        } catch (ActivityNotFoundException e) {
            start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ONE_DM)));
        }
    }

    // ---- One player per payload; the other names call these ----------------------------------

    public static void playEpisodeInApp(Context context, String url, Episode episode) {
        playInApp(context, url, null, episode);
    }

    public static void playEpisodeWithVlc(Context context, String url, Episode episode) {
        openWithApp(context, url, VLC, episode.getName(), episode.getStillPath(), AppConstants.userAgent);
    }

    public static void playEpisodeWithMxPlayer(Context context, String url, Episode episode) {
        openWithApp(context, url, mxPlayerPackage(context), episode.getName(), episode.getStillPath(), AppConstants.userAgent);
    }

    public static void playEpisodeWithWebCast(Context context, String url, Episode episode, AppSettings settings) {
        openWithApp(context, url, WEB_VIDEO_CASTER, episode.getName(), episode.getStillPath(), userAgent(settings));
    }

    public static void castEpisode(Context context, String url, Episode episode, AppSettings settings) {
        castStream(context, url, episode.getName(), episode.getStillPath(), MediaMetadata.MEDIA_TYPE_TV_SHOW);
    }

    public static void playLatestInApp(Context context, String url, LatestEpisodes episode) {
        playInApp(context, url, episode);
    }

    public static void playLatestWithVlc(Context context, String url, LatestEpisodes episode) {
        openWithApp(context, url, VLC, mediaTitle, null, AppConstants.userAgent);
    }

    public static void playLatestWithMxPlayer(Context context, String url, LatestEpisodes episode) {
        openWithApp(context, url, mxPlayerPackage(context), mediaTitle, null, AppConstants.userAgent);
    }

    public static void playLatestWithWebCast(Context context, String url, LatestEpisodes episode) {
        openWithApp(context, url, WEB_VIDEO_CASTER, mediaTitle, null, AppConstants.userAgent);
    }

    public static void playMediaInApp(Context context, String url, Media media, MediaSource source) {
        playInApp(context, url, media, source);
    }

    public static void playMediaWithVlc(Context context, String url, Media media, MediaSource source) {
        openWithApp(context, url, VLC, media.getTitle(), media.getPosterPath(), source == null ? AppConstants.userAgent : source.getUseragent());
    }

    public static void playMediaWithMxPlayer(Context context, String url, Media media) {
        openWithApp(context, url, mxPlayerPackage(context), media.getTitle(), media.getPosterPath(), AppConstants.userAgent);
    }

    public static void playMediaWithWebCast(Context context, String url, Media media) {
        openWithApp(context, url, WEB_VIDEO_CASTER, media.getTitle(), media.getPosterPath(), AppConstants.userAgent);
    }

    public static void castMedia(Context context, String url, Media media) {
        castStream(context, url, media.getTitle(), media.getPosterPath(), MediaMetadata.MEDIA_TYPE_MOVIE);
    }

    // Episode: the player each name's dialog button stands for (see notes/launcher.md).
    public static void launchMxPlayer(Context context, String url, Episode episode) { playEpisodeWithVlc(context, url, episode); }
    public static void playEpisodeLink(Context context, String url, Episode episode) { playEpisodeWithVlc(context, url, episode); }
    public static void startEpisodePlayer(Context context, String url, Episode episode) { playEpisodeWithVlc(context, url, episode); }
    public static void openExternalPlayer(Context context, String url, Episode episode) { playEpisodeWithVlc(context, url, episode); }
    public static void launchWithExternal(Context context, String url, Episode episode) { playEpisodeWithVlc(context, url, episode); }
    public static void openEpisode(Context context, String url, Episode episode) { playEpisodeWithVlc(context, url, episode); }
    public static void play(Context context, String url, Episode episode) { playEpisodeWithVlc(context, url, episode); }
    public static void launchVlc(Context context, String url, Episode episode) { playEpisodeWithMxPlayer(context, url, episode); }
    public static void startEpisode(Context context, String url, Episode episode) { playEpisodeWithMxPlayer(context, url, episode); }
    public static void openEpisodeLink(Context context, String url, Episode episode) { playEpisodeWithMxPlayer(context, url, episode); }
    public static void launch(Context context, String url, Episode episode) { playEpisodeWithMxPlayer(context, url, episode); }
    public static void playEpisode(Context context, String url, Episode episode) { playEpisodeWithWebCast(context, url, episode, null); }
    public static void playEpisode(Context context, String url, Episode episode, AppSettings settings) { playEpisodeWithWebCast(context, url, episode, settings); }
    public static void startStreaming(Context context, String url, Episode episode, AppSettings settings) { playEpisodeWithWebCast(context, url, episode, settings); }
    public static void launchEpisodeLink(Context context, String url, Episode episode, AppSettings settings) { playEpisodeWithWebCast(context, url, episode, settings); }
    public static void openEpisodeWithSettings(Context context, String url, Episode episode, AppSettings settings) { playEpisodeWithWebCast(context, url, episode, settings); }
    public static void openPlayerWithSettings(Context context, String url, Episode episode, AppSettings settings) { playEpisodeWithWebCast(context, url, episode, settings); }
    public static void launchStream(Context context, String url, Episode episode, AppSettings settings) { playEpisodeWithWebCast(context, url, episode, settings); }
    public static void downloadEpisodeLink(Context context, String url, Episode episode, AppSettings settings) { playEpisodeWithWebCast(context, url, episode, settings); }
    public static void launchSerie(Context context, String url, Episode episode, String userAgent) { openWithApp(context, url, WEB_VIDEO_CASTER, episode.getName(), episode.getStillPath(), userAgent); }
    public static void openInternalPlayer(Context context, String url, Episode episode) { playEpisodeInApp(context, url, episode); }
    public static void launchWithStream(Context context, String url, Episode episode) { playEpisodeInApp(context, url, episode); }
    public static void onServerSelected(Context context, String url, Episode episode) { playEpisodeWithVlc(context, url, episode); }
    public static void onServerStream(Context context, String url, Episode episode) { playEpisodeWithMxPlayer(context, url, episode); }
    public static void playEpisodeServer(Context context, String url, Episode episode) { playEpisodeInApp(context, url, episode); }
    public static void startPlayback(Context context, String url, Episode episode) { playEpisodeInApp(context, url, episode); }
    public static void startEpisodeStream(Context context, String url, Episode episode) { playEpisodeInApp(context, url, episode); }

    // Latest episodes.
    public static void launchLatestVlc(Context context, String url, LatestEpisodes episode) { playLatestWithVlc(context, url, episode); }
    public static void launchLatestMx(Context context, String url, LatestEpisodes episode) { playLatestWithMxPlayer(context, url, episode); }
    public static void playEpisode(Context context, String url, LatestEpisodes episode) { playLatestWithMxPlayer(context, url, episode); }
    public static void playLatestEpisodeWithWebCast(Context context, String url, LatestEpisodes episode) { playLatestWithWebCast(context, url, episode); }
    public static void launchEpisode(Context context, String url, LatestEpisodes episode) { playLatestWithWebCast(context, url, episode); }
    public static void playLatestEpisodeLink(Context context, String url, LatestEpisodes episode) { playLatestWithWebCast(context, url, episode); }
    public static void launchEpisodeWebPlayer(Context context, String url, LatestEpisodes episode) { playLatestWithWebCast(context, url, episode); }
    public static void launchLatestEasy(Context context, String url, LatestEpisodes episode) { playLatestInApp(context, url, episode); }
    public static void launchEpisodePlayer(Context context, String url, LatestEpisodes episode) { playLatestInApp(context, url, episode); }
    public static void playLatestEpisode(Context context, String url, LatestEpisodes episode) { playLatestInApp(context, url, episode); }
    public static void openLatestEpisode(Context context, String url, LatestEpisodes episode) { playLatestInApp(context, url, episode); }
    public static void launchLatestEpisode(Context context, String url, LatestEpisodes episode) { playLatestInApp(context, url, episode); }
    public static void startLatestEpisode(Context context, String url, LatestEpisodes episode) { playLatestInApp(context, url, episode); }

    // Films, series titles and live channels.
    public static void playWithSource(Context context, String url, Media media, MediaSource source) { playMediaWithVlc(context, url, media, source); }
    public static void playMediaLink(Context context, String url, Media media) { playMediaWithMxPlayer(context, url, media); }
    public static void playMedia(Context context, String url, Media media) { playMediaWithMxPlayer(context, url, media); }
    public static void launchWebCast(Context context, String url, Media media) { playMediaWithWebCast(context, url, media); }
    public static void playOnWebCaster(Context context, String url, Media media) { playMediaWithWebCast(context, url, media); }
    public static void playMediaItem(Context context, String url, Media media) { playMediaWithWebCast(context, url, media); }
    public static void openMediaLink(Context context, String url, Media media) { playMediaWithWebCast(context, url, media); }
    public static void launchMovieWebPlayer(Context context, String url, Media media) { playMediaWithWebCast(context, url, media); }
    public static void playMediaSource(Context context, String url, Media media, MediaSource source) { playMediaWithVlc(context, url, media, source); }
    public static void launchEmbed(Context context, String url, Media media, MediaSource source) { playMediaWithVlc(context, url, media, source); }
    public static void playMediaWithSource(Context context, String url, Media media, MediaSource source) { playMediaInApp(context, url, media, source); }

    /** A link chosen from a title's list by its type: 1 is an embed page, the rest play in the app. */
    public static void playMediaSource(Context context, Integer type, Media media, MediaSource source) {
        if (type != null && type == 1) {
            openEmbed(context, source.getLink(), media);
        } else {
            playMediaInApp(context, source.getLink(), media, source);
        }
    }

    public static void playStreamWithSource(Context context, String url, Media media, MediaSource source) { playMediaInApp(context, url, media, source); }
    public static void startMediaStream(Context context, String url, Media media, MediaSource source) { playMediaWithVlc(context, url, media, source); }
    public static void launchMovieDefault(Context context, String url, Media media, MediaSource source) { playMediaInApp(context, url, media, source); }
    public static void launchMoviePlayer(Context context, String url, Media media) { playMediaInApp(context, url, media, null); }
    public static void playStream(Context context, String url, Media media) { playMediaInApp(context, url, media, null); }
    public static void startMediaPlayer(Context context, String url, Media media) { playMediaWithMxPlayer(context, url, media); }
    public static void startPlayback(Context context, String url, Media media) { playMediaInApp(context, url, media, null); }
    public static void playMediaStream(Context context, String url, Media media) { playMediaInApp(context, url, media, null); }
    public static void launchStream(Context context, String url, Media media) { playMediaInApp(context, url, media, null); }

    /** An episode of a title opened from its details (the live and series screens): the app's player. */
    public static void playEpisodeStream(Context context, String url, Media media, AppSettings settings, Episode episode, boolean fromDetails) {
        if (episode == null) {
            playInApp(context, url, media, (MediaSource) null);
        } else {
            playInApp(context, url, media, episode);
        }
    }

    public static void playMovieStream(Context context, String url, Media media, AppSettings settings, Episode episode, boolean fromDetails) { playEpisodeStream(context, url, media, settings, episode, fromDetails); }
    public static void openStream(Context context, String url, Media media, AppSettings settings, Episode episode, boolean fromDetails) { playEpisodeStream(context, url, media, settings, episode, fromDetails); }
    public static void openStreamDirect(Context context, String url, Media media, AppSettings settings, Episode episode, boolean fromDetails) { playEpisodeStream(context, url, media, settings, episode, fromDetails); }
    public static void playEpisodeFromLink(Context context, String url, Episode episode, AppSettings settings) { playEpisodeInApp(context, url, episode); }

    /**
     * The play button of a details screen: a series ("serie", "anime") starts its first episode's
     * first link, a film its first link, in the app's player.
     */
    public static void play(Context context, Media media, AppSettings settings, String type) {
        if ("serie".equals(type) || "anime".equals(type)) {
            Episode episode = media.getSeasons().get(0).getEpisodes().get(0);
            playInApp(context, episode.getVideos().get(0).getLink(), media, episode);
        } else {
            playInApp(context, media.getVideos().get(0).getLink(), media, media.getVideos().get(0));
        }
    }

    // A latest episode's player sheets (EpisodeDetailsActivity): its one link's VLC row, its links' VLC row.
    public static void launchWithStream(Context context, String url, LatestEpisodes episode) { playLatestWithVlc(context, url, episode); }
    public static void launchWithExternal(Context context, String url, LatestEpisodes episode) { playLatestWithVlc(context, url, episode); }

    // The live-streaming screens' player sheet and stream lists (was listeners.LocalEmbedListener).
    public static void openStream(Context context, String url, Media media) { playMediaWithVlc(context, url, media, null); }
    public static void openEpisode(Context context, String url, LatestEpisodes episode) { playLatestWithVlc(context, url, episode); }
    public static void openMedia(Context context, String url, Media media, AppSettings settings, Episode episode, boolean fromDetails) { playEpisodeStream(context, url, media, settings, episode, fromDetails); }

    // Banner ads. The callers only come here for users without a subscription (kx_2.c != 1); the
    // banner network is the first one the settings turn on: AdMob, then AppLovin MAX, then Unity,
    // then IronSource, then Appodeal.
    /**
     * Starts the SDK of the banner network the settings choose and empties the banner area; with
     * Vungle as the settings' interstitial network (ad_network), the screen's interstitial is loaded
     * and shown once loaded (VungleAdLoadCallback).
     */
    public static void setupAds(AppSettings settings, Activity activity, ViewGroup bannerArea) {
        com.elvatia.data.model.settings.Settings s = settings.getSettings();
        bannerArea.removeAllViews();
        if (s.getAdmobBanner() == 1) {
            com.google.android.gms.ads.MobileAds.initialize(activity, status -> { });
        } else if (s.getApplovinBanner() == 1) {
            com.applovin.sdk.AppLovinSdk.initializeSdk(activity, configuration -> { });
        } else if (s.getUnityBannerId() != null) {
            com.unity3d.ads.UnityAds.initialize(activity, s.getUnityGameId(), false, new com.unity3d.ads.IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete() {
                }

                @Override
                public void onInitializationFailed(com.unity3d.ads.UnityAds.UnityAdsInitializationError error, String message) {
                }
            });
        } else if (s.getIronsourceStatus() == 1) {
            com.ironsource.mediationsdk.IronSource.init(activity, s.getIronsourceAppKey(), com.ironsource.mediationsdk.IronSource.AD_UNIT.BANNER);
        } else if (s.getAppodealStatus() == 1) {
            com.appodeal.ads.Appodeal.initialize(activity, s.getAppodealAppKey(), com.appodeal.ads.Appodeal.BANNER);
        }
        if (activity.getString(R.string.vungle).equals(s.getAdNetwork())) {
            com.vungle.warren.Vungle.loadAd(s.getVunglePlacementId(), new VungleAdLoadCallback(settings));
        }
    }

    public static void initBannerAds(AppSettings settings, Activity activity, ViewGroup bannerArea) { setupAds(settings, activity, bannerArea); }
    public static void H(AppSettings settings, Activity activity, ViewGroup bannerArea) { setupAds(settings, activity, bannerArea); }

    /**
     * Puts the chosen network's banner into the banner area of the one screen binding passed (series,
     * anime, live or main screen; the others are null) and loads it. The first slot is unused by
     * every caller.
     */
    public static void loadAds(AppSettings settings, Activity activity, Object unused, app.player.binding.ValleVoBinding series,
            app.player.binding.AnimeDetailsBinding anime, app.player.binding.StreamingDetailsBinding streaming, binding.ActivityMainBinding main) {
        ViewGroup bannerArea = series != null ? series.bannerContainer : anime != null ? anime.bannerContainer
                : streaming != null ? streaming.bannerLayout : main.bannerLayout;
        com.elvatia.data.model.settings.Settings s = settings.getSettings();
        bannerArea.removeAllViews();
        if (s.getAdmobBanner() == 1) {
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.setAdUnitId(s.getAdmobAdUnitId());
            bannerArea.addView(adView);
            adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        } else if (s.getApplovinBanner() == 1) {
            com.applovin.mediation.ads.MaxAdView maxAdView = new com.applovin.mediation.ads.MaxAdView(s.getApplovinAdUnitId(), activity);
            bannerArea.addView(maxAdView);
            maxAdView.loadAd();
        } else if (s.getUnityBannerId() != null) {
            com.unity3d.services.banners.BannerView bannerView = new com.unity3d.services.banners.BannerView(activity, s.getUnityBannerId(),
                    new com.unity3d.services.banners.UnityBannerSize(320, 50));
            bannerArea.addView(bannerView);
            bannerView.load();
        } else if (s.getIronsourceStatus() == 1) {
            com.ironsource.mediationsdk.IronSourceBannerLayout banner = com.ironsource.mediationsdk.IronSource.createBanner(activity,
                    com.ironsource.mediationsdk.ISBannerSize.BANNER);
            bannerArea.addView(banner);
            com.ironsource.mediationsdk.IronSource.loadBanner(banner);
        } else if (s.getAppodealStatus() == 1) {
            bannerArea.addView(com.appodeal.ads.Appodeal.getBannerView(activity));
            com.appodeal.ads.Appodeal.show(activity, com.appodeal.ads.Appodeal.BANNER_VIEW);
        }
    }

    public static void initAdViews(AppSettings settings, Activity activity, Object unused, app.player.binding.ValleVoBinding series,
            app.player.binding.AnimeDetailsBinding anime, app.player.binding.StreamingDetailsBinding streaming, binding.ActivityMainBinding main) {
        loadAds(settings, activity, unused, series, anime, streaming, main);
    }
    public static void O(AppSettings settings, Activity activity, Object unused, app.player.binding.ValleVoBinding series,
            app.player.binding.AnimeDetailsBinding anime, app.player.binding.StreamingDetailsBinding streaming, binding.ActivityMainBinding main) {
        loadAds(settings, activity, unused, series, anime, streaming, main);
    }
    public static void loadBannerAds(AppSettings settings, Activity activity, Object unused, app.player.binding.ValleVoBinding series,
            app.player.binding.AnimeDetailsBinding anime, app.player.binding.StreamingDetailsBinding streaming, binding.ActivityMainBinding main) {
        loadAds(settings, activity, unused, series, anime, streaming, main);
    }
}
