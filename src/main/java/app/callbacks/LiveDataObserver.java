/*
 * One LiveData observer class shared by several screens: the constructor stores a type code and a
 * target, and onChanged casts both the target and the emitted value according to that code. Type 0
 * refills the player's source-group spinner from a Media, types 3 and 4 push items or comments
 * into an anime details screen's adapters, and types 1, 2 and every other code forward the value
 * to static methods of three checkout view classes. A type that does not match the target's class
 * fails with ClassCastException when the first value arrives.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.data.model.CurrencyConversionType;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import app.listeners.AnimeLoadCallback;
import app.seasons.MediaSourceGroup;
import app.results.ItemsResult;
import app.model.MediaSource;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class LiveDataObserver implements Observer {
    /**
     * Selects the branch in onChanged and must agree with the runtime class of target and of the
     * values emitted.
     */
    public final int type;
    /**
     * Untyped receiver: a player activity, a checkout view, an AnimeDetailsActivity or an
     * AnimeLoadCallback, depending on type.
     */
    public final Object target;

    public LiveDataObserver(Object obj, int i) {
        type = i;
        target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {

            case 0:
                Media media = (Media) obj;
                int SUCCESS = EasyPlexMainPlayer.NO_REQUEST_CODE;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) target;
                Objects.requireNonNull(easyPlexMainPlayer);
                List<MediaSourceGroup> mediaSourceGroups = media.getSourceGroups();

                // Groups named exactly "Specials" are removed through the iterator, which avoids
                // ConcurrentModificationException but requires the list returned by
                // getSourceGroups to support removal.
                Iterator<MediaSourceGroup> iterator = mediaSourceGroups.iterator();
                while (iterator.hasNext()) {
                    MediaSourceGroup mediaSourceGroup = iterator.next();
                    if (mediaSourceGroup.getName().equals("Specials")) {
                        iterator.remove();
                    }
                }

                // The spinner gets the list after removal, so its positions count only the
                // remaining groups.
                easyPlexMainPlayer.binding.sourceGroupSpinner.setItem(mediaSourceGroups);
                // Restores the player's saved playbackIndex as the selection, then installs a
                // listener that holds the same Media.
                easyPlexMainPlayer.binding.sourceGroupSpinner.setSelection(easyPlexMainPlayer.playbackIndex);
                easyPlexMainPlayer.binding.sourceGroupSpinner.setOnItemSelectedListener(new PlayerSpinnerListener(easyPlexMainPlayer, media));
                break;
            case 1:
                // Casts the value to CurrencyConversionType and passes it, with the target view,
                // to that view class's static method.
                PayPalCurrencyConversionView.i((PayPalCurrencyConversionView) target, (CurrencyConversionType) obj);
                break;
            case 2:
                // Casts the value to Boolean; an emitted null reaches the view method as null.
                PayPalTopBannerView.e((PayPalTopBannerView) target, (Boolean) obj);

                break;

            case 3:
                ((AnimeDetailsActivity) target).itemsAdapter.submitItems(((ItemsResult) obj).getItems());
                break;
            case 4:
                MediaSource mediaSource = (MediaSource) obj;
                AnimeLoadCallback animeLoadCallback = (AnimeLoadCallback) target;
                AnimeDetailsActivity animeDetailsActivity = animeLoadCallback.activity;
                // The case 4 target is the callback wrapper. The reloaded comments replace the
                // adapter's list.
                animeDetailsActivity.commentsAdapter.setData(mediaSource.getComments(), animeDetailsActivity, animeDetailsActivity.userInfo, animeDetailsActivity.config);
                break;

            default:
                // Any type outside 0 to 4 lands here and expects a String value and a
                // conversion-rate info view as target.
                PayPalConversionRateInfoView.e((PayPalConversionRateInfoView) target, (String) obj);

                break;
        }


    }
}
