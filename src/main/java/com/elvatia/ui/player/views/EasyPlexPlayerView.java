package com.elvatia.ui.player.views;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.elvatia.R;
import com.elvatia.ui.player.activities.PlayerActivityBase;

import app.media.MediaLink;
import tracking.AdTrackerListener;

/**
 * The player screen's video view. Besides the content it shows the ads of an ad break: while an
 * ad (a MediaLink of type "ad") is set, a label with the number of ads in the break and a skip
 * button that reports to the ad's tracker listener.
 */
public class EasyPlexPlayerView extends StyledPlayerView {

    private AdTrackerListener trackerListener;
    private MediaLink mediaModel;
    private final TextView adLabel;
    private final TextView skipButton;

    public EasyPlexPlayerView(Context context) {
        this(context, null);
    }

    public EasyPlexPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasyPlexPlayerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adLabel = new TextView(context);
        adLabel.setTextColor(0xFFFFFFFF);
        adLabel.setVisibility(View.GONE);
        skipButton = new TextView(context);
        skipButton.setText(R.string.skip_ad);
        skipButton.setTextColor(0xFFFFFFFF);
        skipButton.setBackgroundColor(0x99000000);
        skipButton.setVisibility(View.GONE);
        skipButton.setOnClickListener(v -> {
            if (trackerListener != null) {
                trackerListener.onAdSkipped();
            }
        });
        FrameLayout overlay = getOverlayFrameLayout();
        if (overlay != null) {
            overlay.addView(adLabel, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
            overlay.addView(skipButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
    }

    /** Puts player on the view; listener hears the viewer's skip (null: none). */
    public void attachPlayer(Player player, @Nullable AdTrackerListener listener) {
        setPlayer(player);
        trackerListener = listener;
    }

    /** The item on the view; an ad shows the ad label and skip button, anything else hides them. */
    public void setMediaModel(MediaLink model) {
        mediaModel = model;
        boolean ad = model != null && "ad".equals(model.getType());
        adLabel.setVisibility(ad ? View.VISIBLE : View.GONE);
        skipButton.setVisibility(ad ? View.VISIBLE : View.GONE);
        // The controls belong to the content; an ad cannot be seeked.
        setUseController(!ad);
    }

    public MediaLink getMediaModel() {
        return mediaModel;
    }

    public void setAvailableAdLeft(int count) {
        adLabel.setText(getResources().getString(R.string.ad_label, count));
    }

    /** The player screen's controller (its PlaybackParams). */
    public Object getPlayerController() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof PlayerActivityBase)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof PlayerActivityBase ? ((PlayerActivityBase) context).getController() : null;
    }
}
