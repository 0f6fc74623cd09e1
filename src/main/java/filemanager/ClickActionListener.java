/*
 * One click listener reused for three screens, with type choosing both the action and the class
 * target is cast to: 0 launches the system document picker from a file manager dialog, 1 opens a
 * web link from a home fragment, and any other value leaves the password screen for login. A
 * target of the wrong class for its type throws ClassCastException on click.
 */
package filemanager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.elvatia.R;
import com.elvatia.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.elvatia.ui.login.LoginActivity;
import com.elvatia.ui.login.PasswordForget;

import home.HomeFragment2;

public final class ClickActionListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickActionListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                FileManagerDialog dialog = (FileManagerDialog) target;

                Intent intent;
                String requestedFileMimeType = dialog.viewModel.config.mimeType;
                int requestCode;

                // Request codes let the dialog's result handler tell the modes apart: create 1,
                // open file 2, open directory 3.
                switch (dialog.viewModel.config.showMode) {
                    // pick a file
                    case 0:
                        intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        // Without a configured MIME type every file type is offered.
                        intent.setType(requestedFileMimeType != null ? requestedFileMimeType : "*/*");

                        requestCode = 2;
                        break;

                    // pick a directory
                    case 1:
                        intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);

                        requestCode = 3;
                        break;

                    // create a file
                    case 2:
                        // When validateFileName returns false, nothing is launched.
                        if (!dialog.validateFileName()) {
                            return;
                        }

                        intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        // A new document without a configured type is created as generic binary,
                        // titled with the name typed in the dialog.
                        intent.setType(requestedFileMimeType != null ? requestedFileMimeType : "application/octet-stream");
                        intent.putExtra(Intent.EXTRA_TITLE, dialog.binding.fileName.getText().toString());

                        requestCode = 1;
                        break;

                    default:
                        return;
                }

                // Asks the picker to grant read, write and persistable access to the returned URI.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                try {
                    dialog.startActivityForResult(intent, requestCode);
                } catch (ActivityNotFoundException e) {
                    Snackbar.make(dialog.binding.rootLayout, R.string.system_file_manager_not_found, Snackbar.LENGTH_SHORT).show();
                }
                break;

            case 1:
                HomeFragment2 hf = (HomeFragment2) target;

                // An empty external link in settings falls back to the URL string resource.
                if (hf.settingsManager.getSettings().getExternalLink().isEmpty()) {
                    hf.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(hf.getString(R.string.yobex))));
                } else {
                    hf.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(hf.settingsManager.getSettings().getExternalLink())));
                }
                break;

            default:
                PasswordForget forget = (PasswordForget) target;
                forget.startActivity(new Intent(forget, LoginActivity.class));
                // finish removes the password screen, so pressing back from login does not return
                // to it.
                forget.finish();
                break;
        }
    }
}
