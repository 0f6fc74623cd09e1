// Stand-in for Facebook app events (com.facebook.android:facebook-core), which cannot run here: only the
// members this app's merged callbacks use. Nothing is sent anywhere.
package com.facebook.appevents.codeless;

public final class ViewIndexer {
    /** The SDK's upload of a view tree: nothing is sent here. */
    public static void a(String tree, ViewIndexer indexer) {
    }
}
