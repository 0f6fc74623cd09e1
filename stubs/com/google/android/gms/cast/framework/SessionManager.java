// Stand-in for Google Cast (com.google.android.gms:play-services-cast-framework), which cannot run
// under Robolectric: only the members this app uses. There is never a cast device unless a test starts a
// session (CastContext.getSharedInstance(context).getSessionManager().startSession(intent)).
package com.google.android.gms.cast.framework;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the one current cast session, which only startSession sets and endCurrentSession clears,
 * and tells each listener and the shared CastContext of every change.
 */
public class SessionManager {
    private final List<SessionManagerListener<Session>> listeners = new ArrayList<>();
    private final CastContext castContext;
    private CastSession currentSession;
    private int sessionCount;

    SessionManager(CastContext castContext) {
        this.castContext = castContext;
    }

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    public Session getCurrentSession() {
        return currentSession;
    }

    @SuppressWarnings("unchecked")
    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.add((SessionManagerListener<Session>) listener);
    }

    @SuppressWarnings("unchecked")
    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove((SessionManagerListener<Session>) listener);
    }

    /** Connects a new cast session at once (only tests do this: there is no device here). */
    public void startSession(Intent intent) {
        // Connects at once and ignores the intent, where the real library connects to a device
        // later; listeners still see starting before started.
        CastSession session = new CastSession("session-" + (++sessionCount));
        for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) listener.onSessionStarting(session);
        session.connected = true;
        currentSession = session;
        castContext.setCastState(CastState.CONNECTED);
        for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) listener.onSessionStarted(session, session.getSessionId());
    }

    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) return;
        for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) listener.onSessionEnding(session);
        session.connected = false;
        currentSession = null;
        castContext.setCastState(CastState.NO_DEVICES_AVAILABLE);
        for (SessionManagerListener<Session> listener : new ArrayList<>(listeners)) listener.onSessionEnded(session, 0);
    }
}
