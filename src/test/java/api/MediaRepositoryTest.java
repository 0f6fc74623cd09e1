/*
 * Tests the repository that the Dagger graph builds, against a local backend. Login must reject a
 * wrong password with HTTP 401 and return an access token for the right one. A history row added
 * through the repository must be read back through the history repository. setUp starts the
 * server, creates the component and points ApiClient at the server; tearDown stops the IO thread
 * and the server.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;


import com.elvatia.data.local.entity.History;
import com.elvatia.di.DaggerAppComponent;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import network.ApiClient;
import retrofit2.HttpException;

/** The repository as the injection graph builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MediaRepositoryTest {

    private BackendServer backend;
    private DaggerAppComponent component;
    /**
     * A single thread, so the write in one submit finishes before the read in the next starts, and
     * both run off the main thread.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @Before
    public void setUp() throws Exception {
        // Port 0 asks for any free port, so the address is read back from baseUrl instead of being
        // fixed.
        backend = BackendServer.start(0);
        component = DaggerAppComponent.create(RuntimeEnvironment.getApplication());
        // Each test asks the provider for its repository only after this has run.
        ApiClient.setBaseUrl(backend.baseUrl());
    }

    @After
    public void tearDown() {
        io.shutdownNow();
        backend.stop();
    }

    @Test
    public void loginChecksThePassword() {
        MediaRepository repository = component.mediaRepositoryProvider.get();
        // blockingFirst rethrows the failed request as HttpException, whose code is the HTTP
        // status.
        HttpException refused = assertThrows(HttpException.class,
                () -> repository.login("user@example.test", "wrong-password").blockingFirst());
        assertEquals(401, refused.code());
        assertNotNull(repository.login("user@example.test", "secret123").blockingFirst().getAccessToken());
    }

    @Test
    public void historyAddedThroughTheRepositoryIsStored() throws Exception {
        MediaRepository repository = component.mediaRepositoryProvider.get();
        History watched = new History("7", "700", "/poster.png", "Night Runner", "/backdrop.png", "http://127.0.0.1/v.m3u8");
        // Room refuses the main thread; the app writes from its IO scheduler.
        io.submit(() -> repository.addHistory(watched)).get();

        List<History> stored = io.submit(() -> component.historyRepositoryProvider.get().getAll().blockingFirst()).get();
        // The count of 1 relies on this test's fresh application having no other history rows.
        assertEquals(1, stored.size());
        assertEquals("Night Runner", stored.get(0).getTitle());
    }
}
