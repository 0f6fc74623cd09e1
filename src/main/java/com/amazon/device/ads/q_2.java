/*
 * Runs one action on a stored target, chosen by an opcode. Opcode 6 decides where a reels screen
 * starts playback. It reads the fragment's list, its reset and new-content flags and its saved
 * position, then scrolls the list and starts the player. When it resumes a saved position, it
 * schedules t_2 with opcode 7 to play that position 300 ms later. Opcodes other than 0, 6 and 7 do
 * nothing.
 */
package com.amazon.device.ads;

import android.util.Log;

import com.google.android.exoplayer2.offline.DownloadHelper;
import com.elvatia.ui.reels.ReelsApiManager;
import com.elvatia.ui.reels.ReelsFragment;
import com.unity3d.services.ads.operation.load.LoadOperationState;

public final class q_2 implements Runnable {
    // selects the action performed by run()
    public final int b;
    public final Object c;

    public q_2(Object target, int opcode) {
        this.b = opcode;
        this.c = target;
    }

    @Override
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdMRAIDInterstitialController.e((DTBAdMRAIDInterstitialController) this.c);
                return;
            case 6:
                ReelsFragment reelsFragment = (ReelsFragment) this.c;
                try {
                    boolean hasAds = false;
                    // The isEmpty check guards get(0). An ad at the head of the list forces
                    // playback to restart from position 0.
                    if (!reelsFragment.reels.isEmpty() && ((ReelsApiManager.ReelModel) reelsFragment.reels.get(0)).isAd) {
                        hasAds = true;
                    }
                    if (reelsFragment.resetPending || reelsFragment.newContent || hasAds || hasAds) {
                        Log.d("ReelsFragment", "🚀 Empezando desde posición 0 - Reset: " + reelsFragment.resetPending + ", Nuevo: " + reelsFragment.newContent + ", Ads: " + hasAds);
                        reelsFragment.playerManager.playAt(0);
                        reelsFragment.recyclerView.scrollToPosition(0);
                    } else if (reelsFragment.lastPosition <= 0 || reelsFragment.lastPosition >= reelsFragment.reels.size()) {
                        reelsFragment.playerManager.playAt(0);
                        reelsFragment.recyclerView.scrollToPosition(0);
                    } else {
                        Log.d("ReelsFragment", "📄 Continuando donde se quedó - Posición: " + reelsFragment.lastPosition);
                        reelsFragment.recyclerView.scrollToPosition(reelsFragment.lastPosition);
                        // The scroll happens now and playback 300 ms later on the fragment's
                        // handler. t_2 reads lastPosition when it runs, not when it is posted.
                        reelsFragment.handler.postDelayed(new t_2(reelsFragment, 7), 300);
                    }
                    // The flags are cleared only when no exception was thrown; if one was, they
                    // stay set and the next decision restarts from 0 again.
                    reelsFragment.resetPending = false;
                    reelsFragment.newContent = false;
                } catch (Exception e) {
                    // Any failure, such as a first item that is not a ReelModel, still starts
                    // playback and scrolling at position 0.
                    Log.e("ReelsFragment", "Error decidiendo posición inicial", e);
                    reelsFragment.playerManager.playAt(0);
                    reelsFragment.recyclerView.scrollToPosition(0);
                }
                return;
            case 7:
                LoadOperationState.a((LoadOperationState) this.c);
                return;
        }
    }
}
