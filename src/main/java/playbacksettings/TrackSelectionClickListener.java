package playbacksettings;

import android.content.DialogInterface;

import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

/**
 * "OK" on the track dialog: the parameters in force, with each shown type's choice ("none" or
 * the tracks chosen) put in place of the old one, go to the listener (the player).
 */
public final class TrackSelectionClickListener implements DialogInterface.OnClickListener {

    public final TrackSelectionParameters parameters;

    public final TrackSelectionDialog dialog;

    public final TrackSelectionDialog.TrackSelectionListener listener;

    public TrackSelectionClickListener(TrackSelectionParameters parameters, TrackSelectionDialog dialog,
                                       TrackSelectionDialog.TrackSelectionListener listener) {
        this.parameters = parameters;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        TrackSelectionParameters.Builder builder = parameters.buildUpon();
        for (int trackType : dialog.tabTrackTypes) {
            builder.setTrackTypeDisabled(trackType, dialog.getIsDisabled(trackType));
            builder.clearOverridesOfType(trackType);
            for (TrackSelectionOverride override : dialog.getOverrides(trackType).values()) {
                builder.addOverride(override);
            }
        }
        listener.onTracksSelected(builder.build());
    }
}
