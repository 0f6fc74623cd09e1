package com.applovin.impl;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import app.episode.CarouselAdapter;

/**
 * The app's own merged lambda (not an AppLovin class); kind selects what it holds. Kind 4: the
 * success consumer of a report request, which puts the backend's answer into the view model's
 * report live data (delivered on the main thread). Kind 7: the Action that keeps the featured
 * carousel's series (CarouselAdapter.currentSeries) in the local watchlist (home.DetailsClickListener).
 */
public final class z10 implements Consumer<Object>, Action {
    public final Object b;
    public final int c;

    public z10(Object target, int kind) {
        this.b = target;
        this.c = kind;
    }

    @Override
    public void accept(Object value) {
        ((MutableLiveData) this.b).setValue(value);
    }

    @Override
    public void run() {
        CarouselAdapter adapter = ((CarouselAdapter.SeriesDetailsHolder) this.b).adapter;
        adapter.mediaRepository.seriesDao.save(adapter.currentSeries);
    }
}
