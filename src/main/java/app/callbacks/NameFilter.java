/*
 * Matches a subtitle track when its name equals the stored string exactly, case included; a track
 * with a null name throws NullPointerException.
 */
package app.callbacks;

import java.util.function.Predicate;

public final class NameFilter implements Predicate {
    public final String value;

    public NameFilter(String str) {
        this.value = str;
    }

    @Override
    public final boolean test(Object obj) {
        return ((app.subtitles.SubtitleTrack) obj).getName().equals(this.value);
    }
}
