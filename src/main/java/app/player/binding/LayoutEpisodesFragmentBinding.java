/*
 * Holds the episodes screen's container, season spinner and episodes list, each found once by id
 * from the inflated root. The adapter is kept in a plain public field, not a data-binding
 * variable. Assigning it neither registers an observer nor requests a rebind, and executeBindings
 * does nothing with it.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.elvatia.R;

import app.seasons.MediaSourceGroup;

/** Binding of layout layout_episodes_fragment (the anime episodes list; variable episodesAdapter). */
public class LayoutEpisodesFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    /**
     * Typed to MediaSourceGroup, the item type this spinner holds.
     */
    @NonNull
    public final SmartMaterialSpinner<MediaSourceGroup> seasonSpinner;
    @NonNull
    public final RecyclerView episodesList;
    /** The episodes list's adapter (the season's paged episodes are submitted to it). */
    @Nullable
    public app.listeners.StreamDialogHelper episodesAdapter;

    public LayoutEpisodesFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares zero field slots, so nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.container = root.findViewById(R.id.container);
        this.seasonSpinner = root.findViewById(R.id.season_spinner);
        this.episodesList = root.findViewById(R.id.episodes_list);
        // Tags the root so DataBindingUtil can return this binding for the view later.
        setRootTag(root);
    }

    @NonNull
    public static LayoutEpisodesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates layout_episodes_fragment and returns the binding the data-binding library
        // creates for it.
        return DataBindingUtil.inflate(inflater, R.layout.layout_episodes_fragment, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
