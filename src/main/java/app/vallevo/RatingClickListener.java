/*
 * Builds and shows the rating dialog on each tap of the rate button. A fresh Dialog is created per
 * click. Its four BubbleSeekBars are wired to keep the total label current, and the submit and
 * close buttons get their handlers before the dialog is shown.
 */
package app.vallevo;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.xw.repo.BubbleSeekBar;

import app.listeners.SeekBarLabelListener;

/**
 * The series screen's rate button: a bottom sheet of four score bars whose combined score shows
 * above them; its button sends the rating (RatingSubmitListener), its close button dismisses it.
 */
public final class RatingClickListener implements View.OnClickListener {
    public final ValleVoActivity activity;
    public final Media media;

    public RatingClickListener(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_rating);
        // Not cancelable, so back or an outside touch leaves it open; it closes through the close
        // button or through a dismiss from elsewhere, such as a rating observer's success.
        dialog.setCancelable(false);
        TextView total = dialog.findViewById(R.id.rating_total);
        BubbleSeekBar first = dialog.findViewById(R.id.rating_bar_1);
        BubbleSeekBar second = dialog.findViewById(R.id.rating_bar_2);
        BubbleSeekBar third = dialog.findViewById(R.id.rating_bar_3);
        BubbleSeekBar fourth = dialog.findViewById(R.id.rating_bar_4);
        // Each bar gets its own listener holding all four bars, so moving any one of them lets the
        // total be recomputed from every bar.
        for (BubbleSeekBar bar : new BubbleSeekBar[] {first, second, third, fourth}) {
            bar.setOnProgressChangedListener(new SeekBarLabelListener(total, first, second, third, fourth));
        }
        // The submit listener receives the bars themselves rather than their values, and the
        // dialog so the answer can close it.
        dialog.findViewById(R.id.submit_rating).setOnClickListener(new RatingSubmitListener(activity, media, first, second, third, fourth, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
