package com.amazon.device.ads;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import home.HomeFragment2;

/**
 * The app's own runnable (merged; not an Amazon class; kind picks the owner). Kind 4: posted to the
 * home toolbar once it is laid out; the toolbar shows the logo, not the activity's title.
 */
public final class j_2 implements Runnable {
    public final Object target;
    public final int kind;

    public j_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                HomeFragment2 fragment = (HomeFragment2) target;
                ActionBar actionBar = ((AppCompatActivity) fragment.requireActivity()).getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setDisplayShowTitleEnabled(false);
                }
                return;
            }
        }
    }
}
