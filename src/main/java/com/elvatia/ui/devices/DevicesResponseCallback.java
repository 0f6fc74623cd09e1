/*
 * Removes a device's row once the backend answers the removal. The row is found by its holder's
 * current adapter position.
 */
package com.elvatia.ui.devices;

import androidx.annotation.NonNull;

import com.elvatia.data.model.auth.UserAuthInfo;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

/** The answer to a device removal: the removed device's row leaves the list. */
public final class DevicesResponseCallback implements Observer<UserAuthInfo> {

    public final DevicesAdapter.DeviceItemClickHandler holder;

    public DevicesResponseCallback(DevicesAdapter.DeviceItemClickHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull UserAuthInfo userAuthInfo) {
        // The position is read at answer time, not at click time, so rows removed meanwhile don't
        // shift the target.
        int position = holder.getBindingAdapterPosition();
        // -1 means the holder is no longer bound. Skipping it avoids removing a wrong or missing
        // index.
        if (position != -1) {
            holder.outer.devices.remove(position);
            holder.outer.notifyItemRemoved(position);
        }
    }

    /**
     * A failed removal is only logged; the row stays in the list.
     */
    @Override
    public void onError(@NonNull Throwable e) {
        Timber.e(e);
    }

    @Override
    public void onComplete() {
    }
}
