/*
 * Runs one deferred task on a stored target chosen by mode. Mode 0 continues the splash start-up
 * chain. Given the ParamsObserver, it sends the app signature to the repository on the io
 * scheduler and hands the answer to a SignatureObserver on the main thread. Modes 1, 2 and 5 pass
 * the target to SDK helpers, and the default marks a DoneFlag as done.
 */
package app.ui.actions;

import api.MediaListLoader;

import com.amazon.device.ads.DTBAdMRAIDInterstitialController;
import com.appsflyer.internal.AFb1tSDK;
import com.appsflyer.internal.AFd1pSDK;
import com.elvatia.EasyPlexApp;
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;



import sessions.DoneFlag;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class LoadTaskRunnable implements Runnable {
    public final int mode;
    public final Object target;

    public LoadTaskRunnable(Object owner, int mode) {
        this.mode = mode;
        this.target = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ParamsObserver observer = (ParamsObserver) this.target;
                MediaListLoader loader = observer.activity.mediaLoader;
                // The signature is read when the task runs. The check itself runs off the main
                // thread, and its result is delivered on the main thread.
                String appSignature = EasyPlexApp.getAppSignature();
                loader.repository.checkSignature(appSignature).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SignatureObserver(observer));
                return;
            }
            case 1: {
                DTBAdMRAIDInterstitialController.f((DTBAdMRAIDInterstitialController) this.target);
                return;
            }
            case 2: {
                AFb1tSDK.a((AFd1pSDK) this.target);
                return;
            }
            case 5: {
                LoadModuleDecoratorTimeout.a((LoadOperationState) this.target);
                return;
            }
            // Modes 3, 4 and anything above 5 set the flag, so the target must then be a DoneFlag.
            default: {
                ((DoneFlag) this.target).done = true;
                return;
            }
        }
    }
}
