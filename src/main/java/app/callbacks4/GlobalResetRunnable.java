/*
 * Runs a single static call on another class when executed.
 */
package app.callbacks4;

import com.inmobi.media.uc;

public final class GlobalResetRunnable implements Runnable {
    @Override
    public final void run() {
        uc.g();
    }
}
