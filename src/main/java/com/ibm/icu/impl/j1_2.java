package com.ibm.icu.impl;

/**
 * The player's ad setup. The player screen builds a single ExoPlayer, so ads run on that main
 * player and the content position is saved before an ad and restored after it.
 */
public final class j1_2 {

    private j1_2() {
    }

    /** Whether ads play on the main player (true) rather than on a separate ad player. */
    public static boolean e() {
        return true;
    }
}
