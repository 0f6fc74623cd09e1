package com.applovin.impl;

import io.reactivex.rxjava3.functions.Action;

import api.MediaRepository;

/**
 * The app's own outlined lambda (not an AppLovin class): the Action of the home screen's "clear
 * history" dialog (home.DetailsClickListener) that empties the stored resume positions.
 */
public final class qw_2 implements Action {
    public final MediaRepository repository;

    public qw_2(MediaRepository repository) {
        this.repository = repository;
    }

    @Override
    public void run() {
        repository.resumeDao.deleteAll();
    }
}
