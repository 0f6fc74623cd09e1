// Stand-in for MutableLiveState of PayPal's native checkout SDK (com.paypal.checkout:android-sdk, package com.paypal.pyplcheckout),
// which no registry here serves: only the members this app's copy of the SDK's code uses.
package com.paypal.pyplcheckout.ui.utils

import android.os.Looper
import androidx.lifecycle.LiveData

/** LiveData of a screen state that always has a value and is changed from the current one. */
class MutableLiveState<T>(initial: T) : LiveData<T>(initial) {
    @Suppress("UNCHECKED_CAST")
    fun update(transform: (T) -> T) {
        val next = transform(value as T)
        if (Looper.myLooper() == Looper.getMainLooper()) value = next else postValue(next)
    }
}
