/*
 * Drives the app from its start against a local backend and edits that backend's settings answer
 * in each test. It then checks which ad appears: the main screen's banner, the home feed's native
 * ad, the rewarded offer that gates playing or downloading, and a series page's interstitial. It
 * also checks the film page's blocking-DNS dialog and the player's mid-roll cues. Each edit lands
 * in the backend's params object, so a start run after it reads the changed answer. Edits stay for
 * the rest of the test, which is why the loops reset every flag they do not want.
 */
package com.elvatia.ui.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.data.local.entity.History;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.splash.SplashActivity;
import com.elvatia.ui.downloadmanager.service.DownloadService;
import com.elvatia.ui.vallevo.EpisodeDownloadTest;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.elvatia.ui.vallevo.ValleVoActivityTest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

import adcues.AdCueTracker;
import app.ui.listeners.LocalEmbedListener;
import home.HomeFragment2;

/**
 * The backend's settings choose the ad network; its stand-in's banner, native ad and
 * rewarded unlock, and the player's mid-roll cues, from the start.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends StartedAppTest {

    /** Changes the backend's settings answer; the next start reads it. */
    private void serveParams(Consumer<JsonObject> change) {
        change.accept(backend().params());
    }

    @Test
    public void mainScreenShowsTheBannerOfTheNetworkTheSettingsChooseButNotToSubscribers() throws Exception {
        // Row i pairs a settings key and the value that turns its network on with banners[i], the
        // view class that network's banner is expected to be.
        String[][] networks = {{"admob_banner", "1"}, {"applovin_banner", "1"}, {"unity_banner_placement", "Banner_Android"},
                {"ironsource_status", "1"}, {"appodeal_status", "1"}};
        Class<?>[] banners = {AdView.class, MaxAdView.class, BannerView.class, IronSourceBannerLayout.class, com.appodeal.ads.BannerView.class};
        for (int i = 0; i < networks.length; i++) {
            String[] network = networks[i];
            serveParams(p -> {
                p.addProperty("banner_status", 1);
                p.addProperty("admob_banner", 0);
                p.addProperty("applovin_banner", 0);
                // This network is chosen by a placement name rather than a 1, so clearing it means
                // setting the key to JSON null.
                p.add("unity_banner_placement", JsonNull.INSTANCE);
                p.addProperty("ironsource_status", 0);
                p.addProperty("appodeal_status", 0);
                // Only this pass's key is then set, so exactly one network is on; the previous
                // pass's choice was switched off just above.
                p.addProperty(network[0], network[1]);
            });
            // Each call runs the splash screen again, which reads the edited settings before the
            // main screen is built.
            ViewGroup bannerArea = startToMainScreen().mainBinding.bannerLayout;
            // The area must hold exactly one child, of that network's class, and that child must
            // be visible.
            assertTrue(network[0] + " banner shown", bannerArea.getChildCount() == 1
                    && banners[i].isInstance(bannerArea.getChildAt(0)) && bannerArea.getChildAt(0).getVisibility() == View.VISIBLE);
        }

        // A user_premium of 1 in the app's preferences marks a subscriber; commit writes it before
        // the next start reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit().putInt("user_premium", 1).commit();
        serveParams(p -> {
            p.addProperty("banner_status", 1);
            p.addProperty("admob_banner", 1);
        });
        // The banner flags are on, yet the area stays empty.
        assertEquals("no banner for a subscriber", 0, startToMainScreen().mainBinding.bannerLayout.getChildCount());
    }

    @Test
    public void homeShowsTheNativeAdOfTheNetworkTheSettingsChoose() throws Exception {
        // Each row holds the flag that picks a network and the key of its ad unit, which the pass
        // fills with a unit name.
        String[][] networks = {{"admob_native", "admob_native_unit"}, {"applovin_native", "applovin_native_unit"}};
        Class<?>[] ads = {NativeAdView.class, MaxNativeAdView.class};
        for (int i = 0; i < networks.length; i++) {
            String[] network = networks[i];
            serveParams(p -> {
                p.addProperty("admob_native", 0);
                p.addProperty("applovin_native", 0);
                p.addProperty(network[0], 1);
                p.addProperty(network[1], "native-unit");
            });
            HomeFragment2 home = (HomeFragment2) startToMainScreen().getSupportFragmentManager().getPrimaryNavigationFragment();
            // The native ad arrives after the screen is built, so the check waits until the
            // container gains a child.
            idleUntil(() -> home.binding.adContainer.getChildCount() > 0);
            assertTrue(network[0] + " ad shown", home.binding.nativeAdFrame.getVisibility() == View.VISIBLE
                    && home.binding.adContainer.getChildCount() == 1 && ads[i].isInstance(home.binding.adContainer.getChildAt(0)));
        }
    }

    @Test
    public void seriesResumeBarPlaysOnOnceTheChosenNetworksRewardedAdWasWatched() throws Exception {
        // All seven rewarded networks go through the same steps, and each pass edits only the two
        // keys it needs.
        for (String network : new String[] {"UnityAds", "Admob", "Applovin", "Vungle", "Ironsource", "Facebook", "Appodeal"}) {
            serveParams(p -> {
                p.addProperty("watch_ads_to_unlock", 1);
                p.addProperty("default_rewarded_network", network);
            });
            // Only the splash screen is run, so the series page below is built directly from an
            // intent whose "movie" extra holds series 11.
            start();
            ValleVoActivity series = Robolectric.buildActivity(ValleVoActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ValleVoActivity.class).putExtra("movie", media("11"))).setup().get();
            // A history entry for episode 1112 of season 111 of series 11 gives the page something
            // to resume.
            History watched = new History();
            watched.setId("11");
            watched.setSerieId("11");
            watched.setSeasonId("111");
            watched.setEpisodeId("1112");
            watched.setType("1");
            // The entry is written on a separate thread that is joined, so the write is done
            // before the wait for the resume bar begins.
            Thread save = new Thread(() -> series.mediaRepository.addHistory(watched));
            save.start();
            save.join();
            idleUntil(() -> series.binding.resumeLayout.getVisibility() == View.VISIBLE);

            series.binding.resumePlay.performClick();
            // Idling the main looper lets the offer dialog show before it is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            Dialog offer = ShadowDialog.getLatestDialog();
            assertTrue(network + ": the watch-an-ad offer", offer != null && offer.isShowing());
            offer.findViewById(R.id.view_watch_ads_to_play).performClick();

            Intent[] player = new Intent[1];
            // The player is expected only after the offer's watch button is tapped, and it may
            // start several passes of the main thread later, so it is polled for.
            idleUntil(() -> (player[0] = shadowOf(series).getNextStartedActivity()) != null);
            assertTrue(network + ": the player opens after the reward", player[0] != null
                    && EasyPlexMainPlayer.class.getName().equals(player[0].getComponent().getClassName()));
        }
    }

    /**
     * A premium film's "watch an ad to play" shows the settings' rewarded network's ad (Wortise's,
     * loaded when the film's page opened) and plays the film once it was watched (its server list,
     * then the app's player from the player sheet). The page closes behind the purchase-code check in its onCreate: it is driven
     * all the same, as far as its start.
     */
    @Test
    public void aPremiumFilmPlaysOnceTheWortiseRewardedAdWasWatched() throws Exception {
        serveParams(p -> {
            p.addProperty("default_rewarded_network", "Wortise");
            p.addProperty("wortise_reward_unit", "wortise-reward");
        });
        start();
        MovieDetailsActivity film = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", media("4"))).create().start().get();
        // The content layout turning visible is the sign that the film's details have loaded.
        idleUntil(() -> film.binding.contentLayout.getVisibility() == View.VISIBLE);
        film.binding.playButton.performClick();
        // Play opens the offer. Its watch button leads to the film's server list, an AlertDialog,
        // whose first server is then picked.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The pick opens the player sheet, whose easyplexPlayer button starts the app's own
        // player.
        ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
        assertEquals("the film plays after the ad", EasyPlexMainPlayer.class.getName(),
                shadowOf(film).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The film page's ad-blocking DNS check tells of a DNS that answers an ad domain with a
     * sinkhole address, in its dialog, whose button starts the app again.
     */
    @Test
    public void aBlockingDnsIsToldOnTheFilmPageAndItsButtonRestartsTheApp() throws Exception {
        // This machine's DNS answers "localhost" with the loopback address, as a blocking DNS answers ad domains.
        JsonArray domains = new JsonArray();
        // localhost is listed as a blocked domain, and the check is switched on in the backend's
        // DNS settings.
        domains.add("localhost");
        backend().dnsConfig().add("blocked_domains", domains);
        backend().dnsConfig().addProperty("blocked_dns_enabled", true);
        start();
        // Only create is run, which is enough for the check's dialog to appear.
        MovieDetailsActivity film = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", media("1"))).create().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_restart_app) != null);
        Dialog told = ShadowDialog.getLatestDialog();
        // The details text must name the blocked domain that the DNS answered.
        assertTrue("the blocking DNS is told", told.isShowing()
                && ((TextView) told.findViewById(R.id.tv_dialog_details)).getText().toString().contains("localhost"));
        told.findViewById(R.id.btn_restart_app).performClick();
        // The restart shows as the splash screen being the next activity started from the film
        // page.
        assertEquals("the app starts again", SplashActivity.class.getName(), shadowOf(film).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The player's mid-roll cues, set when the player is built (it then closes behind the purchase
     * check): at the settings' ad frequency, its ad asked for ten seconds before; none without an ad
     * tag, a frequency or for a subscriber.
     */
    @Test
    public void thePlayersMidRollCuesFollowTheSettingsAdTagAndFrequency() throws Exception {
        // Both mid-roll conditions are met here: an ad tag served by the local backend and a
        // frequency of 5.
        serveParams(p -> {
            p.addProperty("ad_tag_url", backend().baseUrl() + "vast.xml");
            p.addProperty("ad_frequency", 5);
        });
        AdCueTracker cues = startPlayer();
        // A frequency of 5 yields a single cue at 300,000 ms, five minutes in, and its ad call
        // 10,000 ms earlier, at 290,000 ms.
        assertArrayEquals(new long[] {300_000L}, cues.adTimes);
        assertArrayEquals(new long[] {290_000L}, cues.adCallTimes);

        // The remaining cases each turn one condition off: first a frequency of 0, then a null ad
        // tag with the frequency back at 5, then both restored for a subscriber.
        serveParams(p -> p.addProperty("ad_frequency", 0));
        assertEquals("no frequency, no mid-roll", 0, startPlayer().adTimes.length);
        serveParams(p -> {
            p.addProperty("ad_frequency", 5);
            p.add("ad_tag_url", JsonNull.INSTANCE);
        });
        assertEquals("no ad tag, no mid-roll", 0, startPlayer().adCallTimes.length);
        serveParams(p -> p.addProperty("ad_tag_url", backend().baseUrl() + "vast.xml"));
        // Set after the last settings edit, so both ad conditions hold and only the subscription
        // can remove the cues.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit().putInt("user_premium", 1).commit();
        assertEquals("none for a subscriber", 0, startPlayer().adTimes.length);
    }

    /** Starts the app and builds the player as a title's play button opens it; returns its cue tracker. */
    private static AdCueTracker startPlayer() throws Exception {
        start();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EasyPlexMainPlayer.class).putExtra("movie", media("1"));
        // The player's mediaLoaderFactory field holds the AdCueTracker. Only create runs, which is
        // where the cues are set.
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, open).create().get().mediaLoaderFactory;
    }

    /** A series page shows the interstitial of the settings' network as it opens: Vungle's, whose start resets the plays counted since the last one. */
    @Test
    public void aSeriesPageShowsTheSettingsNetworksInterstitial() throws Exception {
        serveParams(p -> p.addProperty("ad_network", "Vungle"));
        // Starting the counter at 3 makes a drop to 0 show that the reset ran.
        LocalEmbedListener.adCounter = 3;
        ValleVoActivityTest.openSeries("11");
        // The wait gives up after a minute; the assertion then reports the counter that was left
        // unreset.
        idleUntil(() -> LocalEmbedListener.adCounter == 0);
        assertEquals("Vungle's interstitial started", 0, LocalEmbedListener.adCounter);
    }

    @Test
    public void anEpisodeRowOffersTheRewardedAdAndPlaysOrDownloadsOnceItWasWatched() throws Exception {
        // The first network is checked on playing an episode and the second on downloading one, so
        // both gated actions are covered.
        for (String network : new String[] {"Appodeal", "Facebook"}) {
            serveParams(p -> {
                p.addProperty("watch_ads_to_unlock", 1);
                p.addProperty("default_rewarded_network", network);
            });
            ValleVoActivity series = ValleVoActivityTest.openSeries("11");
            boolean play = network.equals("Appodeal");
            if (play) {
                ValleVoActivityTest.tapEpisode(series, 0);
            } else {
                EpisodeDownloadTest.tapDownload(series);
            }
            Dialog offer = ShadowDialog.getLatestDialog();
            // The offer must be showing and no activity may have started yet, so the tap alone
            // does not play.
            assertTrue(network + ": the watch-an-ad offer", offer.isShowing() && shadowOf(series).getNextStartedActivity() == null);
            offer.findViewById(R.id.view_watch_ads_to_play).performClick();
            if (play) {
                // Waits for a dialog other than the offer: the player sheet that follows the
                // watched ad.
                idleUntil(() -> ShadowDialog.getLatestDialog() != offer);
                ShadowDialog.getLatestDialog().findViewById(R.id.easyplexPlayer).performClick();
                assertEquals("the episode plays after the ad", EasyPlexMainPlayer.class.getName(),
                        shadowOf(series).getNextStartedActivity().getComponent().getClassName());
            } else {
                Intent[] service = new Intent[1];
                // A download runs as a service started on the application, so the application's
                // started services are polled.
                idleUntil(() -> (service[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
                assertEquals("the episode downloads after the ad", DownloadService.class.getName(), service[0].getComponent().getClassName());
            }
        }
    }

    /**
     * Builds a title holding only its id, which is how the pages above receive it in their "movie"
     * extra.
     */
    private static Media media(String id) {
        Media media = new Media();
        media.setId(id);
        return media;
    }
}
