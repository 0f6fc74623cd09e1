// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves:
// only the members this app uses. There is no config server: values are the defaults the app sets. Members
// the app reaches through the SDK's own merged lambdas keep the short names the app calls them by.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    /** The storage behind the cache, and the cached container's task. */
    public final ConfigStorageClient b = new ConfigStorageClient();
    public Task<ConfigContainer> c = Tasks.forResult(null);
}
