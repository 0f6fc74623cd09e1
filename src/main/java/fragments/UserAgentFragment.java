/*
 * Builds the user agent settings view; its only logic is the click wiring, and the public dialog
 * field is never assigned in this class.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elvatia.R;

import app.callbacks.ClickDispatcher;
import app.dialog.AlertDialogFragment;

/**
 * User agent setting: its add button opens the add-user-agent text dialog (ClickDispatcher kind 1).
 */
public class UserAgentFragment extends Fragment {

    /**
     * Stays null until code outside this class assigns it.
     */
    public AlertDialogFragment dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment adds the returned view to container itself;
        // attaching here as well would give the view a parent twice.
        View view = inflater.inflate(R.layout.fragment_user_agent, container, false);
        // The dispatcher gets the fragment itself, so on click it can reach this fragment's
        // members; kind 1 selects the add dialog.
        view.findViewById(R.id.add_user_agent).setOnClickListener(new ClickDispatcher(this, 1));
        return view;
    }
}
