package com.applovin.impl;

import android.util.Log;

/**
 * The app's own outlined helper under this short name (not AppLovin's): logs a debug line made
 * of a message and a number (the reels player position).
 */
public final class wx_2 {

    private wx_2() {
    }

    public static void d(int value, String message, String tag) {
        Log.d(tag, message + value);
    }
}
