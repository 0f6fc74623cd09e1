package com.applovin.impl.adview;

/** The app's own outlined string join (a path and a file name). */
public final class q_2 {

    public static String c(String first, String second) {
        return first + second;
    }
}
