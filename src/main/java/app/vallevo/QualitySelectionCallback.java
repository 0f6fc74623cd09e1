/*
 * Receives the server list resolved for an episode's stream link and decides how to play it. When
 * z is set and the list exists, it builds a dialog listing each server's quality and leaves the
 * choice to QualityChoiceDialogListener. When z is unset, the first server is played at once. In
 * every playing path the StreamLink comes from options at index, and playback goes through the
 * fragment's playStream.
 */
package app.vallevo;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.R;

import java.util.ArrayList;
import java.util.List;

import app.video.api.InterstitialAdHelper;
import app.model.Episode;
import app.model.StreamLink;
import app.video.model.ServerItem;

public final class QualitySelectionCallback implements InterstitialAdHelper.AdHelperBinding {
    public final CommentsFragment fragment;
    public final Episode episode;
    public final List options;
    public final int index;

    public QualitySelectionCallback(CommentsFragment commentsFragment, Episode episode, List list, int i) {
        this.fragment = commentsFragment;
        this.episode = episode;
        this.options = list;
        this.index = i;
    }

    @Override
    public final void onSuccess(ArrayList<ServerItem> arrayList, boolean z) {
        CommentsFragment commentsFragment = this.fragment;
        if (z) {
            if (arrayList != null) {
                // Labels are built in list order, so dialog row i maps back to arrayList.get(i);
                // for example three servers give three rows.
                CharSequence[] charSequenceArr = new CharSequence[arrayList.size()];
                for (int i = 0; i < arrayList.size(); i++) {
                    charSequenceArr[i] = arrayList.get(i).quality;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(commentsFragment.context, R.style.MyAlertDialogTheme);
                builder.setTitle(commentsFragment.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(charSequenceArr, new QualityChoiceDialogListener(this, this.episode, arrayList, this.options, this.index));
                builder.show();
                return;
            }

            // With z set, only a null list reaches this branch; an empty list still opens a dialog
            // with no rows.
            Toast.makeText(commentsFragment.context, "NULL", 0).show();
            return;
        }
        // With z unset, a missing or empty server list is reported as an error.
        if (arrayList == null || arrayList.isEmpty()) {
            onError();
            return;
        }
        // Example: servers [a, b] with z unset play a's url without asking.
        String str = ((ServerItem) arrayList.get(0)).url;
        StreamLink streamLink = (StreamLink) this.options.get(this.index);
        commentsFragment.playStream(this.episode, str, streamLink);
    }

    @Override
    public final void onError() {

        Toast.makeText(this.fragment.context, "Error", 0).show();
    }
}
