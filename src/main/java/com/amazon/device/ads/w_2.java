/*
 * Runnable holding a target and an opcode; run() casts the target to the type each branch expects
 * and makes a single call on it or with it. Opcodes 0 to 10 have their own branches, and every
 * other value treats the target as a WebView. The opcode and target must agree, or the cast fails
 * when run() executes.
 */
package com.amazon.device.ads;

import android.os.HandlerThread;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.qg_2;
import com.applovin.impl.u9_2;
import com.applovin.impl.x4_2;
import com.criteo.publisher.j0.e_2;
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource;
import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.h2_2;
import com.ironsource.pc;

public final class w_2 implements Runnable {
    public final Object c;
    // selects the action performed by run()
    public final int b;

    public w_2(Object target, int opcode) {
        this.b = opcode;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBMetricsConfiguration.a((DTBMetricsConfiguration) this.c);
                return;
            case 1:
                MessagingServiceImpl.c((AppLovinCommunicatorMessage) this.c);
                return;
            case 2:
                qg_2.a((qg_2) this.c);
                return;
            case 3:
                ((u9_2) this.c).P();
                return;
            case 4:
                ((x4_2) this.c).notifyDataSetChanged();
                return;
            case 5:
                e_2.c((com.criteo.publisher.w_2) this.c);
                return;
            case 6:
                ImaServerSideAdInsertionMediaSource.c((ImaServerSideAdInsertionMediaSource) this.c);
                return;
            case 7:
                ((HandlerThread) this.c).quit();
                return;
            case 8:
                pc.G((pc) this.c);
                return;
            case 9:
                a_2.f.a((a_2) this.c);
                return;
            case 10:
                Toolbar toolbar = (Toolbar) this.c;
                // Collapses the toolbar's expanded action view, if one is open.
                toolbar.collapseActionView();
                return;
            default:
                // Reached for any opcode outside 0 to 10, negatives included. A target that is not
                // a WebView fails with ClassCastException here.
                h2_2.b_2.a.a((WebView) this.c);
                return;
        }
    }
}
