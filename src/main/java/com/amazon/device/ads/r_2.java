package com.amazon.device.ads;

import androidx.lifecycle.MutableLiveData;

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
            case 5:
                StreamingFragment streamingFragment = (StreamingFragment) this.c;
                MutableLiveData<String> sharedText = SharedState.liveText;
                // The overlay is made fully opaque first so the 500 ms fade always starts from
                // alpha 1.
                streamingFragment.binding.overlayView.setAlpha(1.0f);
                streamingFragment.binding.overlayView.animate().setDuration(500).setListener(new FadeAnimatorListener())
                        .withEndAction(() -> streamingFragment.binding.overlayView.setVisibility(android.view.View.GONE)).alpha(0.0f);
                // 8 is View.GONE and 0 is View.VISIBLE. The overlay is hidden when the fade ends;
                // the content is shown in the same pass that starts the fade.
                streamingFragment.binding.contentView.setVisibility(0);
                return;
        }
    }
}
