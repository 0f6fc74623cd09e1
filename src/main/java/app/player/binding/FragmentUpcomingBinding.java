/*
 * Collects the upcoming titles screen's views, the app bar and toolbar, a loading bar, the
 * carousel's RecyclerView with its CircleIndicator2, and a container for a banner. Each is looked
 * up once by id when the binding is constructed from an already inflated root. The layout has no
 * variables, so the binding hooks do nothing.
 */
package app.player.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator2;

/** Binding of layout fragment_upcoming (the upcoming titles' carousel; no variables). */
public class FragmentUpcomingBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * CircleIndicator2 draws nothing until a caller attaches it to a RecyclerView and snap helper;
     * the binding only finds it.
     */
    @NonNull
    public final CircleIndicator2 indicator;

    @NonNull
    public final FrameLayout bannerContainer;

    public FragmentUpcomingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.appBarLayout = root.findViewById(R.id.app_bar_layout);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.indicator = root.findViewById(R.id.indicator);
        this.bannerContainer = root.findViewById(R.id.banner_container);
        // Tagging the root lets DataBindingUtil.getBinding return this instance for the view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables or observables, so executePendingBindings never has work to do.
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
