/*
 * Runs one of two jobs, picked by the constructor used: reporting a show failure to a
 * VastShowListener, or running a JavaScript source in Rhino and returning the global svg value as
 * text. The script job shares a one-slot String array and a CountDownLatch with its caller, who
 * can await the latch and then read slot 0.
 */
package ads.vast;

import android.util.Log;

import errors.PlaybackError;

import java.util.concurrent.CountDownLatch;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJSON;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.ScriptableObject;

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
                // A null listener makes the task a no-op.
                if (listener != null) {
                    listener.onVastShowFailed((VastRequest) this.holder, (PlaybackError) this.result);
                }
                return;

            default:
                CountDownLatch latch = (CountDownLatch) this.holder;
                Context context = Context.enter();

                Object obj;
                ScriptableObject scope;
                String[] arrayOfStrings;
                try {
                    context.initStandardObjects();
                    // Level -1 runs the script in interpreted mode, without generating bytecode.
                    context.setOptimizationLevel(-1);
                    scope = context.initStandardObjects();

                    // Making window point at the global scope lets browser-style code such as
                    // window.svg = {...} define a top-level svg.
                    ScriptableObject.putProperty(scope, "window", scope);

                    String sourceStr = (String) this.payload;
                    context.compileString(sourceStr, "JavaScript", 1, null).exec(context, scope);

                    obj = scope.get("svg", scope);
                    if (obj instanceof NativeObject) {
                        arrayOfStrings = (String[]) this.result;
                        // A plain object becomes JSON text, e.g. {w: 2} gives {"w":2}.
                        arrayOfStrings[0] = NativeJSON.stringify(Context.getCurrentContext(), scope, obj, null, null).toString();
                    } else {
                        arrayOfStrings = (String[]) this.result;
                        // Any other value, including an svg the script never set, goes through
                        // Rhino's string conversion.
                        arrayOfStrings[0] = Context.toString(obj);
                    }

                } catch (Exception e) {
                    Log.e("TAG", "Error executing JavaScript: " + e.getMessage());
                } finally {
                    // exit pairs with the enter above on this thread. Counting down here releases
                    // a waiting caller even when the script failed, and then slot 0 keeps its
                    // earlier value.
                    Context.exit();
                    latch.countDown();
                }
                return;
        }
    }

    /**
     * The array needs at least one slot; a shorter one throws inside the try and is only logged.
     */
    public ScriptEvalTask(String fileContent, String[] arrayOfStrings, CountDownLatch latch) {
        this.mode = 1;
        this.payload = fileContent;
        this.result = arrayOfStrings;
        this.holder = latch;
    }

}
