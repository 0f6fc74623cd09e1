package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A dialog fragment with a title, a message or a layout, and up to three buttons. Button clicks and
 * the dialog's showing go out as ResultEvents (with the fragment's tag) on the shared event bus,
 * which the screens that opened the dialog subscribe to.
 */
public class AlertDialogFragment extends DialogFragment {

    public enum DialogEventType {
        POSITIVE_BUTTON_CLICKED, NEGATIVE_BUTTON_CLICKED, NEUTRAL_BUTTON_CLICKED, DIALOG_SHOWN
    }

    /** What happened to which dialog (tag = the fragment's tag). */
    public static final class ResultEvent {
        public final String tag;
        public final DialogEventType button;

        public ResultEvent(String tag, DialogEventType button) {
            this.tag = tag;
            this.button = button;
        }
    }

    public static final class EventSubject {
        private final PublishSubject<ResultEvent> events = PublishSubject.create();

        public void publish(ResultEvent event) {
            events.onNext(event);
        }

        public Observable<ResultEvent> observe() {
            return events;
        }
    }

    public static final class EventBus {
        public final EventSubject subject = new EventSubject();
    }

    /** One bus for all dialogs, so a screen recreated while its dialog shows still gets the result. */
    public static final EventBus BUS = new EventBus();

    public final EventBus eventBus = BUS;

    public static AlertDialogFragment newInstance(String title, String message, String positiveText,
                                                  String negativeText, int layoutRes, boolean autoDismiss) {
        AlertDialogFragment fragment = new AlertDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("positive_text", positiveText);
        args.putString("negative_text", negativeText);
        args.putInt("layout_res", layoutRes);
        args.putBoolean("auto_dismiss", autoDismiss);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        int layoutRes = args.getInt("layout_res", 0);
        View view = layoutRes != 0 ? LayoutInflater.from(requireActivity()).inflate(layoutRes, null) : null;
        return buildDialog(args.getString("title"), args.getString("message"), view,
                args.getString("positive_text"), args.getString("negative_text"), null,
                args.getBoolean("auto_dismiss", true));
    }

    public AlertDialog buildDialog(String title, String message, View view, String positiveText,
                                   String negativeText, String neutralText, boolean autoDismiss) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        if (title != null) builder.setTitle(title);
        if (message != null) builder.setMessage(message);
        if (view != null) builder.setView(view);
        // The buttons' real handlers are set when the dialog shows (DialogShowListener).
        if (positiveText != null) builder.setPositiveButton(positiveText, null);
        if (negativeText != null) builder.setNegativeButton(negativeText, null);
        if (neutralText != null) builder.setNeutralButton(neutralText, null);
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogShowListener(this, dialog, autoDismiss));
        return dialog;
    }

    public ResultEvent createEvent(DialogEventType type) {
        return new ResultEvent(getTag(), type);
    }
}
