package com.amazon.device.ads;

import com.elvatia.ui.reels.ReelsStatsDialog;

/**
 * The app's own merged lambda (not an Amazon class). Kind 5: run on the reels stats dialog's
 * executor, it recounts the viewing figures and shows them (ReelsStatsDialog.loadStats).
 */
public final class f0_2 implements Runnable {
    public final int a;
    public final Object b;

    public f0_2(Object target, int kind) {
        this.b = target;
        this.a = kind;
    }

    @Override
    public void run() {
        switch (this.a) {
            default:
                ((ReelsStatsDialog) this.b).loadStats();
                return;
        }
    }
}
