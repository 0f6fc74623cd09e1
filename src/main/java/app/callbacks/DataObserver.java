/*
 * A LiveData observer that sends each change, by its stored kind, to the screen or view held as
 * target. Kind 0 restores the player's resume position. Kinds 4 and 7+ push lists into adapters.
 * Kind 5 swaps the cast filmography observer and submits a paged list. Kind 6 toggles the
 * favourite button. Kinds 1 to 3 forward to static PayPal view handlers. The target and value must
 * match the types each kind casts to.
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.elvatia.R;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.media.Resume;
import com.elvatia.ui.casts.CastDetailsActivity;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.search.DiscoverFragment;
import com.elvatia.ui.search.SearchAdapter;

import bindings.ItemsBinding;
import app.settings.AppSettings;
import lists.ItemsAdapter;
import lists.ItemsFragment;
import models.FavoriteState;
import androidx.paging.PagedList;
import app.playback.PlaybackParams;
import model.MediaListResponse;
import app.ui.listeners.PlaybackLauncher;

import java.util.List;

public final class DataObserver implements Observer {
    /**
     * Any value other than 0 to 6 falls to the default branch, which expects an ItemsFragment
     * target and a List value.
     */
    public final int kind;
    public final Object target;

    public DataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object t) {
        Object c = target;
        switch (kind) {
            case 0: {
                final Resume response = ((Resume) (t));
                BasePlayerActivity player = (EasyPlexMainPlayer) c;
                // A null resume leaves the player where it is: no seek happens at all.
                if (response != null) {
                    if (response.getMediaId() != null) {
                        // The saved position is used only when it belongs to the media now playing
                        // and was stored by this device. A resume from another device or for other
                        // media restarts at 0.
                        if ((response.getMediaId()).equals(((PlaybackParams) player.getController()).getMediaId())
                                && PlaybackLauncher.getDeviceId(player).equals(response.getDeviceId())) {
                            // The position is narrowed with intValue() before seeking, and a
                            // negative value is clamped to the start. For example, -5 seeks to 0L
                            // and 120000 seeks to 120000.
                            if ((response.getPosition().intValue()) < 0) {
                                player.mediaPlayer.seekTo(0L);
                            } else {
                                player.mediaPlayer.seekTo((response.getPosition().intValue()));
                            }
                        } else {
                            player.mediaPlayer.seekTo(0L);

                        }
                    } else {
                        // A resume with no media id cannot be matched, so playback restarts at 0.
                        player.mediaPlayer.seekTo(0L);
                    }
                }

                break;
            }
            case 1:
                // Kinds 1 to 3 cast the value to the type each static handler takes and pass the
                // target along unchanged.
                PYPLHomeActivity.G((PYPLHomeActivity) c, (Boolean) t);
                break;
            case 2:
                PayPalExpandedCartDetails.k((PayPalExpandedCartDetails) c, ((ContingencyEventsModel) t));
                break;
            case 3:
                ShippingView.s((ShippingView) c, ((ShippingAddress) t));
                break;
            case 4: {
                // The adapter receives the new items, the fragment's activity and its settings
                // before notifyDataSetChanged, so the redraw sees all three. requireActivity
                // throws if the fragment is not attached.
                MediaListResponse result = (MediaListResponse) t;
                DiscoverFragment fragment = (DiscoverFragment) c;
                SearchAdapter adapter = fragment.searchAdapter;
                List<Media> list = result.getItems();
                FragmentActivity activity = fragment.requireActivity();
                AppSettings settings = fragment.appSettings;
                adapter.items = list;
                adapter.activity = activity;
                adapter.settings = settings;
                adapter.notifyDataSetChanged();
                break;
            }
            case 5: {
                PagedList suggested = ((PagedList) t);
                CastDetailsActivity receiver = ((CastDetailsActivity) c);
                // Every filmography observer owned by this activity is removed before a new one is
                // added. Without that, each change would stack another observer.
                receiver.viewModel.filmography.removeObservers(receiver);
                receiver.viewModel.filmography.observe(receiver,
                        new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.l_2(receiver, 3));
                receiver.moviesAdapter.submitList(suggested);
                break;
            }
            case 6: {
                FavoriteState model = ((FavoriteState) t);
                MovieDetailsActivity receiver1 = ((MovieDetailsActivity) c);
                // Only a value of 1 counts as favourite. Any other value, such as 0 or 2, clears
                // the flag and shows the add icon.
                if (model.getValue() == 1) {
                    receiver1.isFavorite = true;
                    receiver1.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                } else {
                    receiver1.isFavorite = false;
                    receiver1.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                }
                break;
            }
            default: {
                List t1 = ((List) t);
                ItemsFragment receiver2 = ((ItemsFragment) c);
                // The adapter is set on the list view before its items change, and the empty view
                // is attached last. An empty list then shows emptyView instead of a blank list.
                receiver2.binding.listView.setAdapter(receiver2.adapter);
                ItemsAdapter adapter = receiver2.adapter;
                FragmentActivity activity = receiver2.requireActivity();
                adapter.items = t1;
                adapter.activity = activity;
                adapter.notifyDataSetChanged();
                ItemsBinding binding = receiver2.binding;
                binding.listView.setEmptyView(binding.emptyView);
                break;
            }
        }
    }
}
