/*
 * Shared LiveData observer whose mode picks how a new value is handled. Mode 0 treats the value as
 * a submitted report: it closes the report dialog and shows a confirmation toast. Any other mode
 * treats it as a MediaSource of comments and refreshes the series comment list on the ValleVo
 * screen. The owner, target and value are untyped and cast per mode, so a caller must pair each
 * mode with matching types or a ClassCastException follows.
 */
package app.listeners;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.data.model.report.Report;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.vallevo.ValleVoActivity;

import app.model.MediaSource;
import app.vallevo.SerieCommentsCallback;

public final class ChangeObserver
        implements Observer {
    /**
     * Cast to AnimeDetailsActivity in mode 0 and to SerieCommentsCallback otherwise.
     */
    public final Object owner;
    /**
     * A Dialog in mode 0 and a RecyclerView otherwise.
     */
    public final KeyEvent.Callback target;
    public final int mode;

    public ChangeObserver(Object owner, KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        KeyEvent.Callback target = this.target;
        Object owner = this.owner;
        switch (mode){
            case 0:
                Report report = (Report) value;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) owner;
                // A null report leaves the dialog open and shows nothing.
                if (report != null) {
                    ((Dialog) target).dismiss();
                    Toast.makeText(animeDetailsActivity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                }
                break;

            default:
                MediaSource mediaSource = (MediaSource) value;
                ValleVoActivity serieActivity = ((SerieCommentsCallback) owner).activity;
                // The new items replace the adapter's list, together with the screen and its
                // settings and token managers.
                serieActivity.commentsAdapter.setItems(mediaSource.getItems(), serieActivity, serieActivity.settingsManager, serieActivity.tokenManager);
                RecyclerView recyclerView = (RecyclerView) target;
                // Scrolls using the adapter currently attached, before setAdapter below; for
                // example with 12 items it scrolls to position 11.
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                recyclerView.setAdapter(serieActivity.commentsAdapter);
                // Notifies after setAdapter so the list redraws with the items set above.
                serieActivity.commentsAdapter.notifyDataSetChanged();
                break;
        }

    }


}
