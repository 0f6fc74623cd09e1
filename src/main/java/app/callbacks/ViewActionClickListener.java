/*
 * Routes a click by tag to a target object that is stored as a context-menu listener and cast back
 * to its real type. The tags cover skipping to the next episode, delegating to the OTP fragment,
 * closing two detail screens with a split animation, showing a checksum dialog, signing out,
 * dismissing a dialog, clicking a browse header button, and finishing the payment screen. Tag 8 or
 * any other unlisted tag reaches the payment branch.
 */
package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.facebook.login.LoginManager;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.elvatia.R;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.payment.PaymentPaypal;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.splash.SplashActivity;
import com.elvatia.ui.streaming.StreamingetailsActivity;

import app.browse.BrowseHeaderHolder;
import app.dialogs.DialogHost;
import home.HomeFragment2;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class ViewActionClickListener implements View.OnClickListener {
   public final int tag;
   /**
    * Each branch casts this field to a concrete class, so the tag and the object's real class must
    * agree or a ClassCastException follows.
    */
   public final View.OnCreateContextMenuListener listener;

   public ViewActionClickListener(View.OnCreateContextMenuListener listener, int tag) {
      this.tag = tag;
      this.listener = listener;
   }

   @Override
   public final void onClick(View view) {
      View.OnCreateContextMenuListener target = this.listener;
      switch (this.tag) {
         // performClick reuses the next-episode button's own listener, so that logic stays in one
         // place.
         case 0:
            {
               int requestCode = EasyPlexMainPlayer.NO_REQUEST_CODE;
               ((EasyPlexMainPlayer) target).binding.nextEpisodeButton.performClick();
               return;
            }
         case 1:
            OtpPhoneFragment.o((OtpPhoneFragment) target, view);
            return;
         // overridePendingTransition takes effect only right after the screen starts to close, so
         // it must follow onBackPressed.
         case 2:
            {
               int requestCode = StreamingetailsActivity.REQUEST_CODE;
               StreamingetailsActivity activity = (StreamingetailsActivity) target;
               activity.onBackPressed();
               activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
               return;
            }
         case 3:
            ((DialogHost) target).showDialog("checksum_clipboard_dialog");
            return;
         // Signs out in several places before returning to the splash screen. The Google client
         // sign-out and the server logout run asynchronously; the server call runs on the IO
         // scheduler and delivers its result on the main thread. The Facebook logout, the config
         // clears, and the history and resume clears run immediately.
         case 4:
            {
               HomeFragment2 fragment = (HomeFragment2) target;
               fragment.googleSignInClient.signOut()
                     .addOnCompleteListener(fragment.requireActivity(), new android.support.v4.media.session.g_2(9));
               fragment.profileRepository.repository.logout().subscribeOn(Schedulers.io())
                     .observeOn(AndroidSchedulers.mainThread()).subscribe(new HomeFragment2.NoOpAuthObserver());
               LoginManager.getInstance().logOut();
               fragment.adConfig.clear();
               fragment.featureFlags.clear();
               fragment.appConfig.clear();
               fragment.analyticsConfig.clear();
               fragment.moviesViewModel.clearHistory();
               fragment.moviesViewModel.clearResumes();
               // Starting splash before finishing the hosting activity drops the home screen, so
               // the user is not returned to it afterwards.
               fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
               fragment.requireActivity().finish();
               return;
            }
         case 5:
            {
               int showCount = HomeFragment2.adShowCount;
               ((Dialog) target).dismiss();
               return;
            }
         // Delegates to the header button's own listener.
         case 6:
            {
               ((BrowseHeaderHolder) target).binding.button.performClick();
               return;
            }
         case 7:
            {
               int requestCode = MovieDetailsActivity.REQUEST_CODE;
               MovieDetailsActivity activity = (MovieDetailsActivity) target;
               activity.onBackPressed();
               activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
               return;
            }
         // Tag 8 and any tag not listed above finish the payment screen.
         default:
            {
               int code = PaymentPaypal.DEFAULT_CODE;
               ((PaymentPaypal) target).finish();
               return;
            }
      }
   }
}
