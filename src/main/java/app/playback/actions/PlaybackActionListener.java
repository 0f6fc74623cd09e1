package app.playback.actions;

import android.view.View;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;

import app.ui.listeners.PlaybackLauncher;

/**
 * The app's merged click listener under this name; kind picks the branch. Kind 4: the series
 * screen's share button (ScreenObserver), as the anime screen's (app.listeners.ShareClickListener):
 * the series' name and the app's store address through a chooser.
 */
public final class PlaybackActionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public PlaybackActionListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
            default: {
                ValleVoActivity activity = (ValleVoActivity) target;
                PlaybackLauncher.shareMedia(activity, (Media) data, activity.p, "serie");
            }
        }
    }
}
