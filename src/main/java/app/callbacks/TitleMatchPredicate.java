/*
 * Matches a SubtitleTrack whose language equals expectedTitle exactly, case included.
 */
package app.callbacks;

import java.util.function.Predicate;

import app.subtitles.SubtitleTrack;

public final class TitleMatchPredicate implements Predicate {
    public final String expectedTitle;

    public TitleMatchPredicate(String expectedTitle) {
        this.expectedTitle = expectedTitle;
    }

    @Override
    public final boolean test(Object o) {
        // A null language throws NullPointerException, while a null expectedTitle simply never
        // matches.
        return ((SubtitleTrack) o).getLanguage().equals(expectedTitle);
    }
}
