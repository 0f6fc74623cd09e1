/*
 * Shows a native ad in one of four detail screens once the ad SDK delivers it. The callback
 * inflates the unified ad layout and registers each asset view with the NativeAdView. It then
 * copies the ad's headline, media, body, button text, icon, price, store, rating and advertiser
 * into those views and attaches the ad. Finally it swaps the view into the nativeAdContainer of
 * the binding that matches the activity's class. Only that one binding is read, so the others may
 * be null. If the activity is going away, the ad is destroyed instead of shown.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.player.binding.AnimeDetailsBinding;
import app.player.binding.MovieDetailsBinding;
import app.player.binding.ValleVoBinding;
import app.player.binding.StreamingDetailsBinding;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.elvatia.R;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.elvatia.ui.streaming.StreamingetailsActivity;

import java.util.Objects;

public final class NativeAdLoader implements NativeAd.OnNativeAdLoadedListener {

    public final Activity activity;
    public final MovieDetailsBinding movieBinding;
    public final ValleVoBinding serieBinding;
    public final AnimeDetailsBinding animeBinding;
    public final StreamingDetailsBinding streamingBinding;

    public NativeAdLoader(
            final Activity activity,
            final MovieDetailsBinding movieBinding,
            final ValleVoBinding serieBinding,
            final AnimeDetailsBinding animeBinding,
            final StreamingDetailsBinding streamingBinding
    ) {
        this.activity = activity;
        this.movieBinding = movieBinding;
        this.serieBinding = serieBinding;
        this.animeBinding = animeBinding;
        this.streamingBinding = streamingBinding;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {

        // An ad that arrives after the activity is destroyed, finishing or being recreated for a
        // configuration change is not shown; the else branch destroys it instead.
        if (
                !this.activity.isDestroyed()
                        && !this.activity.isFinishing()
                        && !this.activity.isChangingConfigurations()
        ) {
            // Inflated with a null parent, so the view has no layout params until addView attaches
            // it to a container below.
            NativeAdView adView = (NativeAdView) this.activity.getLayoutInflater().inflate(R.layout.ad_unified, null);


            // Set the media view.
            adView.setMediaView(adView.findViewById(R.id.ad_media));

            // Set other ad assets.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());

            // Media content is required; an ad without it fails here with a NullPointerException
            // before anything is attached.
            adView.getMediaView().setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));

            if (nativeAd.getBody() == null) {
                // Missing optional text assets are made INVISIBLE, which keeps their space, so the
                // ad card keeps the same shape.
                Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
            }

            if (nativeAd.getCallToAction() == null) {
                Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            if (nativeAd.getIcon() == null) {
                // The icon is the only asset set to GONE when absent, so its space collapses
                // rather than leaving a gap.
                Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
            } else {
                ((ImageView) Objects.requireNonNull(adView.getIconView())).setImageDrawable(
                        nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getPrice() == null) {
                Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
            }

            if (nativeAd.getStore() == null) {
                Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            }

            if (nativeAd.getStarRating() == null) {
                Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar) Objects.requireNonNull(
                        adView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.getAdvertiser() == null) {
                Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
            } else {
                ((TextView) Objects.requireNonNull(adView.getAdvertiserView())).setText(
                        nativeAd.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Called after every asset view is registered and filled, so the ad is bound to the
            // finished view.
            adView.setNativeAd(nativeAd);

            // removeAllViews runs first, so a newly loaded ad replaces the previous one instead of
            // stacking. An activity of any other class leaves the built view unattached.
            if (this.activity instanceof MovieDetailsActivity) {
                this.movieBinding.nativeAdContainer.removeAllViews();
                this.movieBinding.nativeAdContainer.addView(adView);
            } else if (this.activity instanceof ValleVoActivity) {
                this.serieBinding.nativeAdContainer.removeAllViews();
                this.serieBinding.nativeAdContainer.addView(adView);
            } else if (this.activity instanceof AnimeDetailsActivity) {
                this.animeBinding.nativeAdContainer.removeAllViews();
                this.animeBinding.nativeAdContainer.addView(adView);
            } else if (this.activity instanceof StreamingetailsActivity) {
                this.streamingBinding.nativeAdContainer.removeAllViews();
                this.streamingBinding.nativeAdContainer.addView(adView);
            }
        } else {
            nativeAd.destroy();
        }
    }

}
