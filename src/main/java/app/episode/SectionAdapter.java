package app.episode;

/** A home screen section's row of titles (see CarouselRowAdapter). */
public class SectionAdapter extends CarouselRowAdapter {
}
