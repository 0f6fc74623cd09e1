package app.cast;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's copy of the cast queue: the items queued on the current cast session and the one
 * playing, kept in step with the session's RemoteMediaClient. When the session ends the items are
 * kept and the queue is "detached": the next cast menu reloads the whole queue with the new item
 * appended instead of editing the receiver's queue in place.
 */
public class CastManager {

    private static CastManager instance;

    public final Context context;
    /** The queue items, in order (queue and queueItems are the same list). */
    public final CopyOnWriteArrayList<MediaQueueItem> queue = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<MediaQueueItem> queueItems = queue;
    /** The queue is not on a receiver (one flag under the names the callers use). */
    public boolean detached = true;
    public boolean connected = true;
    public boolean queueDetached = true;
    public boolean rebuildNeeded = true;
    public MediaQueueItem currentItem;
    public RemoteMediaClient remoteMediaClient;

    private final RemoteMediaClient.Callback callback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            syncWithRemoteQueue();
        }

        @Override
        public void onQueueStatusUpdated() {
            syncWithRemoteQueue();
        }
    };

    private final SessionManagerListener<CastSession> sessionListener = new SessionManagerListener<CastSession>() {
        @Override
        public void onSessionStarting(CastSession session) {
        }

        @Override
        public void onSessionStarted(CastSession session, String sessionId) {
            attach(session);
        }

        @Override
        public void onSessionStartFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionEnding(CastSession session) {
        }

        @Override
        public void onSessionEnded(CastSession session, int error) {
            attach(null);
        }

        @Override
        public void onSessionResuming(CastSession session, String sessionId) {
        }

        @Override
        public void onSessionResumed(CastSession session, boolean wasSuspended) {
            attach(session);
        }

        @Override
        public void onSessionResumeFailed(CastSession session, int error) {
        }

        @Override
        public void onSessionSuspended(CastSession session, int reason) {
            attach(null);
        }
    };

    private CastManager(Context context) {
        this.context = context.getApplicationContext();
        CastContext castContext = CastContext.getSharedInstance(this.context);
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        attach(castContext.getSessionManager().getCurrentCastSession());
    }

    public static synchronized CastManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastManager(context);
        }
        return instance;
    }

    /** Follows the given session's client (null: no session, the queue is detached). */
    private void attach(CastSession session) {
        if (remoteMediaClient != null) {
            remoteMediaClient.unregisterCallback(callback);
        }
        remoteMediaClient = session == null ? null : session.getRemoteMediaClient();
        if (remoteMediaClient != null) {
            remoteMediaClient.registerCallback(callback);
        }
        syncWithRemoteQueue();
    }

    /** Copies the receiver's queue; without a receiver the local items stay and are marked detached. */
    public void syncWithRemoteQueue() {
        MediaStatus status = remoteMediaClient == null ? null : remoteMediaClient.getMediaStatus();
        // A receiver with an empty queue does not replace the items kept from an earlier session:
        // they stay detached and the next cast menu reloads them there.
        if (status == null || (status.getQueueItems().isEmpty() && detached && !queue.isEmpty())) {
            setDetached(true);
            return;
        }
        queue.clear();
        queue.addAll(status.getQueueItems());
        currentItem = status.getQueueItemById(status.getCurrentItemId());
        setDetached(false);
    }

    private void setDetached(boolean value) {
        detached = value;
        connected = value;
        queueDetached = value;
        rebuildNeeded = value;
    }

    public MediaQueueItem getItem(int position) {
        return queue.get(position);
    }

    /** Same as getItem. */
    public MediaQueueItem itemAt(int position) {
        return getItem(position);
    }

    /** Same as getItem. */
    public MediaQueueItem getQueueItem(int position) {
        return getItem(position);
    }

    /** The position of the item with this queue item id, or -1. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    /** Same as getPositionByItemId. */
    public int indexOf(int itemId) {
        return getPositionByItemId(itemId);
    }

    /** Same as getPositionByItemId. */
    public int indexOfItem(int itemId) {
        return getPositionByItemId(itemId);
    }
}
