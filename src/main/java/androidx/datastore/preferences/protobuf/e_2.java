package androidx.datastore.preferences.protobuf;

/**
 * The app's outlined page-key arithmetic, which the build tool placed under this package: the paging
 * callbacks pass the next page's key as the current key plus one.
 */
public final class e_2 {

    private e_2() {
    }

    public static Integer d(Integer key, int step) {
        return key + step;
    }
}
