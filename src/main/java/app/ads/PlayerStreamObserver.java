package app.ads;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.elvatia.data.local.entity.Media;

import java.util.List;

import app.model.MediaSource;
import app.ui.listeners.PlaybackLauncher;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A live channel's stream asked for from a player row (MediaActionClickListener2 kind 0, and
 * ActionClickListener kind 0 as a Single; its other name StreamDetailObserver): its first source
 * plays in the app's player.
 */
public final class PlayerStreamObserver implements Observer<Media>, SingleObserver<Media> {
    public final PlayerMediaAdapter.MediaViewHolder holder;

    public PlayerStreamObserver(PlayerMediaAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Media stream) {
        List<MediaSource> sources = stream.getVideos();
        if (sources != null && !sources.isEmpty()) {
            MediaSource source = sources.get(0);
            PlaybackLauncher.playStreamWithSource(holder.owner.context, source.getUrl(), stream, source);
        }
    }

    @Override
    public void onSuccess(@NonNull Media stream) {
        onNext(stream);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        Toast.makeText(holder.owner.context, "Unable to play this channel", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
