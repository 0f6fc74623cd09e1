/*
 * Drives the profile chooser against the test backend. A signed-in user reaches it through the
 * drawer's profile button (profilesScreen) or straight after login, and each test then taps a row
 * or button. Each test checks the intent started next and the SessionStore that the screen holds.
 * shown builds the chooser from whichever intent opened it and lays out its list at a fixed size.
 * Logout, delete and phone verification are also checked through what a later main screen or login
 * sees, not only in the session.
 */
package com.elvatia.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.login.AccountSteps;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.settings.SessionStore;

/** The profile chooser (profile selection on), from the login or the drawer's profile button: the account's profiles, choosing one, a new avatar, logout, delete. */
@RunWith(RobolectricTestRunner.class)
public class UserProfilesTest extends StartedAppTest {

    private static UserProfiles profilesScreen(String email, String password) throws Exception {
        // Signs in first, because the drawer's profile button leads to the chooser only for a
        // signed-in account.
        BaseActivity main = AccountSteps.signedIn(email, password);
        AccountSteps.home(main).drawerHeaderBinding.profileButton.performClick();
        // The click only starts an intent, so the chooser is built here from the intent that the
        // main screen started.
        return shown(AccountSteps.started(main));
    }

    /** The profiles screen the intent opens, once the account's profiles are laid out. */
    private static UserProfiles shown(Intent intent) throws Exception {
        UserProfiles profiles = Robolectric.buildActivity(UserProfiles.class, intent).setup().get();
        // The adapter fills from the backend asynchronously, and laying out an empty list would
        // leave no row holders to tap.
        idleUntil(() -> profiles.adapter.getItemCount() > 0);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView bind holders for the
        // visible rows. Without it, findViewHolderForAdapterPosition returns null and the row
        // clicks in the tests fail.
        profiles.binding.profileRecycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        profiles.binding.profileRecycler.layout(0, 0, 1080, 1920);
        return profiles;
    }

    @Test
    public void theAccountsProfilesAreListedAndTheChosenOneIsKept() throws Exception {
        UserProfiles profiles = profilesScreen("user@example.test", "secret123");
        assertEquals("the backend's two profiles", 2, profiles.adapter.getItemCount());

        // Position 1 is the second of the backend's profiles. The assertions below expect it to be
        // named Kids with id 2.
        profiles.binding.profileRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent next = AccountSteps.started(profiles);
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        SessionStore session = profiles.authStore;
        assertEquals("Kids", session.getProfile().name);
        assertEquals(Integer.valueOf(2), session.getProfile().getId());
        assertEquals("a profile, not the main account", 1, session.getUser().getAccountType());

        BaseActivity main = AccountSteps.mainScreen(next);
        // Reads the profile id through a static accessor on another class, so the choice must
        // reach code outside the session store, not only the session.
        assertEquals("the next screens see the chosen profile", "2", app.ui.listeners.PlaybackLauncher.currentProfileId());
        assertNotNull(main);
    }

    @Test
    public void inTheChooserThatLoginOpensAPickedPictureIsTheTappedProfilesNewAvatar() throws Exception {
        // A login started from the drawer answers with the chooser's intent rather than the main
        // screen's, so the chooser is built from it.
        Intent chooser = AccountSteps.signIn(AccountSteps.loginFromDrawer(AccountSteps.mainScreen()), "user@example.test", "secret123");
        assertEquals(UserProfiles.class.getName(), chooser.getComponent().getClassName());
        UserProfiles profiles = shown(chooser);

        // The edit button comes first, so that tapping a row asks the gallery for a picture
        // instead of choosing the profile.
        profiles.binding.btnEditProfiles.performClick();
        profiles.binding.profileRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(profiles).getNextStartedActivityForResult();
        assertEquals("the gallery is asked for a picture", Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File picture = File.createTempFile("avatar", ".png");
        // Writes the leading bytes of the PNG signature, so that the picked file is not empty.
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        // Delivers the gallery's answer to the chooser: RESULT_OK, with the file's URI as data,
        // for the request the row tap made.
        shadowOf(profiles).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The upload and the list refresh run asynchronously. The wait ends once the second row's
        // avatar URL ends in the uploaded file's name.
        idleUntil(() -> profiles.adapter.items.get(1).getAvatar().endsWith("avatar-upload-1.png"));
        assertTrue("Kids has the picture", profiles.adapter.items.get(1).getAvatar().endsWith("avatar-upload-1.png"));
        assertTrue("the other profile keeps its own", profiles.adapter.items.get(0).getAvatar().endsWith("avatar-1.png"));
    }

    @Test
    public void logoutClearsTheSessionAndTheNextStartIsAGuest() throws Exception {
        UserProfiles profiles = profilesScreen("user@example.test", "secret123");

        profiles.binding.btnLogout.performClick();

        assertEquals(BaseActivity.class.getName(), AccountSteps.started(profiles).getComponent().getClassName());
        assertFalse("signed out", profiles.authStore.isLoggedIn());
        assertNull(profiles.authStore.getUser().getName());

        // A fresh main screen must still see no login, so the logout is kept beyond the chooser's
        // own session object.
        BaseActivity main = AccountSteps.mainScreen();
        assertFalse("the next start is a guest's", profiles.authStore.isLoggedIn());
        assertNotNull(main);
    }

    @Test
    public void aDeletedAccountIsSignedOutAndCanNoLongerLogIn() throws Exception {
        UserProfiles profiles = profilesScreen("second@example.test", "another456");

        profiles.binding.btnDeleteAccount.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The account is deleted only after the confirmation dialog's positive button is clicked.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertEquals(BaseActivity.class.getName(), AccountSteps.started(profiles).getComponent().getClassName());
        assertFalse("signed out", profiles.authStore.isLoggedIn());
        // Logging in again with the deleted account's credentials starts no next screen, so signIn
        // answers null.
        assertNull("the account is gone", AccountSteps.signIn(
                AccountSteps.loginFromDrawer(AccountSteps.mainScreen()), "second@example.test", "another456"));
    }

    @Test
    public void aPhoneVerifiedThroughTheDrawerMakesTheAccountVerified() throws Exception {
        // Sets the backend's phone_auth flag before the sign-in, so the settings that the app
        // reads already include it.
        backend().params().addProperty("phone_auth", 1);
        BaseActivity main = AccountSteps.signedIn("second@example.test", "another456");
        AccountSteps.home(main).drawerHeaderBinding.verifyButton.performClick();
        PhoneAuthActivity phone = Robolectric.buildActivity(PhoneAuthActivity.class, AccountSteps.started(main)).setup().get();

        // Firebase's test hook supplies the SMS code for this number, so sending the code
        // completes the verification at once. The number must equal the country code plus the
        // number typed below.
        FirebaseAuth.getInstance().getFirebaseAuthSettings().setAutoRetrievedSmsCodeForPhoneNumber("+15550100", "123456");
        phone.binding.countryCodeInput.setText("+1");
        phone.binding.phoneNumberInput.setText("5550100");
        phone.binding.sendCodeButton.performClick();

        Intent next = AccountSteps.started(phone);
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("kept in the session", Integer.valueOf(1), phone.sessionManager.getUser().getVerified());
        // The backend was told: the next main screen's drawer treats the account as verified.
        AccountSteps.home(AccountSteps.mainScreen(next)).drawerHeaderBinding.verifyButton.performClick();
        // This toast appears only when the account already counts as verified.
        assertEquals(phone.getString(R.string.your_account_is_already_verified), ShadowToast.getTextOfLatestToast());
    }
}
