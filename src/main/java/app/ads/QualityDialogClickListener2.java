/*
 * Handles a tap on a row of a quality list; the row index which points into the qualities list the
 * dialog was built from. Mode 0 expects a DownloadQualityCallback and starts the chosen URL
 * through its episode view holder. Other modes expect a ServerAdapter. If a cast session is
 * connected the chosen URL is cast; otherwise a player-chooser setting decides between a bottom
 * sheet of players and immediate playback. The callback field is declared as the helper binding
 * interface, so each mode casts it to a concrete class, and a mismatched pairing throws
 * ClassCastException.
 */
package app.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.elvatia.R;

import java.util.ArrayList;

import app.ui.actions.CallbackAdapter;
import app.callbacks3.DialogCloseListener;
import app.misc.MultiTypeHandler;
import app.callbacks3.MediaDialogClickListener;
import app.callbacks3.MediaOptionClickListener;
import app.vallevo.CommentsFragment;
import app.vallevo.EasyPlexPlayerClickListener;
import app.vallevo.ServerAdapter;
import app.vallevo.VlcClickListener;
import app.video.api.InterstitialAdHelper;
import app.ui.dialogs.DialogFactory;
import app.model.Episode;
import app.model.StreamLink;
import app.video.model.ServerItem;

    /**
     * Quality dialog listener with two modes: 0 starts the chosen quality for a download
     * callback, any other mode casts the chosen quality or offers the available players.
     */
    public final class QualityDialogClickListener2 implements DialogInterface.OnClickListener {

        public final int mode;
        public final InterstitialAdHelper.AdHelperBinding callback;
        public final Episode source;
        /**
         * This is a raw list of ServerItem, so each row is cast when read. Its order must match
         * the labels shown for which to select the right item.
         */
        public final ArrayList qualities;
        /**
         * In mode 0 this is only passed on to startStream. In other modes it also selects the
         * stream link for direct playback and is given to the built-in player row's listener.
         */
        public final int position;

        public QualityDialogClickListener2(InterstitialAdHelper.AdHelperBinding callback,
                                           Episode episode,
                                           ArrayList<ServerItem> qualities,
                                           int position,
                                           int mode) {
            this.mode = mode;
            this.callback = callback;
            this.source = episode;
            this.qualities = qualities;
            this.position = position;
        }


        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (this.mode) {
                case 0: {
                    DownloadQualityCallback callback = (DownloadQualityCallback) this.callback;
                    Episode episode = this.source;

                    final ServerItem serverItem = (ServerItem) qualities.get(which);
                    String url = serverItem.url;
                    // The stream link is the episode's first, the one downloadEpisode resolved.
                    StreamLink stream = episode.getStreamLinks().get(0);

                    // Here which only picks the URL. startStream gets this listener's position and
                    // the episode's first stream link.
                    callback.callback.startStream(this.position, url, episode, stream);
                    break;
                }
                default: {
                    ServerAdapter adapter = (ServerAdapter) this.callback;
                    Episode source = this.source;
                    int position = this.position;
                    ArrayList qualities = this.qualities;


                    // The cast session is read fresh on each tap, so connecting or disconnecting
                    // between taps changes the branch taken.
                    final CastContext castContext = CastContext.getSharedInstance();
                    final CastSession castSession = castContext.getSessionManager().getCurrentCastSession();
                    CommentsFragment.EpisodeViewHolder episodeViewHolder = adapter.holder;


                    // A session that exists but is not connected is treated like no session and
                    // falls through to local playback.
                    if (castSession != null && castSession.isConnected()) {
                        String url = ((ServerItem) qualities.get(which)).url;
                        episodeViewHolder.castStream(source, castSession, url);
                    } else {
                        // A chooser status of 1 shows the player sheet; any other value plays at
                        // once, using the stream link at position.
                        if (episodeViewHolder.outer.settingsManager.getSettings().getPlayerChooserStatus() == 1) {
                            // bottom sheet to choose the player
                            Dialog bd = new Dialog(episodeViewHolder.outer.context);

                            // The sheet uses the stream layout. Window parameters are copied
                            // before gravity and size are set, which gives a bottom-anchored sheet
                            // that fills the screen.
                            WindowManager.LayoutParams wlp = MultiTypeHandler.createColoredLayoutParams(
                                    DialogFactory.prepare(bd, 1, R.layout.dialog_bottom_stream, false), 0);

                            CallbackAdapter.copyWindowAttributes(bd, wlp);

                            wlp.gravity = Gravity.BOTTOM;
                            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                            wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                            LinearLayout vlc = (LinearLayout) bd.findViewById(R.id.vlc);
                            LinearLayout mxPlayer = (LinearLayout) bd.findViewById(R.id.mxPlayer);
                            LinearLayout easyplexPlayer = (LinearLayout) bd.findViewById(R.id.easyplexPlayer);

                            LinearLayout webcast = (LinearLayout) bd.findViewById(R.id.webCast);

                            // The VLC, MX Player and web-cast rows get the same adapter,
                            // qualities, which, source and dialog. Only the listener on the
                            // easyplexPlayer row also receives position.
                            vlc.setOnClickListener(new VlcClickListener(adapter, qualities, which, source, bd));
                            mxPlayer.setOnClickListener(new MediaDialogClickListener(adapter, qualities, which, source, bd));
                            webcast.setOnClickListener(new MediaOptionClickListener(adapter, qualities, which, source, bd));

                            easyplexPlayer.setOnClickListener(new EasyPlexPlayerClickListener(adapter, source, position, qualities, which, bd));

                            bd.show();
                            bd.getWindow().setAttributes(wlp);
                            bd.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(bd, 6));
                            bd.show();
                            bd.getWindow().setAttributes(wlp);
                        } else {

                            // Here the stream link is taken at position, the tapped server's index.
                            episodeViewHolder.playStream(position, ((ServerItem) qualities.get(which)).url, source, source.getStreamLinks().get(position));
                        }
                    }
                    break;
                }
            }
        }
    }
