package app.ui.browser;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.elvatia.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.Collections;

/**
 * The bookmark editor's answer to the bookmarks list. A saved or deleted bookmark needs nothing
 * here (the list follows the table); a failed save or delete is reported in a snackbar.
 */
public final class EditBookmarkResultCallback implements ActivityResultCallback<ActivityResult> {
    public final BrowserBookmarksActivity activity;

    public EditBookmarkResultCallback(BrowserBookmarksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intent data = result.getData();
        if (data == null || data.getAction() == null) {
            return;
        }
        String message;
        if (data.getAction().equals("result_action_apply_changes_bookmark_failed")) {
            message = activity.getString(R.string.browser_bookmark_change_failed);
        } else if (data.getAction().equals("result_action_delete_bookmark_failed")) {
            message = activity.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, 1);
        } else {
            return;
        }
        Snackbar.make(activity.binding.coordinator, message, Snackbar.LENGTH_SHORT).show();
    }
}
