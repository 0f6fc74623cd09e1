package com.appodeal.ads.adapters.iab.unified;

import android.view.View;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.vallevo.ValleVoActivity;

import app.ui.details.DialogClickListener;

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
                ads.MediaActionClickListener.showReportSheet(activity, (Media) data, (reportText, name, dialog) -> new DialogClickListener(activity, reportText, name, dialog));
            }
        }
    }
}
