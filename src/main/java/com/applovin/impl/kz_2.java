package com.applovin.impl;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.view.View;

import com.elvatia.R;

import home.HomeFragment2;

/**
 * The app's own click listener (merged; not an AppLovin class; kind picks the owner). Kind 1: the
 * discover screen's clear button empties the search field. Kind 2: the
 * home drawer's about button shows the app's name and installed version.
 */
public final class kz_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public kz_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                // The discover screen's clear button empties the search field (its watcher then
                // restores the placeholder).
                ((com.elvatia.ui.search.DiscoverFragment) target).binding.searchInput.setText("");
                return;
            }
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) target;
                String version;
                try {
                    version = fragment.requireActivity().getPackageManager()
                            .getPackageInfo(fragment.requireActivity().getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    version = "";
                }
                new AlertDialog.Builder(fragment.requireActivity())
                        .setTitle(R.string.app_name)
                        .setMessage(fragment.getString(R.string.about_version, version))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                return;
            }
        }
    }
}
