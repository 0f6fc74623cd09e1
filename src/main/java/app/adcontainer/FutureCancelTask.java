/*
 * Runnable that, when the TouchState's target container is active, cancels the task queue's
 * pending future and clears the references to it held by the queue and by the state.
 */
package app.adcontainer;

import java.util.concurrent.Future;

public final class FutureCancelTask implements Runnable {
    public final TouchState state;

    public FutureCancelTask(final TouchState state) {
        this.state = state;
    }

    @Override
    public final void run() {
        TouchState state = this.state;
        // Once the target is active, the pending scheduled task is no longer needed.
        if (state.target.active) {
            PendingTaskQueue taskQueue = AdRuntime.getController().getTaskQueue();
            Future<?> future = taskQueue.pendingFuture;
            if (future != null) {
                if (!future.isCancelled()) {
                    // cancel(false) lets an already running task finish; the null check lets this
                    // run repeatedly.
                    taskQueue.pendingFuture.cancel(false);
                }
                taskQueue.pendingFuture = null;
            }
            state.pendingTask = null;
        }
    }
}
