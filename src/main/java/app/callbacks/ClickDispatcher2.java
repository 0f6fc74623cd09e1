/*
 * Dispatches view clicks for several screens by the kind passed at construction, casting owner to
 * the type each branch needs. Kind 0 opens track selection in the player and hides its bottom
 * sheet. Kind 1 and the default branch both call onBackPressed, on a BaseActivity and on an
 * EpisodeDetailsActivity. Kind 2 opens a full-screen dialog that lists the latest anime episodes
 * through the home fragment's genres view model.
 */
package app.callbacks;

import androidx.arch.core.util.Function;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.vallevo.EpisodeDetailsActivity;
import com.elvatia.ui.base.BaseActivity;
import app.ui.actions.CallbackAdapter;
import app.ui.dialogs.DialogFactory;
import app.callbacks3.DialogCloseListener;
import home.HomeFragment2;
import home.TwoColumnGridObserverPlain;
import app.misc.MultiTypeHandler;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ClickDispatcher2(Object subject, int type) {
        this.kind = type;
        this.owner = subject;
    }

    @Override
    public final void onClick(View view) {
        int handlerType = this.kind;
        Object handler = this.owner;
        switch (handlerType) {
            case 0: {
                int i = EasyPlexMainPlayer.NO_REQUEST_CODE;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) handler;
                player.showTrackSelection();
                // The bottom sheet is hidden, not dismissed, after track selection is opened.
                player.bottomSheetDialog.hide();
                return;
            }
            case 1: {
                ((BaseActivity) handler).onBackPressed();
                return;
            }
            case 2: {
                int i2 = HomeFragment2.adShowCount;
                HomeFragment2 home_fragment2 = (HomeFragment2) handler;
                Dialog dialog = new Dialog(home_fragment2.requireActivity());
                Window window = DialogFactory.setupWindow(dialog, 1, R.layout.dialog_movies_by_genres, false);
                WindowManager.LayoutParams focusLayoutParams = MultiTypeHandler.createColoredLayoutParams(window, 0);
                CallbackAdapter.copyWindowAttributes(dialog, focusLayoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // window and is anchored at the bottom.
                focusLayoutParams.gravity = 80;
                focusLayoutParams.width = -1;
                focusLayoutParams.height = -1;

                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                TextView textView6 = dialog.findViewById(R.id.movietitle);
                // The title is read through the hosting activity, and requireActivity throws
                // IllegalStateException if the fragment is not attached.
                textView6.setText(home_fragment2.requireActivity().getString(R.string.latest_animes));


                // PlayerClickListener sets this same listType field to "streaming". While this
                // dialog's derived LiveData is observed, any later write to listType reruns the
                // switchMap function and replaces the list's source.
                home_fragment2.streamingGenresViewModel.listType.setValue("animesEpisodesAll");

                // Each click builds a new switchMap result, so every dialog has its own derived
                // LiveData, and its observer is removed on dismiss.
                androidx.lifecycle.LiveData latestAnimes = androidx.lifecycle.Transformations.switchMap(home_fragment2.streamingGenresViewModel.listType, (Function) new MovieSourceAndMarkupHandler(home_fragment2.streamingGenresViewModel, 2)::invoke);
                TwoColumnGridObserverPlain latestAnimesObserver = new TwoColumnGridObserverPlain(home_fragment2, recyclerView);
                latestAnimes.observe(home_fragment2.getViewLifecycleOwner(), latestAnimesObserver);
                dialog.setOnDismissListener(d -> latestAnimes.removeObserver(latestAnimesObserver));

                dialog.show();
                dialog.getWindow().setAttributes(focusLayoutParams);

                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 0));

                dialog.show();
                dialog.getWindow().setAttributes(focusLayoutParams);
                return;
            }
            default: {
                int i3 = EpisodeDetailsActivity.requestCode;
                ((EpisodeDetailsActivity) handler).onBackPressed();
                return;
            }
        }
    }
}
