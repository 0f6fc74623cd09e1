/*
 * Click listener whose target field holds either a Dialog or a HomeFragment2, both of which
 * implement View.OnCreateContextMenuListener. The mode decides which cast is made. Modes 0 to 2
 * dismiss the dialog. Any other mode builds a new full-screen dialog titled with the
 * latest_episodes string, whose RecyclerView is filled by a TwoColumnGridObserver watching data
 * from the fragment's StreamingGenresViewModel. A mode that does not match the target's runtime
 * type fails with ClassCastException.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.arch.core.util.Function;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MovieSourceAndMarkupHandler;
import app.misc.MultiTypeHandler;
import app.ui.actions.CallbackAdapter;
import app.ui.dialogs.DialogFactory;

import com.elvatia.R;
import com.elvatia.ui.viewmodels.StreamingGenresViewModel;

import home.DialogDismissClickListener;
import home.HomeFragment2;
import home.TwoColumnGridObserver;

public final class GenresDialogListener implements View.OnClickListener {
    public final int mode;
    public final View.OnCreateContextMenuListener target;

    public GenresDialogListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int mode) {
        this.mode = mode;
        this.target = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.target;
        switch (this.mode) {
            case 0:
                ((Dialog) onCreateContextMenuListener).dismiss();
                return;
            case 1:
                ((Dialog) onCreateContextMenuListener).dismiss();
                return;
            case 2:
                ((Dialog) onCreateContextMenuListener).dismiss();
                return;
            default:
                int adShowCount = HomeFragment2.adShowCount;
                HomeFragment2 homeFragment2 = (HomeFragment2) onCreateContextMenuListener;
                Dialog dialog = new Dialog(homeFragment2.requireActivity());
                WindowManager.LayoutParams createColoredLayoutParams = MultiTypeHandler.createColoredLayoutParams(DialogFactory.setupWindow(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                CallbackAdapter.copyWindowAttributes(dialog, createColoredLayoutParams);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the window fills the screen and
                // is anchored to its bottom edge.
                createColoredLayoutParams.gravity = 80;
                createColoredLayoutParams.width = -1;
                createColoredLayoutParams.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(homeFragment2.requireActivity().getString(R.string.latest_episodes));
                // requestType is set before the switchMap below is observed, so the first value
                // mapped when the observer attaches is seriesEpisodesAll.
                homeFragment2.streamingGenresViewModel.requestType.setValue("seriesEpisodesAll");
                StreamingGenresViewModel streamingGenresViewModel = homeFragment2.streamingGenresViewModel;
                // switchMap reruns the MovieSourceAndMarkupHandler mapping (mode 2) each time
                // requestType changes and forwards only the latest inner LiveData.
                LiveData genresLiveData = Transformations.switchMap(streamingGenresViewModel.requestType, (Function) new MovieSourceAndMarkupHandler(streamingGenresViewModel, 2)::invoke);
                TwoColumnGridObserver gridObserver = new TwoColumnGridObserver(homeFragment2, recyclerView);
                // Tying the observer to the view lifecycle owner stops delivery once the
                // fragment's view is destroyed.
                genresLiveData.observe(homeFragment2.getViewLifecycleOwner(), gridObserver);
                // Removing the observer on dismiss stops the closed dialog's grid from being
                // updated while the fragment's view is still alive.
                dialog.setOnDismissListener(d -> genresLiveData.removeObserver(gridObserver));
                dialog.show();
                dialog.getWindow().setAttributes(createColoredLayoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(createColoredLayoutParams);
                return;
        }
    }
}
