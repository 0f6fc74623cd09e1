package actions;

import android.view.View;

import androidx.core.view.GravityCompat;

import home.HomeFragment2;

/**
 * The app's own click listener (merged; kind picks the owner). Kind 2: the home toolbar's avatar opens the drawer with the user's card.
 */
public final class AvatarClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public AvatarClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) target;
                fragment.binding.drawerLayout.openDrawer(GravityCompat.START);
                return;
            }
        }
    }
}
