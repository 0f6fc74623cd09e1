/*
 * One click handler with two uses, chosen by constructor. Mode 0 sends the text of a report box to
 * the media API under the given id and passes the result to ReportResultObserver. Mode 1 opens a
 * latest episode through PlaybackLauncher and hides the dialog. The holder and input fields are
 * typed loosely so both uses fit, and onClick casts them back according to the mode.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.data.model.episode.LatestEpisodes;

import app.episode.BannerAdapter;
import app.ui.listeners.PlaybackLauncher;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ReportClickListener implements View.OnClickListener {
    /**
     * In mode 0 this is the report's id, which EpisodeMenuListener builds from the series, season
     * and episode. In mode 1 it is passed on as the episode name.
     */
    public final String episodeId;
    /**
     * Holds an EditText in mode 0 and a LatestEpisodes item in mode 1.
     */
    public final Object input;
    public final Dialog dialog;
    public final int mode;
    public final RecyclerView.ViewHolder holder;

    public ReportClickListener(StreamDialogHelper.ContextHolder holder, EditText comment, String episodeId, Dialog dialog) {
        this.mode =0;
        this.holder = holder;
        this.input =comment;
        this.episodeId = episodeId;
        this.dialog = dialog;
    }

    public ReportClickListener(BannerAdapter.LatestEpisodeViewHolder holder, String episodeId, LatestEpisodes episodeItem, Dialog dialog) {
        this.mode = 1;
        this.holder = holder;
        this.episodeId = episodeId;
        this.input = episodeItem;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        String episodeName;
        switch (this.mode) {
            case 0:
                StreamDialogHelper.ContextHolder stream = (StreamDialogHelper.ContextHolder) this.holder;
                stream.getClass();
                EditText e = (EditText) this.input;
                e.getText();
                // Only a null Editable stops the send. An empty box is still sent as an empty
                // string.
                if (e.getText() != null) {
                    String txt = e.getText().toString();
                    StreamDialogHelper helper = stream.helper;
                    // The API token comes from settings. The request runs on IO and its result
                    // arrives on the main thread, so the observer can update the UI and the
                    // dialog.
                    helper.repository.mediaApi
                            .sendReport(helper.settings.getSettings().apiToken, episodeId, txt)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ReportResultObserver(stream, dialog));
                }
                break;
            default:
                BannerAdapter adapter = ((BannerAdapter.LatestEpisodeViewHolder) this.holder).adapter;
                episodeName = this.episodeId;
                LatestEpisodes episodeItem = (LatestEpisodes) this.input;
                PlaybackLauncher.startLatestEpisode(adapter.context, episodeName, episodeItem);
                // Only mode 1 hides the dialog here. In mode 0 the dialog is passed to
                // ReportResultObserver instead.
                this.dialog.hide();
        }
    }
}
