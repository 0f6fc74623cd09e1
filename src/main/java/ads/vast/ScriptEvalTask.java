package ads.vast;

import android.util.Log;

import errors.PlaybackError;

import java.util.concurrent.CountDownLatch;

import org.mozilla.javascript.d1_2;
import org.mozilla.javascript.f0_2;
import org.mozilla.javascript.h2_2;
import org.mozilla.javascript.q1_2;

/**
 * Mode 0 reports a show failure to a VastShowListener; mode 1 runs script source and writes its
 * "svg" value into result[0].
 */
public final class ScriptEvalTask implements Runnable {
    public final int mode;

    public final Object holder;
    public final Object payload;
    public final Object result;

    public ScriptEvalTask(VastRequest holder, VastShowListener listener,
                    PlaybackError e) {
        this.mode = 0;
        this.holder = holder;
        this.payload = listener;
        this.result = e;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                VastShowListener listener = (VastShowListener) this.payload;
                if (listener != null) {
                    listener.onVastShowFailed((VastRequest) this.holder, (PlaybackError) this.result);
                }
                return;

            default:
                // In mode 1, holder is the latch, payload the script source, and result a String
                // array with at least one slot.
                CountDownLatch latch = (CountDownLatch) this.holder;
                org.mozilla.javascript.l_2 context = org.mozilla.javascript.l_2.d(org.mozilla.javascript.m_2.a);

                Object obj;
                f0_2 scope;
                String[] arrayOfStrings;
                try {
                    context.n();
                    context.k = -1;
                    scope = context.n();

                    // Binds "window" to the scope itself, so the script can reach globals through
                    // window.
                    scope.m(scope, "window", scope);

                    String sourceStr = (String) this.payload;
                    context.b(sourceStr, null, null, "JavaScript", 1).F(context, scope);

                    // The global "svg" is read only after the script has run; a q1_2 value and any
                    // other value are converted by different calls.
                    obj = scope.L("svg", scope);
                    if (obj instanceof q1_2) {
                        arrayOfStrings = (String[]) this.result;
                        arrayOfStrings[0] = d1_2.I1(obj, null, null, org.mozilla.javascript.l_2.h(), scope).toString();
                    } else {
                        arrayOfStrings = (String[]) this.result;
                        arrayOfStrings[0] = h2_2.N0(obj);
                    }

                } catch (Exception e) {
                    // Failures are only logged, and result[0] keeps whatever it held before.
                    Log.e("TAG", "Error executing JavaScript: " + e.getMessage());
                } finally {
                    org.mozilla.javascript.l_2.e();
                    // The latch is counted down in finally, so a waiting thread is released even
                    // when the script throws.
                    latch.countDown();
                }
                return;
        }
    }

    public ScriptEvalTask(String fileContent, String[] arrayOfStrings, CountDownLatch latch) {
        this.mode = 1;
        this.payload = fileContent;
        this.result = arrayOfStrings;
        this.holder = latch;
    }

}
