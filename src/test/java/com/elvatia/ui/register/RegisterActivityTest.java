/*
 * Reaches registration through the drawer's login screen and submits the form. register() fills
 * the three fields, clicks, and waits until either the button is visible again or a started
 * activity is recorded. It returns that intent, or null when the attempt was refused. A good
 * registration opens the main screen, keeps a token and the user, and its credentials sign in
 * again after the session is cleared. A taken email gives a toast and no token; a short password
 * marks the password field.
 */
package com.elvatia.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.login.AccountSteps;
import com.elvatia.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.settings.SessionStore;

/** A new account, from the drawer's login screen's "register" link. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends StartedAppTest {

    private static RegisterActivity registerScreen() throws Exception {
        LoginActivity login = AccountSteps.loginFromDrawer(AccountSteps.mainScreen());
        login.binding.registerLink.performClick();
        return Robolectric.buildActivity(RegisterActivity.class, AccountSteps.started(login)).setup().get();
    }

    private static Intent register(RegisterActivity screen, String name, String email, String password) throws Exception {
        screen.binding.nameLayout.getEditText().setText(name);
        screen.binding.emailLayout.getEditText().setText(email);
        screen.binding.passwordLayout.getEditText().setText(password);
        screen.binding.registerButton.performClick();
        Intent[] next = new Intent[1];
        // The intent is assigned inside the lambda, so a one-element array carries it out. The
        // visible-button check comes first and short-circuits, so after a refusal next[0] stays
        // null.
        idleUntil(() -> screen.binding.registerButton.getVisibility() == View.VISIBLE
                || (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aNewAccountIsSignedInOpensTheMainScreenAndCanLogInAgain() throws Exception {
        RegisterActivity screen = registerScreen();

        Intent next = register(screen, "New Viewer", "new@example.test", "newpass1");

        assertNotNull(next);
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull("the new account's token is kept", screen.sessionManager.preferences.getString(SessionStore.KEY_TOKEN, null));
        assertEquals("New Viewer", screen.sessionManager.getUser().getName());

        // Clearing the session forces the later sign-in to go through the backend with the new
        // credentials.
        screen.sessionManager.clear();
        LoginActivity login = AccountSteps.loginFromDrawer(AccountSteps.mainScreen());
        next = AccountSteps.signIn(login, "new@example.test", "newpass1");
        assertNotNull("the new account logs in", next);
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aTakenEmailOrAShortPasswordIsRefused() throws Exception {
        RegisterActivity screen = registerScreen();

        // This email is the one the other tests sign in with, so the backend refuses it as taken.
        assertNull(register(screen, "Someone", "user@example.test", "whatever1"));
        assertEquals(screen.getString(R.string.register_failed), ShadowToast.getTextOfLatestToast());
        assertNull("no token kept", screen.sessionManager.preferences.getString(SessionStore.KEY_TOKEN, null));

        // "abc" is three characters and is refused on the field's error. The button becomes
        // visible again, so the result is null.
        assertNull(register(screen, "Someone", "someone@example.test", "abc"));
        assertEquals(screen.getString(R.string.invalid_password), String.valueOf(screen.binding.passwordLayout.getError()));
    }
}
