/*
 * Handles a tap on a row of the speed dialog. The row index picks both the speed and its label
 * from two parallel lists, so both lists must hold the same rows in the same order.
 */
package playbacksettings;

import android.app.Activity;
import android.content.DialogInterface;

import com.elvatia.ui.player.activities.PlayerActivityBase;
import com.google.android.exoplayer2.ExoPlayer;

import java.util.ArrayList;

/**
 * A row of the speed dialog: plays at that row's speed, shows its label on the controls and closes
 * the dialog.
 */
public final class SpeedClickListener implements DialogInterface.OnClickListener {

    public final PlaybackSpeedSelector selector;

    public final ArrayList<Float> speedValues;

    public final ArrayList<String> speedLabels;

    public SpeedClickListener(PlaybackSpeedSelector selector, ArrayList<Float> speedValues, ArrayList<String> speedLabels) {
        this.selector = selector;
        this.speedValues = speedValues;
        this.speedLabels = speedLabels;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A cleared or never-set weak reference skips the speed change, but the label update and
        // the dismiss still run.
        ExoPlayer player = selector.playerRef != null ? selector.playerRef.get() : null;
        if (player != null) {
            // which indexes both lists; an index past either list's end throws before the dialog
            // is dismissed.
            player.setPlaybackSpeed(speedValues.get(which));
        }
        Activity activity = selector.activityRef != null ? selector.activityRef.get() : null;
        if (activity instanceof PlayerActivityBase) {
            ((PlayerActivityBase) activity).getController().speedLabel.set(speedLabels.get(which));
        }
        dialog.dismiss();
    }
}
