/*
 * Constructs a MediaSessionManager.RemoteUserInfo from package, pid and uid without storing or
 * returning it.
 */
package com.adjust.sdk;

import android.media.session.MediaSessionManager;

public final class a_2 {
    public static void b(final int callingPid, final int callingUid, final String callingPackage) {
        new MediaSessionManager.RemoteUserInfo(callingPackage, callingPid, callingUid);
    }
}
