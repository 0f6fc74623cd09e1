// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which cannot run here:
// only the members this app uses. No message ever arrives unless a test delivers one to the service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.google.android.gms.tasks.Task;

public abstract class EnhancedIntentService extends Service {
    public abstract void handleIntent(Intent intent);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) handleIntent(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** The SDK's end of an intent's task: the service stops when it has no more work. */
    public static void b(EnhancedIntentService service, Intent intent, Task<Void> task) {
        service.stopSelf();
    }
}
