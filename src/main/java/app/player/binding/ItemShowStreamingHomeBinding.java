/*
 * Holds the four views of one live-stream item, found once by id from the given root. It registers
 * no observables and binds no variables, so nothing here changes a view after construction.
 */
package app.player.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout item_show_streaming_home (one live stream of a home row; no variables). */
public class ItemShowStreamingHomeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageButton moreButton;

    public ItemShowStreamingHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root itself is the item's layout; a root that is not a LinearLayout throws
        // ClassCastException.
        this.rootLayout = (LinearLayout) root;
        this.image = root.findViewById(R.id.image);
        this.title = root.findViewById(R.id.title);
        this.moreButton = root.findViewById(R.id.more_button);
        // Tags the root so the library can map the view back to this binding.
        setRootTag(root);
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
