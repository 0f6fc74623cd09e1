/*
 * Checks the page keys that related-titles data sources hand to the paging library. The first load
 * has no previous key and next key 2, and it posts the total page count. Later loads count up,
 * earlier loads count down and stop at 1, and a failed fetch from the browse-row factory ends the
 * list with an empty page. One backend serves the whole class, and ApiClient is pointed at it
 * before each test. Each load's callback fills a Page and counts down its latch, and Page.await
 * idles the main looper until that happens.
 */
package app.paging2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.elvatia.StartedAppTest;
import com.elvatia.data.local.entity.Media;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.AppSettings;
import backend.BackendServer;
import network.ApiClient;

/** Page keys of the related-titles list, loaded from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MediaPagingTest {

    /**
     * Static, so one server serves every test: it is started once in BeforeClass and stopped in
     * AfterClass.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
    }

    /** The app reads its backend address at each test's start, so it is pointed here after that. */
    @Before
    public void pointAtBackend() {
        ApiClient.setBaseUrl(backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** What a load handed to its callback. */
    static final class Page {
        /**
         * Counted down once by whichever callback receives the load; a count of 0 means the page
         * arrived.
         */
        final CountDownLatch done = new CountDownLatch(1);
        List<Media> items;
        Integer previousKey;
        Integer nextKey;

        Page await() throws InterruptedException {
            // The answer is handed over on the main thread, as on a device.
            StartedAppTest.idleUntil(() -> done.getCount() == 0);
            // Fails with a message if the latch still stands after idleUntil returns.
            assertEquals("the page arrives", 0, done.getCount());
            return this;
        }
    }

    private static PageKeyedDataSource<Integer, Media> source(MutableLiveData<String> totalPages) {
        Context context = RuntimeEnvironment.getApplication();
        // A fresh AppSettings over the Preferences file in private mode; the factory takes it
        // along with title id "1" and the LiveData that receives the page count.
        AppSettings settings = new AppSettings(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        // create() returns a DataSource, and the cast expects the factory to make a page-keyed
        // one.
        return (PageKeyedDataSource<Integer, Media>) new MediaDataSourceFactory("1", settings, totalPages).create();
    }

    private static Page after(PageKeyedDataSource<Integer, Media> source, int key, boolean before) throws InterruptedException {
        Page page = new Page();
        PageKeyedDataSource.LoadCallback<Integer, Media> callback = new PageKeyedDataSource.LoadCallback<Integer, Media>() {
            @Override
            public void onResult(@NonNull List<Media> data, Integer adjacentPageKey) {
                page.items = data;
                // LoadCallback carries one adjacent key: the next page for loadAfter and the
                // previous page for loadBefore. Both go into nextKey, so here nextKey means the
                // adjacent key in either direction.
                page.nextKey = adjacentPageKey;
                page.done.countDown();
            }
        };
        // The key is the page to load, and 12 is the requested size.
        PageKeyedDataSource.LoadParams<Integer> params = new PageKeyedDataSource.LoadParams<>(key, 12);
        if (before) {
            source.loadBefore(params, callback);
        } else {
            source.loadAfter(params, callback);
        }
        return page.await();
    }

    @Test
    public void firstPageLeadsToPageTwoAndReportsThePageCount() throws Exception {
        MutableLiveData<String> totalPages = new MutableLiveData<>();
        Page page = new Page();
        // Requests 12 items with placeholders disabled.
        source(totalPages).loadInitial(new PageKeyedDataSource.LoadInitialParams<>(12, false),
                new PageKeyedDataSource.LoadInitialCallback<Integer, Media>() {
                    @Override
                    public void onResult(@NonNull List<Media> data, int position, int totalCount, Integer previousPageKey, Integer nextPageKey) {
                        // The positioned overload forwards to the plain one, so either form the
                        // source calls fills the Page.
                        onResult(data, previousPageKey, nextPageKey);
                    }

                    @Override
                    public void onResult(@NonNull List<Media> data, Integer previousPageKey, Integer nextPageKey) {
                        page.items = data;
                        page.previousKey = previousPageKey;
                        page.nextKey = nextPageKey;
                        page.done.countDown();
                    }
                });
        page.await();
        // The count is posted to the main thread right after the page is handed over.
        StartedAppTest.idleUntil(() -> totalPages.getValue() != null);

        assertFalse("film 1 has related titles", page.items.isEmpty());
        assertNull(page.previousKey);
        assertEquals(Integer.valueOf(2), page.nextKey);
        // The page count arrives as a string, here "1".
        assertEquals("1", totalPages.getValue());
    }

    @Test
    public void laterPagesCountUpAndEarlierPagesStopAtOne() throws Exception {
        PageKeyedDataSource<Integer, Media> source = source(new MutableLiveData<>());
        // Traced: after page 2 the adjacent key is 3, before page 3 it is 2, and before page 1
        // there is no page, so the key handed over is null.
        assertEquals(Integer.valueOf(3), after(source, 2, false).nextKey);
        assertEquals(Integer.valueOf(2), after(source, 3, true).nextKey);
        assertNull("no page before the first", after(source, 1, true).nextKey);
    }

    /** A browse row's next page that cannot be fetched ends the row instead of leaving it loading. */
    @Test
    public void aPageThatCannotBeFetchedEndsTheListWithAnEmptyPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppSettings settings = new AppSettings(context.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        // A different factory, for the newmovies list, built before the base URL is changed.
        PageKeyedDataSource<Integer, Media> source = (PageKeyedDataSource<Integer, Media>)
                new app.paging3.MediaPageDataSourceFactory("newmovies", settings).create();
        // Nothing listens on port 1, so the request fails.
        ApiClient.setBaseUrl("http://localhost:1/api/");
        // Loading page 2 fails, yet the callback still fires with an empty list and a null key, so
        // await returns instead of waiting forever.
        Page page = after(source, 2, false);
        assertTrue(page.items.isEmpty());
        assertNull(page.nextKey);
    }
}
