// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which no registry
// here serves: only the members this app uses, on top of OkHttp. Requests really run.
package com.androidnetworking.common;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
