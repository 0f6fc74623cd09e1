/*
 * Receives a page of related series from an RxJava stream and shows it in the related panel. The
 * subscription is registered in player.disposables so the player can dispose of it. The first item
 * creates and binds the shared relatedAdapter; later items only replace its rows.
 */
package playeractivity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import model.MediaListResponse;
import playeradapters.RelatedMediaAdapter;

/** The series related to the one playing, for the related panel. */
public final class RelatedSeriesObserver implements Observer<MediaListResponse> {

    public final EasyPlexMainPlayer player;

    public RelatedSeriesObserver(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Adding the Disposable here ties the request to player.disposables; without it, disposing
        // that container could not cancel this request.
        player.disposables.add(disposable);
    }

    @Override
    public void onNext(MediaListResponse response) {
        // This is the same lazy creation as in RelatedMediaObserver, so both observers write to
        // one adapter and the last answer wins.
        if (player.relatedAdapter == null) {
            player.relatedAdapter = new RelatedMediaAdapter();
            player.binding.relatedRecyclerView.setLayoutManager(new LinearLayoutManager(player));
            player.binding.relatedRecyclerView.setAdapter(player.relatedAdapter);
        }
        player.relatedAdapter.setItems(player, response.getData());
    }

    @Override
    public void onError(Throwable error) {
        // The panel keeps what it showed; its reload button asks again.
    }

    @Override
    public void onComplete() {
    }
}
