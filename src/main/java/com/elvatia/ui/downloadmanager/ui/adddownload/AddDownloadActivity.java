/*
 * Hosts the add-download dialog: on creation it reads the init_params extra and shows the dialog
 * under a fixed tag.
 */
package com.elvatia.ui.downloadmanager.ui.adddownload;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.download.AddDownloadDialog;

/** Shows the add-download dialog for the "init_params" it was started with; ends with the dialog. */
public class AddDownloadActivity extends AppCompatActivity {
    static final String TAG_ADD_DOWNLOAD_DIALOG = "add_download_dialog";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a rotation the fragment manager restores the dialog under this tag, so checking
        // first avoids showing a second copy. A missing extra falls back to an empty
        // AddInitParams.
        if (getSupportFragmentManager().findFragmentByTag(TAG_ADD_DOWNLOAD_DIALOG) == null) {
            AddInitParams initParams = getIntent().getParcelableExtra("init_params");
            AddDownloadDialog.newInstance(initParams != null ? initParams : new AddInitParams())
                    .show(getSupportFragmentManager(), TAG_ADD_DOWNLOAD_DIALOG);
        }
    }
}
