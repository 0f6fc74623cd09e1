/*
 * Dialog click handler that acts on the stream the user picked, with the click position i indexing
 * the stream list. Mode 0 reads the streams of a MediaSource's first episode for a history holder
 * and, in order, opens an embed link, plays an ad first, shows a player chooser, or starts the
 * default player. Other modes read a StreamLink list for an Episode in a CommentsFragment. They
 * show a notice for type 1 links, open direct links in an outside app, and otherwise play through
 * an ad or straight to the internal or external player. Both ad paths set static fields on
 * InterstitialAdHelper, so each choice overrides the last.
 */
package app.callbacks3;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.ui.player.activities.EmbedActivity;

import java.util.List;

import app.ui.dialogs.DialogFactory;
import app.model.Episode;
import app.model.StreamLink;
import app.factory.ComputeFactory;
import app.model.MediaSource;
import app.misc.MultiTypeHandler;
import app.vallevo.AdPlayExternalCallback;
import app.vallevo.CommentsFragment;
import app.settings.AppSettings;
import app.ui.actions.CallbackAdapter;
import app.ui.listeners.AppConstants;
import app.ui.listeners.AppDialogs;
import app.video.api.InterstitialAdHelper;

/**
 * Handles the choice of a stream: mode 0 for a history item, other modes for an episode.
 */
public final class StreamChoiceListener2 implements DialogInterface.OnClickListener {
    /**
     * 0 selects the history path and any other value the episode path; it also fixes how owner,
     * list and history are cast.
     */
    public final int mode;
    public final Object owner;
    /**
     * In mode 0, list is a MediaSource and history a History; otherwise list is a List of
     * StreamLink and history an Episode.
     */
    public final Object list, history;

