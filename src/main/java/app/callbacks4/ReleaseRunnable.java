/*
 * Runs a single static call on another class when executed.
 */
package app.callbacks4;

import com.inmobi.media.n3_2;

public final class ReleaseRunnable implements Runnable {
    @Override
    public final void run() {
        n3_2.A();
    }
}
