package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;

import comments.CommentsAdapter;
import app.entities.Comment;

/**
 * Click listener whose kind fixes what c and d hold. Each kind casts them to its own types; a
 * mismatched pairing throws ClassCastException.
 */
public final class a_2 implements View.OnClickListener {
    public final int b;
    public final Object c;
    public final Object d;

    public a_2(int i, Object obj, Object obj2) {
        this.b = i;
        this.c = obj;
        this.d = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.b) {
            // Action button of a comment row: the row offers its actions for that comment.
            default: {
                ((CommentsAdapter.CommentViewHolder) this.c).showCommentActions((Comment) this.d, view);
                return;
            }
        }
    }
}
