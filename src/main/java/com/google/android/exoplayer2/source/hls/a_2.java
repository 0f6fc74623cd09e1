/*
 * Runs one of several unrelated actions on its target, chosen by the integer code given at
 * construction.
 */
package com.google.android.exoplayer2.source.hls;

import android.content.Context;

import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence;
import com.elvatia.ui.vallevo.ValleVoActivity;
import com.unity3d.services.banners.BannerView;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Runnable {
    public final int b;

    public final Object c;

    /**
     * Arguments arrive target first and code second, the reverse of the field order.
     */
    public a_2(Object target, int action) {
        this.b = action;
        this.c = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            // Code 0 requires the target to be an HLS sample stream wrapper callback.
            case 0:
                ((HlsSampleStreamWrapper.Callback) this.c).onPrepared();
                return;
            case 2:
                CheckoutAnimationSequence.d((CheckoutAnimationSequence) this.c);
                return;
            case 3:
                BannerView.a((BannerView) this.c);
                return;
            // Every other code, 1 included, treats the target as ValleVoActivity and sets the
            // loading view's visibility before the content view's. Any other target type fails the
            // cast.
            default:
                ValleVoActivity valleVoActivity = (ValleVoActivity) this.c;
                valleVoActivity.binding.loadingView.setVisibility(8);
                valleVoActivity.binding.contentView.setVisibility(0);
                return;
        }
    }
}
