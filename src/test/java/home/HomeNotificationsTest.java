/*
 * Checks the push notification path on the home screen. Starting BaseActivity subscribes
 * FirebaseMessaging to the topic "all". A notification stored in the repository and announced by
 * two local broadcasts must appear on the header badge and in navigationMenuManager's items, and
 * the settings' push switch must unsubscribe. The second test hands a message to the messaging
 * service the manifest declares, then removes it through the toolbar's notifications dialog. The
 * topic set is read by reflection from FirebaseMessaging's declared topics field.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.settings.SettingsActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;

/**
 * The main screen joins the push topic "all"; a received notification, once broadcast to the
 * running home screen, shows in its toolbar badge and notifications list; the settings' push switch
 * leaves the topic.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeNotificationsTest extends StartedAppTest {

    @Test
    public void mainScreenJoinsThePushTopicAndABroadcastNotificationShowsOnTheBadge() throws Exception {
        // start() returns the intent that the main screen is built from.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, start()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The home fragment is the main screen's primary navigation fragment.
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getPrimaryNavigationFragment();

        // The field is not public, so setAccessible is needed before reading it from the
        // FirebaseMessaging instance.
        Field topics = FirebaseMessaging.class.getDeclaredField("topics");
        topics.setAccessible(true);
        assertTrue("subscribed to \"all\"", ((Set<?>) topics.get(FirebaseMessaging.getInstance())).contains("all"));

        // The entry is stored before the broadcasts are sent, so the home screen can find it when
        // they arrive.
        home.accountRepository.notificationsRepository.add("New episode: Harbor Lights");
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("com.elvatia.NOTIFICATION_RECEIVED"));
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("com.elvatia.ACTION_NOTIFICATION_PROCESSED"));
        idleUntil(() -> home.binding.header.badge.getVisibility() == View.VISIBLE);
        assertEquals("1", home.binding.header.badge.getText().toString());
        assertEquals("New episode: Harbor Lights", home.navigationMenuManager.items.get(0).toString());

        // The settings' push switch, turned off, leaves the topic, and the next start stays out of it.
        main.onOptionsItemSelected(new RoboMenuItem(R.id.settings));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // The switch is set on and then off, so the change to unchecked fires its listener even if
        // it started unchecked.
        settings.binding.pushNotificationSwitch.setChecked(true);
        settings.binding.pushNotificationSwitch.setChecked(false);
        assertFalse("left \"all\"", ((Set<?>) topics.get(FirebaseMessaging.getInstance())).contains("all"));
        // A fresh main screen from a new start must not rejoin the topic.
        Robolectric.buildActivity(BaseActivity.class, start()).setup();
        assertFalse("still out after a new start", ((Set<?>) topics.get(FirebaseMessaging.getInstance())).contains("all"));
    }

    @Test
    public void aPushDeliveredToTheAppsMessagingServiceShowsOnTheHomeBadgeAndATapInTheMenuRemovesIt() throws Exception {
        BaseActivity main = startToMainScreen();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getPrimaryNavigationFragment();

        // The service the manifest declares for Firebase's messages gets one, as Firebase hands it over.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(main.getPackageName());
        // Exactly one service in this package must answer the MESSAGING_EVENT action. It is loaded
        // by class name and started with the message's title in the gcm.n.title extra.
        List<ResolveInfo> services = main.getPackageManager().queryIntentServices(event, 0);
        assertEquals(1, services.size());
        Class<? extends Service> service = Class.forName(services.get(0).serviceInfo.name).asSubclass(Service.class);
        Robolectric.buildService(service, new Intent(event).putExtra("gcm.n.title", "New episode: Harbor Lights"))
                .create().startCommand(0, 1);

        idleUntil(() -> home.binding.header.badge.getVisibility() == View.VISIBLE);
        assertEquals("1", home.binding.header.badge.getText().toString());
        assertEquals("New episode: Harbor Lights", home.navigationMenuManager.items.get(0).toString());

        // Tapped in the toolbar's notifications dialog, it is removed: the badge goes, the dialog closes.
        home.binding.toolbarLayout.notificationButton.performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // clickOnItem taps the dialog's first entry, the notification just received.
        shadowOf(menu).clickOnItem(0);
        idleUntil(() -> home.binding.header.badge.getVisibility() == View.GONE);
        // settle lets the removal finish before the list is checked empty and the dialog closed.
        settle();
        assertTrue(home.navigationMenuManager.items.isEmpty());
        assertFalse(menu.isShowing());
    }
}
