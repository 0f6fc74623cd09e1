package actions;

import android.view.View;

import androidx.core.view.GravityCompat;

import home.HomeFragment2;

/**
 * The app's own click listener (merged; kind picks the owner). Kind 2: the home screen's drawer toggle closes the drawer when it is open, else opens it.
 */
public final class DrawerToggleListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DrawerToggleListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) target;
                if (fragment.binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    fragment.binding.drawerLayout.closeDrawer(GravityCompat.START);
                } else {
                    fragment.binding.drawerLayout.openDrawer(GravityCompat.START);
                }
                return;
            }
        }
    }
}
