// Stand-in for ExoPlayer's IMA extension (com.google.android.exoplayer:extension-ima 2.19.1), which no
// registry here serves: only the members this app uses.
package com.google.android.exoplayer2.ext.ima;

public final class ImaServerSideAdInsertionMediaSource {

    private ImaServerSideAdInsertionMediaSource() {
    }

    // c and d are the media source's own posted steps (bodies of its lambdas), reached only from branches
    // of the app's merged Runnables (com.amazon.device.ads.v_2 / w_2) that the extension itself would
    // post. Without IMA no such source exists, so there is nothing for them to do.
    public static void c(ImaServerSideAdInsertionMediaSource source) {
    }

    public static void d(ImaServerSideAdInsertionMediaSource source) {
    }
}
