/*
 * Adapts one owner object to three functional interfaces: an RxJava Consumer that logs an error, a
 * DoubleFunction that applies an RGB color space's transfer function, and an Action whose behavior
 * depends on kind. Each method casts owner to the type it needs, so an instance works only through
 * the interface that matches the owner it was built with.
 */
package app.callbacks;

import android.graphics.ColorSpace;
import android.widget.Toast;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Action;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import com.elvatia.R;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.viewmodels.MovieDetailViewModel;
import home.HomeFragment2;
import timber.log.Timber;

public final class CallbackAdapter implements Consumer, Action, DoubleFunction
{
    public final int kind;
    public final Object owner;

    public CallbackAdapter(Object owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object o)
    {
        // Expects the owner to be a MovieDetailViewModel and the value to be a Throwable. The
        // message is logged through a format string, then the cause is logged, which can be null.
        MovieDetailViewModel viewModel = (MovieDetailViewModel) owner;
        Throwable error = (Throwable) o;
        viewModel.getClass();
        Object[] objArr = new Object[1];
        objArr[0] = error.getMessage();
        Timber.Forest logger = Timber.Forest;
        logger.e("In onError()%s", objArr);
        logger.e(error.getCause());
    }

    @Override
    public double invoke(double v)
    {
        // Applies the owner's opto-electronic transfer function to v. The owner must be an RGB
        // ColorSpace, or the cast fails.
        return ((ColorSpace.Rgb) (ColorSpace) owner).getOetf().applyAsDouble(v);
    }

    @Override
    public void run()
    {
        Object owner = this.owner;
        // Kind 0 saves the player's watch history. Every other kind treats the owner as a
        // HomeFragment2 and shows the notifications-deleted toast.
        switch (this.kind)
        {
            case 0:
                EasyPlexMainPlayer player0 = (EasyPlexMainPlayer) owner;
                player0.mediaRepository.saveHistory(player0.watchHistory);
                return;
            default:
                HomeFragment2 fragment = (HomeFragment2) owner;
                int v = HomeFragment2.adShowCount;
                Toast.makeText(fragment.requireActivity(), R.string.all_notifications_has_been_deleted, Toast.LENGTH_SHORT).show();
        }
    }
}
