/*
 * Adapts one object to five unrelated callback interfaces: an RxJava Action, a PayPal address item
 * click, a snapping list scroll listener, a Stripe text listener and a PayPal approval. Each
 * method casts the single target to the type that its callback needs, so only the methods matching
 * the target's real class can work; the others throw ClassCastException when called. The only
 * state is the target.
 */
package app.callbacks

import android.view.ViewConfiguration
import com.applovin.impl.jt_2
import com.paypal.checkout.approve.Approval
import com.paypal.checkout.approve.OnApprove
import com.paypal.pyplcheckout.ui.feature.address.view.adapter.AdapterItemClickListener
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerBody
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView
import com.paypal.pyplcheckout.ui.feature.home.customviews.SnappingRecyclerView
import com.elvatia.ui.payment.PaymentPaypal
import com.elvatia.ui.player.activities.EasyPlexMainPlayer
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.StripeEditText

/**
 * Callback adapter that forwards each implemented interface method to [target].
 */
class MultiCallbackListener(val target: Any) :
    io.reactivex.rxjava3.functions.Action,
    AdapterItemClickListener,
    SnappingRecyclerView.OnSmoothScrollByListener,
    StripeEditText.AfterTextChangedListener,
    OnApprove {

    override fun onApprove(approval: Approval) {
        val paymentPaypal = target as PaymentPaypal
        // The capture call is given a jt_2 built from the payment screen.
        approval.orderActions.capture(jt_2(paymentPaypal))
    }

    override fun onCompleted() {
        PayPalSnappingRecyclerView.k(target as PayPalSnappingRecyclerView)
    }

    override fun onItemClicked(item: String) {
        PayPalCountryPickerBody.a(target as PayPalCountryPickerBody, item)
    }

    override fun run() {
        // player.resumeState is read when run executes, not when the listener is created.
        val player = target as EasyPlexMainPlayer
        val repository = player.mediaRepository
        val resume = player.resumeState
        // If mediaRepository is null, the `!!` throws NullPointerException after resumeState has
        // already been read, and nothing is saved.
        repository!!.resumeDao.saveResume(resume)
    }

    /**
     * The target is cast before the condition is checked, so a target that is not a
     * CardMultilineWidget throws even when no postal code is required.
     */
    override fun onTextChanged(text: String) {
        val widget = target as CardMultilineWidget
        // h.onPostalCodeComplete() is called only when b is set and either postalCodeRequired or
        // usZipCodeRequired is true.
        if ((widget.postalCodeRequired || widget.usZipCodeRequired) && widget.b) {
            widget.h.onPostalCodeComplete()
        }
    }

}
