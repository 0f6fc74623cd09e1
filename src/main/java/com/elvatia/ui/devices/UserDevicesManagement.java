package com.elvatia.ui.devices;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.elvatia.R;
import com.elvatia.di.Injectable;
import com.renlarix.sdk.mraid.ClickDispatcher;

import javax.inject.Inject;

import api.MediaRepository;
import app.callbacks.ClickHandler;
import app.settings.SessionDevice;
import dagger.android.AndroidInjection;
import databinding.ActivityUserDevicesBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.SessionManager;
import timber.log.Timber;

/**
 * The account's devices: this device as the session knows it, which can be signed off the account
 * (backend user/devices/delete); back (ClickDispatcher kind 3) or on to the main screen
 * (ClickHandler kind 3).
 */
public class UserDevicesManagement extends AppCompatActivity implements Injectable {

    /** The request code this screen is started for a result with. */
    public static int requestCode = 1005;

    @Inject
    public MediaRepository mediaRepository;

    @Inject
    public SessionManager sessionManager;

    public ActivityUserDevicesBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_devices);
        SessionDevice device = sessionManager.getDevice();
        binding.deviceName.setText(device.getName() != null ? device.getName() : device.getId());
        binding.backButton.setOnClickListener(new ClickDispatcher(this, 3));
        binding.continueButton.setOnClickListener(new ClickHandler(this, 3));
        binding.removeDevice.setOnClickListener(view -> removeDevice(device.getId()));
    }

    /** Signs the device off the account; the row goes away once the backend agrees. */
    public void removeDevice(String deviceId) {
        mediaRepository.api.removeDevice(deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    binding.deviceRow.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.device_removed, Toast.LENGTH_SHORT).show();
                }, Timber::e);
    }
}
