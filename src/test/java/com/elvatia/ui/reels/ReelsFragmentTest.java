/*
 * Opens the reels feed from the home screen and checks it against the test backend. It covers the
 * feed's order and like counts, a like and a share that reach the backend, and a reel that counts
 * as viewed after time on screen, both in memory and in Room. It also covers the stats dialog and
 * its confirmed reset, and the end-of-feed dialog shown when every reel was already viewed. The
 * viewed-reels singletons are dropped before each test. Waits go through the idleUntil,
 * runClockUntil and deadline() helpers, so a step that never happens ends at the deadline and
 * fails in the assertion that follows.
 */
package com.elvatia.ui.reels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import androidx.appcompat.app.AlertDialog;

import com.elvatia.ui.base.BaseActivity;
import com.elvatia.ui.reels.database.ReelsDatabase;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import home.HomeFragment2;
import network.ApiClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The reels feed, opened from the home screen's reels button after the start. */
@RunWith(RobolectricTestRunner.class)
public class ReelsFragmentTest extends StartedAppTest {

    /** The viewed-reels store is one for the process: each test's feed starts with none viewed. */
    @Before
    public void forgetViewedReels() {
        // The manager and its database handle are dropped together, so neither carries the last
        // test's views into this one.
        ViewedReelsManager.instance = null;
        ReelsDatabase.instance = null;
    }

