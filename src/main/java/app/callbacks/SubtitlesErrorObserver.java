/*
 * RxJava observer whose only visible effect is a short toast saying subtitles are empty when the
 * stream fails. Emitted lists are cast and otherwise left unused, and subscribe and complete do
 * nothing.
 */
package app.callbacks;

import android.widget.Toast;

import com.elvatia.R;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SubtitlesErrorObserver implements Observer {
    public final EasyPlexMainPlayer player;

    public SubtitlesErrorObserver(EasyPlexMainPlayer easyPlexMainPlayer) {
        player = easyPlexMainPlayer;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable commentSubmitResult) {

    }

    @Override
    public final void onNext(Object obj) {
        // A non-List emission throws ClassCastException here.
        List list = (List) obj;
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable t) {
        // The player activity serves as the toast's context.
        Toast.makeText(this.player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
    }
}
