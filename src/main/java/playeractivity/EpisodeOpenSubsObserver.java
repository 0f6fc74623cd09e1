package playeractivity;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.subtitles.SubtitleTrack;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.List;
import playeradapters.PlayerSubtitlesListAdapter;

/** Subtitles found by a subtitle search (episode, film or external), listed on the subtitles panel. */
public class EpisodeOpenSubsObserver implements Observer<List<SubtitleTrack>> {

    public final EasyPlexMainPlayer player;

    public EpisodeOpenSubsObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        player.disposables.add(disposable);
    }

    @Override
    public void onNext(List<SubtitleTrack> value) {
        player.binding.subtitlesLayout.setVisibility(View.VISIBLE);
        player.binding.closeSubtitles.setOnClickListener(new CloseSubtitlesListener(player, 0));
        if (player.subtitlesListAdapter == null) {
            player.subtitlesListAdapter = new PlayerSubtitlesListAdapter();
        }
        player.binding.subtitlesRecyclerView.setLayoutManager(new LinearLayoutManager(player));
        player.binding.subtitlesRecyclerView.setAdapter(player.subtitlesListAdapter);
        player.subtitlesListAdapter.setItems(player, value);
    }

    @Override
    public void onError(Throwable error) {
        // No subtitles found: the item plays on without them.
    }

    @Override
    public void onComplete() {
    }
}
