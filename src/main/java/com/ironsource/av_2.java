package com.ironsource;

import androidx.recyclerview.widget.RecyclerView;

import home.AnimatedItemAnimator;

/**
 * The app's own end action (not the ironSource SDK). kind 2: after AnimatedItemAnimator faded the
 * old item view out, its alpha is set back to 1 so the recycled view shows again.
 */
public final class av_2 implements Runnable {
    public final int kind;
    public final AnimatedItemAnimator animator;
    public final RecyclerView.ViewHolder holder;

    public av_2(int kind, AnimatedItemAnimator animator, RecyclerView.ViewHolder holder) {
        this.kind = kind;
        this.animator = animator;
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.itemView.setAlpha(1.0f);
    }
}
