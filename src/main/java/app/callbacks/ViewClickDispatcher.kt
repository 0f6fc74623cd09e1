/*
 * One OnClickListener class serves several screens. The kind, fixed at construction, selects the
 * branch, and that branch casts target to the type it needs. A kind paired with the wrong target
 * therefore throws ClassCastException on click. Kinds 1 to 3 pass the clicked view to a static
 * method of the target's class, while the other kinds act on the target directly. The only state
 * is the two constructor values.
 */
package app.callbacks

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardHeader
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView
import com.elvatia.ui.moviedetails.MovieDetailsActivity
import com.elvatia.ui.payment.Payment
import com.elvatia.ui.player.activities.EasyPlexMainPlayer
import com.elvatia.ui.reels.ReelsStatsDialog
import com.elvatia.ui.splash.SplashActivity
import com.elvatia.ui.users.PhoneAuthActivity
import home.HomeFragment2
import java.util.concurrent.TimeUnit

/**
 * Click listener that runs the action selected by [kind] on [target].
 */
class ViewClickDispatcher(val target: Any, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                (target as EasyPlexMainPlayer).binding.overlayPanel.visibility = View.GONE
            }
            1 -> OtpPhoneFragment.q(target as OtpPhoneFragment, view)
            2 -> PayPalAddCardHeader.b(target as PayPalAddCardHeader, view)
            3 -> PayPalCryptoCurrencyConversionView.h(target as PayPalCryptoCurrencyConversionView, view)
            4 -> {
                // The task is built from the dialog and 5, then handed to the dialog's executor.
                // The toast is shown at once on the click, without waiting for the task to finish.
                val dialog = target as ReelsStatsDialog
                val task = com.amazon.device.ads.f0_2(dialog, 5)
                dialog.executor.execute(task)
                Toast.makeText(dialog.dialogContext, "Estad\u00edsticas actualizadas", Toast.LENGTH_SHORT).show()
            }
            5 -> {
                val activity = target as PhoneAuthActivity
                // The two fields are joined with no separator, so "+34" and "600111222" give
                // "+34600111222".
                val phoneNumber = activity.binding.countryCodeInput.text.toString() +
                    activity.binding.phoneNumberInput.text.toString()
                // Only an empty number field is rejected. The country code is not checked, and
                // input of any non-empty length goes on to verification.
                if (activity.binding.phoneNumberInput.text.toString().isEmpty()) {
                    Toast.makeText(activity, "Please complete the 9 digits numbers", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, phoneNumber, Toast.LENGTH_SHORT).show()
                    // Each click stores a fresh VerificationCallbacks on the activity, replacing
                    // the previous one, and the same instance is passed to the builder below.
                    activity.verificationCallbacks = PhoneAuthActivity.VerificationCallbacks(activity)
                    val auth = activity.firebaseAuth
                    val builder = PhoneAuthOptions.Builder(auth)
                    builder.setPhoneNumber(phoneNumber)
                    val unit = TimeUnit.SECONDS
                    // Converting 60 from seconds to seconds leaves 60, so the verification timeout
                    // is 60 seconds.
                    builder.setTimeout(unit.convert(60L, unit), unit)
                    builder.setActivity(activity)
                    builder.setCallbacks(activity.verificationCallbacks)
                    val options = builder.build()
                    // Throws NullPointerException if the built options are null, before
                    // PhoneAuthProvider.verifyPhoneNumber is reached.
                    Preconditions.checkNotNull(options)
                    PhoneAuthProvider.verifyPhoneNumber(options)
                }
            }
            6 -> {
                val fragment: Fragment = target as HomeFragment2
                // requireActivity throws IllegalStateException if the fragment is not attached
                // when the click arrives.
                fragment.startActivity(Intent(fragment.requireActivity(), SplashActivity::class.java))
            }
            8 -> {
                val stripeView = target as com.stripe.android.view.s_2
                // n is cleared before o is read, and c() runs only when o is not null.
                stripeView.n = null
                val callback = stripeView.o
                if (callback != null) {
                    callback.c()
                }
            }
            // binding must be non-null. The click is replayed on primaryButton, so that button's
            // own listener does the work.
            9 -> (target as MovieDetailsActivity).binding!!.primaryButton.performClick()
            else -> {
                // Kind 7 and any kind outside 0–9 land here. finish() drops the payment screen once the
                // splash screen is started.
                val details = target as Payment
                details.startActivity(Intent(details, SplashActivity::class.java))
                details.finish()
            }
        }
    }
}
