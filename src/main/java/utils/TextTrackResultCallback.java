package utils;

import androidx.annotation.NonNull;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.ResultCallback;

import timber.log.Timber;

/** The answer of the cast device to the subtitle style the details screen sets: a failure is logged. */
public final class TextTrackResultCallback implements ResultCallback<RemoteMediaClient.MediaChannelResult> {

    @Override
    public void onResult(@NonNull RemoteMediaClient.MediaChannelResult result) {
        if (!result.getStatus().isSuccess()) {
            Timber.tag("TAG").i("Failed to apply the text track style: %s", result.getStatus().getStatusCode());
        }
    }
}
