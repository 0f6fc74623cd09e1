package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The app's own click listener (merged; kind picks the use). Kind 2: in the e-mail verification
 * dialog, puts the dialog back to its first state (the title shown, restart and close hidden), the
 * reverse of what a sent e-mail does (HomeFragment2.ResendEmailObserver).
 */
public final class CloseEmailDialogListener implements View.OnClickListener {
    public final TextView title;
    public final Button restartButton;
    public final ImageButton closeButton;
    public final int kind;

    public CloseEmailDialogListener(TextView title, Button restartButton, ImageButton closeButton, int kind) {
        this.title = title;
        this.restartButton = restartButton;
        this.closeButton = closeButton;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2:
                title.setVisibility(View.VISIBLE);
                restartButton.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
                return;
        }
    }
}
