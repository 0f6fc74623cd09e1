package contracts;

/**
 * Marks the app's own activities (BaseActivity implements it): the main screen is the listener
 * NetworkChangeReceiver reports connectivity to.
 */
public interface ActivityContract extends listener.NetworkListener {
}
