/*
 * Manages the user's profiles: a three-column grid filled from the user's auth info, buttons bound
 * to listeners, avatar upload and sign-out. onCreate starts the first load, whose result goes to
 * UserListObserver. The listeners are expected to set tappedProfileId and userName before an image
 * pick returns. onActivityResult then uploads the picked image with those two values as a
 * multipart request and, on success, reloads the auth info through ProfilesObserver so the grid
 * shows the new picture. Network work runs on the io scheduler, and results come back on the main
 * thread, where the toasts and view changes are made.
 */
package com.elvatia.ui.users

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.mediarouter.app.b_2
import app.callbacks.ActionClickListener
import app.player.binding.ActivityProfilesBinding
import app.ui.listeners.GridSpacingItemDecoration
import app.ui.listeners.PlaybackLauncher
import api.SearchViewModel2
import com.appodeal.ads.l5_2
import com.criteo.publisher.n0_2
import com.paypal.checkout.paymentbutton.c_2
import com.paypal.pyplcheckout.ui.utils.view.a_2
import com.elvatia.R
import com.elvatia.data.model.auth.UserAuthInfo
import com.elvatia.di.Injectable
import state.DrawerSettingsState
import dj.ProfileSettingsListener
import dj.UserListObserver
import app.settings.AdConfig2
import app.settings.AppSettings
import config.ConfigProvider
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import dagger.android.AndroidInjection
import com.elvatia.ui.base.BaseActivity
import com.elvatia.ui.login.LoginActivity
import timber.log.Timber

class UserProfiles() : AppCompatActivity(), Injectable {
    lateinit var binding: ActivityProfilesBinding

    @Inject
    lateinit var userService: SearchViewModel2

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var authStore: ConfigProvider

    @Inject
    lateinit var settings: AdConfig2

    @Inject
    lateinit var imageLoader: AppSettings