    public StreamChoiceListener2(Object owner, Object list, Object history, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.list = list;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0: {
                HistoryAdapter.MediaDetailsHolder.ItemHolder holder = (HistoryAdapter.MediaDetailsHolder.ItemHolder) owner;
                MediaSource media = (MediaSource) this.list;
                // Host and label are stored globally only when non-null and non-empty, so a stream
                // without one keeps the previous selection's value.
                if (media.getEpisodes().get(0).getStreams().get(i).getHost() != null &&
                        !media.getEpisodes().get(0).getStreams().get(i).getHost().isEmpty()) {
                    AppConstants.selectedHost = media.getEpisodes().get(0).getStreams().get(i).getHost();
                }
                if (media.getEpisodes().get(0).getStreams().get(i).getLabel() != null &&
                        !media.getEpisodes().get(0).getStreams().get(i).getLabel().isEmpty()) {
                    AppConstants.selectedLabel = media.getEpisodes().get(0).getStreams().get(i).getLabel();
                }
                // The checks run in a fixed order: type 1 wins over the ad flag, which wins over
                // the player choice setting, so a type 1 link never loads an ad.
                if (media.getEpisodes().get(0).getStreams().get(i).getType() == 1) {
                    // check if we are playing an embed link
                    Intent myIntent = new Intent(holder.outer.outer.context,
                            EmbedActivity.class);
                    // pass extra link into intent
                    myIntent.putExtra("link", media.getEpisodes().get(0).getStreams().get(i).getLink());
                    holder.outer.outer.context.startActivity(myIntent);
                } else if (media.getEpisodes().get(0).getStreams().get(i).getAdFlag() == 1) {
                    // check if user want to play ad on start
                    HistoryAdapter adapter = holder.outer.outer;
                    // A fresh helper is stored on the adapter for each ad-flagged choice,
                    // replacing the previous one.
                    adapter.interstitial = new InterstitialAdHelper(adapter.context);
                    // check if ad player is enabled
                    AppSettings settings = adapter.settings;
                    // The ad handler is replaced only when an ad tag exists and hasNoEntries is
                    // false; otherwise the static handler from an earlier choice stays in place.
                    if (settings.prefs().getAdTag() != null
                            && !ComputeFactory.hasNoEntries(settings)) {
                        // ads config
                        InterstitialAdHelper.adHandler = com.google.ads.interactivemedia.v3.internal.a_2
                                .e(settings, adapter.interstitial);
                    }
                    // set default ad url
                    InterstitialAdHelper vastly = adapter.interstitial;
                    String defaultAdUrl = AppConstants.adUrl;
                    vastly.getClass();
                    // configKey is static and reset to the default ad URL on every ad-flagged
                    // choice; vastly.getClass() only throws if the helper is null.
                    InterstitialAdHelper.configKey = defaultAdUrl;
                    // set callback for the selected stream
                    InterstitialAdHelper helper = adapter.interstitial;
                    // Setting the callback before load() means it is in place before loading
                    // starts.
                    helper.callback = new QualityPickerCallback(holder, media, (History) history, i);
                    // load the selected link
                    helper.load(media.getEpisodes().get(0).getStreams().get(i).getLink());
                } else if (holder.outer.outer.settings.prefs().getPlayerChoice() == 1) {
                    /* show stream chooser dialog.*/
                    Dialog dialog = new Dialog(holder.outer.outer.context);
                    WindowManager.LayoutParams lp = MultiTypeHandler.createColoredLayoutParams(
                            DialogFactory.create(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
                    CallbackAdapter.copyWindowAttributes(dialog, lp);
                    // Gravity BOTTOM with MATCH_PARENT width and height makes the chooser fill the
                    // window from the bottom edge; the params are applied once the dialog is
                    // shown.
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = MATCH_PARENT;
                    lp.height = MATCH_PARENT;
                    // Each of the four option rows gets a listener carrying the holder, source and
                    // position, so any option plays stream i; the built-in player option also gets
                    // the history entry.
                    LinearLayout vlc = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) dialog.findViewById(R.id.webCast);
                    //check if user clicked VLC from dialog
                    vlc.setOnClickListener(new IndexedServerPickListener(holder, media, i, dialog));
                    //check if user clicked MxPlayer from dialog
                    mxPlayer.setOnClickListener(new VlcClickListener(holder, media, i, dialog, 1));
                    //check if user clicked web cast from dialog
                    webCast.setOnClickListener(new MxPlayerClickListener(holder, media, i, dialog, 1));
                    //check if user clicked the built-in player from dialog
                    easyplexPlayer.setOnClickListener(new DelayedPlayListener(holder, media,
                             (History) history, i, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                    (dialog.findViewById(R.id.bt_close)).setOnClickListener(new DialogDismissCaseListener(dialog,0));
                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else {
                    // play with horizontal player for default
                    HistoryAdapter.MediaDetailsHolder.startStream(holder.outer, media,
                            (History) history, i, media.getEpisodes().get(0).getStreams().get(i).getLink());
                }
                break;
            }
            default: {
                // Episode path: the owner is the fragment that holds the settings, context and
                // interstitial helper.
                CommentsFragment f = (CommentsFragment) owner;
                List<StreamLink> streams = (List<StreamLink>) this.list;
                Episode episode = (Episode) this.history;
                // Type 1 streams skip playback and show the notice at the end of this branch.
                if (streams.get(i).getType() != 1) {
                    // Player mode 1 routes to the internal player and its ad callback, and any
                    // other value to the external player; both sides share the same direct, ad and
                    // plain steps.
                    if (f.settings.prefs().getPlayerMode() == 1) {
                        final AppSettings settings = f.settings;
                        // check if the link opens directly
                        if (streams.get(i).isDirect() == 1) {
                            // A direct link (isDirect 1) is handed to whatever app handles
                            // ACTION_VIEW for its URI, skipping ads and the app's own players.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(streams.get(i).getLink()));
                            f.context.startActivity(intent);
                        } else {
                            // check if user want to play ad on start
                            if (streams.get(i).getAdFlag() == 1) {
                                // As in mode 0, the helper is replaced on the fragment, and the
                                // static ad handler and configKey are reset before loading.
                                f.interstitial = new InterstitialAdHelper(f.context);
                                // check ad tag
                                if(settings.prefs().getAdTag() != null
                                        && !ComputeFactory.hasNoEntries(settings)) {
                                    // ads config
                                    InterstitialAdHelper.adHandler =
                                            com.google.ads.interactivemedia.v3.internal.a_2.e(settings, f.interstitial);
                                }
                                // set default ad url
                                InterstitialAdHelper vastly = f.interstitial;
                                String defaultAdUrl = AppConstants.adUrl;
                                vastly.getClass();
                                InterstitialAdHelper.configKey = defaultAdUrl;
                                // set callback for the selected stream
                                InterstitialAdHelper helper = f.interstitial;
                                // Fully qualified because this package has its own
                                // QualitySelectionCallback; this one is the episode variant from
                                // app.vallevo.
                                helper.callback = new app.vallevo.QualitySelectionCallback(f, episode, streams, i);
                                // load the selected link
                                helper.load(streams.get(i).getLink());
                            } else {
                                // play with internal player for default
                                f.playInternal(episode, streams.get(i).getLink(), streams.get(i));
                            }
                        }
                    } else {
                        // check if the link opens directly
                        if (streams.get(i).isDirect() == 1) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(streams.get(i).getLink()));
                            f.context.startActivity(intent);
                        } else {
                            // check if user want to play ad on start
                            if (streams.get(i).getAdFlag() == 1) {
                                f.interstitial = new InterstitialAdHelper(f.context);
                                // check ad tag
                                if(f.settings.prefs().getAdTag() != null
                                        && !ComputeFactory.hasNoEntries(f.settings)) {
                                    // ads config
                                    InterstitialAdHelper.adHandler =
                                            com.google.ads.interactivemedia.v3.internal.a_2.e(f.settings, f.interstitial);
                                }
                                // set default ad url
                                InterstitialAdHelper vastly = f.interstitial;
                                String defaultAdUrl = AppConstants.adUrl;
                                vastly.getClass();
                                InterstitialAdHelper.configKey = defaultAdUrl;
                                // set callback for the selected stream
                                InterstitialAdHelper helper = f.interstitial;
                                // The external-player path differs from the internal one only in
                                // this callback and in calling playExternal below.
                                helper.callback = new AdPlayExternalCallback(f, episode, streams, i);
                                // load the selected link
                                helper.load(streams.get(i).getLink());
                            } else {
                                // play with external player for default
                                f.playExternal(episode, streams.get(i).getLink(), streams.get(i));
                            }
                        }
                    }
                } else {
                    // Reached for type 1 streams in either player mode.
                    AppDialogs.showNoDownloadDialog(f.context, f.context.getString(R.string.about_no_stream_download));
                }

            }
        }

    }
}
