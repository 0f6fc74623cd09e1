package androidx.fragment.app;

import com.elvatia.data.local.entity.Stream;
import com.elvatia.ui.viewmodels.StreamingDetailViewModel;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The app's own merged lambda (not a fragment-library class). Holds two values; which interface
 * method runs depends on how it was built: as an Action with (StreamingDetailViewModel, Stream) it
 * adds the channel to the local favourites; as the error Consumer of the download engine's
 * finished-download lookup (engine, download id) it logs the failed lookup.
 */
public final class c_2 implements Action, Consumer<Throwable> {
    public final Object b;
    public final Object c;

    public c_2(Object obj, Object obj2) {
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public void run() {
        ((StreamingDetailViewModel) this.b).addStreamingFavorite((Stream) this.c);
    }

    @Override
    public void accept(Throwable error) {
        Timber.e(error, "Getting info %s error", this.c);
    }
}
