package com.amazon.device.ads;

import androidx.lifecycle.MutableLiveData;

import com.applovin.impl.adview.a_2;
import com.applovin.impl.u0_2;
import com.inmobi.media.od_2;
import com.ironsource.ak_2;
import com.renlarix.sdk.RenlaRixBannerAd;
import com.elvatia.ui.streaming.StreamingFragment;

import common.FadeAnimatorListener;
import common.SharedState;

/**
 * Runnable that picks a single-target call on c by opcode b.
 */
public final class r_2 implements Runnable {
    public final Object c;
    // selects the action performed by run()
    public final int b;

    public r_2(Object target, int opcode) {
        this.b = opcode;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdRequest.a((DTBAdRequest) this.c);
                return;
            case 1:
                a_2.r((a_2) this.c);
                return;
            case 2:
                u0_2.k((u0_2) this.c);
                return;
            case 3:
                ak_2.j((ak_2) this.c);
                return;
            case 4:
                RenlaRixBannerAd.e((RenlaRixBannerAd) this.c);
                return;
            case 5:
                StreamingFragment streamingFragment = (StreamingFragment) this.c;
                MutableLiveData<String> sharedText = SharedState.liveText;
                // The overlay is made fully opaque first so the 500 ms fade always starts from
                // alpha 1.
                streamingFragment.binding.overlayView.setAlpha(1.0f);
                streamingFragment.binding.overlayView.animate().setDuration(500).setListener(new FadeAnimatorListener()).alpha(0.0f);
                // 8 is View.GONE and 0 is View.VISIBLE. Both are set in the same pass that starts
                // the fade.
                streamingFragment.binding.overlayView.setVisibility(8);
                streamingFragment.binding.contentView.setVisibility(0);
                return;
            // Every opcode other than 0 to 5 runs this call.
            default:
                od_2.a((od_2) this.c);
                return;
        }
    }
}
