package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.data.local.entity.Media;
import com.elvatia.data.model.upcoming.Upcoming;
import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.login.LoginActivity;
import com.elvatia.ui.moviedetails.MovieDetailsActivity;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;
import com.elvatia.ui.upcoming.UpcomingTitlesActivity;
import com.elvatia.ui.vallevo.ValleVoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.browse.MediaAdapter;
import app.episode.CarouselAdapter;
import app.media.MediaLink;
import app.upcoming.UpcomingFragment;
import app.browse.NetworkAdapter;
import app.collections.CollectionsAdapter;
import app.episode.ContentRepository;

/** The home feed's rows from the backend (upcoming, networks, languages, collections), the top-charts list and its paging, the trending row's list, what a tapped title opens, and the drawer's user and its subscribe button. */
@RunWith(RobolectricTestRunner.class)
public class HomeRowsTest extends StartedAppTest {

    public static HomeFragment2 startToHome() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, start()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (HomeFragment2) main.getSupportFragmentManager().getPrimaryNavigationFragment();
    }

    /** The list laid out on a phone-sized screen; returns the holder shown at the position. */
    public static RecyclerView.ViewHolder cell(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The details screen the tap started, checked to be for the title. */
    public static Media openedTitle(Class<?> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a screen is opened", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next.getParcelableExtra("movie");
    }

    /** The titles grid of the dialog a row's tap opened, once its titles are in. */
    public static RecyclerView dialogTitles(int count) throws InterruptedException {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView titles = dialog.findViewById(R.id.rv_movies_genres);
        idleUntil(() -> titles.getAdapter() != null && titles.getAdapter().getItemCount() == count);
        assertEquals(count, titles.getAdapter().getItemCount());
        return titles;
    }

    @Test
    public void upcomingRowAndItsScreenShowTheBackendsUpcomingTitles() throws Exception {
        HomeFragment2 home = startToHome();
        idleUntil(() -> home.genreAdapter.getItemCount() > 0 && home.binding.scrollView.getVisibility() == View.VISIBLE);
        assertEquals("the feed replaces the spinner", View.VISIBLE, home.binding.scrollView.getVisibility());
        assertEquals(View.GONE, home.binding.loader.getVisibility());
        assertEquals("the backend's upcoming title", 1, home.genreAdapter.getItemCount());

        // A title of the row opens its own screen, which shows it.
        cell(home.binding.upcomingList, 0).itemView.performClick();
        Intent upcoming = shadowOf(home.requireActivity()).getNextStartedActivity();
        assertEquals(UpcomingTitlesActivity.class.getName(), upcoming.getComponent().getClassName());
        assertEquals(1, ((Upcoming) upcoming.getParcelableExtra("movie")).getId());
        UpcomingTitlesActivity screen = Robolectric.buildActivity(UpcomingTitlesActivity.class, upcoming).setup().get();
        idleUntil(() -> screen.binding.titleText.getText().length() > 0);
        assertEquals("Harbor Lights: Season 3", screen.binding.titleText.getText().toString());

        // "See all": the upcoming screen lists them.
        home.binding.upcomingMore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        UpcomingFragment all = (UpcomingFragment) home.requireActivity().getSupportFragmentManager().getPrimaryNavigationFragment();
        idleUntil(() -> all.getBinding().progressBar.getVisibility() == View.GONE);
        assertEquals(1, all.getBinding().recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void rowsComeFromTheBackendAndATappedTitleOpensItsScreen() throws Exception {
        HomeFragment2 home = startToHome();
        idleUntil(() -> home.listPresenter.getItemCount() > 0 && home.sectionPresenter.getItemCount() > 0
                && home.rowProvider.getItemCount() > 0);
        assertEquals("the backend's networks", 2, home.listPresenter.getItemCount());
        assertEquals("the backend's languages", 3, home.rowProvider.getItemCount());
        assertEquals("the backend's collections", 2, home.sectionPresenter.getItemCount());

        // The featured carousel's first title, the newest, opens its screen.
        idleUntil(() -> home.carouselAdapter.getItemCount() > 0);
        cell(home.binding.featuredRecyclerView, 0).itemView.performClick();
        assertEquals("2", openedTitle(MovieDetailsActivity.class).getId());

        // A collection lists its titles; the first is film 1.
        ((CollectionsAdapter.CollectionViewHolder) cell(home.binding.collectionsList, 0)).binding.container.performClick();
        RecyclerView collection = dialogTitles(3);
        ((ContentRepository.ItemViewHolder) cell(collection, 0)).rootLayout.performClick();
        assertEquals("1", openedTitle(MovieDetailsActivity.class).getId());

        // The second network's titles: films 2 and 4, series 12, anime 22, channel 32; the series opens its screen.
        ((NetworkAdapter.NetworkViewHolder) cell(home.binding.networksList, 1)).binding.container.performClick();
        RecyclerView network = dialogTitles(5);
        ((ContentRepository.ItemViewHolder) cell(network, 2)).rootLayout.performClick();
        assertEquals("12", openedTitle(ValleVoActivity.class).getId());
    }

    /** The featured carousel's page of the title, laid out. */
    public static CarouselAdapter.SeriesDetailsHolder featured(HomeFragment2 home, String id) {
        for (int i = 0; i < home.carouselAdapter.getItemCount(); i++) {
            if (id.equals(home.carouselAdapter.items.get(i).getId())) {
                return (CarouselAdapter.SeriesDetailsHolder) cell(home.binding.featuredRecyclerView, i);
            }
        }
        throw new AssertionError("featured: " + id);
    }

    /** Taps the row of the list dialog shown last; returns the link of the player it started. */
    private static String playRow(int row) {
        return ((MediaLink) playedRow(row).getParcelableExtra("easyplex_media_key")).getVideoUrl();
    }

    /** Taps the row of the list dialog shown last; returns the player it started. */
    public static Intent playedRow(int row) {
        ViewGroup rows = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        rows.getChildAt(row).performClick();
        Intent player = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        return player;
    }

    @Test
    public void featuredPlayButtonPlaysAFilmsPickedServerAndAnUnpaidPremiumSeriesAfterTheAd() throws Exception {
        backend().params().addProperty("watch_ads_to_unlock", 1);
        backend().params().addProperty("default_rewarded_network", "Ironsource");
        // Series 12's first episode is on a video host.
        JsonObject link = backend().media("12").getAsJsonArray("seasons").get(0).getAsJsonObject()
                .getAsJsonArray("episodes").get(0).getAsJsonObject().getAsJsonArray("videos").get(0).getAsJsonObject();
        link.addProperty("link", backend().baseUrl().replace("api/", "hosts/savefiles/e/host-file-4"));
        link.addProperty("supported_hosts", 1);
        HomeFragment2 home = startToHome();
        idleUntil(() -> home.carouselAdapter.getItemCount() > 0);

        // Film 1's servers are listed; the second plays.
        featured(home, "1").binding.playButton.performClick();
        assertTrue(playRow(1).endsWith("/files/film-1-hls.m3u8"));

        // Series 12 is premium: after IronSource's ad its episode's host link is resolved and the quality picked plays.
        featured(home, "12").binding.playButton.performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.findViewById(R.id.view_watch_ads_to_play).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != offer);
        assertTrue(playRow(0).endsWith("/files/ep-1123.mp4"));
    }

    @Test
    public void topChartsButtonPagesThroughTheBackendAndOpensATitleOfTheSecondPage() throws Exception {
        HomeFragment2 home = startToHome();
        home.binding.topChartsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        RecyclerView titles = (RecyclerView) content.getChildAt(0);
        // The list asks for the next page as soon as its end is within a page of what is shown.
        idleUntil(() -> titles.getAdapter().getItemCount() > 12);
        assertEquals("the backend's two pages", 14, titles.getAdapter().getItemCount());

        ((MediaAdapter.MediaViewHolder) cell(titles, 12)).rootLayout.performClick();
        assertEquals("the least watched but one", "6", openedTitle(MovieDetailsActivity.class).getId());
    }

    @Test
    public void drawerShowsTheSignedInUser() throws Exception {
        start();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailLayout.getEditText().setText("user@example.test");
        login.binding.passwordLayout.getEditText().setText("secret123");
        login.binding.loginButton.performClick();
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next[0]).setup().get();
        HomeFragment2 home = (HomeFragment2) main.getSupportFragmentManager().getPrimaryNavigationFragment();

        idleUntil(() -> home.drawerHeaderBinding.userEmail.getText().length() > 0);
        assertEquals("user@example.test", home.drawerHeaderBinding.userEmail.getText().toString());
        assertEquals("no login button", View.GONE, home.drawerHeaderBinding.loginButton.getVisibility());
        assertEquals(View.VISIBLE, home.drawerHeaderBinding.logoutButton.getVisibility());
        assertEquals("unpaid: the subscribe button", View.VISIBLE, home.drawerHeaderBinding.subscribeButton.getVisibility());
        // It offers the backend's plans.
        home.drawerHeaderBinding.subscribeButton.performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans) != null);
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_view_plans);
        assertEquals(2, plans.getAdapter().getItemCount());
    }

    @Test
    public void menuButtonLiveRowSeeAllAndTheDrawersWords() throws Exception {
        HomeFragment2 home = startToHome();
        BaseActivity main = (BaseActivity) home.requireActivity();

        // The drawer's buttons say what they are; About tells the app's version.
        assertEquals("Login", home.drawerHeaderBinding.loginButton.getText().toString());
        assertEquals("Terms", home.drawerHeaderBinding.termsButton.getText().toString());
        home.drawerHeaderBinding.aboutButton.performClick();
        assertEquals("Version 2.3.3", shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // The menu button opens the main screen's options menu.
        home.binding.menuButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue("the menu is open", home.binding.toolbarLayout.toolbar.isOverflowMenuShowing());

        // The trending row's "See all" lists the trending titles.
        home.binding.trendingMore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Top charts", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
        RecyclerView trending = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        idleUntil(() -> trending.getAdapter().getItemCount() > 0);
        assertTrue("the backend's trending titles", trending.getAdapter().getItemCount() > 0);

        // The live row's "See all" shows the live TV screen.
        home.binding.latestStreamingMore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof com.elvatia.ui.streaming.StreamingFragment);
    }
}
