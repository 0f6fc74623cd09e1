/*
 * Updates a label from the combined value of four bubble seek bars on each progress change. It
 * reads every bar's current float value, combines them through PlaybackLauncher.combineProgress
 * with the true flag, and shows the result truncated to an int, so 40.99 shows as 40.
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui.listeners.PlaybackLauncher;

public final class SeekBarValueListener extends BubbleSeekBar.OnProgressChangedListenerAdapter {
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;
    public final TextView label;

    public SeekBarValueListener(TextView label, BubbleSeekBar firstBar, BubbleSeekBar secondBar,
                                BubbleSeekBar thirdBar, BubbleSeekBar fourthBar) {
        this.label = label;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // The combined value is recomputed from all four bars on every change, so the label stays
        // right whichever bar triggered it.
        label.setText(Integer.toString((int) PlaybackLauncher.combineProgress(firstBar.getProgressFloat(), secondBar.getProgressFloat(),
                thirdBar.getProgressFloat(), fourthBar.getProgressFloat(), true)));
    }
}
