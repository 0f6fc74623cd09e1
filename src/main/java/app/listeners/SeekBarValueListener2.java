/*
 * Keeps a text view showing a combined rating from four BubbleSeekBars: whenever a bar it is
 * attached to moves, it reads the float values of all four, passes them to
 * PlaybackLauncher.computeRating and shows the result cut to an int.
 */
package app.listeners;

import android.widget.TextView;

import app.ui.listeners.PlaybackLauncher;

import com.xw.repo.BubbleSeekBar;

public final class SeekBarValueListener2 extends BubbleSeekBar.OnProgressChangedListenerAdapter {
    public final TextView valueText;
    public final BubbleSeekBar primarySeekBar;
    public final BubbleSeekBar secondSeekBar;
    public final BubbleSeekBar thirdSeekBar;
    public final BubbleSeekBar fourthSeekBar;


    public SeekBarValueListener2(TextView valueText, BubbleSeekBar primarySeekBar, BubbleSeekBar secondSeekBar, BubbleSeekBar thirdSeekBar, BubbleSeekBar fourthSeekBar) {
        this.valueText = valueText;
        this.primarySeekBar = primarySeekBar;
        this.secondSeekBar = secondSeekBar;
        this.thirdSeekBar = thirdSeekBar;
        this.fourthSeekBar = fourthSeekBar;
    }

    @Override
    public final void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
        // The moved bar's own arguments are ignored and all four bars are read again, so the text
        // is the same whichever bar changed; the int cast drops the fraction, so 7.8 shows as 7.
        String rating = Integer.toString((int) PlaybackLauncher.computeRating(primarySeekBar.getProgressFloat(), secondSeekBar.getProgressFloat(), thirdSeekBar.getProgressFloat(), fourthSeekBar.getProgressFloat(), true));
        valueText.setText(rating);
    }
}
