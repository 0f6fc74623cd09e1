/*
 * Shows a form for a download link and file name, backed by a fragment-scoped AddDownloadViewModel
 * whose Params the two text watchers update on each edit. On first creation a passed link is
 * filled in and its size is fetched. The add button's handler then works from the model, while
 * isInputValid checks the link and shows its error. Dismissing the dialog in any way finishes the
 * hosting activity.
 */
package app.download;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.elvatia.R;
import com.elvatia.ui.downloadmanager.ui.adddownload.AddInitParams;

import app.callbacks.ViewClickHandler;
import databinding.DialogAddDownloadBinding;

/**
 * The add-download dialog (argument "init_params"): link and file name; "add" goes through
 * ViewClickHandler (kind 5), which checks the name and has the model store and start the download.
 * Closing it ends the host activity.
 */
public class AddDownloadDialog extends DialogFragment {
    public AppCompatActivity activity;
    public DialogAddDownloadBinding binding;
    public AddDownloadViewModel viewModel;
    public AlertDialog alertDialog;

    public static AddDownloadDialog newInstance(AddInitParams initParams) {
        AddDownloadDialog dialog = new AddDownloadDialog();
        Bundle args = new Bundle();
        args.putParcelable("init_params", initParams);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        activity = (AppCompatActivity) requireActivity();
        // Scoped to the fragment, so the model and its typed params survive a configuration change
        // while the dialog is recreated.
        viewModel = new ViewModelProvider(this).get(AddDownloadViewModel.class);
        binding = DialogAddDownloadBinding.inflate(activity.getLayoutInflater(), null);
        AddInitParams initParams = requireArguments().getParcelable("init_params");
        // Runs only on first creation. After recreation the fields restore their own text and the
        // model already holds it, so filling them again would refetch the link and overwrite
        // edits.
        if (savedInstanceState == null && initParams != null && initParams.url != null) {
            binding.url.setText(initParams.url);
            viewModel.fetchLink(initParams.url);
            binding.fileName.setText(viewModel.params.fileName);
        }
        // The watchers are added after the prefill, so the setText calls above do not write back
        // into the model.
        binding.url.addTextChangedListener(new Watcher(false));
        binding.fileName.addTextChangedListener(new Watcher(true));
        alertDialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.add_download)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.add, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        // The add button is wired after show so a refused name keeps the dialog open.
        alertDialog.setOnShowListener(d -> alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new ViewClickHandler(this, 5)));
        return alertDialog;
    }

    /** A link is needed; the name is checked by the caller. */
    public boolean isInputValid() {
        // TextUtils.isEmpty treats both null and "" as a missing link.
        if (TextUtils.isEmpty(viewModel.params.url)) {
            binding.urlLayout.setErrorEnabled(true);
            binding.urlLayout.setError(getString(R.string.add_download_error_invalid_url));
            binding.urlLayout.requestFocus();
            return false;
        }
        // Clears an error left by an earlier failed attempt.
        binding.urlLayout.setErrorEnabled(false);
        binding.urlLayout.setError(null);
        return true;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // activity stays null until onCreateDialog has run.
        if (activity != null) {
            activity.finish();
        }
    }

    /** Keeps the model's link or name (and title) as typed. */
    final class Watcher implements TextWatcher {
        final boolean name;

        Watcher(boolean name) {
            this.name = name;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The name field also sets title, so the download's title follows the typed file name.
            if (name) {
                viewModel.params.fileName = s.toString();
                viewModel.params.title = s.toString();
            } else {
                viewModel.params.url = s.toString();
            }
        }
    }
}
