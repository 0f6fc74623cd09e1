package androidx.fragment.app;

import androidx.recyclerview.widget.RecyclerView;

import home.AnimatedItemAnimator;

/**
 * The app's own merged runnable (not AndroidX). kind 7: AnimatedItemAnimator's end action after the
 * new item view faded in; the view is left fully opaque. kind 1: the subtitle download observer's hand-on
 * once the downloaded zip is unpacked.
 */
public final class g_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public g_2(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
                AnimatedItemAnimator animator = (AnimatedItemAnimator) target;
                ((RecyclerView.ViewHolder) value).itemView.setAlpha(1.0f);
                return;
            case 1: {
                // The zip was unpacked under 1.<type> in the player's data folder: play that file.
                app.callbacks.SubtitleDownloadObserver observer = (app.callbacks.SubtitleDownloadObserver) target;
                app.subtitles.SubtitleTrack track = (app.subtitles.SubtitleTrack) value;
                String type = track.getType() != null && (track.getType().equals("vtt") || track.getType().equals("ass")) ? track.getType() : "srt";
                String path = "file:///storage/emulated/0/Android/data/" + observer.player.getPackageName() + "/files/data/1." + type;
                observer.player.applySubtitle(path, track.getLanguage());
                observer.player.getPlayerDelegate().setSubtitleLanguage(track.getLanguage());
                return;
            }
            default:
                return;
        }
    }
}
