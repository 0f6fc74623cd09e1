package com.elvatia.ui.reels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.ui.base.BaseActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import home.HomeFragment2;
import network.ApiClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** J25: the reels feed, opened from the home screen's reels button after the start. */
@RunWith(RobolectricTestRunner.class)
public class ReelsFragmentTest extends StartedAppTest {

    @Test
    public void feedFillsFromTheBackendLikesSharesAndRemembersTheViewedReel() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, start()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((HomeFragment2) main.getSupportFragmentManager().getPrimaryNavigationFragment()).binding.reelsButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ReelsFragment feed = (ReelsFragment) main.getSupportFragmentManager().getPrimaryNavigationFragment();

        idleUntil(() -> feed.adapter.getItemCount() > 0 && feed.recyclerView.findViewHolderForAdapterPosition(0) != null);
        assertEquals("the backend's three reels", 3, feed.adapter.getItemCount());
        ReelsApiManager.ReelModel top = feed.reels.get(0);
        ReelsAdapter.ViewHolder holder = (ReelsAdapter.ViewHolder) feed.recyclerView.findViewHolderForAdapterPosition(0);
        int likes = top.likes;
        assertEquals(String.valueOf(likes), holder.likesText.getText().toString());

        holder.likeButton.performClick();
        idleUntil(() -> top.likes == likes + 1);
        assertEquals("the backend's count", likes + 1, top.likes);
        assertEquals(String.valueOf(likes + 1), holder.likesText.getText().toString());
        List<ReelsApiManager.ReelModel> again = new CopyOnWriteArrayList<>();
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
        for (ReelsApiManager.ReelModel reel : again) {
            if (reel.id == top.id) {
                assertEquals("the backend kept the like", likes + 1, reel.likes);
            }
        }

        holder.shareButton.performClick();
        assertEquals("the share sheet", Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        int[] shares = new int[1];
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
        for (long end = deadline(); !feed.viewedReelsManager.viewedIds.contains(top.id) && System.nanoTime() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("viewed in memory", feed.viewedReelsManager.viewedIds.contains(top.id));
        int[] stored = new int[1];
        Thread read = new Thread(() -> {
            try {
                for (long end = deadline(); stored[0] == 0 && System.nanoTime() < end; ) {
                    Thread.sleep(10);
                    stored[0] = feed.viewedReelsManager.dao.count();
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        read.start();
        read.join();
        assertEquals("stored as viewed", 1, stored[0]);

        feed.getView().findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("closed back to home", main.getSupportFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment2
                && feed.playerManager.released);
    }
}
