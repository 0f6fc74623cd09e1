/*
 * Dispatches a click by mode using untyped target and data fields. In mode 0, target is a
 * MediaDetailsHolder and data a History entry: it builds a non-cancelable bottom dialog whose
 * title and message name the entry, wires delete to DeleteHistoryListener and both cancel and
 * close to DialogCloseListener, and shows it. In mode 1, target is an AnimeDetailsActivity and
 * data a Certification. Any other mode does nothing, since the switch has no default.
 */
package app.callbacks3;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.elvatia.R;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.model.certifications.Certification;
import com.elvatia.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

import app.misc.MultiTypeHandler;
import app.callbacks3.HistoryAdapter.MediaDetailsHolder;
import app.ui.actions.CallbackAdapter;

/**
 * Mode 0 opens the remove-from-history confirmation. Mode 1 toasts a certification description.
 */
public final class HistoryDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object data;

    public HistoryDialogClickListener(int mode, Object target, Object data) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                MediaDetailsHolder details = (MediaDetailsHolder) target;
                Dialog dialog = new Dialog(details.helper.context);
                dialog.requestWindowFeature(1); // Remove title bar
                dialog.setContentView(R.layout.dialog_remove_movie_from_history);
                // Back presses and outside taps do not close this dialog; only the delete, cancel
                // and close buttons wired below do.
                dialog.setCancelable(false);

                Window window = dialog.getWindow();
                // Fails early with NullPointerException if the dialog has no window, before any
                // layout parameters are built from it.
                Objects.requireNonNull(window);
                WindowManager.LayoutParams windowParams = MultiTypeHandler.createColoredLayoutParams(window, 0);
                CallbackAdapter.copyAttributes(dialog, windowParams);
                
                // Bottom gravity with full width and height takes effect when these attributes are
                // applied after show.
                windowParams.gravity = Gravity.BOTTOM;
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.MATCH_PARENT;

                TextView dialogTitle = dialog.findViewById(R.id.movietitle);
                TextView dialogMessage = dialog.findViewById(R.id.text_overview_label);
                History history = (History) data;
                // type must be non-null, because equals is called on it.
                String type = history.type;
                
                // Series-style entries, with type "1" or "anime", get the series name in front,
                // e.g. "Show : Episode 3". Other entries show the title alone.
                if (type.equals("1") || type.equals("anime")) {
                    dialogTitle.setText(history.serieName + " : " + history.getTitle());
                } else {
                    dialogTitle.setText(history.getTitle());
                }
                
                Context context = details.helper.context;
                String messageText = context.getString(R.string.are_you_sure_to_delete_from_your_watching_history);
                // A space is added before the title, but none between the title and the
                // from_history text. A title Foo therefore runs straight into that text.
                messageText += " " + history.getTitle() + context.getString(R.string.from_history);
                dialogMessage.setText(messageText);

                View deleteButton = dialog.findViewById(R.id.view_delete_from_history);
                deleteButton.setOnClickListener(new DeleteHistoryListener(dialog, history, details));
                
                View cancelButton = dialog.findViewById(R.id.text_view_cancel);
                // Cancel and the close button share the same kind of close listener with action 0.
                cancelButton.setOnClickListener(new DialogCloseListener(dialog, 0));
                
                dialog.show();
                dialog.getWindow().setAttributes(windowParams);
                
                View closeButton = dialog.findViewById(R.id.bt_close);
                closeButton.setOnClickListener(new DialogCloseListener(dialog, 0));
                
                dialog.show();
                dialog.getWindow().setAttributes(windowParams);
                return;
                
            case 1:
                AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
                int duration = Toast.LENGTH_SHORT;
                Certification certification = (Certification) data;
                // The toast is shown with the activity's application context.
                Toast.makeText(
                    activity.getApplicationContext(),
                    certification.getDescription(),
                    duration
                ).show();
                return;
        }
    }
}
