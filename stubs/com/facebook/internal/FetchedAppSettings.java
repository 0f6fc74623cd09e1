// Stand-in for the Facebook SDK core (com.facebook.android:facebook-core), which cannot run here: only the
// members this app uses.
package com.facebook.internal;

public final class FetchedAppSettings {
}
