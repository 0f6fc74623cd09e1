package com.elvatia.ui.login;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elvatia.StartedAppTest;
import com.elvatia.ui.base.BaseActivity;

import org.robolectric.Robolectric;

import home.HomeFragment2;

/** Steps the account tests share: the screens opened the way the app's own listeners open them. */
public final class AccountSteps {

    private AccountSteps() {
    }

    /** The start (guests may browse): the main screen the splash opens. */
    public static BaseActivity mainScreen() throws Exception {
        return mainScreen(StartedAppTest.start());
    }

    public static BaseActivity mainScreen(Intent intent) throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, intent).setup().get();
        StartedAppTest.settle();
        return main;
    }

    public static HomeFragment2 home(BaseActivity main) {
        return (HomeFragment2) main.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    /** The screen the click started, as the app asked for it. */
    public static Intent started(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        StartedAppTest.idleUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull("a screen is opened", next[0]);
        return next[0];
    }

    /** The drawer's login button. */
    public static LoginActivity loginFromDrawer(BaseActivity main) throws Exception {
        home(main).drawerHeaderBinding.loginButton.performClick();
        return Robolectric.buildActivity(LoginActivity.class, started(main)).setup().get();
    }

    /** Types the account in and taps login; answers what the login opens (null when refused). */
    public static Intent signIn(LoginActivity login, String email, String password) throws InterruptedException {
        login.binding.emailLayout.getEditText().setText(email);
        login.binding.passwordLayout.getEditText().setText(password);
        login.binding.loginButton.performClick();
        Intent[] next = new Intent[1];
        StartedAppTest.idleUntil(() -> login.binding.passwordLayout.getError() != null
                || (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        return next[0];
    }

    /** From the start, signed in through the drawer's login: the main screen the login opens. */
    public static BaseActivity signedIn(String email, String password) throws Exception {
        Intent next = signIn(loginFromDrawer(mainScreen()), email, password);
        assertNotNull("signed in", next);
        return mainScreen(next);
    }
}
