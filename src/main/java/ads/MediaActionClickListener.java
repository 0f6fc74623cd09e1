package ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.streaming.ReportClickListener;
import com.elvatia.ui.streaming.StreamingetailsActivity;

import app.ui.listeners.PlaybackLauncher;

/**
 * The app's merged click listener under this name; kind picks the branch. Kind 1: the live
 * stream screen's report button (LiveDataObserver2), as the anime screen's (ClickDispatcher kind
 * 3): a bottom report sheet with the stream's title and poster; its send button is the screen's
 * ReportClickListener, its close button dismisses it.
 */
public final class MediaActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public MediaActionClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1:
            default: {
                StreamingetailsActivity activity = (StreamingetailsActivity) target;
                showReportSheet(activity, (Media) data, (reportText, name, dialog) -> new ReportClickListener(activity, reportText, name, dialog));
            }
        }
    }

    /** Makes the report sheet's send button from the typed text, the title and the sheet. */
    public interface SendButton {
        View.OnClickListener create(EditText reportText, String name, Dialog dialog);
    }

    /** The bottom report sheet of a title (its name and poster); the series screen's (o_2 kind 3) too. */
    public static void showReportSheet(Activity activity, Media media, SendButton sendButton) {
        String name = media.getName();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_report);
        dialog.setCancelable(false);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        // 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for both width and height.
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        EditText reportText = dialog.findViewById(R.id.et_post);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(name);
        PlaybackLauncher.loadImage(activity, media.getPosterPath(), (ImageView) dialog.findViewById(R.id.image_movie_poster));
        dialog.findViewById(R.id.view_report).setOnClickListener(sendButton.create(reportText, name, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
