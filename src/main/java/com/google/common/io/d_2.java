package com.google.common.io;

/**
 * The app's own helper (not Guava). The build put a call to it before each notification channel
 * the application creates, where it checked that NotificationChannel (API 26) is there; the caller
 * has already tested the API level, so nothing is left to do at run time.
 */
public final class d_2 {

    private d_2() {
    }

    public static void f() {
    }
}
