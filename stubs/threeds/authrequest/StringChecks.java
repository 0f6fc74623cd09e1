// Stand-in for the string checks of the Stripe 3DS2 SDK (part of com.stripe:stripe-android), which no
// registry here serves: only the members the app's copy of the 3DS2 request checks uses.
package threeds.authrequest;

/** Checks of the text fields of a challenge response. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** Non-empty and not only white space. */
    public static boolean isValid(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /**
     * Format 1: a transaction status reason, two digits; format 2: a device channel or message
     * category, "01" to "99".
     */
    public static boolean matchesFormat(int format, String value) {
        if (value == null) {
            return false;
        }
        switch (format) {
            case 1:
                return value.matches("[0-9]{2}");
            default:
                return value.matches("(0[1-9]|[1-9][0-9])");
        }
    }
}
