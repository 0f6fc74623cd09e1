package com.ironsource;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elvatia.ui.settings.SettingsActivity;

import app.callbacks3.HistoryAdapter;

import com.elvatia.data.local.entity.Stream;
import com.elvatia.ui.streaming.StreamingetailsActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;
import ui.browse.StreamAdapter;

/**
 * The app's merged click listener under an SDK-looking name (not IronSource's). kind 1: the "go
 * pro" button of the subscribe sheet a history row opens (opens the settings screen, where the
 * plans are, and closes the sheet). kind 2: a row of ui/browse/StreamAdapter (holder + stream).
 */
public final class wu_2 implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object data;

    public wu_2(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                Context context = ((HistoryAdapter.Holder) target).adapter.context;
                context.startActivity(new Intent(context, SettingsActivity.class));
                ((Dialog) data).dismiss();
                break;
            }
            case 2: {
                // A live-stream row of ui.browse.StreamAdapter: its details are fetched as a Media
                // and the streaming details screen opens with it under "movie".
                StreamAdapter.StreamViewHolder holder = (StreamAdapter.StreamViewHolder) target;
                StreamAdapter adapter = (StreamAdapter) holder.getBindingAdapter();
                Context context = adapter.context;
                adapter.disposables.add(adapter.viewModel.apiService.getStreamDetail(((Stream) data).getId(), adapter.listener.getSettings().accessKey)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(media -> {
                            Intent intent = new Intent(context, StreamingetailsActivity.class);
                            intent.putExtra("movie", media);
                            context.startActivity(intent);
                        }, Timber::e));
                break;
            }
        }
    }
}
