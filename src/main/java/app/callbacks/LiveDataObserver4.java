/*
 * A single LiveData observer whose kind, fixed at construction, selects how each new value is
 * handled. Both value and target are cast to the types that branch expects. Kinds 0 and 4 deliver
 * paged lists to adapters, and kind 0 also sets up a horizontal layout for the comments list.
 * Kinds 1, 2 and 3, and any other kind, forward the value to the target's static handler.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.paypal.android.platform.authsdk.captcha.analytics.CaptchaAnalyticsViewModel;
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaEvent;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalProfileInfoView;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer$CommentsLoader;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer$CommentsLoader$CommentsObserver;

import java.util.List;

import androidx.paging.PagedList;
import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;
import listing.ListLoader;

public final class LiveDataObserver4 implements Observer {
    public final int kind;
    public final Object target;

    public LiveDataObserver4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                PagedList listContent = (PagedList) value;
                EasyPlexMainPlayer$CommentsLoader loader = ((EasyPlexMainPlayer$CommentsLoader$CommentsObserver) target).outer;
                // A null page list skips layout and submission. The adapter is still attached
                // below, so the view gets it either way.
                if (listContent != null) {
                    BasePlayerActivity activity = loader.player;
                    // A non-reversed horizontal LinearLayoutManager lays the comments out in a
                    // single row.
                    activity.binding.commentsRecyclerView.setLayoutManager(new LinearLayoutManager(
                        activity, LinearLayoutManager.HORIZONTAL, false));
                    EasyPlexMainPlayer player = loader.player;
                    player.binding.commentsRecyclerView.addItemDecoration(new GridSpacingItemDecoration(
                        1, PlaybackLauncher.dpToPx(player, 0)));
                    player.commentAdapter.submitList(listContent);
                }
                EasyPlexMainPlayer player = loader.player;
                player.binding.commentsRecyclerView.setAdapter(player.commentAdapter);
                break;
            }
            case 1:
                CaptchaAnalyticsViewModel.b((CaptchaAnalyticsViewModel) target, (CaptchaEvent) value);
                break;
            case 2:
                PayPalPoliciesAndRightsLinkView.s((PayPalPoliciesAndRightsLinkView) target,
                    (Boolean) value);
                break;
            case 3:
                PayPalProfileInfoView.a((PayPalProfileInfoView) target, (UserState) value);
                break;
            case 4: {
                PagedList list = (PagedList) value;
                ((ListLoader) target).owner.adapter.submitList(list);
                break;
            }
            default:
                // Every kind not matched above lands here, including negative kinds, so value must
                // be a List and target the type cast here.
                PayPalShippingMethodsInfoView.a((PayPalShippingMethodsInfoView) target, (List) value);
                break;
        }
    }
}
