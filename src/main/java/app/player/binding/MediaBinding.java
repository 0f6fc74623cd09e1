/*
 * Holds the views of one featured-carousel page and can be created in two ways. inflate goes
 * through DataBindingUtil, while bind wraps an already-inflated view by calling the constructor
 * directly with no binding component. Either way the six views are looked up once by id, and
 * nothing is observed.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/**
 * Binding of layout row_home_featured: one page of the home screen's featured carousel (backdrop,
 * title, its play button and its watchlist button with icon and label).
 */
public class MediaBinding extends ViewDataBinding {

    @NonNull
    public final ImageView featuredImage;
    @NonNull
    public final TextView featuredTitle;
    /**
     * The play button is a TextView, not a Button widget.
     */
    @NonNull
    public final TextView playButton;
    /**
     * The watchlist button is a container; its icon and label are the two views below, which are
     * updated separately.
     */
    @NonNull
    public final LinearLayout watchlistButton;
    @NonNull
    public final ImageView watchlistIcon;
    @NonNull
    public final TextView watchlistText;

    public MediaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.featuredImage = root.findViewById(R.id.featuredImage);
        this.featuredTitle = root.findViewById(R.id.featuredTitle);
        this.playButton = root.findViewById(R.id.play_button);
        this.watchlistButton = root.findViewById(R.id.watchlist_button);
        this.watchlistIcon = root.findViewById(R.id.watchlist_icon);
        this.watchlistText = root.findViewById(R.id.watchlist_text);
        setRootTag(root);
    }

    @NonNull
    public static MediaBinding bind(@NonNull View view) {
        // Builds a new binding on every call and tags the view again; findViewById returns null
        // for a missing id, so the view must be a row_home_featured root.
        return new MediaBinding(null, view);
    }

    @NonNull
    public static MediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates row_home_featured through the library, which returns the binding for that
        // layout.
        return DataBindingUtil.inflate(inflater, R.layout.row_home_featured, root, attachToRoot);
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
