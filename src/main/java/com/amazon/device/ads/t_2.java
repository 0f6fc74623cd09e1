/*
 * Runnable holding a target and an opcode; run() makes one call for opcodes 0, 4, 7 and 8 and does
 * nothing for any other value. Opcode 7 is the delayed second step of resuming reels started in
 * q_2. It plays the fragment's lastPosition as read at run time.
 */
package com.amazon.device.ads;

import com.appsflyer.internal.AFd1oSDK;
import com.elvatia.ui.reels.ReelsFragment;
import com.unity3d.services.ads.operation.show.ShowOperationState;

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
            case 4:
                AFd1oSDK.c((AFd1oSDK) this.c);
                return;
            case 7:
                ReelsFragment reelsFragment = (ReelsFragment) this.c;
                reelsFragment.playerManager.playAt(reelsFragment.lastPosition);
                return;
            case 8:
                ShowOperationState.a((ShowOperationState) this.c);
                return;
        }
    }
}
