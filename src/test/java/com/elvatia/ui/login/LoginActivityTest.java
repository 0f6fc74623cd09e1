package com.elvatia.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.users.UserProfiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J22: signing in against the backend's accounts, after the start has loaded the settings. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends StartedAppTest {

    @Before
    public void runTheStart() throws Exception {
        start();
    }

    private static Intent signIn(LoginActivity login, String email, String password) throws InterruptedException {
        login.binding.emailLayout.getEditText().setText(email);
        login.binding.passwordLayout.getEditText().setText(password);
        login.binding.loginButton.performClick();
        Intent next = null;
        for (int i = 0; i < 300 && next == null && login.binding.passwordLayout.getError() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStays() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        assertNull(signIn(login, "user@example.test", "wrong-password"));
        assertEquals(login.getString(R.string.login_failed), String.valueOf(login.binding.passwordLayout.getError()));
        assertNull("no token kept", login.sessionManager.preferences.getString(app.settings.SessionStore.KEY_TOKEN, null));
    }

    @Test
    public void rightPasswordKeepsTheAccountAndOpensTheProfileChooserOrTheMainScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        // The settings have a profile chosen and the account has profiles: the chooser comes first.
        Intent next = signIn(login, "user@example.test", "secret123");

        assertNotNull(next);
        assertEquals(UserProfiles.class.getName(), next.getComponent().getClassName());
        assertNotNull(login.sessionManager.preferences.getString(app.settings.SessionStore.KEY_TOKEN, null));

        // Without profile selection the main screen opens at once.
        backend().params().addProperty("profile_selection", 0);
        start();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        next = signIn(login, "user@example.test", "secret123");
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
    }
}
