package com.applovin.impl;

import app.vallevo.CommentsFragment;
import app.entities.Comment;
import app.model.MediaSource;
import comments.CommentsAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * The app's own listener of a deleted comment in an episode's comments dialog: the episode's
 * comments are read again and the open list shows them.
 */
public final class q10 implements CommentsAdapter.OnCommentDeleteListener {
    public final CommentsFragment fragment;
    public final Integer episodeId;

    public q10(CommentsFragment fragment, Integer episodeId) {
        this.fragment = fragment;
        this.episodeId = episodeId;
    }

    @Override
    public void onCommentDeleted() {
        CommentsFragment fragment = this.fragment;
        fragment.mediaRepository.mediaApi.getEpisodeComments(episodeId, fragment.settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((MediaSource source) -> {
                    List<Comment> comments = source.getComments();
                    fragment.commentsAdapter.setData(comments, fragment.context, fragment.authInfo, fragment.mediaRepository);
                }, error -> { });
    }
}
