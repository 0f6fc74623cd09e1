package com.applovin.impl;

import android.util.Log;

/**
 * The app's own outlined helper under this short name (not AppLovin's): logs an error made of a
 * message and a number (the reels list position).
 */
public final class rs_2 {

    private rs_2() {
    }

    public static void d(int value, String message, String tag) {
        Log.e(tag, message + value);
    }
}
