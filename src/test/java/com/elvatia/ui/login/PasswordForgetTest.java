/*
 * Covers the login screen's forgot-password flow against the backend: a reset request for an
 * unknown email and then a known one, and a password change with the mailed code. Each test
 * reaches PasswordForget by clicking through from the drawer's login and builds it from
 * AccountSteps.started. The second test reads the code the backend recorded with mailedResetCode
 * and tries a wrong code before the right one. It then signs in again to check that the old
 * password fails and the new one works.
 */
package com.elvatia.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;

import com.elvatia.R;

import com.elvatia.StartedAppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The login screen's "forgot password" asks the backend for a reset link for the email. */
@RunWith(RobolectricTestRunner.class)
public class PasswordForgetTest extends StartedAppTest {

    @Test
    public void aKnownEmailGetsTheSentPanelAnUnknownOneTheMessage() throws Exception {
        LoginActivity login = AccountSteps.loginFromDrawer(AccountSteps.mainScreen());
        login.binding.forgotPassword.performClick();
        PasswordForget forget = Robolectric.buildActivity(PasswordForget.class, AccountSteps.started(login)).setup().get();

        forget.binding.inputLayout.getEditText().setText("nobody@example.test");
        forget.binding.sendButton.performClick();
        // An unknown email gives a toast and leaves the form visible, so the same screen is reused
        // for the known email below.
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("No Email Match was found", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, forget.binding.formLayout.getVisibility());

        forget.binding.inputLayout.getEditText().setText("user@example.test");
        forget.binding.sendButton.performClick();
        idleUntil(() -> forget.binding.successLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, forget.binding.successLayout.getVisibility());
        assertEquals(View.GONE, forget.binding.formLayout.getVisibility());
    }

    @Test
    public void theMailedCodeSetsTheNewPasswordAWrongOneIsRefused() throws Exception {
        LoginActivity login = AccountSteps.loginFromDrawer(AccountSteps.mainScreen());
        login.binding.forgotPassword.performClick();
        PasswordForget forget = Robolectric.buildActivity(PasswordForget.class, AccountSteps.started(login)).setup().get();
        forget.binding.inputLayout.getEditText().setText("user@example.test");
        forget.binding.sendButton.performClick();
        idleUntil(() -> forget.binding.successLayout.getVisibility() == View.VISIBLE);
        String code = backend().mailedResetCode("user@example.test");
        assertNotNull("a code is mailed", code);

        forget.binding.loginInput.getEditText().setText("user@example.test");
        forget.binding.passOldInput.getEditText().setText("secret123");
        forget.binding.passNewInput.getEditText().setText("changed456");
        forget.binding.tokenInput.getEditText().setText("wrong");
        forget.binding.updateButton.performClick();
        // The wait needs a dialog that holds the appui_message view, which is how this flow shows
        // the refused update.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.appui_message) != null);
        assertNotNull("the login error is shown", ShadowDialog.getLatestDialog().findViewById(R.id.appui_message));

        forget.binding.tokenInput.getEditText().setText(code);
        forget.binding.updateButton.performClick();
        // The success dialog is told apart from the error one only by lacking appui_message, so
        // the wait is on that view being absent from the latest dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.appui_message) == null);
        Dialog updated = ShadowDialog.getLatestDialog();
        assertNull("the password updated dialog", updated.findViewById(R.id.appui_message));

        updated.findViewById(R.id.bt_getcode).performClick();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class, AccountSteps.started(forget)).setup().get();
        assertNull("the old password no longer works", AccountSteps.signIn(again, "user@example.test", "secret123"));
        // signIn's wait also ends on any error left on the password field, and that check
        // short-circuits before the next intent is read. Without clearing the error from the
        // failed attempt, the second call would return null at once.
        again.binding.passwordLayout.setError(null);
        assertNotNull("the new one does", AccountSteps.signIn(again, "user@example.test", "changed456"));
    }
}
