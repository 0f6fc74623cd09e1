package playeractivity;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import model.MediaListResponse;

/** A page of titles for the episodes panel (anime). */
public final class AnimesListObserver implements Observer<MediaListResponse> {

    public final EasyPlexMainPlayer player;

    public AnimesListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        player.disposables.add(disposable);
    }

    @Override
    public void onNext(MediaListResponse response) {
        player.episodesListAdapter.setItems(player, response.getData());
    }

    @Override
    public void onError(Throwable error) {
        // The panel keeps what it showed; its reload button asks again.
    }

    @Override
    public void onComplete() {
    }
}
