/*
 * Builds a dialog fragment that shows, for each track type in tabTrackTypes, a header and a child
 * TrackTabFragment holding that type's current choice. The caller fills tabTrackTypes and
 * tabFragments, calling init on each tab, and sets the listeners before the view is made. Tabs
 * update isDisabled and overrides as the user picks, and getIsDisabled and getOverrides read them
 * back, for example when OK calls onClickListener. OK and Cancel both dismiss, and every dismiss
 * is passed on to onDismissListener.
 */
package playbacksettings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.TrackSelectionView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The player's track dialog: one section per track type that the item has (video, audio, text),
 * each listing the type's tracks to choose from (or "none"). "OK" hands the choice to
 * onClickListener; closing the dialog tells onDismissListener.
 */
public final class TrackSelectionDialog extends AppCompatDialogFragment {

    /** The track types the dialog offers, in the order of its sections. */
    public static final List<Integer> SUPPORTED_TRACK_TYPES =
            Collections.unmodifiableList(Arrays.asList(C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT));

    /** Applies the tracks chosen (new track selection parameters) to the player. */
    public interface TrackSelectionListener {
        void onTracksSelected(TrackSelectionParameters parameters);
    }

    /**
     * String resource id for the title; 0 leaves the dialog untitled.
     */
    public int titleId;

    /**
     * Called with BUTTON_POSITIVE when OK is pressed, before the dismiss; null skips the call.
     */
    public DialogInterface.OnClickListener onClickListener;

    public DialogInterface.OnDismissListener onDismissListener;

    /** The section of each track type shown. */
    public final SparseArray<TrackTabFragment> tabFragments = new SparseArray<>();

    /** The track types shown, in order. */
    public final ArrayList<Integer> tabTrackTypes = new ArrayList<>();

    /**
     * Retaining the instance keeps the listeners and tab fragments across activity recreation,
     * since they are plain fields and are not saved in a Bundle.
     */
    public TrackSelectionDialog() {
        setRetainInstance(true);
    }

    /** True when "none" is chosen for trackType. */
    public boolean getIsDisabled(int trackType) {
        // A type with no tab reads as enabled. Example: with no TEXT tab, getIsDisabled(TEXT)
        // returns false.
        TrackTabFragment tab = tabFragments.get(trackType);
        return tab != null && tab.isDisabled;
    }

    /** The tracks chosen for trackType (empty: the player's own choice). */
    public Map<TrackGroup, TrackSelectionOverride> getOverrides(int trackType) {
        TrackTabFragment tab = tabFragments.get(trackType);
        // Returns the tab's own map, not a copy, so a caller that changes it changes the tab's
        // choice.
        return tab == null ? Collections.emptyMap() : tab.overrides;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (titleId != 0) {
            dialog.setTitle(titleId);
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(requireContext());
        content.setOrientation(LinearLayout.VERTICAL);
        for (int trackType : tabTrackTypes) {
            TextView header = new TextView(requireContext());
            header.setText(trackTypeName(trackType));
            content.addView(header);
            FrameLayout frame = new FrameLayout(requireContext());
            // Each frame gets a fresh generated id, so every type's tab has its own container for
            // the child transaction.
            frame.setId(View.generateViewId());
            content.addView(frame);
            // tabFragments must hold a tab for every type in tabTrackTypes. The commit is
            // asynchronous, so the tab's view appears after this method returns.
            getChildFragmentManager().beginTransaction().replace(frame.getId(), tabFragments.get(trackType)).commit();
        }
        Button ok = new Button(requireContext());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            if (onClickListener != null) {
                // The listener runs before dismiss, so it reads the tabs' choices while the dialog
                // is still up; getDialog() is passed as the DialogInterface.
                onClickListener.onClick(getDialog(), DialogInterface.BUTTON_POSITIVE);
            }
            dismiss();
        });
        content.addView(ok);
        Button cancel = new Button(requireContext());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        content.addView(cancel);
        ScrollView scroll = new ScrollView(requireContext());
        scroll.addView(content);
        return scroll;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super.onDismiss runs first and the outside listener second; this path also runs after
        // OK.
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    private static String trackTypeName(int trackType) {
        // Any type other than video or audio, text included, is labelled Subtitles.
        switch (trackType) {
            case C.TRACK_TYPE_VIDEO:
                return "Video";
            case C.TRACK_TYPE_AUDIO:
                return "Audio";
            default:
                return "Subtitles";
        }
    }

    /** The section of one track type: its tracks, "none" included, to choose one from. */
    public static final class TrackTabFragment extends Fragment implements TrackSelectionView.TrackSelectionListener {

        public List<Tracks.Group> trackGroups = new ArrayList<>();

        public boolean isDisabled;

        public Map<TrackGroup, TrackSelectionOverride> overrides = new HashMap<>();

        public TrackTabFragment() {
            setRetainInstance(true);
        }

        /** The groups of the type, the overrides now in force and whether the type is off. */
        public void init(List<Tracks.Group> trackGroups, Map<TrackGroup, TrackSelectionOverride> overrides, boolean isDisabled) {
            // init must run before onCreateView, which hands these fields to the
            // TrackSelectionView.
            this.trackGroups = trackGroups;
            this.isDisabled = isDisabled;
            // filterOverrides keeps only the overrides for this tab's groups and, with false, at
            // most one of them. The result is copied into a HashMap the tab can change.
            this.overrides = new HashMap<>(TrackSelectionView.filterOverrides(overrides, trackGroups, false));
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            TrackSelectionView view = new TrackSelectionView(requireContext());
            // The view offers a "none" row, one track at a time and no adaptive mixes, so each
            // choice is either off or a single-track override.
            view.setShowDisableOption(true);
            view.setAllowMultipleOverrides(false);
            view.setAllowAdaptiveSelections(false);
            view.init(trackGroups, isDisabled, overrides, null, this);
            return view;
        }

        @Override
        public void onTrackSelectionChanged(boolean isDisabled, Map<TrackGroup, TrackSelectionOverride> overrides) {
            this.isDisabled = isDisabled;
            // The view's map is stored as given, replacing the copy made in init; getOverrides
            // then returns this map.
            this.overrides = overrides;
        }
    }
}
