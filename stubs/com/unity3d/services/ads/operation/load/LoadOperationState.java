// Stand-in for Unity Ads (com.unity3d.ads:unity-ads), which no registry here serves: only the members
// this app uses.
package com.unity3d.services.ads.operation.load;

public class LoadOperationState {
    // An internal step of the SDK, reached only from branches of the merged lambda classes that the
    // SDK itself schedules; with no SDK behind it there is nothing for it to do.
    public static void a(LoadOperationState state) {
    }
}
