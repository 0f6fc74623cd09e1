package listener;

/** The screen NetworkChangeReceiver reports connectivity to (the main screen). */
public interface NetworkListener {
}
