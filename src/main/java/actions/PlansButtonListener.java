package actions;

import android.view.View;

import home.HomeFragment2;

/**
 * The app's own click listener (merged; kind picks the owner). Kind 4: the drawer's plans button shows the plans the home screen loaded (homeViewModel.plansLiveData).
 */
public final class PlansButtonListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PlansButtonListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                HomeFragment2 fragment = (HomeFragment2) target;
                HomeFragment2.showPlansDialog(fragment, fragment.homeViewModel.plansLiveData.getValue());
                return;
            }
        }
    }
}
