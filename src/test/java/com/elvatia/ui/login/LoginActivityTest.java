/*
 * Signs in through LoginActivity with AccountSteps.signIn, which returns the intent the login
 * starts, or null once the password field shows an error. Every test runs start() first so the
 * settings are loaded. The success test then sets profile_selection to 0 in the backend params and
 * runs start() again before a second login, so that login goes straight to the main screen.
 */
package com.elvatia.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.users.UserProfiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Signing in against the backend's accounts, after the start has loaded the settings. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends StartedAppTest {

    @Before
    public void runTheStart() throws Exception {
        start();
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStays() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertNull(AccountSteps.signIn(login, "user@example.test", "wrong-password"));
        assertEquals(login.getString(R.string.login_failed), String.valueOf(login.binding.passwordLayout.getError()));
        // A refused login must leave no value under SessionStore.KEY_TOKEN in the session
        // preferences.
        assertNull("no token kept", login.sessionManager.preferences.getString(app.settings.SessionStore.KEY_TOKEN, null));
    }

    @Test
    public void rightPasswordKeepsTheAccountAndOpensTheProfileChooserOrTheMainScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The settings have a profile chosen and the account has profiles: the chooser comes first.
        Intent next = AccountSteps.signIn(login, "user@example.test", "secret123");

        assertNotNull(next);
        assertEquals(UserProfiles.class.getName(), next.getComponent().getClassName());
        assertNotNull(login.sessionManager.preferences.getString(app.settings.SessionStore.KEY_TOKEN, null));

        // Without profile selection the main screen opens at once.
        backend().params().addProperty("profile_selection", 0);
        start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        next = AccountSteps.signIn(login, "user@example.test", "secret123");
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void supportButtonWithoutASupportAddressOpensTheStorePage() throws Exception {
        // The backend's settings name no support address.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        login.binding.supportButton.performClick();

        // The click opens an ACTION_VIEW intent whose data must equal the string resource as a
        // whole.
        Intent view = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(login.getString(R.string.yobex), view.getDataString());
    }
}
