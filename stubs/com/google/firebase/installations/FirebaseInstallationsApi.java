// Stand-in for Firebase Installations (com.google.firebase:firebase-installations), which cannot run here:
// only the members this app uses.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;

public interface FirebaseInstallationsApi {
    Task<String> getId();

    Task<InstallationTokenResult> getToken(boolean forceRefresh);
}
