package actions;

import android.app.AlertDialog;
import android.view.View;

import home.HomeFragment2;

/**
 * The app's own click listener (merged; kind picks the owner). Kind 4: a tap on the home notice
 * shows the settings' notice text in full.
 */
public final class NoticeClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public NoticeClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                HomeFragment2 fragment = (HomeFragment2) target;
                new AlertDialog.Builder(fragment.requireActivity())
                        .setMessage(fragment.appSettings.getSettings().getNoticeText())
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                return;
            }
        }
    }
}
