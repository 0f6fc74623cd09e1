package com.amazon.device.ads;

import com.applovin.impl.j2_2;
import com.applovin.impl.q9_2;
import com.applovin.impl.sdk.network.b_2;
import com.appsflyer.internal.AFd1oSDK;
import com.inmobi.media.b6_2;
import com.ironsource.ak_2;
import com.ironsource.pc;
import com.elvatia.ui.reels.ReelsFragment;
import com.unity3d.services.ads.operation.show.ShowOperationState;

/**
 * Runnable that picks a single-target call on c by opcode b.
 */
public final class t_2 implements Runnable {
    public final Object c;
    // selects the action performed by run()
    public final int b;

    public t_2(Object target, int opcode) {
        this.b = opcode;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdRequest.c((DTBAdRequest) this.c);
                return;
            case 1:
                j2_2.i((j2_2) this.c);
                return;
            case 2:
                q9_2.E((q9_2) this.c);
                return;
            case 3:
                b_2.e((b_2) this.c);
                return;
            case 4:
                AFd1oSDK.c((AFd1oSDK) this.c);
                return;
            case 5:
                ak_2.n((ak_2) this.c);
                return;
            case 6:
                pc.M((pc) this.c);
                return;
            case 7:
                // q_2 posts this opcode 300 ms after scrolling to the restored reel. lastPosition
                // is read now, when it runs, not when it was posted.
                ReelsFragment reelsFragment = (ReelsFragment) this.c;
                reelsFragment.playerManager.playAt(reelsFragment.lastPosition);
                return;
            case 8:
                ShowOperationState.a((ShowOperationState) this.c);
                return;
            // Every opcode other than 0 to 8 falls through to this call.
            default:
                b6_2.b((b6_2) this.c);
                return;
        }
    }
}
