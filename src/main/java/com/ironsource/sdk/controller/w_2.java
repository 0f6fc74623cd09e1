package com.ironsource.sdk.controller;

import android.annotation.SuppressLint;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.elvatia.data.local.entity.Media;
import com.elvatia.ui.viewmodels.MovieDetailViewModel;

import datasource.TypedMediaDataSourceFactory;

/**
 * The app's own merged switchMap function under this short name (not IronSource's); kind selects
 * the branch. Kind 1: the cast screen (LiveDataObserver3) turns a cast member's id into the paged
 * list of that member's titles (cast/filmography/{id}/{code}) and keeps it as the view model's
 * filmography.
 */
public final class w_2 {

    public final Object target;
    public final int kind;

    public w_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressLint("RestrictedApi")
    public Object invoke(Object castId) {
        switch (kind) {
            case 1:
            default: {
                MovieDetailViewModel viewModel = (MovieDetailViewModel) target;
                TypedMediaDataSourceFactory factory = new TypedMediaDataSourceFactory((String) castId, "cast",
                        viewModel.mediaRepository.settingsManager);
                PagedList.Config config = new PagedList.Config.Builder().setPageSize(12).setEnablePlaceholders(false).build();
                LiveData<PagedList<Media>> films = new LivePagedListBuilder<>(factory, config)
                        .setFetchExecutor(ArchTaskExecutor.getIOThreadExecutor())
                        .build();
                viewModel.filmography = films;
                return films;
            }
        }
    }
}
