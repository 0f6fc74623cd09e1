/*
 * Walks a signed-in account from the main screen's drawer to settings and then to the edit-profile
 * screen, checks that the stored email is filled in, then saves twice. The malformed email is
 * refused on the screen: the field shows its error and the activity stays open. The valid save
 * with a new name finishes the screen and updates the session's user. Clearing the session and
 * signing in again shows that the name was stored at the backend and not only locally.
 */
package com.elvatia.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.login.AccountSteps;
import com.elvatia.ui.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The settings screen's "edit profile" saves the account's name and email at the backend. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest extends StartedAppTest {

    @Test
    public void aBadEmailIsMarkedAndANewNameIsSavedAndKept() throws Exception {
        BaseActivity main = AccountSteps.signedIn("user@example.test", "secret123");
        AccountSteps.home(main).drawerHeaderBinding.settingsButton.performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, AccountSteps.started(main)).setup().get();
        settings.binding.editProfileButton.performClick();
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, AccountSteps.started(settings)).setup().get();
        // The settings screen's subscription check (ScreenObserver: no Stripe subscription) reads the account
        // again and stores it in the session; it is done before the edit, which it would otherwise undo.
        settle();
        assertEquals("the account's email is shown", "user@example.test", edit.binding.emailLayout.getEditText().getText().toString());

        edit.binding.emailLayout.getEditText().setText("not-an-email");
        edit.binding.saveButton.performClick();
        assertEquals(edit.getString(R.string.invalid_email), String.valueOf(edit.binding.emailLayout.getError()));
        // A refused email must leave the screen open, so the next save runs on the same activity.
        assertFalse(edit.isFinishing());

        edit.binding.emailLayout.getEditText().setText("user@example.test");
        edit.binding.usernameLayout.getEditText().setText("Renamed User");
        edit.binding.saveButton.performClick();
        // The save only finishes after the backend answers, so the test idles until then instead
        // of checking right after the click.
        idleUntil(edit::isFinishing);
        assertTrue("closed once saved", edit.isFinishing());
        assertEquals("Renamed User", edit.sessionManager.getUser().getName());

        // Clearing drops the local user. The sign-in after it loads the account again, so the name
        // it finds must come from the backend.
        edit.sessionManager.clear();
        AccountSteps.signedIn("user@example.test", "secret123");
        assertEquals("the backend kept it", "Renamed User", edit.sessionManager.getUser().getName());
    }
}
