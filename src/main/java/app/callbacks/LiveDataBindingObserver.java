/*
 * One LiveData observer serves several screens. An action code set at construction decides how
 * owner and each emitted value are cast. Code 0 fills the player's similar-titles row from a paged
 * list. Codes 1 to 4 pass owner and value to static methods on the owner's type. Any other code
 * submits a paged list to a genre fragment's adapter. An owner or value of the wrong type throws
 * ClassCastException at the cast.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.browse.MovieGenreSelectListener;
import androidx.paging.PagedList;
import com.elvatia.ui.player.activities.PlayerGenreSpinnerListener.GenreDetailSubscriber;
import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalPoliciesView;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.player.activities.PlayerDetailSubscriber;
import com.elvatia.ui.player.activities.PlayerGenreSpinnerListener;

public final class LiveDataBindingObserver implements Observer {
    public final int action;
    public final Object owner;

    /**
     * obj is stored as owner and i as action. Owner must be the type the chosen action casts to.
     */
    public LiveDataBindingObserver(Object obj, int i) {
        this.action = i;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object obj) {

        switch (this.action) {

            case 0:
                PagedList pagedList = (PagedList) obj;

                PlayerDetailSubscriber collector = (PlayerDetailSubscriber) this.owner;
                GenreDetailSubscriber binder = collector.binder;

                // For a null list, the layout manager, decoration and submitList are skipped, but
                // the adapter is still attached below.
                if (pagedList != null) {
                    BasePlayerActivity activity = binder.outer.callback.player;

                    // Orientation 0 is LinearLayoutManager.HORIZONTAL, which gives a single row
                    // that scrolls sideways without reversing.
                    activity.binding.similarList.setLayoutManager(new LinearLayoutManager(activity, 0, false));
                    PlayerGenreSpinnerListener loader = binder.outer;
                    BasePlayerActivity activity2 = loader.callback.player;

                    activity2.binding.similarList.addItemDecoration(new GridSpacingItemDecoration(1, PlaybackLauncher.dpToPx(activity2, 0)));
                    loader.callback.player.similarAdapter.submitList(pagedList);
                }
                // setAdapter runs on every emission, null or not, so the list has the
                // similar-titles adapter attached after the first update.
                EasyPlexMainPlayer activity3 = binder.outer.callback.player;

                activity3.binding.similarList.setAdapter(activity3.similarAdapter);
                return;
            case 1:
                WebViewFragment.m((WebViewFragment) this.owner, (Boolean) obj);
                return;
            case 2:
                PayPalContinueButton.f((PayPalContinueButton) this.owner, (ContingencyEventsModel) obj);
                return;
            case 3:
                AvailablePpBalanceView.g((AvailablePpBalanceView) this.owner, (Boolean) obj);
                return;
            case 4:
                PayPalPoliciesView.a((PayPalPoliciesView) this.owner, (UserState) obj);
                return;
            default:
                // Every action outside 0 to 4 lands here. A null list is ignored, and the adapter
                // keeps what it last showed.
                PagedList pagedList2 = (PagedList) obj;
                MovieGenreSelectListener listener = (MovieGenreSelectListener) this.owner;
                if (pagedList2 != null) {
                    listener.fragment.adapter.submitList(pagedList2);
                }
                return;
        }
    }
}
