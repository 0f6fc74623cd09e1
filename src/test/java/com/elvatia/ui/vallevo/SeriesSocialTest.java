/*
 * Drives the series screen under Robolectric against the test backend that StartedAppTest
 * provides. Each test either signs in or stays a guest, opens series 11, and then works the
 * comments sheet, an episode row's popup menu, the rating sheet or the report sheet. The helpers
 * follow the order the screen needs: open the screen, click a button, take the newest dialog from
 * ShadowDialog, then wait with idleUntil for the backend's answer. Results are checked both on
 * screen and in what the backend recorded, such as its reports list and its ratings for series 11.
 */
package com.elvatia.ui.vallevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatia.R;
import com.elvatia.StartedAppTest;
import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.login.LoginActivity;
import com.google.gson.JsonObject;
import com.xw.repo.BubbleSeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import comments.CommentsAdapter;

/**
 * On the series screen and its episodes' rows, after the start: the film, anime and live
 * screens close behind the purchase-code check, the series screen has none.
 */
@RunWith(RobolectricTestRunner.class)
public class SeriesSocialTest extends StartedAppTest {

    /**
     * Runs the app's start before every test, so each test opens the series on an app that has
     * already started.
     */
    @Before
    public void runTheStart() throws Exception {
        start();
    }

    /**
     * Signs in through the real login screen with fixed test credentials, so the tests that need a
     * member call it before openSeries.
     */
    private static void signIn() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.emailLayout.getEditText().setText("user@example.test");
        login.binding.passwordLayout.getEditText().setText("secret123");
        login.binding.loginButton.performClick();
        // The login answer arrives asynchronously, so the helper waits until the login screen has
        // started its next activity instead of returning right after the click.
        idleUntil(() -> shadowOf(login).getNextStartedActivity() != null);
    }

    /** The series screen as a search result's click opens it, once the backend's series is shown. */
    private static ValleVoActivity openSeries() throws InterruptedException {
        // Only the id is set, so everything else the screen shows must come from the backend's
        // series 11.
        Media serie = new Media();
        serie.setId("11");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ValleVoActivity.class).putExtra("movie", serie);
        ValleVoActivity screen = Robolectric.buildActivity(ValleVoActivity.class, open).setup().get();
        // Waits for the screen's D field to be set; the assertion below fails with a message if
        // the wait ended without it.
        idleUntil(() -> screen.D != null);
        assertNotNull("the backend's series is shown", screen.D);
        return screen;
    }

    /**
     * Reads the adapter back from the dialog's list on each call; it is null until the dialog sets
     * one, which is why the waits check for null first.
     */
    private static CommentsAdapter listOf(Dialog dialog) {
        return (CommentsAdapter) ((RecyclerView) dialog.findViewById(R.id.rv_comments)).getAdapter();
    }

    /**
     * Opens the rating sheet, sets the same score on all four bars and submits. With 7 on every
     * bar, the backend is expected to receive 3.5: the average 7, halved. The helper does not
     * wait, so callers idle or poll afterwards.
     */
    private static void rate(ValleVoActivity screen, float score) {
        screen.binding.rateButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        for (int bar : new int[] {R.id.rating_bar_1, R.id.rating_bar_2, R.id.rating_bar_3, R.id.rating_bar_4}) {
            ((BubbleSeekBar) sheet.findViewById(bar)).setProgress(score);
        }
        sheet.findViewById(R.id.submit_rating).performClick();
    }

    /**
     * A signed-in user opens the comments sheet, which must list the backend's single comment,
     * then posts a comment and deletes it again.
     */
    @Test
    public void commentsAreListedPostedAndDeleted() throws Exception {
        signIn();
        ValleVoActivity screen = openSeries();

        screen.binding.commentsButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        idleUntil(() -> listOf(dialog) != null && listOf(dialog).getItemCount() > 0);
        assertEquals("the backend's comment", 1, listOf(dialog).getItemCount());
        // The total label is the count, a space and the comments_size string, so one comment reads
        // "1 " followed by that string.
        assertEquals("1 " + screen.getString(R.string.comments_size), ((TextView) dialog.findViewById(R.id.comment_total)).getText().toString());

        postThenDelete(dialog, "Great second season.");
        // After the delete, index 0 must still hold the backend's own comment, which shows that
        // the deleted entry was the posted one.
        assertEquals("only the backend's comment is left", "Waiting for the next season.", listOf(dialog).comments.get(0).getText());
        assertEquals(screen.getString(R.string.comment_deleted), ShadowToast.getTextOfLatestToast());
    }

    /** Picks an entry of the popup menu that is showing. */
    private static void pickFromMenu(int itemId) {
        // The latest popup window's content view is the menu's ListView, and its adapter items are
        // MenuItems. The first entry whose id matches is clicked through performItemClick, which
        // runs the menu's item listener the way a tap does.
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (((android.view.MenuItem) items.getAdapter().getItem(i)).getItemId() == itemId) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
                return;
            }
        }
        // Fails the test when no entry matches, so a missing menu entry cannot pass silently.
        throw new AssertionError("the menu offers no such entry");
    }

    @Test
    public void anEpisodesRowMenuListsPostsAndDeletesItsCommentsAndSendsAReport() throws Exception {
        signIn();
        ValleVoActivity screen = openSeries();
        // The episode rows are held by the adapter behind the comments field; the first row must
        // exist before its menu button is reached.
        idleUntil(() -> screen.comments.getItemCount() > 0);
        RecyclerView episodes = screen.binding.recyclerViewEpisodes;
        // A RecyclerView has no view holders until it is measured and laid out; the fixed 1000 by
        // 2000 frame creates the first row's holder.
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1000, 2000);
        android.view.View menuButton = episodes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.episode_menu);

        menuButton.performClick();
        pickFromMenu(R.id.episode_comments);
        Dialog dialog = ShadowDialog.getLatestDialog();
        idleUntil(() -> listOf(dialog) != null && listOf(dialog).getItemCount() > 0);
        assertEquals("the backend's comment on the episode", "What an opening.", listOf(dialog).comments.get(0).getText());

        postThenDelete(dialog, "Loved the pilot.");

        // The report count is taken before sending, so the check below looks only at the report
        // this test adds.
        int before = backend().reports().size();
        menuButton.performClick();
        pickFromMenu(R.id.report_menu);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_post)).setText("No subtitles.");
        sheet.findViewById(R.id.view_report).performClick();
        // The sheet closes only after the report is answered, so its closing marks the point at
        // which the backend holds the report.
        idleUntil(() -> !sheet.isShowing());
        assertEquals(before + 1, backend().reports().size());
        JsonObject sent = backend().reports().get(before);
        assertEquals("No subtitles.", sent.get("message").getAsString());
        // The sent link_id must equal the title the sheet shows, and that title must start with
        // the series name followed by the episode code.
        assertEquals(((TextView) sheet.findViewById(R.id.movietitle)).getText().toString(), sent.get("link_id").getAsString());
        assertTrue("names the series and the episode, got " + sent, sent.get("link_id").getAsString().startsWith("Harbor Lights : S01E1 : "));
    }

    @Test
    public void ratingAndReportReachTheBackend() throws Exception {
        signIn();
        ValleVoActivity screen = openSeries();

        rate(screen, 7);
        // Polls the backend's ratings for series 11 until the submitted value arrives.
        idleUntil(() -> !backend().ratings("11").isEmpty());
        assertEquals("the four scores' average, halved", List.of(3.5), backend().ratings("11"));
        // The rating sheet closes after its answer; the toast is read only after that, so it is
        // the rating's toast.
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(screen.getString(R.string.rating_sent), ShadowToast.getTextOfLatestToast());

        int before = backend().reports().size();
        screen.binding.reportButton.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_post)).setText("Episode 2 has no sound.");
        sheet.findViewById(R.id.view_report).performClick();
        idleUntil(() -> !sheet.isShowing());
        assertEquals(before + 1, backend().reports().size());
        JsonObject sent = backend().reports().get(before);
        assertEquals("Episode 2 has no sound.", sent.get("message").getAsString());
        assertEquals("Harbor Lights", sent.get("link_id").getAsString());
        assertEquals(screen.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());

        // A second report's sheet waits for its own answer, not the first report's.
        screen.binding.reportButton.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.et_post)).setText("Episode 3 too.");
        second.findViewById(R.id.view_report).performClick();
        // This is checked right after the click, with no idling, so the second sheet must still be
        // open while its own request is pending.
        assertTrue("open until its answer", second.isShowing());
        idleUntil(() -> !second.isShowing());
        // Two reports in total since the count was taken: the first report and this one.
        assertEquals(before + 2, backend().reports().size());
    }

    @Test
    public void aGuestCannotRateIsNotOfferedEpisodeCommentsAndIsSentToLoginForComments() throws Exception {
        // No signIn here, so the screen opens for a guest.
        ValleVoActivity screen = openSeries();

        int rated = backend().ratings("11").size();
        rate(screen, 8);
        // Idles the main looper once so that the toast the rating posts has been shown.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.review_require_login), ShadowToast.getTextOfLatestToast());
        // The guest's rating must add nothing to the backend's ratings for series 11.
        assertEquals("nothing sent", rated, backend().ratings("11").size());

        idleUntil(() -> screen.comments.getItemCount() > 0);
        RecyclerView episodes = screen.binding.recyclerViewEpisodes;
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1000, 2000);
        episodes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.episode_menu).performClick();
        ListView entries = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // A guest's row menu has exactly two entries, and the loop then checks that neither is the
        // episode comments entry.
        assertEquals("play and report", 2, entries.getAdapter().getCount());
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            assertTrue("an episode's comments are not offered", ((android.view.MenuItem) entries.getAdapter().getItem(i)).getItemId() != R.id.episode_comments);
        }

        // The latest dialog is still the rating sheet; comparing against it after the click shows
        // that the comments button opened no new dialog.
        Dialog rating = ShadowDialog.getLatestDialog();
        screen.binding.commentsButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue("no comments sheet", ShadowDialog.getLatestDialog() == rating);
        // tv_undo is looked up in the window's decor view rather than in a dialog. Clicking it
        // must start the login screen and finish the series screen.
        screen.getWindow().getDecorView().findViewById(R.id.tv_undo).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** Posts a comment in the open comments dialog (one comment listed), sees it listed, then deletes it from its menu. */
    private static void postThenDelete(Dialog dialog, String text) throws Exception {
        ((EditText) dialog.findViewById(R.id.comment_message)).setText(text);
        // Callers must open the dialog with exactly one comment listed: the list has to grow from
        // one to two, and the new comment is expected at index 1.
        dialog.findViewById(R.id.add_comment_btn).performClick();
        idleUntil(() -> listOf(dialog).getItemCount() == 2);
        assertEquals("the posted comment is listed", text, listOf(dialog).comments.get(1).getText());

        // Lays the list out so that row 1's holder exists and its action button can be clicked.
        RecyclerView list = dialog.findViewById(R.id.rv_comments);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.action_button).performClick();
        pickFromMenu(android.view.Menu.NONE); // "Delete", the one entry of one's own comment
        // The delete is finished once the list is back to its one original comment.
        idleUntil(() -> listOf(dialog).getItemCount() == 1);
        assertEquals(1, listOf(dialog).getItemCount());
    }
}
