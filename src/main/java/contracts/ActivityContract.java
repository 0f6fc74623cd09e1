package contracts;

/**
 * Marks the app's own activities (BaseActivity implements it). It declares nothing; nothing in the
 * app reads it yet.
 */
public interface ActivityContract {
}
