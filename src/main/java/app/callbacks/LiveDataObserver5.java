/*
 * Observer whose integer type, fixed at construction, picks how the owner and the LiveData value
 * are cast and handled. Type 0 fills the player's subtitle adapter with a stream link's tracks.
 * Type 1 passes a boolean to a static method of the owner's class. Types 2 and 3 submit paged
 * lists. Type 4 updates the password-reset form from a request resource. Any other type refreshes
 * the login token on an "expired" status.
 */
package app.callbacks;

import android.widget.Toast;

import app.ads.SubtitleAdapter;

import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalHomeBodyContainer;
import com.elvatia.ui.login.PasswordForget;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.settings.SettingsActivity;

import java.util.List;

public final class LiveDataObserver5 implements androidx.lifecycle.Observer {
    public final int type;
    public final Object owner;

    public LiveDataObserver5(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        Object obj = this.owner;
        // The type given at construction selects which owner and value this observer handles.
        switch (this.type) {
            case 0:
                app.model.StreamLink streamLink = (app.model.StreamLink) value;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) obj;
                // Dereferences the owner so a null owner fails here with NullPointerException.
                easyPlexMainPlayer.getClass();
                List<app.subtitles.SubtitleTrack> subtitleTracks = streamLink.getSubtitles();
                SubtitleAdapter subtitleAdapter = easyPlexMainPlayer.subtitleAdapter;
                EasyPlexMainPlayer easyPlexMainPlayer2 = easyPlexMainPlayer.selfReference;
                // The track list is replaced and the adapter notified; the listener becomes the
                // player's selfReference and the context the player itself.
                subtitleAdapter.items = subtitleTracks;
                subtitleAdapter.notifyDataSetChanged();
                subtitleAdapter.listener = easyPlexMainPlayer2;
                subtitleAdapter.context = easyPlexMainPlayer;
                return;
            case 1:
                boolean booleanValue = ((Boolean) value).booleanValue();
                PayPalHomeBodyContainer.c((PayPalHomeBodyContainer) obj, booleanValue);
                return;
            case 2:
                ((app.episode.ContentRepository) obj).submitList((androidx.paging.PagedList) value);
                return;
            case 3:
                androidx.paging.PagedList episodeListModel = (androidx.paging.PagedList) value;
                ((app.browse.CategorySelectListener) obj).fragment.adapter.submitList(episodeListModel);
                return;
            case 4:
                app.data.Resource resource = (app.data.Resource) value;
                PasswordForget passwordForget = (PasswordForget) obj;
                // Dereferences the owner so a null owner fails here with NullPointerException.
                passwordForget.getClass();
                // Only SUCCESS swaps the form for the success layout. Any other status shows a
                // short toast (0 is Toast.LENGTH_SHORT) and brings the form back. Both paths hide
                // the loader.
                if (resource.status == app.data.Resource.Status.SUCCESS) {
                    passwordForget.binding.formLayout.setVisibility(8);
                    passwordForget.binding.successLayout.setVisibility(0);
                    passwordForget.binding.loader.setVisibility(8);
                    return;
                }
                Toast.makeText(passwordForget, "No Email Match was found", 0).show();
                passwordForget.binding.loader.setVisibility(8);
                passwordForget.binding.formLayout.setVisibility(0);
                return;
            default:
                // Reached for type 5 and above and for any negative type.
                SettingsActivity settingsActivity = (SettingsActivity) obj;
                settingsActivity.getClass();
                // Only the exact status "expired" refreshes the token and starts observing
                // tokenResult; any other status does nothing.
                if (((models.StatusResponse) value).getStatus().equals("expired")) {
                    settingsActivity.loginViewModel.refreshToken();
                    settingsActivity.loginViewModel.tokenResult.observe(settingsActivity, new com.paypal.pyplcheckout.ui.feature.address.view.customview.a_2(settingsActivity, 3));
                    return;
                }
                return;
        }
    }
}
