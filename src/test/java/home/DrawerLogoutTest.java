/*
 * Signs in through AccountSteps, reaches the home fragment and uses the drawer header's buttons.
 * Logout must clear the SessionStore and start SplashActivity, and running that splash must take
 * the guest on to BaseActivity. The edit-profile dialog's button must delete the account on the
 * test backend, show a toast and likewise restart the app at the splash.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.login.AccountSteps;
import com.elvatia.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.settings.SessionStore;

/**
 * The home drawer's logout clears the session and starts the app again, as a guest; its
 * edit-profile dialog deletes the account.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerLogoutTest extends StartedAppTest {

    @Test
    public void drawerLogoutSignsOutAndTheAppStartsAgainAsAGuest() throws Exception {
        BaseActivity main = AccountSteps.signedIn("user@example.test", "secret123");
        HomeFragment2 home = AccountSteps.home(main);
        // The fragment's featureFlags field is the SessionStore whose login state is checked
        // before and after the logout.
        SessionStore session = home.featureFlags;
        assertTrue(session.isLoggedIn());

        home.drawerHeaderBinding.logoutButton.performClick();

        Intent next = AccountSteps.started(main);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertFalse("signed out", session.isLoggedIn());
        // Logout also clears the chosen profile, so its id must be null.
        assertEquals("no profile chosen", null, session.getProfile().id);

        // The splash is built from the started intent; runSplash returns the intent it starts
        // next, and for a guest that must be BaseActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        assertEquals("a guest goes on to the main screen", BaseActivity.class.getName(),
                runSplash(splash).getComponent().getClassName());
        assertFalse(session.isLoggedIn());
    }

    @Test
    public void drawerEditProfileOffersToDeleteTheAccountWhichTheBackendDeletesAndTheAppStartsAgain() throws Exception {
        BaseActivity main = AccountSteps.signedIn("user@example.test", "secret123");
        HomeFragment2 home = AccountSteps.home(main);
        settle();

        home.drawerHeaderBinding.editProfileButton.performClick();
        // bt_getcode is the button in the edit-profile dialog that deletes the account, as the
        // assertions below show.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();

        assertEquals(SplashActivity.class.getName(), AccountSteps.started(main).getComponent().getClassName());
        // The test backend must no longer hold the signed-in account.
        assertNull("deleted", backend().account("user@example.test"));
        assertEquals("Account deleted", ShadowToast.getTextOfLatestToast());
    }
}
