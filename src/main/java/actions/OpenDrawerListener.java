package actions;

import android.view.View;

import androidx.core.view.GravityCompat;

import home.HomeFragment2;

/**
 * The app's own click listener (merged; kind picks the owner). Kind 6: the home screen's drawer button opens the drawer.
 */
public final class OpenDrawerListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public OpenDrawerListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                HomeFragment2 fragment = (HomeFragment2) target;
                fragment.binding.drawerLayout.openDrawer(GravityCompat.START);
                return;
            }
        }
    }
}
