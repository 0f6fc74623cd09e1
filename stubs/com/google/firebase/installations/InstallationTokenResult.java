// Stand-in for Firebase Installations (com.google.firebase:firebase-installations), which cannot run here:
// only the members this app uses.
package com.google.firebase.installations;

public abstract class InstallationTokenResult {
    public abstract String getToken();
}
