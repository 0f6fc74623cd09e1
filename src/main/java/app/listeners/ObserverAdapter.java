/*
 * LiveData observer that serves two screens, chosen by kind. For kind 0 it checks a Resume record
 * against one episode and the current device, then either shows a progress bar and the remaining
 * time or hides both. For any other kind it pushes a MediaSource's comments into the activity's
 * comments adapter and reattaches that adapter to the RecyclerView given as source.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.player.binding.EpisodeBaseBinding;
import app.ui.listeners.PlaybackLauncher;

import com.elvatia.data.model.media.Resume;

import java.util.Objects;

import app.model.Episode;

import panels.CommentsObserverHost;
import panels.CommentsPanel;

import app.model.MediaSource;

public final class ObserverAdapter implements Observer {
    /**
     * 0 expects target to be a ContextHolder and source an Episode; any other value expects a
     * CommentsObserverHost and a RecyclerView.
     */
    public final int kind;
    public final Object target;
    public final Object source;


    public ObserverAdapter(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onChanged(Object value) {
        // kind 0 shows the resume progress of an episode, any other kind refreshes the comments list
        switch (this.kind) {
            case 0:
                Resume resume = (Resume) value;
                EpisodeBaseBinding base = ((StreamDialogHelper.ContextHolder) this.target).binding;
                if (resume != null) {
                    // Progress is shown only when the record has an episode id and a position, the
                    // id equals this episode's id as a string, and the device id equals this
                    // device's; a record from another device or episode falls through to the
                    // hiding branch.
                    if (resume.getEpisodeId() != null && resume.getPosition() != null && resume.getEpisodeId().equals(String.valueOf(((Episode) this.source).getId())) && PlaybackLauncher.getDeviceId(((StreamDialogHelper.ContextHolder) this.target).helper.context).equals(resume.getDeviceId())) {
                        double duration = resume.getPosition();
                        double videoLength = resume.getDuration().intValue();
                        // Example: a position of 300 in a duration of 1200 gives 300 * 100 / 1200
                        // = 25, so the bar is set to 25.
                        double progressPercentage = (duration * 100d) / videoLength;
                        base.resumeProgressBar.setVisibility(View.VISIBLE);
                        base.resumeProgressBar.setProgress((int) (progressPercentage));
                        String time = PlaybackLauncher.formatDuration(com.facebook.appevents.f_2.a(resume, resume.getDuration()), true);
                        base.timeRemaining.setText(time);
                        base.timeRemaining.setVisibility(View.VISIBLE);
                    } else {
                        base.resumeProgressBar.setProgress(0);
                        base.resumeProgressBar.setVisibility(View.GONE);
                        base.timeRemaining.setVisibility(View.GONE);
                    }
                } else {
                    base.resumeProgressBar.setProgress(0);
                    base.resumeProgressBar.setVisibility(View.GONE);
                    base.timeRemaining.setVisibility(View.GONE);
                }
                break;
            default:
                MediaSource details = (MediaSource) value;
                CommentsPanel fragment = ((CommentsObserverHost) this.target).panel;
                fragment.activity.commentsAdapter.setData(details.getComments(), fragment.activity, fragment.activity.loginStore, fragment.activity.repository);
                RecyclerView recyclerView = (RecyclerView) this.source;
                Objects.requireNonNull(recyclerView.getAdapter());
                // Scrolls using the item count of the adapter still attached, before the comments
                // adapter is set below; requireNonNull above makes a missing adapter fail with
                // NullPointerException.
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                recyclerView.setAdapter(fragment.activity.commentsAdapter);
                fragment.activity.commentsAdapter.notifyDataSetChanged();
                break;
        }

    }
}
