package com.applovin.impl;

import android.view.View;

import com.elvatia.R;

import app.ui.listeners.PlaybackLauncher;
import home.HomeFragment2;

/**
 * The app's own click listener (merged; not an AppLovin class; kind picks the owner). Kind 1: a
 * home row's "more" button opens the full list of titles recommended for the user.
 */
public final class q30 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public q30(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) target;
                PlaybackLauncher.openCategory(fragment.requireActivity(), "recommended", fragment.getString(R.string.recommended_for_you), fragment.contentRepository, fragment.accountRepository);
                return;
            }
        }
    }
}
