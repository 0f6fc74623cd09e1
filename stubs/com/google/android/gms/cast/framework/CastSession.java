// Stand-in for Google Cast (com.google.android.gms:play-services-cast-framework), which cannot run
// under Robolectric: only the members this app uses. There is never a cast device unless a test starts a
// session (CastContext.getSharedInstance(context).getSessionManager().startSession(intent)).
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends Session {
    private RemoteMediaClient remoteMediaClient;

    CastSession(String sessionId) {
        super(sessionId);
    }

    /** Null while the session is not connected, as with the real library. */
    public RemoteMediaClient getRemoteMediaClient() {
        if (!isConnected()) return null;
        if (remoteMediaClient == null) remoteMediaClient = new RemoteMediaClient();
        return remoteMediaClient;
    }
}
