package com.appodeal.ads.adapters.iab.unified;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;

import app.ui.details.DialogClickListener;
import app.ui.listeners.PlaybackLauncher;

/**
 * The app's own merged click listener under this short name (not Appodeal's): kind selects the
 * branch. Kind 3: the series screen's report button (ScreenObserver), the twin of the anime
 * screen's (ClickDispatcher kind 3): a bottom report sheet with the series' title and poster; its
 * send button is app.ui.details.DialogClickListener's report branch, its close button dismisses it.
 */
public final class o_2 implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object data;

    public o_2(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3:
            default: {
                ValleVoActivity activity = (ValleVoActivity) target;
                Media media = (Media) data;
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
                dialog.findViewById(R.id.view_report).setOnClickListener(new DialogClickListener(activity, reportText, name, dialog));
                dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
                dialog.getWindow().setAttributes(params);
            }
        }
    }
}
