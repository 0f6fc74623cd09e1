/*
 * Handles two click actions chosen by kind, casting owner to the screen it needs. Kind 0 offers a
 * chooser of external players from the player screen and hides its bottom sheet. Every other kind
 * opens a full-screen dialog on the home fragment that lists streaming content from the genres
 * view model, observed only while the dialog is open.
 */
package app.callbacks;

import androidx.arch.core.util.Function;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import app.ui.actions.CallbackAdapter;
import app.callbacks3.DialogCloseListener;
import app.ui.dialogs.DialogFactory;
import home.HomeFragment2;
import app.misc.MultiTypeHandler;
import app.listeners.ListUpdateObserver;

import java.util.ArrayList;

public final class PlayerClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public PlayerClickListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                int i = EasyPlexMainPlayer.NO_REQUEST_CODE;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.owner;
                ArrayList list = new ArrayList<>();
                // The order here is the order shown in the chooser. The same list goes to
                // ExternalPlayerChooserListener, so the clicked index maps back to the matching
                // label.
                list.add("VLC");
                list.add("MX PLAYER");
                list.add("Web Video Caster");
                // The labels are copied into a String array because AlertDialog.Builder.setItems
                // takes a CharSequence array, and the order stays unchanged.
                String[] players = new String[list.size()];
                for (int index = 0; index < list.size(); index++) {
                    players[index] = String.valueOf(list.get(index));
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(player, R.style.MyAlertDialogTheme);
                builder.setTitle(player.getString(R.string.choose_your_launch_player));
                // Cancelable is set, so a back press closes the chooser without calling its item
                // listener.
                builder.setCancelable(true);
                builder.setItems(players, new ExternalPlayerChooserListener(player, list));
                builder.show();
                // The bottom sheet is hidden after the chooser is shown, not dismissed.
                player.bottomSheetDialog.hide();
                return;
            }
            default: {
                int i2 = HomeFragment2.adShowCount;
                HomeFragment2 home_fragment2 = (HomeFragment2) this.owner;
                Dialog dialog = new Dialog(home_fragment2.requireActivity());
                Window window = DialogFactory.setupWindow(dialog, 1, R.layout.dialog_movies_by_genres, false);
                WindowManager.LayoutParams focusLayoutParams = MultiTypeHandler.createColoredLayoutParams(window, 0);
                CallbackAdapter.copyWindowAttributes(dialog, focusLayoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for width and height, which
                // gives a full-screen dialog anchored to the bottom.
                focusLayoutParams.gravity = 80;
                focusLayoutParams.width = -1;
                focusLayoutParams.height = -1;
                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle)).setText(home_fragment2.requireActivity().getString(R.string.streaming_home));


                // The list type is set before the derived LiveData is observed under the view
                // lifecycle. The observer is dropped when the dialog is dismissed.
                home_fragment2.streamingGenresViewModel.listType.setValue("streaming");
                // ClickDispatcher2 also sets listType on this view model, to "animesEpisodesAll".
                // A write there while this dialog is observed reruns the switchMap function and
                // swaps this list's source.
                androidx.lifecycle.LiveData genresData = androidx.lifecycle.Transformations.switchMap(home_fragment2.streamingGenresViewModel.listType, (Function) new SourceAndErrorHandler(home_fragment2.streamingGenresViewModel, 2)::invoke);
                ListUpdateObserver genresObserver = new ListUpdateObserver(home_fragment2, recyclerView, 1);
                genresData.observe(home_fragment2.getViewLifecycleOwner(), genresObserver);
                dialog.setOnDismissListener(d -> genresData.removeObserver(genresObserver));


                // The attributes are applied after show(), so the bottom gravity and full size act
                // on the displayed dialog.
                dialog.show();
                dialog.getWindow().setAttributes(focusLayoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(focusLayoutParams);
                return;
            }
        }
    }
}
