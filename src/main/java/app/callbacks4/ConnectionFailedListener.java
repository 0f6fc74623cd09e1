/*
 * Forwards each failed Google API client connection result, unchanged, to a static handler in
 * another class.
 */
package app.callbacks4;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.inmobi.media.q6_2;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    @Override
    public final void onConnectionFailed(ConnectionResult result) {
        q6_2.a(result);
    }
}
