package app.callbacks

import android.content.Intent
import android.view.View
import app.playback.PlaybackParams
import com.elvatia.ui.base.BaseActivity as PlaybackActivity
import com.elvatia.ui.downloadmanager.ui.settings.sections.AppearanceSettingsFragment
import com.elvatia.ui.payment.Payment
import com.elvatia.ui.payment.PaymentMethodCallback
import com.elvatia.ui.player.activities.EasyPlexMainPlayer

/**
 * [View.OnClickListener] whose action is chosen by [kind] and applied to [listener].
 */
class ClickDispatcher3(
    @JvmField val listener: View.OnCreateContextMenuListener,
    @JvmField val kind: Int
) : View.OnClickListener {
    /**
     * The cast in each branch fixes what listener must be for that kind, and a mismatch throws on
     * click. Kinds other than 0 and 3 go to the payment branch.
     */
    override fun onClick(view: View) {
        val listenerDelegate = listener

        when (kind) {
            KIND_4_2S -> {
                val context = listenerDelegate as EasyPlexMainPlayer
                val scheduler =
                    (context.qualityPicker as PlaybackParams).scheduler
                // A null scheduler is skipped, and the sheet is hidden either way.
                scheduler?.cancel()
                context.bottomSheetDialog!!.hide()
            }

            KIND_APPEARANCE_REFRESH -> {
                val fragment = listenerDelegate as AppearanceSettingsFragment
                val i = Intent(
                    fragment.activity!!.applicationContext,
                    PlaybackActivity::class.java
                )
                // CLEAR_TOP finishes any activities above an existing PlaybackActivity in its task
                // instead of stacking a second one.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                fragment.startActivity(i)
            }

            else -> {
                // Submits the entered card details
                val payment = listenerDelegate as Payment
                // The spinner is hidden and the form shown again before the payment method request
                // starts. The result goes to PaymentMethodCallback, not to this listener.
                payment.binding!!.progressBar.visibility = View.GONE
                payment.binding!!.paymentForm.visibility = View.VISIBLE
                val params = payment.binding!!.cardInput.paymentMethodCreateParams
                payment.binding!!.cardInput.setCardHint("12121")
                payment.paymentHelper!!.createPaymentMethod(params, PaymentMethodCallback(payment))
            }
        }
    }

    companion object {
        private const val KIND_4_2S = 0
        private const val KIND_PAYPAL_RESTORE = 1
        private const val KIND_APPLOVIN_TEST = 2
        private const val KIND_APPEARANCE_REFRESH = 3
    }
}
