/*
 * Completes an optimistic like that onLikeClicked has already shown as an incremented count. On
 * success, the count from the server, floored at zero, replaces both the model's likes and the
 * text on screen. On error, the count captured before the click is restored and the icon turns
 * white again. Both paths post to the TextView, so the UI changes run on the UI thread.
 */
package com.elvatia.ui.reels;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.i0_2;

// Respuesta del servidor a un like: actualiza el contador o lo revierte si falla
class ReelsAdapter$3 implements ReelsApiManager.ApiCallback {

    public final ReelsAdapter adapter;
    public final TextView likesText;
    public final int position;
    public final ImageView likeIcon;
    public final int previousLikes;

    public ReelsAdapter$3(ReelsAdapter adapter, TextView likesText, int position,
                          ImageView likeIcon, int previousLikes) {
        this.adapter = adapter;
        this.likesText = likesText;
        this.position = position;
        this.likeIcon = likeIcon;
        this.previousLikes = previousLikes;
    }

    @Override
    public final void onError(String mensaje) {
        // The 24-hour cooldown stored in likePrefs is left in place here, so a failed like still
        // blocks another one for a day.
        i0_2.g("Error enviando like al servidor: ", mensaje, "ReelsAdapter");
        if (likesText != null && likesText.getContext() != null) {
            likesText.post(() -> {
                likesText.setText(String.valueOf(previousLikes));
                if (position >= 0 && adapter.reels != null && position < adapter.reels.size()) {
                    adapter.reels.get(position).likes = previousLikes;
                }
                if (likeIcon != null) {
                    likeIcon.setColorFilter(
                            ContextCompat.getColor(likesText.getContext(), android.R.color.white));
                }
            });
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // The API must deliver the new count as an Integer. A null result would throw when it is
        // unboxed inside the posted Math.max call.
        Integer serverLikes = (Integer) result;
        if (likesText != null && likesText.getContext() != null) {
            likesText.post(() -> {
                if (adapter.reels == null || position >= adapter.reels.size()) return;
                int safe = Math.max(0, serverLikes);
                adapter.reels.get(position).likes = safe;
                likesText.setText(String.valueOf(safe));
            });
        }
    }
}
