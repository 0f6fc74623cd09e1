/*
 * Provider whose type field selects the result of get(): type 0 gives the first default locale or
 * null, and any other type gives a fresh, empty insertion-ordered map on each call.
 */
package app.providers;

import androidx.core.os.LocaleListCompat;

import java.util.LinkedHashMap;
import java.util.Locale;

import javax.inject.Provider;

public final class LocaleOrMapProvider implements Provider {

    public final int type;

    public final Object target;

    public LocaleOrMapProvider(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0 -> {
                LocaleListCompat locales = LocaleListCompat.getDefault();
                boolean isEmpty = locales.isEmpty();
                Locale locale = null;
                // Treating an empty list as null sends the return below to its null branch, so
                // get(0) is only reached on a list with at least one entry.
                if (isEmpty) {
                    locales = null;
                }
                return locales != null ? locales.get(0) : locale;
            }
            default -> {
                return new LinkedHashMap<>();
            }
        }
    }
}
