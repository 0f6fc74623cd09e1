/*
 * One object serves as the callback for several unrelated single-method interfaces. Each override
 * casts outer to the one type that its interface needs, so an instance works only for the
 * interface that matches what outer really is. Any other call fails with a ClassCastException.
 */
package app.ads

import androidx.credentials.playservices.HiddenActivity

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel
import com.elvatia.ui.downloadmanager.core.model.data.entity.DownloadInfo

import io.reactivex.rxjava3.functions.Action
import com.criteo.publisher.s_2
import io.reactivex.rxjava3.functions.Consumer
import download.callbacks.DownloadCallback
import download.callbacks.DownloadNotifier
import status.StatusUtils
import signin.SignInErrors

class ObjectCallback(val outer: Any) : Action, s_2.a_2, UpdateClientConfigListener, OnFailureListener, Consumer<Any> {

    override fun a_7(): Any? {
        return s_2.D1(outer as s_2)
    }

    override fun accept(mediaModel: Any) {
        val info = mediaModel as DownloadInfo
        val output = this.outer as DownloadCallback

        // Download updates with any status that is not finished are ignored; only a finished
        // status reaches the notifier.
        if (StatusUtils.isFinished(info.statusCode)) {
            DownloadNotifier.onFinished(output.context, info)
        }
    }

    override fun onFailure(it: Exception) {
        val d = HiddenActivity.d
        val fn = this.outer as HiddenActivity

        // Only an ApiException whose status code is listed in interruptedStatusCodes is reported
        // as "GET_INTERRUPTED". Any other exception, or another code, is reported as
        // "GET_NO_CREDENTIALS".
        val status = if (it is ApiException && SignInErrors.interruptedStatusCodes.contains(it.statusCode)) "GET_INTERRUPTED" else "GET_NO_CREDENTIALS"


        fn.a(fn.b!!, status, "During begin sign in, failure response from one tap: " + it.message)
    }

    override fun onUpdateClientConfig() {
        MainPaysheetViewModel.q(this.outer as MainPaysheetViewModel)
    }

    override fun run() {
        val task = this.outer as ValueDispatcher.DispatchTask

        // Passes the value held by the task's outer object to that object's target.
        task.outer.target.deliver(task.outer.value)
    }
}
