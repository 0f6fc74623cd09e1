/*
 * Exercises the subscription flow: the home drawer's plans dialog, the payment screens it starts,
 * and the account's premium flag before and after paying. Outcomes are switched by static test
 * hooks on Stripe, BackendServer and PayPalCheckout, and @After sets all three back to unpaid.
 * premium() reads the user stored in the session preferences, so tests read it right after start()
 * or the splash has run. The subscription-ended tests set premium and a payment type on the
 * backend account before the main screen whose check is under test is started.
 */
package com.elvatia.ui.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.login.LoginActivity;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.splash.SplashActivity;
import com.google.gson.JsonNull;
import com.paypal.checkout.PayPalCheckout;
import com.stripe.android.Stripe;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.settings.SessionStore;
import backend.BackendServer;
import home.HomeFragment2;

/** The home drawer's plans from the backend, a plan's payment screen, and what paying does to the account. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest extends StartedAppTest {

    /**
     * The hooks are static, so each one is set back to false whatever the test's outcome;
     * otherwise a later test would start already paid or confirmed.
     */
    @After
    public void unpaidAgain() {
        Stripe.setPaymentsSucceedForTest(false);
        BackendServer.setPaymentsConfirmedForTest(false);
        PayPalCheckout.setApprovedForTest(false);
    }

    /** The start, then signing in; returns the main screen the login opens. */
    private static BaseActivity signInToMainScreen(String email, String password) throws Exception {
        start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailLayout.getEditText().setText(email);
        login.binding.passwordLayout.getEditText().setText(password);
        login.binding.loginButton.performClick();
        Intent[] next = new Intent[1];
        // The main screen is then built from the intent the login actually started, so it carries
        // whatever the login passed along.
        idleUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next[0]).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static HomeFragment2 home(BaseActivity main) {
        return (HomeFragment2) main.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    /** The drawer's plans button, once the backend's plans are in: the plans dialog; returns its list. */
    private static RecyclerView openPlans(HomeFragment2 home) throws InterruptedException {
        // The click waits for both the visible button and a value in plansLiveData, so the dialog
        // is filled from the backend's plans.
        idleUntil(() -> home.drawerHeaderBinding.plansButton.getVisibility() == View.VISIBLE
                && home.homeViewModel.plansLiveData.getValue() != null);
        home.drawerHeaderBinding.plansButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("the plans dialog", dialog);
        return dialog.findViewById(R.id.recycler_view_plans);
    }

    /** Taps the first plan of the dialog and opens the payment screen it starts. */
    private static Payment choosePlan(BaseActivity main, RecyclerView plans) {
        // The first child is the first plan shown, which the first test checks is the monthly
        // plan.
        plans.getChildAt(0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(Payment.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Payment.class, next).setup().get();
    }

    /** Taps the first plan of the drawer's plans dialog; returns the payment screen it starts. */
    private static Intent planScreen(BaseActivity main) throws InterruptedException {
        // Unlike choosePlan, the started intent is returned unchecked, because which payment
        // screen it names depends on the keys in the settings.
        openPlans(home(main)).getChildAt(0).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static void payByCard(Payment payment) {
        ((EditText) payment.binding.cardInput.getChildAt(0)).setText("4242424242424242");
        payment.binding.payButton.performClick();
    }

    private static int premium() {
        // A new SessionStore over the app's private preferences reads the user the app last
        // stored, not a live backend value.
        return new SessionStore(RuntimeEnvironment.getApplication()
                .getSharedPreferences(SessionStore.PREFS_NAME, Context.MODE_PRIVATE)).getUser().getPremium();
    }

    @Test
    public void backendPlansOpenThePaymentScreenAndAnUnpaidOrUnconfirmedPaymentIsRefused() throws Exception {
        BaseActivity main = signInToMainScreen("user@example.test", "secret123");
        RecyclerView plans = openPlans(home(main));
        // The list is checked against the backend's two plans and its first row's name, which
        // choosePlan then relies on.
        assertEquals("the backend's two plans", 2, plans.getAdapter().getItemCount());
        assertEquals("Monthly", ((TextView) plans.getChildAt(0).findViewById(R.id.plan_name)).getText().toString());

        Payment payment = choosePlan(main, plans);
        assertEquals("the chosen plan is paid for", "monthly", payment.plan.getCode());

        // With the card hook still off, the payment fails at the card step and a toast beginning
        // with "Error : " is expected.
        payByCard(payment);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the refusal is shown, got " + ShadowToast.getTextOfLatestToast(),
                String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error : "));

        // The card now succeeds but the backend's confirmation hook stays off, so the flow must
        // end in the dialog holding bt_getcode while the payment layout stays visible.
        Stripe.setPaymentsSucceedForTest(true);
        payByCard(payment);
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode) != null);
        assertTrue("a payment the backend cannot confirm shows the payment error",
                ShadowDialog.getLatestDialog().isShowing() && payment.binding.paymentLayout.getVisibility() == View.VISIBLE);

        // start() runs before premium() so the stored user is read after a fresh start; it must
        // still be 0.
        start();
        assertEquals("the account has no subscription", 0, premium());
    }

    @Test
    public void paidCardTellsTheBackendAndTheAccountIsSubscribed() throws Exception {
        BaseActivity main = signInToMainScreen("second@example.test", "another456");
        Payment payment = choosePlan(main, openPlans(home(main)));
        Stripe.setPaymentsSucceedForTest(true);
        BackendServer.setPaymentsConfirmedForTest(true);

        payByCard(payment);
        // The wait is on btn_start_watching, the button of the dialog shown once the backend
        // confirms.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_watching) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_watching).performClick();
        Intent next = shadowOf(payment).getNextStartedActivity();
        assertEquals("start watching restarts the app", SplashActivity.class.getName(), next.getComponent().getClassName());

        // The restarted splash runs so that premium() reads the user after the payment, which must
        // now be 1.
        runSplash(Robolectric.buildActivity(SplashActivity.class, next).setup().get());
        assertEquals("the account is subscribed", 1, premium());
    }

    @Test
    public void aPlanOpensTheStripeOrPayPalScreenTheSettingsCallForWhichTakesOnlyAPaidPayment() throws Exception {
        // A JSON null for the PayPal client id must make the plan open PaymentStripe; the second
        // half nulls the Stripe key and sets a PayPal id to get PaymentPaypal.
        backend().params().add("paypal_client_id", JsonNull.INSTANCE);
        Intent stripe = planScreen(signInToMainScreen("second@example.test", "another456"));
        assertEquals(PaymentStripe.class.getName(), stripe.getComponent().getClassName());
        Robolectric.buildActivity(PaymentStripe.class, stripe).setup().get().binding.payButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the unpaid card is refused, got " + ShadowToast.getTextOfLatestToast(),
                String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error : "));

        backend().params().addProperty("paypal_client_id", "stand-in-paypal");
        backend().params().add("stripe_publishable_key", JsonNull.INSTANCE);
        // startToMainScreen gives a new main screen started under the changed keys, rather than
        // reusing the first one.
        Intent paypal = planScreen(startToMainScreen());
        assertEquals(PaymentPaypal.class.getName(), paypal.getComponent().getClassName());
        PayPalCheckout.setApprovedForTest(true);
        BackendServer.setPaymentsConfirmedForTest(true);
        // No tap follows: with approval and confirmation both on, setup alone must lead to the
        // btn_start_watching dialog.
        Robolectric.buildActivity(PaymentPaypal.class, paypal).setup();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_start_watching) != null);
        start();
        assertEquals("the PayPal payment made the account subscribed", 1, premium());
    }

    @Test
    public void anEndedSubscriptionIsToldAndTheAppStartsAgain() throws Exception {
        signInToMainScreen("second@example.test", "another456");
        // The account's payment type picks the check: none or another (PayPal's check), PayPal, Stripe.
        for (String type : new String[] {"", "card", "paypal", "stripe"}) {
            // The main screens opened so far have read the account and made their checks: none reads
            // the premium account the round makes, and no late check of theirs ends it.
            settle();
            // Premium and type are set again in every round, so each new main screen starts from a
            // premium account of that type, whatever the previous round's check left on the
            // backend.
            backend().account("second@example.test").addProperty("premium", 1);
            backend().account("second@example.test").addProperty("type", type);
            // Clearing the toasts keeps the previous round's message from passing this round's
            // assertion.
            ShadowToast.reset();
            BaseActivity main = startToMainScreen();
            idleUntil(main::isFinishing);
            assertTrue(type + ": the main screen closes", main.isFinishing());
            assertEquals(type + ": the user is told", "You Subscription has ended !", ShadowToast.getTextOfLatestToast());
            // The screens started meanwhile, in any order: earlier main screens' checks answer too.
            List<String> opened = new ArrayList<>();
            // Every queued intent is drained and searched for the splash, instead of taking only
            // the first one.
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                opened.add(next.getComponent().getClassName());
            }
            assertTrue(type + ": the splash screen starts again, got " + opened, opened.contains(SplashActivity.class.getName()));
        }
    }

    @Test
    public void theDrawersPremiumButtonChecksTheSubscriptionAndAnEndedOneIsTold() throws Exception {
        BackendServer.setPaymentsConfirmedForTest(true);
        backend().account("second@example.test").addProperty("premium", 1);
        backend().account("second@example.test").addProperty("type", "paypal");
        BaseActivity main = signInToMainScreen("second@example.test", "another456");
        HomeFragment2 home = home(main);
        // The wait is on the listener being set rather than on visibility, so the click reaches
        // the handler that checks the subscription.
        idleUntil(() -> home.drawerHeaderBinding.premiumButton.hasOnClickListeners());
        // PayPal no longer confirms the subscription: it has ended.
        BackendServer.setPaymentsConfirmedForTest(false);

        home.drawerHeaderBinding.premiumButton.performClick();
        // The click shows a dialog, and its bt_getcode button runs the check. With confirmations
        // now off, the check must end in the ended message and a splash restart.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        idleUntil(main::isFinishing);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSettingsCancelButtonAsksThenEndsTheSubscription() throws Exception {
        BackendServer.setPaymentsConfirmedForTest(true);
        backend().account("second@example.test").addProperty("premium", 1);
        backend().account("second@example.test").addProperty("type", "paypal");
        signInToMainScreen("second@example.test", "another456");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The card shows the button as the account is read; the settings' status check then wires it.
        idleUntil(() -> settings.binding.cancelSubscriptionButton.hasOnClickListeners());
        assertEquals(View.VISIBLE, settings.binding.cancelSubscriptionButton.getVisibility());
        settings.binding.cancelSubscriptionButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Your subscription is cancelled", ShadowToast.getTextOfLatestToast());
        // Besides the toast, the backend account itself must now hold premium 0.
        assertEquals(0, backend().account("second@example.test").get("premium").getAsInt());
    }

    @Test
    public void guestIsOfferedNoPlans() throws Exception {
        // Built from start()'s intent without signing in, so the home fragment runs as a guest.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, start()).setup().get();
        HomeFragment2 home = home(main);
        // The visibility is read only once plansLiveData holds a value, so GONE is checked after
        // the plans answer has been handled.
        idleUntil(() -> home.homeViewModel.plansLiveData.getValue() != null);
        assertEquals("no plans for a guest", View.GONE, home.drawerHeaderBinding.plansButton.getVisibility());
    }
}
