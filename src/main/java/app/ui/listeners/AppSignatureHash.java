/*
 * Computes the lowercase hex SHA-256 fingerprint of this app's first signing certificate. If the
 * package lookup or the digest algorithm fails, it logs the exception and returns null.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import timber.log.Timber;

public final class AppSignatureHash {

    public static String getSignatureSha256(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();

            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            // Only the first signature is hashed; any further entries are ignored.
            byte[] certBytes = signatures[0].toByteArray();

            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            sha256.update(certBytes);
            byte[] digest = sha256.digest();

            StringBuilder hexString = new StringBuilder();
            for (byte b : digest) {
                // %02x pads each byte to two hex digits and prints negative bytes unsigned, so 10
                // gives "0a" and -1 gives "ff". The 32 digest bytes therefore always yield 64
                // characters.
                hexString.append(String.format("%02x", b));
            }

            return hexString.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            Timber.tag("TAG").e(e, "Error retrieving APK signature SHA-256 hash");
            return null;
        }
    }

}
