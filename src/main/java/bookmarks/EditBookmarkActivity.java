/*
 * Puts the bookmark editor (BookmarkStore) for the intent's "bookmark" extra into a FrameLayout
 * created in code. The editor reports back through handleResult, which turns the outcome into this
 * activity's result and finishes it. The back button is routed through the same path with BACK, so
 * every exit sets a result.
 */
package bookmarks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.elvatia.R;
import com.elvatia.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.dialog.ActivityResultHandler;
import app.ui.browser.BookmarkStore;

/**
 * Hosts the bookmark editor (BookmarkStore) for the "bookmark" extra and hands its outcome back
 * to the bookmarks list as this activity's result.
 */
public class EditBookmarkActivity extends AppCompatActivity implements ActivityResultHandler {
    /**
     * This tag is how onCreate finds an editor already restored after the activity is recreated.
     */
    static final String TAG_EDIT_BOOKMARK = "edit_bookmark";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.edit_bookmark);
        FrameLayout container = new FrameLayout(this);
        // The container needs an id so that the transaction can target it and the fragment manager
        // can restore the editor into it.
        container.setId(R.id.edit_bookmark_container);
        setContentView(container);
        // After a configuration change the fragment manager restores the editor itself. Adding it
        // again would stack a second copy, and this check prevents that.
        if (getSupportFragmentManager().findFragmentByTag(TAG_EDIT_BOOKMARK) == null) {
            // This is null when the intent carries no "bookmark" extra, and it is passed on to
            // newInstance unchanged.
            BrowserBookmark bookmark = getIntent().getParcelableExtra("bookmark");
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.edit_bookmark_container, BookmarkStore.newInstance(bookmark), TAG_EDIT_BOOKMARK)
                    .commit();
        }
    }

    @Override
    public void handleResult(Intent data, BookmarkResultCode resultCode) {
        // Only OK becomes RESULT_OK. BACK and any other code give RESULT_CANCELED, and the data
        // intent is passed on in either case.
        setResult(resultCode == BookmarkResultCode.OK ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity closes only through handleResult,
        // with an empty intent as its data.
        handleResult(new Intent(), BookmarkResultCode.BACK);
    }
}
