/*
 * Click handler shared by two fragments and chosen by mode. Mode 0 asks StreamingFragment's view
 * model to load genres, observes the result with GenresObserver and opens the genre spinner. Any
 * other mode signs the user out of Google and Facebook, clears HomeFragment2's stored settings and
 * view-model session, then restarts at SplashActivity.
 */
package com.elvatia.ui.streaming;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.login.LoginManager;
import com.elvatia.ui.splash.SplashActivity;

import home.HomeFragment2;

public final class FragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                StreamingFragment streamingFragment = (StreamingFragment) fragment;
                streamingFragment.viewModel.loadGenres();
                // The observer is tied to the view lifecycle owner, so it stops receiving values
                // once the fragment's view is destroyed.
                streamingFragment.viewModel.genresLiveData.observe(streamingFragment.getViewLifecycleOwner(),
                        new GenresObserver(streamingFragment));
                streamingFragment.binding.genreSpinner.performClick();
                break;
            default:
                HomeFragment2 home = (HomeFragment2) fragment;
                home.googleSignInClient.signOut()
                        .addOnCompleteListener(home.requireActivity(), new android.support.v4.media.session.g_2(9));
                LoginManager.getInstance().logOut();
                home.adConfig.clear();
                home.featureFlags.clear();
                home.appConfig.clear();
                home.analyticsConfig.clear();
                home.moviesViewModel.clearSession();
                home.moviesViewModel.clearData();
                home.startActivity(new Intent(home.requireActivity(), SplashActivity.class));
                // Finishing the host activity takes it off the back stack, so back does not return
                // to the signed-out screen.
                home.requireActivity().finish();
                break;
        }
    }
}
