package home;

import android.view.View;
import android.widget.Toast;

import com.elvatia.R;

/**
 * A long press on the home toolbar's notifications button deletes every received notification
 * (the drawer menu and the badge follow the store).
 */
public final class NotificationLongClickListener implements View.OnLongClickListener {
    public final HomeFragment2 fragment;

    public NotificationLongClickListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        fragment.accountRepository.notificationsRepository.clear();
        Toast.makeText(fragment.requireActivity(), R.string.all_notifications_has_been_deleted, Toast.LENGTH_SHORT).show();
        return true;
    }
}
