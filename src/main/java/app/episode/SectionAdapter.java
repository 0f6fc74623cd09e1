package app.episode;

/** A home screen section's row of titles (see MediaRowAdapter). */
public class SectionAdapter extends MediaRowAdapter {
}
