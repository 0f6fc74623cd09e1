/*
 * Wraps Android helpers: legacy-mode HTML parsing, the first entry of a LocaleList, and a method
 * that does nothing.
 */
package com.adjust.sdk;

import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;

import java.util.Locale;

public final class f_2 {
    public static Spanned a(String html) {
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static Locale b(LocaleList localeList) {
        return localeList.get(0);
    }

    public static void c() {
    }
}
