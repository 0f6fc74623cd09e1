/*
 * Holds direct references to the views of the live-streaming details layout, so screen code can
 * fill and wire them without doing its own lookups. The constructor finds each view by id under
 * the given root and then tags the root with this binding. inflate builds the layout and returns
 * the binding created for it. The layout has no variables, so every data-binding hook is empty or
 * answers false. Nothing is bound automatically, and all content is set by callers through the
 * fields.
 */
package app.player.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvatia.R;

/** Binding of layout activity_streaming_details (the live-streaming details screen; no variables). */
public class StreamingDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final View contentLayout;
    @NonNull
    public final ImageView backdropImage;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView premiumBadge;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final TextView viewsText;
    @NonNull
    public final TextView overviewText;
    /** The related channels (channels of the same genre). */
    public final androidx.recyclerview.widget.RecyclerView relatedList;
    @NonNull
    public final LinearLayout playButton;
    @NonNull
    public final LinearLayout watchlistButton;
    @NonNull
    public final ImageView favoriteImage;
    /** The same watch-list icon under the name the details observer uses. */
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final LinearLayout shareButton;
    @NonNull
    public final LinearLayout reportButton;
    @NonNull
    public final LinearLayout adLayout;
    @NonNull
    public final FrameLayout bannerLayout;
    @NonNull
    public final LinearLayout nativeAdLayout;
    @NonNull
    public final FrameLayout nativeAdContainer;

    public StreamingDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observable local fields. Zero means no field is ever
        // watched, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // findViewById returns null when the layout has no view with that id, so a field here is
        // non-null only if the layout really contains that id.
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.backdropImage = root.findViewById(R.id.backdrop_image);
        this.backButton = root.findViewById(R.id.back_button);
        this.premiumBadge = root.findViewById(R.id.premium_badge);
        this.titleText = root.findViewById(R.id.title_text);
        this.genreText = root.findViewById(R.id.genre_text);
        this.viewsText = root.findViewById(R.id.views_text);
        this.overviewText = root.findViewById(R.id.overview_text);
        this.relatedList = root.findViewById(R.id.related_list);
        this.playButton = root.findViewById(R.id.play_button);
        this.watchlistButton = root.findViewById(R.id.watchlist_button);
        this.favoriteImage = root.findViewById(R.id.favorite_image);
        // Copies the reference instead of looking it up again, so both names point at one view
        // object. It has to come after the favoriteImage lookup to receive that view.
        this.favoriteIcon = this.favoriteImage;
        this.shareButton = root.findViewById(R.id.share_button);
        this.reportButton = root.findViewById(R.id.report_button);
        this.adLayout = root.findViewById(R.id.ad_layout);
        this.bannerLayout = root.findViewById(R.id.banner_layout);
        this.nativeAdLayout = root.findViewById(R.id.native_ad_layout);
        this.nativeAdContainer = root.findViewById(R.id.native_ad_container);
        // Tags the root with this binding, so DataBindingUtil.getBinding on that view returns this
        // object.
        setRootTag(root);
    }

    @NonNull
    public static StreamingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates activity_streaming_details against root. When attachToRoot is false, root only
        // supplies layout params and the caller adds the view itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_streaming_details, root, attachToRoot);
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
