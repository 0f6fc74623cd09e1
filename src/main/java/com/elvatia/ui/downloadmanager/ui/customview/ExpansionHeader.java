package com.elvatia.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The header row of an expandable section: its arrow (the ImageView child, if any) points down
 * when expanded and right when collapsed, turning with an animation when asked.
 */
public class ExpansionHeader extends LinearLayout {
    static final long ANIMATION_DURATION_MS = 200;

    public boolean expanded;

    public ExpansionHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        float rotation = expanded ? 0f : -90f;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ImageView) {
                if (animate) {
                    getChildAt(i).animate().rotation(rotation).setDuration(ANIMATION_DURATION_MS).start();
                } else {
                    getChildAt(i).setRotation(rotation);
                }
            }
        }
    }
}
