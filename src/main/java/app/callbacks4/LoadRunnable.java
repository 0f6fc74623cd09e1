/*
 * Defers a load on the given loader. It calls the loader's static entry point with a null second
 * argument and the stored force-refresh flag.
 */
package app.callbacks4;

import com.inmobi.media.c4_2;

public final class LoadRunnable implements Runnable {
    public final c4_2 loader;
    public final boolean forceRefresh;

    public LoadRunnable(c4_2 loader, boolean forceRefresh) {
        this.loader = loader;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final void run() {
        boolean refresh = this.forceRefresh;
        c4_2.a(loader, null, refresh);
    }
}
