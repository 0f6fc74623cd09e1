/*
 * Routes one click to an action picked by kind, and casts the untyped target to the screen or view
 * that action needs. The kind is fixed when the handler is built, so one instance always runs the
 * same branch. Kinds 0 through 7 each have a constant, and any other value falls to the settings
 * branch. The required target type is checked only by the cast when the click happens, so a wrong
 * target throws then. Only kind 1 also accepts a null target.
 */
package app.callbacks

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.details.DetailsSearch
import app.ui.listeners.GridSpacingItemDecoration
import app.ui.listeners.PlaybackLauncher
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView
import com.elvatia.R
import com.elvatia.ui.base.BaseActivity
import com.elvatia.ui.devices.UserDevicesManagement
import com.elvatia.ui.login.LoginActivity
import com.elvatia.ui.player.activities.EasyPlexMainPlayer
import com.elvatia.ui.profile.EditProfileActivity
import com.elvatia.ui.register.RegisterActivity
import com.elvatia.ui.settings.SettingsActivity
import com.stripe.android.stripe3ds2.views.InformationZoneView
import home.DialogDismissClickListener2
import home.GenresObserver
import home.HomeFragment2
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * [View.OnClickListener] whose action is chosen by [kind] and applied to [target].
 */
class ClickHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        val player = target

        when (kind) {
            KIND_UPDATE_STREAM_INFO -> {
                val activity = player as EasyPlexMainPlayer
                // Sources are reloaded first. The overlay is then hidden only if it is currently
                // VISIBLE, so an INVISIBLE overlay stays as it is.
                activity.loadStreamSources()
                if (activity.binding.overlay.visibility == View.VISIBLE) {
                    activity.binding.overlay.visibility = View.GONE
                }
            }

            KIND_SHIPPING_ADDRESS_BOOK -> {
                // This is a cast to a nullable type, so a null target reaches k instead of failing
                // the cast. It is also the only branch that passes the clicked view on.
                PayPalNewShippingAddressReviewView.k(player as PayPalNewShippingAddressReviewView?, view)
            }

            KIND_GENRE_FILTER -> {
                val fragment = player as HomeFragment2
                val bottomSheetDialog =
                    Dialog(fragment.requireActivity())
                // requestWindowFeature must come before setContentView, or the platform throws.
                // setCancelable(false) means back presses and outside touches do not dismiss the
                // dialog.
                bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                bottomSheetDialog.setContentView(R.layout.dialog_movies_by_genres)
                bottomSheetDialog.setCancelable(false)
                bottomSheetDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Starts from a copy of the window's current attributes and overrides the gravity
                // and size. The copy only takes effect once it is passed to setAttributes after
                // show.
                val layoutParams = WindowManager.LayoutParams()
                layoutParams.copyFrom(bottomSheetDialog.window!!.attributes)
                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                val rvGenres =
                    bottomSheetDialog.findViewById<RecyclerView>(R.id.rv_movies_genres)!!
                val movietitle =
                    bottomSheetDialog.findViewById<TextView>(R.id.movietitle)!!
                rvGenres.layoutManager =
                    GridLayoutManager(fragment.requireActivity(), 3)
                rvGenres.addItemDecoration(
                    GridSpacingItemDecoration(
                        3,
                        PlaybackLauncher.dpToPx(fragment.requireActivity(), 0)
                    )
                )
                // The adapter is the fragment's listPresenter, and the title uses the networks
                // string, not a genres string.
                rvGenres.adapter = fragment.listPresenter
                movietitle.text = fragment.requireActivity().getString(R.string.networks)
                val repository = fragment.accountRepository
                val userId = repository.session.currentUser.id
                // Fetches networks for the current user's id on the io scheduler and delivers the
                // result to GenresObserver on the main thread. The dialog is shown before the
                // request can return.
                repository
                    .mediaApi.getNetworks(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(GenresObserver(fragment))
                bottomSheetDialog.show()
                bottomSheetDialog.window!!.setAttributes(layoutParams)
                val closeButton =
                    bottomSheetDialog.findViewById<View>(R.id.bt_close)!!
                closeButton.setOnClickListener(
                    DialogDismissClickListener2(
                        bottomSheetDialog,
                        0
                    )
                )
                bottomSheetDialog.show()
                bottomSheetDialog.window!!.setAttributes(layoutParams)
            }

            KIND_USER_DEVICES -> {
                // Starts BaseActivity from the devices screen with no intent flags, so it goes on
                // top of the current task.
                val context: Context = player as UserDevicesManagement
                context.startActivity(
                    Intent(
                        context,
                        BaseActivity::class.java
                    )
                )
            }

            KIND_SEARCH_ITEMS -> {
                val details = player as DetailsSearch
                details.submitSearch()
            }

            KIND_LOGIN_REGISTER -> {
                val activity = player as LoginActivity
                activity.startActivity(
                    Intent(
                        activity,
                        RegisterActivity::class.java
                    )
                )
                // Must be called right after startActivity so the fade animations replace the
                // default transition.
                activity.overridePendingTransition(
                    R.anim.animate_fade_enter,
                    R.anim.animate_fade_exit
                )
            }

            KIND_EDIT_PROFILE -> {
                val activity = player as EditProfileActivity
                activity.finish()
            }

            KIND_CONTENT_ERROR -> {
                val context = player as InformationZoneView
                context.a(
                    context.f,
                    context.b,
                    context.c
                )
            }

            else -> {
                // Settings screen action
                val activity = player as SettingsActivity
                // Passes the application context, not the activity, together with the activity's
                // pendingSource and appSettings.
                PlaybackLauncher.applyPreferences(
                    activity.applicationContext,
                    activity.pendingSource,
                    activity.appSettings,
                    true
                )
            }
        }
    }

    /**
     * Keys matched in onClick. The settings action has no constant, and any kind outside 0 to 7,
     * such as 8 or -1, reaches it.
     */
    companion object {
        private const val KIND_UPDATE_STREAM_INFO = 0
        private const val KIND_SHIPPING_ADDRESS_BOOK = 1
        private const val KIND_GENRE_FILTER = 2
        private const val KIND_USER_DEVICES = 3
        private const val KIND_SEARCH_ITEMS = 4
        private const val KIND_LOGIN_REGISTER = 5
        private const val KIND_EDIT_PROFILE = 6
        private const val KIND_CONTENT_ERROR = 7
    }
}
