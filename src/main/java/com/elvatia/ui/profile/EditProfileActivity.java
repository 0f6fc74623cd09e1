/*
 * Shows the session user's email, name and avatar for editing, and uploads a newly picked avatar.
 * onCreate fills the fields from SessionManager's user, registers the form checks and wires the
 * buttons. onActivityResult reads the picked image through readBytes and sends it with the typed
 * name and current profile id as a multipart request off the main thread. onAvatarUploaded then
 * stores the returned account in the session and redraws the avatar.
 */
package com.elvatia.ui.profile;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.elvatia.R;
import com.elvatia.data.model.auth.UserAuthInfo;
import com.elvatia.di.Injectable;
import com.elvatia.ui.login.FormValidator;
import com.renlarix.sdk.mraid.ClickDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import api.SearchViewModel2;
import app.callbacks.ClickHandler;
import app.callbacks.DialogClickHandler;
import app.settings.SessionUser;
import app.ui.listeners.PlaybackLauncher;
import dagger.android.AndroidInjection;
import databinding.ActivityEditProfileBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.SessionManager;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import timber.log.Timber;

/**
 * The signed-in user's account: name, email and (optionally) a new password, saved through the
 * backend's user/update (the save button's ClickDispatcher kind 4), and the avatar, picked from the
 * gallery (DialogClickHandler kind 3) and uploaded through user/avatar.
 */
public class EditProfileActivity extends AppCompatActivity implements Injectable {

    @Inject
    public SearchViewModel2 searchViewModel;

    @Inject
    public SessionManager sessionManager;

    public ActivityEditProfileBinding binding;
    public EditProfileViewModel viewModel;
    public final FormValidator validator = new FormValidator();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes first so that searchViewModel and sessionManager are set before the
        // lines below read them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        viewModel = new EditProfileViewModel(searchViewModel);

        SessionUser user = sessionManager.getUser();
        binding.emailLayout.getEditText().setText(user.getEmail());
        binding.usernameLayout.getEditText().setText(user.getName());
        Glide.with(this).load(user.getAvatar()).into(binding.avatarImage);

        validator.addValidation(binding.emailLayout, FormValidator.EMAIL, getString(R.string.invalid_email));
        validator.addValidation(binding.usernameLayout, FormValidator.NOT_EMPTY, getString(R.string.invalid_name));

        binding.backButton.setOnClickListener(new ClickHandler(this, 6));
        binding.changeAvatar.setOnClickListener(new DialogClickHandler(this, 3));
        binding.saveButton.setOnClickListener(new ClickDispatcher(this, 4));
    }

    /** A picked image (the picker's result) is sent as the account's avatar. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any successful result that carries a Uri is taken as the
        // picked image. A cancelled pick or an empty result does nothing.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The File is used only for its name part, the last segment of the Uri's path. For
        // example, a path ending in /media/42 gives the file name 42.
        File file = new File(uri.getPath());
        byte[] bytes;
        try {
            // The bytes come through the content resolver, not through the File. A read failure
            // logs the error, shows the error toast and sends nothing.
            bytes = readBytes(uri);
        } catch (IOException e) {
            Timber.e(e);
            Toast.makeText(this, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
            return;
        }
        MediaType formData = MediaType.parse("multipart/form-data");
        MultipartBody.Part avatar = MultipartBody.Part.createFormData("avatar", file.getName(),
                RequestBody.create(bytes, MediaType.parse("image/*")));
        // The name sent is whatever the field holds now, whether or not it has been saved.
        RequestBody name = RequestBody.create(binding.usernameLayout.getEditText().getText().toString(), formData);
        RequestBody profileId = RequestBody.create(String.valueOf(PlaybackLauncher.currentProfileId()), formData);
        // Network work runs on the io scheduler, and both outcomes are delivered on the main
        // thread, where the toasts and the image view can be touched.
        searchViewModel.apiService.uploadAvatar(avatar, name, profileId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAvatarUploaded, error -> {
                    Timber.e(error);
                    Toast.makeText(this, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * Reads the whole content into memory in chunks of up to 8192 bytes; for example, 20,000 bytes
     * take at least three reads (8192, 8192, 3616). A null stream is turned into
     * FileNotFoundException so that the caller's IOException branch handles it.
     */
    private byte[] readBytes(Uri uri) throws IOException {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new FileNotFoundException(uri.toString());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /**
     * The session is updated first so that screens reading SessionManager see the new account. The
     * avatar is then reloaded from the URL the server returned.
     */
    private void onAvatarUploaded(UserAuthInfo info) {
        sessionManager.setUserInfo(info);
        Glide.with(this).load(info.getAvatar()).into(binding.avatarImage);
        Toast.makeText(this, R.string.profile_updated, Toast.LENGTH_SHORT).show();
    }
}
