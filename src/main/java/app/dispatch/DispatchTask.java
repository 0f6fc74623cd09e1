/*
 * Packs a kind code, a target and an argument into a Runnable so one class can carry several
 * different deferred calls. run picks the call by kind and casts target and argument to the types
 * that call expects.
 */
package app.dispatch;

import com.applovin.impl.ie_2;
import com.applovin.impl.mediation.c_2;
import com.ironsource.ak_2;
import com.ironsource.js_2;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.xj_2;
import com.unity3d.ads.UnityAds;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.LevelPlayAdInfo;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.store.core.api.Store;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kinds 0 to 4 each select one call, and every other value falls to the ShowOperationState
        // call. A target or argument of the wrong type fails with ClassCastException only when run
        // executes, not at construction.
        switch (kind) {
            case 0:
                Store.a((Integer) target, (String) argument);
                break;
            case 1:
                c_2.a((c_2) target, (ie_2) argument);
                break;
            case 2:
                ak_2.o((ak_2) target, (LevelPlayAdError) argument);
                break;
            case 3:
                js_2.c((js_2) target, (TestSuiteActivity) argument);
                break;
            case 4:
                xj_2.o((xj_2) target, (LevelPlayAdInfo) argument);
                break;
            default:
                ShowOperationState.d((ShowOperationState) target, (UnityAds.UnityAdsShowCompletionState) argument);
                break;
        }
    }
}
