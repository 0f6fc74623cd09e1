package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.elvatia.R;

import app.callbacks.ClickHandler2;

/**
 * The options for a link of a browser page: share, download or copy it. The choice goes back to
 * the host activity (an ActivityResultHandler) as an intent whose action names it (ClickHandler2
 * kind 4).
 */
public class LinkOptionsDialog extends DialogFragment {

    public Object resultHandler;

    public static LinkOptionsDialog newInstance(String url) {
        LinkOptionsDialog dialog = new LinkOptionsDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        resultHandler = context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_link_options, null);
        ClickHandler2 listener = new ClickHandler2(this, 4);
        view.findViewById(R.id.share).setOnClickListener(listener);
        view.findViewById(R.id.download_from_link).setOnClickListener(listener);
        view.findViewById(R.id.copy_link).setOnClickListener(listener);
        return new AlertDialog.Builder(requireActivity()).setView(view).create();
    }
}
