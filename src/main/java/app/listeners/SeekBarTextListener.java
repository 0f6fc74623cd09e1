/*
 * Rewrites a label from four bubble seek bars whenever a bar it listens to changes. The text is
 * PlaybackLauncher.combineProgress over all four current float values with the true flag,
 * truncated to an int, so 7.6 shows as 7.
 */
package app.listeners;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.ui.listeners.PlaybackLauncher;

public final class SeekBarTextListener extends BubbleSeekBar.OnProgressChangedListenerAdapter {
    public final BubbleSeekBar firstBar;
    public final BubbleSeekBar secondBar;
    public final BubbleSeekBar thirdBar;
    public final BubbleSeekBar fourthBar;
    public final TextView label;

    public SeekBarTextListener(TextView label, BubbleSeekBar firstBar, BubbleSeekBar secondBar,
                               BubbleSeekBar thirdBar, BubbleSeekBar fourthBar) {
        this.label = label;
        this.firstBar = firstBar;
        this.secondBar = secondBar;
        this.thirdBar = thirdBar;
        this.fourthBar = fourthBar;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // The bar that fired and its progress arguments are ignored. The int cast truncates toward
        // zero, so -3.7 shows as -3.
        label.setText(Integer.toString((int) PlaybackLauncher.combineProgress(firstBar.getProgressFloat(), secondBar.getProgressFloat(),
                thirdBar.getProgressFloat(), fourthBar.getProgressFloat(), true)));
    }
}
