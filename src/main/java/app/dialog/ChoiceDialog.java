package app.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import android.widget.ArrayAdapter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;

/**
 * A dialog fragment with a title and a list of choices. The picked choice goes out as a
 * ChoiceEvent (with the fragment's tag and the choice's label) on the shared choice bus, like
 * AlertDialogFragment's button events.
 */
public class ChoiceDialog extends DialogFragment {

    public static final class ChoiceEvent {
        public String tag;
        public String label;
    }

    public static final class EventSubject {
        private final PublishSubject<ChoiceEvent> events = PublishSubject.create();

        public void publish(ChoiceEvent event) {
            events.onNext(event);
        }

        public Observable<ChoiceEvent> observe() {
            return events;
        }
    }

    public static final class EventBus {
        public final EventSubject subject = new EventSubject();
    }

    /** One bus for all choice dialogs, so a screen recreated while its dialog shows still gets the pick. */
    public static final EventBus BUS = new EventBus();

    public final EventBus eventBus = BUS;

    /** The choices shown; ChoiceClickListener reads the picked one from here. */
    public ArrayAdapter<CharSequence> items;

    public static ChoiceDialog newInstance(String title, ArrayList<CharSequence> choices) {
        ChoiceDialog fragment = new ChoiceDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putCharSequenceArrayList("items", choices);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        ArrayList<CharSequence> choices = args.getCharSequenceArrayList("items");
        items = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_1,
                choices != null ? choices : new ArrayList<>());
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        if (args.getString("title") != null) builder.setTitle(args.getString("title"));
        builder.setAdapter(items, new ChoiceClickListener(this));
        return builder.create();
    }
}
