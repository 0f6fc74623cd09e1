/*
 * Drives the settings screen in three tests: the rows that empty the cache, the saved list and the
 * watch history, each checked through the stored data and a toast; the account section as a guest
 * and then signed in, down to logout; and the terms row plus the two rows labelled as clear
 * actions. Each screen comes from the settings() helper, built after the app's start so it reads
 * the state the test prepared.
 */
package com.elvatia.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.home.WebViewActivity;
import com.elvatia.ui.login.AccountSteps;
import com.elvatia.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The settings screen's stored-data rows (cache, my list, history) and its account section. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest extends StartedAppTest {

    /**
     * Builds a settings screen through create, start and resume, then idles the main looper so
     * work posted during setup has run before a test reads its views.
     */
    private static SettingsActivity settings() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }

    @Test
    public void clearingTheCacheMyListAndHistoryEmptiesThem() throws Exception {
        start();
        Application app = RuntimeEnvironment.getApplication();
        File poster = new File(app.getCacheDir(), "poster.jpg");
        File clip = new File(app.getExternalCacheDir(), "clip.ts");
        // Together the two files hold 1536 + 1024 = 2560 bytes, one in the internal and one in the
        // external cache, so the size shown cannot be zero.
        Files.write(poster.toPath(), new byte[1536]);
        Files.write(clip.toPath(), new byte[1024]);
        SettingsActivity settings = settings();
        assertFalse("the cache's size is shown", settings.binding.clearCacheText.getText().toString().contains(" 0 Bytes"));

        settings.binding.clearCacheButton.performClick();
        assertFalse("emptied", poster.exists() || clip.exists());
        // After the click both directories are empty, so the label now reports zero bytes.
        assertTrue(settings.binding.clearCacheText.getText().toString().contains(" 0 Bytes "));
        assertEquals(settings.getString(R.string.cache_cleared), ShadowToast.getTextOfLatestToast());

        Media film = new Media();
        film.setId("1");
        // The save runs on its own thread and join waits for it, so the entry exists before the
        // clear is confirmed.
        Thread save = new Thread(() -> settings.apiService.favoritesDao.save(film));
        save.start();
        save.join();
        settings.binding.watchListButton.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The clear only happens once the confirmation dialog's positive button is pressed.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing finishes asynchronously, so the test idles until the list reads empty before
        // asserting and checking the toast.
        idleUntil(() -> settings.apiService.favoritesDao.getFavorites().blockingFirst().isEmpty());
        assertTrue("my list emptied", settings.apiService.favoritesDao.getFavorites().blockingFirst().isEmpty());
        assertEquals(settings.getString(R.string.my_list_cleared), ShadowToast.getTextOfLatestToast());

        History watched = new History();
        watched.setId("1");
        save = new Thread(() -> settings.apiService.addHistory(watched));
        save.start();
        save.join();
        settings.binding.historyButton.performClick();
        // The history confirmation is a custom dialog whose bt_getcode view acts as the confirm
        // button.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        idleUntil(() -> settings.apiService.historyStore.getAll().blockingFirst().isEmpty());
        assertTrue("the history emptied", settings.apiService.historyStore.getAll().blockingFirst().isEmpty());
        assertEquals(settings.getString(R.string.history_cleared), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAccountSectionOffersLoginToAGuestAndLogoutToAnAccount() throws Exception {
        start();
        SettingsActivity guest = settings();
        assertEquals(View.VISIBLE, guest.binding.loginButton.getVisibility());
        assertEquals(View.GONE, guest.binding.logoutButton.getVisibility());
        assertEquals(View.GONE, guest.binding.editProfileButton.getVisibility());
        assertEquals(View.GONE, guest.binding.deleteAccountButton.getVisibility());
        assertFalse("no account card", guest.binding.authName.isShown());
        guest.binding.loginButton.performClick();
        // A guest's login tap starts the login screen; the shadow records the intent instead of
        // launching it.
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        AccountSteps.signedIn("user@example.test", "secret123");
        // A fresh screen is built after signing in so its setup reads the signed-in state.
        SettingsActivity account = settings();
        assertEquals(View.GONE, account.binding.loginButton.getVisibility());
        assertEquals(View.VISIBLE, account.binding.logoutButton.getVisibility());
        assertEquals(View.VISIBLE, account.binding.editProfileButton.getVisibility());
        // The account card shows the account, and the settings' status check runs: the Stripe
        // account has no active subscription, so the account is read again.
        idleUntil(() -> account.loginViewModel.tokenResult.getValue() != null);
        assertTrue("the account card", account.binding.authName.isShown());
        assertEquals("Test User", account.binding.authName.getText().toString());
        assertEquals("user@example.test", account.binding.authEmail.getText().toString());
        // The status check's answer has a count of 0, and the cancel button stays hidden for it.
        assertEquals(0, account.loginViewModel.stripeSubscriptionLiveData.getValue().getCount().intValue());
        assertEquals("unpaid", View.GONE, account.binding.cancelSubscriptionButton.getVisibility());

        account.binding.logoutButton.performClick();
        Intent next = AccountSteps.started(account);
        assertEquals("a guest goes on to the main screen", BaseActivity.class.getName(), next.getComponent().getClassName());
        // The session manager must report signed out after the click, not just the screen
        // changing.
        assertFalse("signed out", account.sessionManager.isLoggedIn());
        assertTrue(account.isFinishing());
    }

    @Test
    public void theTermsRowOpensTheTermsAndTheClearRowsSayWhatTheyDo() throws Exception {
        start();
        SettingsActivity settings = settings();
        settings.binding.termsButton.performClick();
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The web screen gets the page address in the "url" extra, which must end in the terms
        // path.
        assertTrue(page.getStringExtra("url").endsWith("/terms"));

        // The rows bound as contactButton and rateButton carry the clear labels, so the test
        // checks their first child's text before clicking; each confirms through the same
        // bt_getcode view and ends with the matching toast.
        assertEquals("Clear my list", ((TextView) settings.binding.contactButton.getChildAt(0)).getText().toString());
        settings.binding.contactButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        assertEquals(settings.getString(R.string.my_list_cleared), ShadowToast.getTextOfLatestToast());

        assertEquals("Clear watch history", ((TextView) settings.binding.rateButton.getChildAt(0)).getText().toString());
        settings.binding.rateButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        assertEquals(settings.getString(R.string.history_cleared), ShadowToast.getTextOfLatestToast());
    }
}
