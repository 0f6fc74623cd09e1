/*
 * Three fixed string arrays that a root check can scan: the file paths of su binaries and a
 * superuser app, the package names of root-manager apps, and folders to probe for a binary.
 */
package util;

/** What the main screen's root check looks for: su files, root-manager apps and binary folders. */
public final class RootIndicators {

    public static final String[] suPaths = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};

    public static final String[] rootPackages = {
            "com.noshufou.android.su", "com.noshufou.android.su.elite", "eu.chainfire.supersu",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
            "com.topjohnwu.magisk", "me.weishu.kernelsu"};

    /**
     * Every entry ends with a slash, so a binary name can be appended directly to form a full
     * path.
     */
    public static final String[] binaryPaths = {
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
            "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
            "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"};

    private RootIndicators() {
    }
}
