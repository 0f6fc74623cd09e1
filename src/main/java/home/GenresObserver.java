/*
 * RxJava observer that takes each GenresByID result and hands its networks list, with the
 * fragment's activity as context, to the HomeFragment2's NetworkAdapter. It then refreshes the
 * whole adapter. Errors, subscription and completion are ignored, so a failed request leaves the
 * adapter showing its earlier networks.
 */
package home;

import androidx.fragment.app.FragmentActivity;

import com.elvatia.data.model.genres.GenresByID;
import com.elvatia.data.model.networks.Network;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.browse.NetworkAdapter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class GenresObserver implements Observer {
    public final HomeFragment2 owner;

    public GenresObserver(HomeFragment2 homeFragment2) {
        this.owner = homeFragment2;
    }

    @Override  // yq.AnimeDetailsBinder
    public final void onError(@NotNull Throwable th) {
    }

    @Override  // yq.AnimeDetailsBinder
    public final void onNext(Object obj) {
        GenresByID genresByID = (GenresByID) obj;
        NetworkAdapter listPresenter = this.owner.listPresenter;
        List<Network> list = genresByID.getNetworks();
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the result arrives.
        FragmentActivity activity = this.owner.requireActivity();
        listPresenter.networks = list;
        listPresenter.context = activity;
        listPresenter.notifyDataSetChanged();
    }

    @Override  // yq.AnimeDetailsBinder
    public final void onSubscribe(@NotNull Disposable commentSubmitResult) {
    }

    @Override  // yq.AnimeDetailsBinder
    public final void onComplete() {
    }
}
