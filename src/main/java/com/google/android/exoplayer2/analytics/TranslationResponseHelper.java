/*
 * Reads the translated text back from a view translation response, asks the package manager for a
 * package's checksums, and sets the height on a TrackChangeEvent builder.
 */
package com.google.android.exoplayer2.analytics;

import android.content.pm.PackageManager;
import android.media.metrics.TrackChangeEvent;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class TranslationResponseHelper {
    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) {
        // Reads the android:text key, the same key SampleMimeTypeHelper writes into the request.
        return viewTranslationResponse.getValue("android:text");
    }

    public static void requestPackageChecksums(PackageManager packageManager, String packageName, ArrayList arrayList, PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // Passing false leaves split APKs out. The listener receives the checksums later, and an
        // unknown package name raises NameNotFoundException to the caller.
        packageManager.requestChecksums(packageName, false, 8, arrayList, listener);
    }

    public static void setHeight(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }
}
