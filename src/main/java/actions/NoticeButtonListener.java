package actions;

import android.view.View;

import home.HomeFragment2;

/**
 * The app's own click listener (merged; kind picks the owner). Kind 6: the home notice's close button hides the notice.
 */
public final class NoticeButtonListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public NoticeButtonListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                HomeFragment2 fragment = (HomeFragment2) target;
                fragment.binding.noticeLayout.setVisibility(View.GONE);
                return;
            }
        }
    }
}