    /** The start, then the home screen's reels button; returns the feed once its first page shows. */
    private static ReelsFragment openFeed() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, start()).setup().get();
        // This idle runs the home screen's pending work before its reels button is used. The idle
        // after the click lets the fragment switch commit, so getPrimaryNavigationFragment returns
        // the feed.
        shadowOf(Looper.getMainLooper()).idle();
        ((HomeFragment2) main.getSupportFragmentManager().getPrimaryNavigationFragment()).binding.reelsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReelsFragment feed = (ReelsFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();
        // The first page comes from the backend, so wait for items and for position 0 to be bound;
        // the tests take that holder and its buttons.
        idleUntil(() -> feed.adapter.getItemCount() > 0 && feed.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return feed;
    }

    /** Runs the main thread's clock on (the feed's delayed steps) until done says so. */
    private static void runClockUntil(BooleanSupplier done) throws InterruptedException {
        // Each pass sleeps 10 ms of real time, so background threads can progress, and moves the
        // main looper's clock on by 100 ms. A one-second delay therefore needs about ten passes.
        // At the deadline the loop stops without failing.
        for (long end = deadline(); !done.getAsBoolean() && System.nanoTime() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The viewed reels the feed's store holds in its database (read off the main thread, as Room wants). */
    private static int storedViews(ReelsFragment feed) {
        // The count query runs on a new thread, and get() blocks the test thread until it returns.
        // Any failure, an ExecutionException included, becomes an AssertionError carrying the
        // cause.
        FutureTask<Integer> read = new FutureTask<>(feed.viewedReelsManager.dao::count);
        new Thread(read).start();
        try {
            return read.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void feedFillsFromTheBackendLikesSharesAndRemembersTheViewedReel() throws Exception {
        ReelsFragment feed = openFeed();
        BaseActivity main = (BaseActivity) feed.requireActivity();
        assertEquals("the backend's three reels", 3, feed.adapter.getItemCount());
        for (int i = 0; i < 3; i++) {
            // The ids are compared with the backend's feed JSON by index, so a reordered feed
            // fails here.
            assertEquals("in the backend's order", backend().reelsFeed().get(i).getAsJsonObject().get("id").getAsInt(), feed.reels.get(i).id);
        }
        ReelsApiManager.ReelModel top = feed.reels.get(0);
        ReelsAdapter.ViewHolder holder = (ReelsAdapter.ViewHolder) feed.recyclerView.findViewHolderForAdapterPosition(0);
        // The count is read before the tap; the like must raise it by exactly one, on the model
        // and on screen.
        int likes = top.likes;
        assertEquals(String.valueOf(likes), holder.likesText.getText().toString());

        holder.likeButton.performClick();
        idleUntil(() -> top.likes == likes + 1);
        assertEquals("the backend's count", likes + 1, top.likes);
        assertEquals(String.valueOf(likes + 1), holder.likesText.getText().toString());
        List<ReelsApiManager.ReelModel> again = new CopyOnWriteArrayList<>();
        // This is a second, independent fetch of page 1. The list is a CopyOnWriteArrayList, so
        // the callback can add to it while the test thread polls. An error leaves it empty, and
        // the wait then runs to its deadline.
        ReelsApiManager.getInstance().fetchReels(1, new ReelsApiManager.ApiCallback<List<ReelsApiManager.ReelModel>>() {
            @Override
            public void onSuccess(List<ReelsApiManager.ReelModel> data) {
                again.addAll(data);
            }

            @Override
            public void onError(String error) {
            }
        });
        idleUntil(() -> !again.isEmpty());
        // Only the entry whose id matches the tapped reel is checked against the new count.
        for (ReelsApiManager.ReelModel reel : again) {
            if (reel.id == top.id) {
                assertEquals("the backend kept the like", likes + 1, reel.likes);
            }
        }

        holder.shareButton.performClick();
        assertEquals("the share sheet", Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        int[] shares = new int[1];
        // The share count is read by polling the raw page-1 JSON over OkHttp until a nonzero
        // "shares" value appears for the reel, or the deadline passes. Exactly one share is then
        // expected.
        for (long end = deadline(); shares[0] == 0 && System.nanoTime() < end; ) {
            Thread.sleep(10);
            String page = new OkHttpClient().newCall(new Request.Builder().url(ApiClient.baseUrl + "reels?page=1").build()).execute().body().string();
            for (JsonElement reel : JsonParser.parseString(page).getAsJsonObject().getAsJsonArray("data")) {
                if (reel.getAsJsonObject().get("id").getAsInt() == top.id && reel.getAsJsonObject().has("shares")) {
                    shares[0] = reel.getAsJsonObject().get("shares").getAsInt();
                }
            }
        }
        assertEquals("the backend counted the share", 1, shares[0]);

        // The reel on screen counts as viewed after a second, in memory and in the database.
        runClockUntil(() -> feed.viewedReelsManager.viewedIds.contains(top.id));
        assertTrue("viewed in memory", feed.viewedReelsManager.viewedIds.contains(top.id));
        // The database write can finish after the in-memory mark, so the stored count is polled.
        idleUntil(() -> storedViews(feed) == 1);
        assertEquals("stored as viewed", 1, storedViews(feed));

        feed.getView().findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("closed back to home", main.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment2
                && feed.playerManager.released);
    }

    /**
     * The stats button shows the viewing figures; its reset, once confirmed, forgets the viewed reels
     * and the feed loads again from the start.
     */
    @Test
    public void statsShowTheViewedCountAndTheirConfirmedResetReloadsTheFeed() throws Exception {
        ReelsFragment feed = openFeed();
        // Wait until one reel is stored as viewed, so the stats dialog has "1" to show.
        runClockUntil(() -> storedViews(feed) == 1);

        feed.getView().findViewById(R.id.btn_stats).performClick();
        ReelsStatsDialog stats = feed.statsDialog;
        idleUntil(() -> "1".contentEquals(stats.viewedCountView.getText()));
        assertTrue("the figures", stats.dialog.isShowing() && "1".contentEquals(stats.viewedCountView.getText()));

        // The reset replaces the adapter, so comparing identity with this reference tells a reload
        // from the old list.
        ReelsAdapter before = feed.adapter;
        stats.resetButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runClockUntil(() -> feed.adapter != before && feed.adapter.getItemCount() == 3);
        assertEquals("zeroed", "0", stats.viewedCountView.getText().toString());
        assertEquals("the feed loaded again", 3, feed.adapter.getItemCount());
    }

    /** A feed whose reels were all viewed says so, and its OK starts the feed again with them. */
    @Test
    public void aFeedSeenToTheEndSaysSoAndStartsAgain() throws Exception {
        // Each reel in the backend's feed is set to "is_ad" false and marked viewed before the
        // feed opens, so on opening it has nothing left to show.
        for (JsonElement reel : backend().reelsFeed()) {
            reel.getAsJsonObject().addProperty("is_ad", false);
            ViewedReelsManager.getInstance(RuntimeEnvironment.getApplication()).markViewed(reel.getAsJsonObject().get("id").getAsInt());
        }
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, start()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((HomeFragment2) main.getSupportFragmentManager().getPrimaryNavigationFragment()).binding.reelsButton.performClick();
        ReelsFragment feed = (ReelsFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();

        runClockUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog end = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("the end of the feed is told", end.isShowing());
        // The positive button starts the feed again: all three reels return and the viewed set is
        // emptied.
        end.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        runClockUntil(() -> feed.adapter.getItemCount() == 3);
        assertEquals("the feed starts again", 3, feed.adapter.getItemCount());
        assertTrue("nothing viewed any more", feed.viewedReelsManager.viewedIds.isEmpty());
    }
}
