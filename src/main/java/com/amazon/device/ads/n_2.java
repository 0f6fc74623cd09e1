/*
 * Wraps one deferred call in a Runnable so it can be handed to a handler, thread or executor. The
 * constructor stores an opcode, a target and an argument. run() switches on the opcode, casts both
 * objects to the types that branch needs and makes a single call with them. Whoever builds the
 * object must pair the opcode with objects of matching types, because a mismatch only shows up as
 * a ClassCastException when run() executes.
 */
package com.amazon.device.ads;

import android.webkit.WebView;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.gc_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.inmobi.media.a1_2;

import io.bidmachine.analytics.tracker.network.e_2;

import java.util.Map;

public final class n_2 implements Runnable {
    // selects the action performed by run()
    public final int b;
    public final Object c;
    public final Object d;

    public n_2(int opcode, Object target, Object argument) {
        this.b = opcode;
        this.c = target;
        this.d = argument;
    }

    @Override
    public final void run() {
        // Opcodes 0 to 5 each pick one call, and every other value, negative ones included, falls
        // to the default branch.
        switch (this.b) {
            case 0:
                DTBAdMRAIDController.b((DTBAdMRAIDController) this.c, (String) this.d);
                return;
            case 1:
                a_2.u((a_2) this.c, (WebView) this.d);
                return;
            case 2:
                gc_2.v((AppLovinAdDisplayListener) this.c, (AppLovinAd) this.d);
                return;
            case 3:
                MaxFullscreenAdImpl.m((MaxFullscreenAdImpl) this.c, (String) this.d);
                return;
            case 4:
                ((EventHandler) ((Map.Entry) this.c).getKey()).handle((Event) this.d);
                return;
            case 5:
                io.bidmachine.analytics.tracker.a_2.b_2.b((io.bidmachine.analytics.tracker.a_2.b_2) this.c, (e_2) this.d);
                return;
            default:
                a1_2.b((com.inmobi.media.g_2) this.c, (String) this.d);
                return;
        }
    }
}
