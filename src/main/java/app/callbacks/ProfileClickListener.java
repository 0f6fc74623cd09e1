/*
 * Handles clicks by a tag chosen at construction. Tag 0 hides the player's skip button. Tag 1
 * hands the fragment and the clicked view to a static method on the OTP phone fragment. Any other
 * tag opens a profile screen from the home fragment, picked by an app setting.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.profile.EditProfileActivity;
import com.elvatia.ui.users.UserProfiles;

import home.HomeFragment2;

public final class ProfileClickListener implements View.OnClickListener {
   public final int tag;
   public final Object target;

   public ProfileClickListener(Object target, int tag) {
      this.tag = tag;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch (this.tag) {
         case 0:
            {
               int requestCode = EasyPlexMainPlayer.NO_REQUEST_CODE;
               ((EasyPlexMainPlayer) target).binding.skipButton.setVisibility(View.GONE);
               return;
            }
         case 1:
            OtpPhoneFragment.p((OtpPhoneFragment) target, view);
            return;
         // Every tag other than 0 and 1 lands here, so a mismatched target shows up as a
         // ClassCastException on HomeFragment2.
         default:
            {
               HomeFragment2 fragment = (HomeFragment2) target;
               // A profile-selection value of exactly 1 opens UserProfiles; any other value, 0
               // included, opens EditProfileActivity.
               if (fragment.appConfig.getSettings().getProfileSelection() == 1) {
                  fragment.requireActivity().startActivity(new Intent(fragment.requireActivity(), UserProfiles.class));
               } else {
                  fragment.requireActivity()
                        .startActivity(new Intent(fragment.requireActivity(), EditProfileActivity.class));
               }
               return;
            }
      }
   }
}
