/*
 * A LiveData observer that branches on kind. Kind 0 fills the player's horizontal episode list
 * from a paged list, reaching the player through the season-spinner subscriber chain. Kind 1 hands
 * a Boolean to AvailablePpBalanceView.b. Every other kind submits a paged list to the series
 * fragment's adapter.
 */
package app.callbacks;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.elvatia.ui.player.activities.PlayerSeasonSpinnerListener.SeasonDetailSubscriber;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.player.activities.PlayerEpisodeSubscriber;
import com.elvatia.ui.player.activities.PlayerSeasonSpinnerListener;

import app.browse.SeriesFragment.SeriesGenreSelectListener;
import androidx.paging.PagedList;
import app.ui.listeners.GridSpacingItemDecoration;
import app.ui.listeners.PlaybackLauncher;

public final class ViewObserver implements Observer {
    public final int kind;
    public final Object target;

    public ViewObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0: {
                PagedList data = ((PagedList) t);
                PlayerEpisodeSubscriber receiver = ((PlayerEpisodeSubscriber) target);
                SeasonDetailSubscriber binder = receiver.binder;
                // With data present, a horizontal LinearLayoutManager and a
                // GridSpacingItemDecoration are installed and the list is submitted. RecyclerView
                // appends decorations, so each non-null change adds one more.
                if (data != null) {
                    BasePlayerActivity host = binder.outer.binder.player;
                    host.binding.episodeList.setLayoutManager(new LinearLayoutManager(host, RecyclerView.HORIZONTAL, false));
                    PlayerSeasonSpinnerListener step = binder.outer;
                    BasePlayerActivity stepHost = step.binder.player;
                    stepHost.binding.episodeList.addItemDecoration(new GridSpacingItemDecoration(1, PlaybackLauncher.dpToPx(stepHost, 0)));
                    step.binder.player.episodeAdapter.submitList(data);
                }
                // The episode adapter is attached whether or not data arrived, so a null change
                // still binds the list.
                EasyPlexMainPlayer player = binder.outer.binder.player;
                player.binding.episodeList.setAdapter(player.episodeAdapter);

                break;
            }
            case 1:
                AvailablePpBalanceView.b((AvailablePpBalanceView) target, ((Boolean) t));
                break;
            // Any kind other than 0 and 1 lands here.
            default: {
                PagedList data = ((PagedList) t);
                SeriesGenreSelectListener receiver = ((SeriesGenreSelectListener) target);
                receiver.fragment.adapter.submitList(data);
                break;
            }
        }
    }
}
