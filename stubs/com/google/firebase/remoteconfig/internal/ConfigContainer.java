// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves:
// only the members this app uses. There is no config server: values are the defaults the app sets. Members
// the app reaches through the SDK's own merged lambdas keep the short names the app calls them by.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigContainer {
    /** The configs, and the A/B experiments that came with them. */
    public final JSONObject a;
    public final JSONArray d;

    public ConfigContainer(JSONObject configs, JSONArray abtExperiments) {
        a = configs;
        d = abtExperiments;
    }
}