    @Inject
    lateinit var viewModel: DrawerSettingsState
    @Inject
    lateinit var adapter: ProfileAdapter
    @Inject
    @JvmField
    var prefsEditor: SharedPreferences.Editor? = null
    /**
     * Read when a picked image is uploaded; if nothing has assigned it by then, that read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userName: String
    // The profile tapped (in edit mode, the one a picked picture is for).
    @JvmField var tappedProfileId: Int? = null
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code with RESULT_OK is handled as a picked image; a result without a data
        // URI, or a URI that cannot be opened, throws here.
        if (resultCode == RESULT_OK) {
            val selectedImageUri = data!!.data
            // The whole image is read into memory, and the body built from those bytes has no
            // media type.
            val filePart = contentResolver.openInputStream((selectedImageUri)!!)!!.use { it.readBytes() }.toRequestBody()
            val name = userName.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // Int?.toString() gives the text "null" when no profile id is set, and that text is
            // what gets sent.
            val profileId = tappedProfileId.toString().toRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The part is made without headers, so it names no form field or filename.
            val fileToUpload = MultipartBody.Part.create(filePart)
            val fileUpload = userService!!.repository!!.uploadAvatar(fileToUpload, name, profileId)
            fileUpload.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    Observer<Any> {
                    override fun onSubscribe(b: Disposable) {}

                    // The upload result must be a UserAuthInfo or the cast throws; after that the
                    // profiles are fetched again so the new avatar shows.
                    override fun onNext(config: Any) {
                        val userInfo: UserAuthInfo = config as UserAuthInfo
                        Toast.makeText(this@UserProfiles, R.string.profile_updated, Toast.LENGTH_SHORT)
                            .show()
                        userService!!.repository!!.getUserAuthInfo().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                                ProfilesObserver(this@UserProfiles)
                            )
                    }

                    // A failed upload only shows a toast; nothing is retried and the grid stays as
                    // it was.
                    override fun onError(e1: Throwable) {
                        Toast.makeText(this@UserProfiles, R.string.profile_update_error, Toast.LENGTH_SHORT)
                            .show()
                    }

                    override fun onComplete() {}
                })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = androidx.databinding.DataBindingUtil.setContentView<ActivityProfilesBinding>(this, R.layout.activity_profiles_selection)
        binding.setViewModel(viewModel)
        binding.profileRecycler.setHasFixedSize(true)
        // The span count of 3 is repeated in the spacing decoration below, and the two must change
        // together.
        binding.profileRecycler.setLayoutManager(GridLayoutManager(this, 3))
        binding.profileRecycler.addItemDecoration(GridSpacingItemDecoration(3, PlaybackLauncher.dpToPx(this, NO_FLAGS)))
        binding.profileRecycler.setAdapter(adapter)
        userService!!.repository!!.getUserAuthInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            UserListObserver(this)
        )
        binding.btnDeleteAccount.setOnClickListener(l5_2(this, 1))
        binding.btnResetPassword.setOnClickListener(ActionClickListener(this, 2))
        binding.btnLogout.setOnClickListener(c_2(this, 1))
        binding.btnChangeLanguage.setOnClickListener(b_2(this, 3))
        binding.linkSettings.setOnClickListener(ProfileSettingsListener(this, NO_FLAGS))
        // Comparing with Boolean.TRUE makes a null editMode count as off, so in that case the
        // title becomes manage_profiles.
        if (java.lang.Boolean.TRUE == viewModel.editMode.get()) {
            viewModel!!.toolbarTitle.set(getString(R.string.editmod_profiles))
        } else {
            viewModel!!.toolbarTitle.set(getString(R.string.manage_profiles))
        }
        binding.btnEditProfiles.setOnClickListener(a_2(this, 1))
        adapter!!.setProfileClickListener(n0_2(this, 3))
        adapter!!.setProfileLongClickListener(com.amazon.aps.shared.util.b_2(this, 5))
    }

    /**
     * Signs out: the backend is told (its answer is not waited on), the session is cleared, then the
     * app goes on signed out: the main screen in guest mode, else the login screen.
     */
    fun logout() {
        // The logout call is not waited on: its errors are only logged, and the session is cleared
        // right away.
        userService.repository.logout().subscribeOn(Schedulers.io()).subscribe({}, { e -> Timber.e(e) })
        authStore.clear()
        // A guest mode value of 1 leads to BaseActivity; any other value, such as 0, leads to
        // LoginActivity.
        val intent = Intent(this, if (imageLoader.getSettings().getGuestMode() == 1) BaseActivity::class.java else LoginActivity::class.java)
        // NEW_TASK combined with CLEAR_TASK drops the existing back stack, so the back button
        // cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Refreshes the grid after an avatar upload. The adapter gets the new profile list together
     * with the activity, auth store, user service and preferences editor, and the loading
     * indicator is hidden. The container is shown, and hasProfiles and showProfiles are set to
     * true, only when the list has at least one profile; an empty list leaves them as they were.
     */
    class ProfilesObserver(private val profiles: UserProfiles) : Observer<Any> {
        override fun onComplete() {}
        override fun onSubscribe(b: Disposable) {}
        override fun onNext(config: Any) {
            val userAuthInfo = config as UserAuthInfo
            val adapter: ProfileAdapter = profiles.adapter
            adapter.setItems(userAuthInfo.getProfiles(), profiles, profiles.authStore, profiles.userService, profiles.prefsEditor)
            profiles.binding.authLoadingProgress.setVisibility(View.GONE)
            if (!userAuthInfo.getProfiles().isEmpty()) {
                profiles.binding.profileRecyclerContainer.setVisibility(View.VISIBLE)
                profiles.viewModel.hasProfiles.set(true)
                profiles.viewModel.showProfiles.set(true)
            }
        }

        /**
         * Errors are dropped, so a failed reload leaves the grid showing the previous profiles.
         */
        override fun onError(e: Throwable) {}
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
