/*
 * Covers the start's branches, each from a fresh splash screen or start() against the test
 * backend: deep links, the first launch with guests refused, the update dialog in browser and
 * in-app modes and with a failed download, the VPN and sniffer checks, a retry after the backend
 * was down, and a stored session read again. Most tests first change the parameters the backend
 * serves through serveParams, so the start that follows sees them.
 */
package com.elvatia.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.applovin.impl.kx_2;
import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.animes.AnimeDetailsActivity;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.login.LoginActivity;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.settings.SettingsActivity;
import com.elvatia.ui.streaming.StreamingetailsActivity;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.function.Consumer;

import androidx.test.platform.app.InstrumentationRegistry;

import app.settings.SessionStore;
import backend.BackendServer;

/** The start's branches: deep links, the first launch, the update announcement, the VPN and sniffer checks. */
@RunWith(RobolectricTestRunner.class)
public class StartPathsTest extends StartedAppTest {

    /** The language choice sets the JVM's default locale: put back for the tests after this one. */
    private final Locale locale = Locale.getDefault();

    /**
     * Runs after every test, failing ones included, so a language pick in one test cannot change
     * the locale another one sees.
     */
    @After
    public void putLocaleBack() {
        Locale.setDefault(locale);
    }

    /**
     * Edits the JSON object the test backend serves as its parameters, so starts after the call
     * read the changed values.
     */
    private void serveParams(Consumer<JsonObject> change) {
        change.accept(backend().params());
    }

