/*
 * Routes a view click to one of five actions, chosen by kind. The fields first and second carry
 * the objects each action needs and are cast only when a click arrives. Kind 0 forwards to
 * PYPLCheckoutUtils, 1 opens settings and dismisses a dialog, and 2 either starts an image picker
 * or switches the stored profile. Kind 3 shows a report dialog for a media item, and any other
 * kind shows a dialog listing a network's media. Nothing changes between clicks, so one dispatcher
 * can serve repeated clicks.
 */
package com.paypal.pyplcheckout.ui.utils

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.RecyclerView
import app.browse.NetworkAdapter
import app.browse.NetworkListObserver
import browse.NetworkMediaLoader
import com.paypal.pyplcheckout.instrumentation.constants.PEnums
import com.elvatia.R
import com.elvatia.data.local.entity.Media
import com.elvatia.data.model.networks.Network
import com.elvatia.ui.animes.AnimeDetailsActivity
import com.elvatia.ui.base.BaseActivity
import com.elvatia.ui.settings.SettingsActivity
import com.elvatia.ui.streaming.ActionClickListener
import com.elvatia.ui.streaming.DismissDialogClickListener
import com.elvatia.ui.streaming.StreamingetailsActivity
import com.elvatia.ui.users.ProfileAdapter
import com.elvatia.ui.users.UserProfiles
import app.callbacks3.DialogDismissListener
import app.ui.listeners.PlaybackLauncher as Helpers
import app.ui.dialogs.DialogFactory
import app.ui.actions.CallbackAdapter as DialogParams
import com.github.dhaval2404.imagepicker.ImagePicker
import com.github.dhaval2404.imagepicker.constant.ImageProvider
import app.callbacks3.DialogCloseListener
import profiles.Profile
import app.misc.MultiTypeHandler as WindowParams

class ClickDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The casts below throw ClassCastException when first or second does not match the type
        // that this kind expects.
        when (kind) {
            0 -> {
                PYPLCheckoutUtils.onEventClick(first as PEnums.EventCode, second as PYPLCheckoutUtils, view)
                return
            }
            1 -> {
                // Kind 1 expects a StreamingetailsActivity and the Dialog to close once settings
                // is launched.
                val context = first as StreamingetailsActivity
                context.startActivity(Intent(context, SettingsActivity::class.java))
                (second as Dialog).dismiss()
                return
            }
            2 -> {
                // Either pick a new image from the gallery or switch to the clicked profile.
                val adapter: ProfileAdapter = (first as ProfileAdapter.ViewHolder).`this$0`
                // Comparing with true makes a null editMode count as not editing.
                if (true == adapter.viewModel.editMode.get()) {
                    val activity = adapter.context as UserProfiles
                    val builder = ImagePicker.Builder(activity)
                    // The later crop(1.0f, 1.0f) call asks for a square crop. Picks are limited to
                    // the gallery, PNG or JPEG files, and at most 1080 by 1920.
                    builder.crop()
                    builder.provider(ImageProvider.GALLERY)
                    val mimeTypes = arrayOf("image/png", "image/jpg", "image/jpeg")
                    builder.galleryMimeTypes(mimeTypes)
                    builder.maxResultSize(1080, 1920)
                    builder.crop(1.0f, 1.0f)
                    builder.start()
                } else {
                    val configProvider = adapter.configProvider
                    val profile = second as Profile
                    val profileId = profile.id
                    val editor = configProvider.editor
                    // Ids are stored as strings. Each putString is committed on its own before the
                    // closing apply.
                    editor.putString("profile_id", profileId.toString()).commit()
                    editor.putString("profile_name", profile.name).commit()
                    editor.putString("profile_avatar", profile.avatar).commit()
                    editor.putString("user_id", profile.userId.toString()).commit()
                    editor.apply()
                    // This flag is kept in a separate editor from the profile keys above.
                    adapter.accountEditor.putBoolean("main_account", false).apply()
                    // Finishing UserProfiles after starting BaseActivity takes the profile list
                    // off the back stack.
                    adapter.context.startActivity(Intent(adapter.context, BaseActivity::class.java))
                    (adapter.context as UserProfiles).finish()
                }
                return
            }
            3 -> {
                val activity = first as AnimeDetailsActivity
                // Kind 3 expects the AnimeDetailsActivity and the Media item being reported.
                val media = second as Media
                val name = media.name
                val posterPath = media.posterPath
                val dialog = Dialog(activity)
                dialog.requestWindowFeature(1)
                dialog.setContentView(R.layout.dialog_report)
                // The dialog cannot be closed with the back key, so it closes only through its own
                // buttons.
                dialog.setCancelable(false)
                val params = WindowParams.of(dialog.window, 0)
                DialogParams.copyAttributes(dialog, params)
                params.gravity = 80
                params.width = -1
                params.height = -1
                val reportText = dialog.findViewById<EditText>(R.id.et_post)
                val titleView = dialog.findViewById<TextView>(R.id.movietitle)
                val posterView = dialog.findViewById<ImageView>(R.id.image_movie_poster)
                // The non-null assertions throw if dialog_report lacks these views.
                titleView!!.text = name
                Helpers.loadImage(activity, posterPath, posterView)
                dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(DialogCloseListener(dialog, 1))
                // The report handler gets the EditText itself, so it reads the text typed at click
                // time rather than at creation.
                dialog.findViewById<View>(R.id.view_report)!!
                    .setOnClickListener(ActionClickListener(activity, reportText, name, dialog, 1))
                dialog.show()
                dialog.window!!.setAttributes(params)
                // A view keeps only its last click listener, so this DismissDialogClickListener
                // replaces the DialogCloseListener set above.
                dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(DialogDismissListener(dialog, 1))
                dialog.show()
                dialog.window!!.setAttributes(params)
                return
            }
            else -> {
                // Other kinds expect a NetworkViewHolder and the Network that was clicked.
                val holder = first as NetworkAdapter.NetworkViewHolder
                val adapter: NetworkAdapter = holder.`this$0`
                val dialog = Dialog(adapter.context)
                val params = WindowParams.of(
                    DialogFactory.prepare(dialog, 1, R.layout.dialog_movies_by_genres, false), 0
                )
                DialogParams.copyAttributes(dialog, params)
                params.gravity = 80
                params.width = -1
                params.height = -1
                val recyclerView = dialog.findViewById<RecyclerView>(R.id.rv_movies_genres)
                val titleView = dialog.findViewById<TextView>(R.id.movietitle)
                val network = second as Network
                titleView!!.text = network.name
                val selectedNetworkId = adapter.selectedNetworkId
                // Setting this value makes the switchMap below load media for the selected network
                // id through NetworkMediaLoader.
                selectedNetworkId.setValue(network.id.toString())
                // The observation follows the BaseActivity lifecycle, not the dialog's. It is
                // removed when the dialog is dismissed.
                val networkMedia = Transformations.switchMap(selectedNetworkId, NetworkMediaLoader(adapter))
                // The observer fills this dialog's RecyclerView with the loaded media.
                val networkObserver = NetworkListObserver(holder, recyclerView)
                networkMedia.observe(adapter.context as BaseActivity, networkObserver)
                dialog.setOnDismissListener { networkMedia.removeObserver(networkObserver) }
                dialog.show()
                dialog.window!!.setAttributes(params)
                dialog.findViewById<View>(R.id.bt_close)!!.setOnClickListener(DismissDialogClickListener(dialog, 2))
                dialog.show()
                dialog.window!!.setAttributes(params)
                return
            }
        }
    }
}
