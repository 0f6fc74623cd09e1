/*
 * Broadcast receiver that makes its HomeFragment2 observe the movies list again on every broadcast
 * it receives; it does not read the intent's action or extras.
 */
package home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class RefreshReceiver extends BroadcastReceiver {
    public final HomeFragment2 fragment;

    public RefreshReceiver(HomeFragment2 homeFragment2) {
        this.fragment = homeFragment2;
    }

    @Override  // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        this.fragment.observeMoviesList();
    }
}
