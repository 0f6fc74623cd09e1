/*
 * Decides what happens when a play or episode control is tapped, using one listener class for two
 * unrelated screens. The int mode chosen at construction picks the branch and fixes how the three
 * untyped fields are cast. Mode 0 belongs to the anime details screen: it weighs the media's
 * access level, the ads mode from preferences and the value kx_2.c returns for the user info, then
 * plays with an ad, plays directly, or shows a subscribe or premium dialog. Any other mode opens a
 * latest episode and hides the dialog passed in the history slot.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.episode.HomePresenter;
import app.misc.MultiTypeHandler;
import app.ui.actions.CallbackAdapter;
import app.ui.listeners.AnimeSettingsDismissClickListener;
import app.ui.listeners.AppDialogs;
import app.ui.listeners.PlaybackLauncher;
import com.applovin.impl.kx_2;
import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.episode.LatestEpisodes;
import com.elvatia.ui.animes.AnimeDetailsActivity;

public final class AnimeActionClickListener implements View.OnClickListener {


    /**
     * Holds a History in mode 0 and a Dialog in every other mode, so callers must pair the mode
     * with matching argument types or the casts in onClick fail.
     */
    public final Object history;
    public final Object activity;
    public final Parcelable media;
    public final int mode;

    public AnimeActionClickListener(int mode,
                                    Parcelable mMedia,
                                    Object activity,
                                    Object history) {
        this.mode = mode;
        this.activity = activity;
        this.media = mMedia;
        this.history = history;
    }

    @Override
    public void onClick(View v) {

        // Only 0 is a distinct case, so modes 1, 2 or any other value all run the latest-episode
        // branch.
        switch (mode) {
            case 0:
                Media mMedia = (Media) media;
                AnimeDetailsActivity mActivity = (AnimeDetailsActivity) activity;
                History mHistory = (History) history;
                // The branches are tried in order and the first match wins; for example access
                // level 0, ads mode 2 and kx_2.c returning 0 fail all four tests and reach the
                // premium dialog.
                if (mMedia.getAccessLevel() == 1
                        && kx_2.c(mActivity.userInfo) == 1) {
                    mActivity.adsHelper.showAd();
                    // The ad is requested before playback starts, so both calls run in the same
                    // click.
                    mActivity.startPlayback(mHistory, mMedia);
                } else if (mActivity.appSettings.getPrefs().getAdsMode() == 1
                        && mMedia.getAccessLevel() != 1
                        && kx_2.c(mActivity.userInfo) == 0) {
                    // The subscribe dialog cannot be dismissed by back or an outside tap, so the
                    // close button, go-pro link or watch-ads card must end it.
                    Dialog dialog = new Dialog(mActivity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    dialog.setCancelable(false);
                    Window mWindow = dialog.getWindow();
                    WindowManager.LayoutParams mParams = MultiTypeHandler.createColoredLayoutParams(mWindow, Color.TRANSPARENT);
                    CallbackAdapter.copyWindowAttributes(dialog, mParams);
                    mParams.gravity = Gravity.BOTTOM;
                    mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    mParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    View mLayout = dialog.findViewById(R.id.text_view_go_pro);
                    mLayout.setOnClickListener(new NavigationClickListener(0, mActivity, dialog));
                    View mCardView = dialog.findViewById(R.id.view_watch_ads_to_play);
                    mCardView.setOnClickListener(new StreamOptionClickListener(mActivity, mHistory, mMedia, dialog));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new AnimeSettingsDismissClickListener(dialog, 1));
                    dialog.show();
                    // The bottom-gravity, full-size parameters built above are applied to the
                    // window only after show.
                    mWindow.setAttributes(mParams);
                } else if (mActivity.appSettings.getPrefs().getAdsMode() == 0
                        && mMedia.getAccessLevel() == 0) {
                    mActivity.startPlayback(mHistory, mMedia);
                } else if (kx_2.c(mActivity.userInfo) == 1
                        && mMedia.getAccessLevel() == 0) {
                    mActivity.startPlayback(mHistory, mMedia);
                } else {
                    AppDialogs.showPremiumDialog(mActivity);
                }
                break;
            default:
                // Here activity carries an EpisodeContext and media a LatestEpisodes, and the
                // presenter's context opens the episode URL.
                HomePresenter.EpisodeContext context = (HomePresenter.EpisodeContext) activity;
                LatestEpisodes episodes = (LatestEpisodes) media;
                PlaybackLauncher.openLatestEpisode(context.presenter.context, episodes.getUrl(), episodes);
                ((Dialog) history).hide();
                break;
        }
    }
}
