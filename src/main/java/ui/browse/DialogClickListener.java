/*
 * Handles clicks according to the selector given at construction. Selector 0 is set on an anime
 * row and opens a confirmation dialog for removing that Animes entry from the watch history. The
 * dialog's title and message name the anime, the delete view gets a RewardAdClickListener with
 * selector 0, and the cancel and close views dismiss it. Any other selector is the confirm click
 * of a settings dialog. It clears history through the settings view model, shows a toast and
 * dismisses the Dialog passed as argument.
 */
package ui.browse;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.elvatia.R;
import com.elvatia.data.local.entity.Animes;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.streaming.DialogDismissClickListener;

import app.ui.dialogs.DialogFactory;
import app.listeners.DialogDismissListener;
import app.misc.MultiTypeHandler;
import app.ui.actions.CallbackAdapter;

public final class DialogClickListener implements View.OnClickListener {
    public final int selector;
    public final Object receiver;
    public final Object argument;

    public DialogClickListener(int selector, Object receiver, Object argument) {
        this.selector = selector;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 0:
                AnimeAdapter.AnimeViewHolder animeViewHolder3 = (AnimeAdapter.AnimeViewHolder) receiver;
                AnimeAdapter animeAdapter = animeViewHolder3.adapter;
                Dialog dialog = new Dialog(animeAdapter.context);
                WindowManager.LayoutParams layoutParams2 = MultiTypeHandler.createColoredLayoutParams(DialogFactory.setupDialog(dialog, 1, R.layout.dialog_remove_movie_from_history, false), 0);
                CallbackAdapter.copyWindowAttributes(dialog, layoutParams2);
                // Gravity and size are set only on the params object; they reach the window
                // through setAttributes after show.
                layoutParams2.gravity = 80;
                layoutParams2.width = -1;
                layoutParams2.height = -1;
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textView1 = (TextView) dialog.findViewById(R.id.text_overview_label);
                Animes anime = (Animes) argument;
                textView.setText(anime.getName());
                // The message is joined as prompt, a space, the name, then the suffix with no
                // space before it. For example, prompt "Remove", name "Naruto" and suffix " from
                // history" give "Remove Naruto from history", so the spacing after the name comes
                // from the string resource.
                textView1.setText(animeAdapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + anime.getName() + animeAdapter.context.getString(R.string.from_your_history));
                // That listener gets the holder, the anime and this dialog, and it dismisses the
                // dialog after scheduling its own work.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new RewardAdClickListener(animeViewHolder3, anime, dialog, 0));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener(dialog, 2));
                dialog.show();
                // setAttributes runs after show so that the gravity, width and height set above
                // apply to the displayed window.
                dialog.getWindow().setAttributes(layoutParams2);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams2);
                break;
            default:
                // Here receiver must be a SettingsActivity and argument the Dialog; other types
                // fail with ClassCastException.
                SettingsActivity settingsActivity = ((SettingsActivity) receiver);
                settingsActivity.moviesListViewModel.clearHistory();
                Toast.makeText(settingsActivity, R.string.history_cleared, Toast.LENGTH_SHORT).show();
                ((Dialog) argument).dismiss();
                break;
        }
    }
}
