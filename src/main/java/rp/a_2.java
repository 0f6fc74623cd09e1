package rp;

/**
 * The app's own version number ("2.3.3"): compares part by part as numbers; a missing part
 * counts as 0, a part that is not a number as 0.
 */
public final class a_2 implements Comparable<a_2> {

    public final String version;

    public a_2(String version) {
        this.version = version;
    }

    @Override
    public int compareTo(a_2 other) {
        String[] mine = version.split("\\.");
        String[] theirs = other.version.split("\\.");
        for (int i = 0; i < Math.max(mine.length, theirs.length); i++) {
            int a = i < mine.length ? part(mine[i]) : 0;
            int b = i < theirs.length ? part(theirs[i]) : 0;
            if (a != b) {
                return Integer.compare(a, b);
            }
        }
        return 0;
    }

    private static int part(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
