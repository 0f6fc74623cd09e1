/*
 * Gives the latest-episode screen direct references to its root layout, backdrop, title, overview,
 * play control and back control, each found once by id. inflate builds activity_episode_details
 * through DataBindingUtil, which returns this class for it. The play control is a LinearLayout and
 * the back control an ImageView, so click handling is attached to those views rather than to
 * Button widgets. The layout declares no variables, so the binding hooks are empty.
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

/** Binding of layout activity_episode_details (a latest episode's screen; no variables). */
public class EpisodeDetailsBinding extends ViewDataBinding {

    @NonNull public final LinearLayout rootLayout;
    @NonNull public final ImageView backdropImage;
    @NonNull public final TextView titleText;
    @NonNull public final TextView overviewText;
    @NonNull public final LinearLayout seriePlayButton;
    @NonNull public final ImageView backButton;

    /**
     * Every field depends on the layout keeping its id; findViewById returns null for an id
     * missing under root.
     */
    public EpisodeDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.rootLayout = root.findViewById(R.id.root_layout);
        this.backdropImage = root.findViewById(R.id.backdrop_image);
        this.titleText = root.findViewById(R.id.title_text);
        this.overviewText = root.findViewById(R.id.overview_text);
        this.seriePlayButton = root.findViewById(R.id.serie_play_button);
        this.backButton = root.findViewById(R.id.back_button);
        // Tagging the root lets DataBindingUtil.getBinding return this instance from the view.
        setRootTag(root);
    }

    public static EpisodeDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the new tree is added to root, which may
        // be null.
        return DataBindingUtil.inflate(inflater, R.layout.activity_episode_details, root, attachToRoot);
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
        // False because this layout declares no variable ids.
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