    /**
     * setup() takes the activity through create, start and resume; a null intent gives a plain
     * launch without a deep link.
     */
    private static SplashActivity splash(Intent intent) {
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** A deep link's screen is opened through a task stack (startActivities), which Robolectric does not record: a monitor catches it. */
    private static Intent runSplashToTaskStack(SplashActivity splash) throws InterruptedException {
        // A one-slot array lets the anonymous monitor hand the intent back to this method.
        Intent[] next = new Intent[1];
        Instrumentation.ActivityMonitor monitor = new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                next[0] = intent;
                return new Instrumentation.ActivityResult(0, null);
            }
        };
        InstrumentationRegistry.getInstrumentation().addMonitor(monitor);
        // The start comes after the splash screen's loading, so the test idles until the monitor
        // has seen it.
        idleUntil(() -> next[0] != null);
        // Removed right away, so the next deep link in the loop is caught by its own monitor and
        // not this one.
        InstrumentationRegistry.getInstrumentation().removeMonitor(monitor);
        assertNotNull("the splash screen opens the link's screen", next[0]);
        assertTrue(splash.isFinishing());
        return next[0];
    }

    @Test
    public void deepLinksOpenTheMatchingScreenWithTheLinksId() throws Exception {
        // Each row pairs a link path with the screen it must open; the path's last segment is the
        // id expected on the Media extra, for example /cupon/GIFT10 gives the id GIFT10 on the
        // settings screen.
        Object[][] links = {
                {"/movies/1", MovieDetailsActivity.class}, {"/series/11", ValleVoActivity.class},
                {"/animes/21", AnimeDetailsActivity.class}, {"/streaming/31", StreamingetailsActivity.class},
                {"/cupon/GIFT10", SettingsActivity.class}, {"/openapp/0", BaseActivity.class}};
        for (Object[] link : links) {
            Uri uri = Uri.parse("https://easyplex.example" + link[0]);
            Intent next = runSplashToTaskStack(splash(new Intent(Intent.ACTION_VIEW, uri)));
            assertEquals(uri.toString(), ((Class<?>) link[1]).getName(), next.getComponent().getClassName());
            Media media = next.getParcelableExtra("movie");
            assertEquals(uri.toString(), uri.getLastPathSegment(), media.getId());
        }
    }

    @Test
    public void firstLaunchWithoutGuestModeChoosesTheLanguageThenLogsIn() throws Exception {
        // With guest mode 0 the first launch must lead to the language choice and then to login
        // instead of the main screen.
        serveParams(p -> p.addProperty("guest_mode", 0));
        Intent next = start();
        assertEquals("the first launch asks for the language", ConfiigurationFirstLaunch.class.getName(), next.getComponent().getClassName());
        // The install report reaches the backend asynchronously, so the count is polled before it
        // is checked.
        idleUntil(() -> backend().installs() > 0);
        assertEquals("the install is told once", 1, backend().installs());

        ActivityController<ConfiigurationFirstLaunch> firstLaunch = Robolectric.buildActivity(ConfiigurationFirstLaunch.class, next).setup();
        ConfiigurationFirstLaunch first = firstLaunch.get();
        // The list is measured and laid out by hand so its view holders exist; without that,
        // findViewHolderForAdapterPosition returns null.
        first.binding.languagesList.measure(0, 0);
        first.binding.languagesList.layout(0, 0, 1000, 2000);
        assertEquals(9, first.binding.languagesList.getAdapter().getItemCount());
        // Position 1 is the second language, which the toast and the locale below show as French.
        first.binding.languagesList.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The toast's fixed prefix is stripped so only the language name is compared.
        assertEquals("French", ShadowToast.getTextOfLatestToast().toString().replace("Idioma cambiado a: ", ""));
        assertEquals("fr", first.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Read again from the controller so the continue click goes to the instance it now holds.
        first = firstLaunch.get();

        first.binding.continueButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // A later start does not report the install again: the backend's count stays at 1.
        next = start();
        assertEquals("later starts go to the login", LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, backend().installs());
    }

    @Test
    public void aNewerVersionInTheSettingsOffersTheUpdateInTheBrowserOrDownloadsIt() throws Exception {
        // Shared storage laid out as on a device: its Download folder is inside it.
        Path storage = Files.createTempDirectory("storage");
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        // The package address is built from the backend's own base URL, its /api/ part swapped for
        // the package path under /images/, so the test backend serves the file.
        String url = backend().baseUrl().replace("/api/", "/images/easyplex-9.9.apk");
        serveParams(p -> {
            p.addProperty("latest_version", "9.9");
            p.addProperty("update_title", "Version 9.9");
            p.addProperty("update_url", url);
            p.addProperty("auto_update", 0);
        });
        // Pass 0 opens the address in a browser; pass 1 downloads the package in the app and hands
        // it to the installer.
        for (int autoUpdate = 0; autoUpdate <= 1; autoUpdate++) {
            int inApp = autoUpdate;
            serveParams(p -> p.addProperty("auto_update", inApp));
            // start() runs the splash screen, and its intent then builds the main screen, which
            // reads the served parameters and shows the update dialog.
            BaseActivity main = Robolectric.buildActivity(BaseActivity.class, start()).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue("the update dialog shows", dialog != null && dialog.isShowing());
            assertEquals("Version 9.9", ((TextView) dialog.findViewById(R.id.update_title)).getText().toString());

            dialog.findViewById(R.id.update_button).performClick();
            Intent[] opened = new Intent[1];
            // The assignment inside the condition keeps the started intent, since
            // getNextStartedActivity removes what it returns.
            idleUntil(() -> (opened[0] = shadowOf(main).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
            if (autoUpdate == 0) {
                assertEquals("the browser gets the update's address", url, opened[0].getDataString());
            } else {
                assertEquals("the installer gets the downloaded package", "application/vnd.android.package-archive", opened[0].getType());
                // The downloaded file is handed over as a content URI under the app's provider
                // authority, pointing at Download in the external storage set above.
                assertEquals("content://com.elvatia.provider/external/Download/easyplex9.9.apk", opened[0].getDataString());
                assertTrue(main.isFinishing());
            }
        }

        // A package the server does not have: the dialog says the download failed and offers its buttons again.
        serveParams(p -> p.addProperty("update_url", url.replace("/images/", "/missing/")));
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, start()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.update_button).performClick();
        TextView status = dialog.findViewById(R.id.download_status);
        // The download fails asynchronously, so the status text is polled until it reads Failed.
        idleUntil(() -> "Failed".equals(status.getText().toString()));
        assertEquals("Failed", status.getText().toString());
        // On failure the buttons come back, the loader hides, and nothing has been started.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.buttons_layout).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.loader).getVisibility());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aVpnOrASnifferAppOnTheDeviceStopsTheStart() throws Exception {
        // vpn_check 1 turns the VPN test on for the splash screen that follows.
        serveParams(p -> p.addProperty("vpn_check", 1));
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities vpn = ShadowNetworkCapabilities.newInstance();
        shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        // The active network now reports a VPN transport, which the splash screen sees through
        // ConnectivityManager.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), vpn);

        SplashActivity splash = splash(null);
        idleUntil(splash::isFinishing);
        assertTrue("the start ends", splash.isFinishing());
        assertNull("nothing opens", shadowOf(splash).getNextStartedActivity());
        assertEquals(splash.getString(R.string.vpn_message), ShadowToast.getTextOfLatestToast());

        // Plain capabilities remove the VPN transport, so the second splash screen stops only
        // because of the sniffer package.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        PackageInfo sniffer = new PackageInfo();
        sniffer.packageName = "com.guoshi.httpcanary";
        sniffer.applicationInfo = new ApplicationInfo();
        sniffer.applicationInfo.packageName = sniffer.packageName;
        sniffer.applicationInfo.nonLocalizedLabel = "HttpCanary";
        // A package with this name and label is installed in the shadow package manager, so the
        // splash screen finds it among the installed apps.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(sniffer);

        SplashActivity warned = splash(null);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("HttpCanary Detected !", ((TextView) dialog.findViewById(R.id.app_sniffer_name)).getText().toString());
        settle();
        assertNull("nothing opens while the warning is up", shadowOf(warned).getNextStartedActivity());
        dialog.findViewById(R.id.bt_close).performClick();
        assertTrue("closing it ends the app", warned.isFinishing());
    }

    @Test
    public void anUnreachableBackendOffersARetryThatGoesOnOnceItAnswers() throws Exception {
        // The port is kept so the backend can be started again where the app already points.
        int port = backend().port();
        backend().stop();
        SplashActivity splash = splash(null);
        // With the backend stopped the loading fails, and the test polls until the retry button
        // appears.
        idleUntil(() -> splash.splashBinding.actionButton.getVisibility() == View.VISIBLE);
        assertEquals("the retry button shows", View.VISIBLE, splash.splashBinding.actionButton.getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());

        BackendServer back = BackendServer.start(port);
        try {
            splash.splashBinding.actionButton.performClick();
            assertEquals(BaseActivity.class.getName(), runSplash(splash).getComponent().getClassName());
        } finally {
            back.stop();
        }
    }

    @Test
    public void aSignedInAccountIsReadAgainAtTheStartSoAnEndedSubscriptionNoLongerCounts() throws Exception {
        // The session is written before the splash screen is built, holding an earlier token, user
        // id 1 and premium 1, and commit saves it synchronously.
        SharedPreferences session = RuntimeEnvironment.getApplication().getSharedPreferences(SessionStore.PREFS_NAME, Context.MODE_PRIVATE);
        session.edit().putString(SessionStore.KEY_TOKEN, "earlier-token").putString(SessionStore.KEY_USER_ID, "1")
                .putInt(SessionStore.KEY_USER_PREMIUM, 1).commit();

        SplashActivity splash = splash(null);
        runSplash(splash);
        // The stored session held no email, so this one comes from reading the account again at
        // the start.
        assertEquals("user@example.test", splash.appConfig.getUser().email);
        assertEquals("the backend's account is not premium", 0, kx_2.c(splash.appConfig));
    }
}
