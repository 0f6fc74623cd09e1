package home;

import android.content.Intent;
import android.view.View;

import com.elvatia.ui.splash.SplashActivity;

/**
 * The home screen's click listener (kind picks the button). Kind 0: the explore button opens the
 * browse screen. Kind 1: the e-mail verification dialog's restart button starts the app again from
 * the splash screen (which reads the now verified account) and closes this task's screen.
 */
public final class FragmentActionListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public FragmentActionListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.showGenresDialog();
                return;
            case 1:
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                return;
        }
    }
}
