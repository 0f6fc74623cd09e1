/*
 * Routes a click to one of four actions chosen by kind: gating and requesting a media stream,
 * starting account verification, loading an anime, or opening settings from a dialog. The
 * constructor only stores its arguments, and all work happens in onClick. Each branch casts target
 * and payload to the types it expects, so a mismatched pair fails with ClassCastException when
 * clicked. Network calls in kinds 0 and 2 run on the io scheduler and hand their result to an
 * observer that holds the view holder.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.elvatia.R;
import com.elvatia.data.local.entity.Animes;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.auth.UserAuthInfo;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.users.PhoneAuthActivity;

import home.HomeFragment2;
import ui.browse.AnimeAdapter;
import ui.browse.AnimeOpenListener;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * One listener for four click kinds. The meaning of target and payload depends on kind, and each
 * branch casts them. Kind 0 needs a StreamViewHolder and a Media. Kind 1 needs a HomeFragment2 and
 * a UserAuthInfo. Kind 2 needs an AnimeViewHolder and an Animes. Any other kind needs a
 * ValleVoActivity and a Dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
   /**
    * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
    * to the default.
    */
   public final int kind;
    public final Object target;
     public final Object payload;

public ActionClickListener(int itemKind, Object item, Object dialog) {
        kind = itemKind;
        target = item;
        payload = dialog;
    }

    @Override
    public final void onClick(View view) {
        final Object item = target;
        final Object dialog = payload;
        switch (kind) {
            case 0: {
                PlayerMediaAdapter.MediaViewHolder viewHolder = (PlayerMediaAdapter.MediaViewHolder) item;
                final PlayerMediaAdapter adapter = viewHolder.owner;
                // Login gate: the toast appears only when the settings require login (value 1) and
                // there is no access token. Any other setting value, or a present token, goes on
                // to the request.
                if (adapter.settingsManager.getSettings().getStreamRequiresLogin() == 1 &&
                        adapter.authManager.getAuthInfo().getAccessToken() == null) {
                    Toast.makeText(adapter.context, R.string.you_must_be_logged_in_to_watch_the_stream,
                            Toast.LENGTH_SHORT).show();
                } else {
                    // The numeric media id is sent as a string, together with the settings' access
                    // key.
                    final String id = String.valueOf(((Media) dialog).getId());
                    final String auth = adapter.settingsManager.getSettings().accessKey;
                    // The io-scheduled request passes through m_2.c before PlayerStreamObserver,
                    // built on the same view holder, receives the result.
                    com.applovin.impl.sdk.ad.m_2.c(adapter.repository.apiService.getMediaStream(id, auth)
                            .subscribeOn(Schedulers.io()))
                            .subscribe(new PlayerStreamObserver(viewHolder));

                }
                break;
            }
            case 1: {
                final int showCount = HomeFragment2.adShowCount;
                final HomeFragment2 fragment2 = (HomeFragment2) item;
                // Checks run in order and the first match wins. An already verified account (1)
                // only gets a toast, and phone mode 1 takes precedence over email verification.
                // Email verification runs only when it is on and verification is not disabled; if
                // nothing matches, the click does nothing.
                if (((UserAuthInfo) (dialog)).getVerified() == 1) {
                    Toast.makeText(fragment2.requireActivity(), R.string.your_account_is_already_verified, Toast.LENGTH_SHORT).show();
                } else if (fragment2.appConfig.getSettings().getPhoneAuthMode() == 1) {
                    Intent intent = new Intent(fragment2.requireActivity(), PhoneAuthActivity.class);
                    fragment2.startActivity(intent);
                    // The hosting activity is finished after phone auth starts, so going back does
                    // not return to it.
                    fragment2.requireActivity().finish();
                } else if (fragment2.appConfig.getSettings().getDisableVerification() != 1 && fragment2.appConfig.getSettings().getEmailVerification() == 1) {
                    fragment2.showEmailVerifyDialog();
                }

                break;
            }
            case 2: {
                AnimeAdapter.AnimeViewHolder viewHolder = (AnimeAdapter.AnimeViewHolder) item;
                // Fetches the anime by id off the main thread and delivers it on the main thread
                // to AnimeOpenListener, which holds the view holder.
                viewHolder.owner.repository.getAnime(((Animes) (dialog)).getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AnimeOpenListener(viewHolder));
                break;
            }
            default: {

                final int i = ValleVoActivity.counter;
                final ValleVoActivity activity = (ValleVoActivity) item;
                Intent intent = new Intent(activity, SettingsActivity.class);
                // Settings is started before the dialog is dismissed; the payload must be a
                // Dialog.
                activity.startActivity(intent);
                ((Dialog) dialog).dismiss();
                break;
            }

        }
    }
}
