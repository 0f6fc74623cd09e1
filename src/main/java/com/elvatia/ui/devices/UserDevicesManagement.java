package com.elvatia.ui.devices;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvatia.R;
import com.elvatia.di.Injectable;
import com.renlarix.sdk.mraid.ClickDispatcher;

import javax.inject.Inject;

import api.MediaRepository;
import api.SearchViewModel2;
import app.callbacks.ClickHandler;
import dagger.android.AndroidInjection;
import databinding.ActivityUserDevicesBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.SessionManager;
import timber.log.Timber;

/**
 * The account's devices (settings' "Devices" row): the backend's list of the account's devices,
 * each of which can be signed off the account (the row's remove button: ActionClickListener, backend
 * user/devices/delete); back (ClickDispatcher kind 3) or on to the main screen (ClickHandler kind 3).
 */
public class UserDevicesManagement extends AppCompatActivity implements Injectable {

    /** The request code this screen is started for a result with. */
    public static int requestCode = 1005;

    @Inject
    public MediaRepository mediaRepository;

    @Inject
    public SessionManager sessionManager;

    /** Its repository is the REST API the account and the removals go through. */
    @Inject
    public SearchViewModel2 searchViewModel;

    public final DevicesAdapter adapter = new DevicesAdapter();

    public ActivityUserDevicesBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_devices);
        binding.devicesList.setLayoutManager(new LinearLayoutManager(this));
        binding.devicesList.setAdapter(adapter);
        binding.backButton.setOnClickListener(new ClickDispatcher(this, 3));
        binding.continueButton.setOnClickListener(new ClickHandler(this, 3));
        searchViewModel.repository.getUserAuthInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> adapter.setDevices(info.getDevices(), searchViewModel), Timber::e);
    }
}
