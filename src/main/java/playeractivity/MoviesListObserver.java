package playeractivity;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import model.MediaListResponse;

/** A page of films for the films panel. */
public final class MoviesListObserver implements Observer<MediaListResponse> {

    public final EasyPlexMainPlayer player;

    public MoviesListObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        player.disposables.add(disposable);
    }

    @Override
    public void onNext(MediaListResponse response) {
        player.moviesAdapter.setItems(player, response.getData());
    }

    @Override
    public void onError(Throwable error) {
        // The panel keeps what it showed; its reload button asks again.
    }

    @Override
    public void onComplete() {
    }
}
