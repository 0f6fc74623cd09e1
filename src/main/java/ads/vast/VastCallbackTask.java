/*
 * Reports, through the VastView reached from a request's load listener, that the video failed to
 * load after being shown. run builds a message, wraps it in a PlaybackError with code 5, and sends
 * it to the view's VastViewCallback as a show failure and then an unsuccessful finish.
 */
package ads.vast;

import android.os.Bundle;

import com.explorestack.iab.vast.activity.VastView;
import com.explorestack.iab.vast.activity.VastView$o;

import errors.PlaybackError;

/**
 * Runnable whose mode picks the work: 0 reports a failed video load for a VastRequest, and any
 * other value does nothing.
 */
public final class VastCallbackTask implements Runnable {
    public final int mode;

    public final Object target;
    public final Object payload;

    public VastCallbackTask(int mode, Object target, Object payload) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                VastRequest vastRequest = (VastRequest) this.target;
                // With no listener nothing is reported; a listener that is not a VastView$o throws
                // on the cast.
                if (vastRequest.loadListener != null) {
                    VastLoadListener listener = vastRequest.loadListener;
                    VastView vastView = ((VastView$o) listener).this$0;
                    VastViewCallback callback = vastView.x;
                    Object[] parts = new Object[]{((VastView$o) listener).val$b, " - ", (PlaybackError) this.payload};
                    int length = parts.length;
                    // Sixteen chars per part only sets the starting capacity; the builder grows as
                    // needed.
                    StringBuilder sb = new StringBuilder(length * 16);
                    sb.append("Error loading video after showing with ");
                    Object obj;
                    // Each part is appended in its string form, so with val$b "x" and an error
                    // printing as "E" the message reads Error loading video after showing with x -
                    // E.
                    for (int i = 0; i < length; i++) {
                        obj = parts[i];
                        sb.append(obj);
                    }
                    String msg = sb.toString();

                    PlaybackError error = new PlaybackError(5, msg);
                    // onShowFailed always runs before onFinish, which gets false; a null callback
                    // skips both.
                    if (callback != null) {
                        callback.onShowFailed(vastView, vastRequest, error);
                    }
                    if (callback != null) {
                        callback.onFinish(vastView, vastRequest, false);
                    }
                }
                return;
        }
    }
}
