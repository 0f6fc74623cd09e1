package input;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an EditText hold only a whole number no smaller than min (and no larger than
 * Integer.MAX_VALUE). An empty field is allowed, so the user can clear it and type again.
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
            if (Integer.parseInt(result) >= min) {
                return null;
            }
        } catch (NumberFormatException e) {
            // Not a number, or too large for an int: the edit is refused below.
        }
        return "";
    }
}
