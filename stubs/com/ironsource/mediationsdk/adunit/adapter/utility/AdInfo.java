// Stand-in for IronSource / LevelPlay (com.ironsource.sdk:mediationsdk), which no registry here
// serves: only the members this app uses.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
    private String instanceId;

    /** The id of the network instance that served the ad (none for the stand-in's ads). */
    public String getInstanceId() {
        return instanceId;
    }
}
