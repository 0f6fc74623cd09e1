package text;

import android.util.Patterns;

import java.util.regex.Pattern;

/**
 * The download manager's text helper: the pattern a web address must match (browser, bookmarks,
 * add-download links).
 */
public final class TextHelper {
    public static final Pattern pattern = Patterns.WEB_URL;

    private TextHelper() {
    }
}
