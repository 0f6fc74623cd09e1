/*
 * Holds the views of one live-channel row so an adapter can fill in the logo, name and badge
 * without repeated lookups. DataBindingUtil.inflate builds the binding from the row layout, and
 * the constructor resolves the children once. Because nothing is bound, the lifecycle overrides
 * stay empty.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;
import com.mikhaellopez.circularimageview.CircularImageView;

/** Binding of layout item_streaming (one live channel: round logo, name, VIP badge; no variables). */
public class ItemStreamingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CircularImageView avatar;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    public ItemStreamingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root itself serves as the container. The cast therefore needs the layout's top
        // element to be a LinearLayout, and any other root throws ClassCastException when the
        // binding is created.
        this.container = (LinearLayout) root;
        this.avatar = root.findViewById(R.id.avatar);
        this.title = root.findViewById(R.id.title);
        this.subtitle = root.findViewById(R.id.subtitle);
        setRootTag(root);
    }

    @NonNull
    public static ItemStreamingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adapters pass the parent with attachToRoot false so that the RecyclerView adds the row
        // itself.
        return DataBindingUtil.inflate(inflater, R.layout.item_streaming, root, attachToRoot);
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
