package com.amazon.device.ads;

import android.app.Activity;
import android.view.View;

/**
 * The app's own merged runnable under this short name (not Amazon's): kind selects the branch.
 * Kind 10 (DelayedUiVisibilityListener): hides the system bars again once they showed, so the
 * activity stays full screen.
 */
public final class h0_2 implements Runnable {

    public final Object target;
    public final int kind;

    public h0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 10: {
                Activity activity = (Activity) target;
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                break;
            }
            default:
                break;
        }
    }
}
