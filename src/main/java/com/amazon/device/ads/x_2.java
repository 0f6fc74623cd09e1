/*
 * Runnable holding an opcode, a target c and an argument d; run() casts both to the types its
 * branch needs and makes a single call. Opcodes 0 to 5 have their own branches, and every other
 * value goes to the default. In most branches c is the receiver or first parameter and d the
 * payload, but opcode 2 passes d first and c second.
 */
package com.amazon.device.ads;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.ironsource.ak_2;
import com.ironsource.kk_2;
import com.ironsource.xj_2;
import com.ironsource.zp_2;
import com.paypal.pyplcheckout.ui.animation.base.AnimationUtils;
import com.paypal.pyplcheckout.ui.animation.base.AnimationUtils$expand$expandAnimation$1;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.mediation.LevelPlayInitListener;

import java.util.List;

import org.bidon.sdk.ads.banner.BannerManager;

public final class x_2 implements Runnable {
    public final Object c;
    // selects the action performed by run()
    public final int b;
    public final Object d;

    public x_2(int opcode, Object target, Object argument) {
        this.b = opcode;
        this.c = target;
        this.d = argument;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBMetricsProcessor.a((DTBMetricsProcessor) this.c, (List) this.d);
                return;
            case 1:
                ((VideoRendererEventListener.EventDispatcher) this.c).enabled((DecoderCounters) this.d);
                return;
            case 2:
                // The roles are swapped here: d must hold the ak_2 and c the ad error.
                ak_2.k((ak_2) this.d, (LevelPlayAdError) this.c);
                return;
            case 3:
                kk_2.e((LevelPlayInitListener) this.c, (zp_2) this.d);
                return;
            case 4:
                xj_2.s((xj_2) this.c, (LevelPlayAdInfo) this.d);
                return;
            case 5:
                // d passes two casts, first to Animation and then to the expand-animation
                // subclass. Any other Animation fails at the second cast.
                AnimationUtils.b((View) this.c, (AnimationUtils$expand$expandAnimation$1) (Animation) this.d);
                return;
            default:
                // Any opcode other than 0 to 5 lands here and needs a BannerManager and an
                // Activity.
                BannerManager.c((BannerManager) this.c, (Activity) this.d);
                return;
        }
    }
}
