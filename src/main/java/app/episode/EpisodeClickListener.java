package app.episode;

import android.view.View;
import android.widget.Toast;

import com.elvatia.data.model.certifications.Certification;
import com.elvatia.ui.vallevo.ValleVoActivity;

/**
 * The app's merged click listener under this name; kind picks the branch. Kind 4: the series
 * screen's certification label (ScreenObserver) shows the certification's description, as the
 * anime twin does (app.callbacks3.HistoryDialogClickListener kind 1).
 */
public final class EpisodeClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public EpisodeClickListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4:
            default: {
                ValleVoActivity activity = (ValleVoActivity) target;
                Certification certification = (Certification) data;
                Toast.makeText(activity.getApplicationContext(), certification.getDescription(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
