/*
 * Handles a pick in a list dialog of servers for an episode, where the clicked position becomes
 * the index into sources. When the player selection mode in settings is 1, it opens a full-screen
 * bottom sheet offering four players. Each player's listener gets the same owner, sources, index
 * and item. In any other mode it plays the chosen server's quality directly through the details
 * holder, with the stored history and position. The player listeners receive the new sheet, not
 * the list dialog, so they hide the sheet they were clicked in.
 */
package app.callbacks3;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.elvatia.R;
import com.elvatia.data.local.entity.History;

import java.util.ArrayList;

import app.misc.MultiTypeHandler;
import app.ui.actions.CallbackAdapter;
import app.callbacks3.HistoryAdapter.MediaDetailsHolder.EpisodeSourceHolder;
import app.ui.dialogs.DialogFactory;
import app.model.MediaSource;
import app.video.model.ServerItem;

public final class StreamPlayerChooserListener
        implements DialogInterface.OnClickListener {

    /**
     * Supplies the details holder, and through it the adapter's context and settings for both
     * paths.
     */
    public final QualityPickerCallback owner;

    public final ArrayList sources;

    public final MediaSource item;

    public final History history;

    /**
     * Passed on to direct playback and to the cast listener; it is separate from index, which
     * comes from the click.
     */
    public final int position;

    public StreamPlayerChooserListener(
            QualityPickerCallback owner,
            ArrayList sources,
            MediaSource item,
            History history,
            int position
    ) {

        this.owner = owner;
        this.sources = sources;
        this.item = item;
        this.history = history;
        this.position = position;
    }

    @Override
    public final void onClick(
            DialogInterface dialogInterface,
            int index
    ) {

        // Every later lookup of the adapter's context and settings goes through this holder.
        EpisodeSourceHolder binder =
                owner.detailsHolder;

        // Only 1 shows the chooser sheet; any other value, including 0, skips it and plays at
        // once.
        if (binder.
                holder.adapter.settings.
                getSettings().
                getPlayerSelectionMode() == 1) {

            // A new Dialog is built on the adapter's context for each click, and the listeners
            // below close this one rather than the list dialog.
            Dialog subDialog = new Dialog(

                    binder.holder.adapter.context
            );

            // setupDialog prepares subDialog with the bottom-stream layout, and its result is
            // passed with 0 to createColoredLayoutParams; the params returned here are adjusted
            // below.
            WindowManager.LayoutParams params =
                    MultiTypeHandler.
                            createColoredLayoutParams(

                                    DialogFactory.
                                            setupDialog(
                                                    subDialog,
                                                    1,
                                                    R.layout.dialog_bottom_stream,
                                                    false
                                            ),


                                    0
                            );
            // Copies the sub-dialog's window attributes into params, so the gravity and size set
            // next override the copied values.
            CallbackAdapter.copyWindowAttributes(
                    subDialog,
                    params
            );
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet is anchored at the bottom
            // and fills the window in both directions.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;

            // findViewById returns null when the layout lacks an id, and the setOnClickListener
            // calls below would then throw NullPointerException.
            View vlcView = (LinearLayout) (subDialog.findViewById(
                    R.id.vlc
            ));

            View mxPlayerView = (LinearLayout) (subDialog.findViewById(
                    R.id.mxPlayer
            ));

            View easyplexView = (LinearLayout) (subDialog.findViewById(
                    R.id.easyplexPlayer
            ));

            View webCastView = (LinearLayout) (subDialog.findViewById(
                    R.id.webCast
            ));

            ((LinearLayout) vlcView).setOnClickListener(
                    new QualityClickListener(

                            owner,
                            sources,

                            index,

                            item,
                            subDialog,

                            0
                    )
            );

            ((LinearLayout) mxPlayerView).setOnClickListener(
                    new EpisodeClickListener(
                            owner,
                            sources,

                            index,

                            item,
                            subDialog
                    )
            );

            ((LinearLayout) webCastView).setOnClickListener(
                    new PlayerChooserListener(
                            owner,
                            sources,
                            index,
                            item,
                            subDialog,
                            1
                    )
            );

            ((LinearLayout) easyplexView).setOnClickListener(
                    new CastQualityClickListener(
                            owner,
                            item,
                            history,
                            position,
                            sources,
                            index,
                            subDialog
                    )
            );

            // The params adjusted above are applied to the window right after it is shown.
            subDialog.show();
            subDialog.getWindow().setAttributes(
                    params
            );

            // Mode 1 of the close listener dismisses only the sheet; the list dialog is left to
            // its own handling.
            subDialog.findViewById(
                    R.id.bt_close
            ).setOnClickListener(
                    new SettingsDialogCloseListener(
                            subDialog,
                            1
                    )
            );

            subDialog.show();
            subDialog.getWindow().setAttributes(
                    params
            );

        } else {

            // The direct path passes the chosen server's quality field, not its url; an index past
            // the end of sources throws IndexOutOfBoundsException.
            HistoryAdapter.MediaDetailsHolder.playEpisode(
                    binder.holder,
                    item,
                    history,
                    position,
                    ((ServerItem) sources.get(
                            index
                    )).quality
            );
        }
    }
}
