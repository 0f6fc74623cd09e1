/*
 * Wraps the activity_firstlaunch layout: a ConstraintLayout root holding a list of languages and a
 * continue button. Callers either build it through inflate or get it from the view, and then reach
 * the two child views directly; the layout has no variables, so the binding hooks are inert.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;

/** Binding of layout activity_firstlaunch (no variables). */
public class ActivityFirstlaunchBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView languagesList;
    @NonNull
    public final Button continueButton;

    public ActivityFirstlaunchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root itself is the ConstraintLayout, so it is cast rather than looked up; a root of
        // any other type throws ClassCastException here.
        this.rootLayout = (ConstraintLayout) root;
        this.languagesList = root.findViewById(R.id.languages_list);
        this.continueButton = root.findViewById(R.id.continue_button);
        setRootTag(root);
    }

    @NonNull
    public static ActivityFirstlaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil; with attachToRoot true the new view is added to root,
        // with false root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_firstlaunch, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * The layout has no expressions, so there is never anything pending.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Rejects every variable id, because the layout declares none.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable fields exist, so no change can schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
