/*
 * Routes one click to an action picked by kind and applied to an untyped target. The actions are a
 * stream retry, an ad-link flow, a search reset, an avatar picker, a call back into a view, and,
 * by default, a confirmation dialog on the settings screen. Kinds 0 through 4 have constants, and
 * any other value reaches the settings branch. The constant names match ClickHandler's, but the
 * actions behind them differ, so the same kind number means different things in the two classes. A
 * null or wrong target throws only when its cast runs at click time.
 */
package app.callbacks

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import app.ui.details.DetailsSearch
import com.applovin.impl.kx_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.paypal.pyplcheckout.ui.feature.home.customviews.d0_2
import com.elvatia.R
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import com.elvatia.ui.player.activities.EasyPlexMainPlayer
import com.elvatia.ui.profile.EditProfileActivity
import com.elvatia.ui.settings.SettingsActivity
import com.elvatia.ui.streaming.DialogDismissClickListener
import com.stripe.android.stripe3ds2.views.InformationZoneView
import home.AdHolder
import home.HomeFragment2
import java.util.Objects

/**
 * [View.OnClickListener] whose action is chosen by [kind] and applied to [target].
 */
class DialogClickHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val player = target

        when (kind) {
            KIND_UPDATE_STREAM_INFO -> {
                val activity = player as EasyPlexMainPlayer
                // onRetry runs first. The overlay is then hidden only if it is VISIBLE.
                activity.onRetry()
                if (activity.binding.overlay.visibility == View.VISIBLE) {
                    activity.binding.overlay.visibility = View.GONE
                }
            }

            KIND_SHIPPING_ADDRESS_BOOK -> {
                val fragment = player as HomeFragment2
                // Nothing happens when adUrl is null or empty. The safe call repeats the null
                // test, so either check alone would gate this branch.
                if (fragment.appConfig.settings.adUrl != null && fragment.appConfig.settings
                        .adUrl?.isNotEmpty() == true
                ) {
                    // When kx_2.c on the feature flags returns 1, the link opens directly and the
                    // counter is not touched. Any other result goes through the frequency check.
                    if (kx_2.c(fragment.featureFlags) != 1) {
                        val activity = fragment.requireActivity()
                        val adType = fragment.appConfig.settings.adType
                        val showFreq = fragment.appConfig.settings.adFrequency
                        val adUnitId = fragment.appConfig.settings.adUnitId
                        val adUrl = fragment.appConfig.settings.adUrl
                        // The counter lives on HomeFragment2 itself, so every fragment instance
                        // shares it, and it is pre-incremented and never reset here. With adType 1
                        // and adFrequency 3, clicks 1 and 2 open the page, and click 3 and every
                        // later click load an interstitial.
                        val fragCount = ++HomeFragment2.adShowCount
                        // Show an interstitial first when one is due, otherwise open the link directly
                        if (adType == 1 && showFreq <= fragCount) {
                            // The URL is handed to AdHolder and is not opened in this branch.
                            InterstitialAd.load(
                                activity,
                                adUnitId,
                                AdRequest.Builder().build(),
                                AdHolder(
                                    fragment,
                                    activity, adUrl
                                )
                            )
                        } else {
                            fragment.openWebPage(adUrl)
                        }
                    } else {
                        fragment.openWebPage(fragment.appConfig.settings.adUrl)
                    }
                }
            }

            KIND_GENRE_FILTER -> {
                val details = player as DetailsSearch
                // Clears the text, refills items from allItems and redraws the list before
                // search("") runs, so the full list is shown first.
                details.binding.searchInput.setText("")
                details.items.clear()
                details.items.addAll(details.allItems)
                details.adapter.notifyDataSetChanged()
                details.search("")
            }

            KIND_USER_DEVICES -> {
                val activity = player as EditProfileActivity
                val picker =
                    ImagePicker.Builder(activity)
                // Both crop() and the later crop(1f, 1f) turn on cropping, and the second call
                // sets a square aspect ratio. The picker is limited to PNG and JPEG gallery
                // images, with results capped at 1080 by 1920.
                picker.crop()
                picker.provider(ImageProvider.GALLERY)
                val mimeTypes = arrayOf(
                    "image/png",
                    "image/jpg",
                    "image/jpeg"
                )
                picker.galleryMimeTypes(mimeTypes)
                picker.maxResultSize(1080, 1920)
                picker.crop(1f, 1f)
                picker.start()
            }

            KIND_SEARCH_ITEMS -> {
                val context = player as InformationZoneView
                context.a(
                    context.j,
                    context.g,
                    context.h
                )
            }

            else -> {
                // Settings screen: confirmation dialog
                val activity = player as SettingsActivity
                // Unlike the genre dialog, this one can be cancelled with back presses or outside
                // touches.
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.clear_mylist)
                dialog.setCancelable(true)
                var window = dialog.window
                // requireNonNull throws if the dialog has no window, before the !! on the next
                // line is reached.
                Objects.requireNonNull(window)
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(dialog.window!!.attributes)
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val btAdd = dialog.findViewById<View>(R.id.bt_getcode)!!
                // d0_2 receives code 4, the activity and the dialog. The close button receives
                // DialogDismissClickListener with the dialog and the same code 4.
                btAdd.setOnClickListener(
                    d0_2(
                        4,
                        activity,
                        dialog
                    )
                )
                val btClose = dialog.findViewById<View>(R.id.bt_close)!!
                btClose.setOnClickListener(
                    DialogDismissClickListener(
                        dialog,
                        4
                    )
                )
                // The WRAP_CONTENT size is applied after show, once the window holds its content.
                dialog.show()
                window = dialog.window
                window!!.setAttributes(layoutParams)
            }
        }
    }

    /**
     * The settings branch has no constant, so any kind other than 0 to 4 reaches it.
     */
    companion object {
        private const val KIND_UPDATE_STREAM_INFO = 0
        private const val KIND_SHIPPING_ADDRESS_BOOK = 1
        private const val KIND_GENRE_FILTER = 2
        private const val KIND_USER_DEVICES = 3
        private const val KIND_SEARCH_ITEMS = 4
    }
}
