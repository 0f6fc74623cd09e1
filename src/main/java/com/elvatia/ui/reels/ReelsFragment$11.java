/*
 * Handles the viewed-history clear. When everything is cleared, it posts a ReelsEndDialogRunnable
 * to the host activity's UI thread, and does nothing if the fragment is detached. A cache-only
 * clear is ignored.
 */
package com.elvatia.ui.reels;

import androidx.fragment.app.FragmentActivity;

class ReelsFragment$11 implements ViewedReelsManager.ViewedReelsCallback {
    public final ReelsFragment fragment;
    public ReelsFragment$11(ReelsFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onAllCleared() {
        if (fragment.getActivity() != null) {
            FragmentActivity activity = fragment.getActivity();
            activity.runOnUiThread(new ReelsEndDialogRunnable(this));
        }
    }
    @Override
    public void onCacheCleared() {}
}
