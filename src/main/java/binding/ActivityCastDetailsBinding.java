/*
 * Holds typed references to the cast-details layout's views, each found once by id in the
 * constructor. The ViewDataBinding hooks report no variables and no pending work, so the binding
 * never rebinds anything; the screen reads and fills the view fields itself.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout activity_cast_details (a cast member's details and filmography); it binds no variables. */
public class ActivityCastDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar loadingIndicator;
    @NonNull
    public final ScrollView contentContainer;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView departmentText;
    @NonNull
    public final TextView genderText;
    @NonNull
    public final TextView viewsText;
    @NonNull
    public final TextView biographyText;
    @NonNull
    public final ImageView primaryAction;
    @NonNull
    public final ImageView secondaryAction;
    @NonNull
    public final ImageView moreAction;
    @NonNull
    public final RecyclerView filmographyList;

    public ActivityCastDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 0 is the number of observable fields tracked; with none, nothing here asks for
        // a rebind.
        super(bindingComponent, root, 0);
        // Each lookup expects its id in activity_cast_details; findViewById gives null for an id
        // the layout lacks.
        this.loadingIndicator = root.findViewById(R.id.loading_indicator);
        this.contentContainer = root.findViewById(R.id.content_container);
        this.profileImage = root.findViewById(R.id.profile_image);
        this.nameText = root.findViewById(R.id.name_text);
        this.departmentText = root.findViewById(R.id.department_text);
        this.genderText = root.findViewById(R.id.gender_text);
        this.viewsText = root.findViewById(R.id.views_text);
        this.biographyText = root.findViewById(R.id.biography_text);
        this.primaryAction = root.findViewById(R.id.primary_action);
        this.secondaryAction = root.findViewById(R.id.secondary_action);
        this.moreAction = root.findViewById(R.id.more_action);
        this.filmographyList = root.findViewById(R.id.filmography_list);
        // Tags the root so DataBindingUtil.getBinding(root) can return this binding later.
        setRootTag(root);
    }

    @NonNull
    public static ActivityCastDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached; the caller attaches the returned root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_cast_details, null, false);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false because no expression is bound, so executePendingBindings has nothing to
        // run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false tells the caller the variable id is unknown to this layout.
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
