package com.elvatia.ui.users;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.elvatia.R;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import models.StatusResponse;

/**
 * The answer to following a user from a profile tile (app.callbacks.MultiActionClickListener
 * action 1), delivered on the main thread: a toast that says whether the follow went through.
 */
public final class FollowObserver implements Observer<StatusResponse> {
    public final ProfileAdapter.ViewHolder holder;

    public FollowObserver(ProfileAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull StatusResponse status) {
        boolean followed = "success".equals(status.getStatus());
        Toast.makeText(holder.itemView.getContext(), followed ? R.string.user_followed : R.string.user_follow_failed,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Toast.makeText(holder.itemView.getContext(), R.string.user_follow_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
