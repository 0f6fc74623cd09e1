/*
 * RxJava observer for an external subtitle lookup. It keeps only usable srt entries, shows their
 * names in a cancelable dialog on the player, and hands the pick to SubtitleChoiceListener along
 * with the filtered list. Any error shows a toast. onSubscribe and onComplete do nothing, so the
 * subscription is not kept.
 */
package app.callbacks;

import android.widget.Toast;

import com.elvatia.R;
import com.elvatia.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

public final class SubtitleCallback implements Observer {
    public final EasyPlexMainPlayer player;

    public SubtitleCallback(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable commentSubmitResult) {
    }

    @Override
    public final void onNext(Object obj) {
        List<subtitles.ExternalSubtitle> list = (List) obj;
        ArrayList arrayList = new ArrayList();
        // Only complete, active srt subtitles are offered for selection.
        for (subtitles.ExternalSubtitle subtitle : list) {
            // An entry passes only with a non-null file name, format exactly "srt", status exactly
            // "1" and a non-null link. The isEmpty test adds nothing once equals("srt") must hold.
            if (subtitle.getFileName() != null && subtitle.getFormat() != null && !subtitle.getFormat().isEmpty() && subtitle.getFormat().equals("srt") && subtitle.getStatus() != null && subtitle.getStatus().equals("1") && subtitle.getLink() != null) {
                arrayList.add(subtitle);
            }
        }
        // Names are index-aligned with arrayList, so dialog position i maps to arrayList.get(i).
        // An empty filtered list still shows the dialog, with no items.
        String[] strArr = new String[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            strArr[i] = ((subtitles.ExternalSubtitle) arrayList.get(i)).getName();
        }
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.player, R.style.MyAlertDialogTheme);
        builder.setTitle(R.string.select_subs);
        builder.setCancelable(true);
        builder.setItems(strArr, new SubtitleChoiceListener(this, arrayList));
        builder.show();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable th2) {
        // Every error, whatever its cause, ends in the same short toast.
        Toast.makeText(this.player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
    }
}
