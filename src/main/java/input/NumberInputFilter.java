package input;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an EditText hold only a whole number no smaller than min, or one that can still reach
 * min as more digits are typed (and no larger than Integer.MAX_VALUE). An empty field is
 * allowed, so the user can clear it and type again.
 */
public final class NumberInputFilter implements InputFilter {
    public final int min;

    public NumberInputFilter(int min) {
        this.min = min;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            int value = Integer.parseInt(result);
            if (value >= min || canReachMin(value)) {
                return null;
            }
        } catch (NumberFormatException e) {
            // Not a number, or too large for an int: the edit is refused below.
        }
        return "";
    }

    private boolean canReachMin(int value) {
        if (value < 0) {
            return false;
        }
        long low = value;
        long high = value;
        while (low <= Integer.MAX_VALUE) {
            if (high >= min) {
                return true;
            }
            low = low * 10;
            high = high * 10 + 9;
        }
        return false;
    }
}
