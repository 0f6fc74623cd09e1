package app.dialogs;

/**
 * A screen that shows its own dialogs by tag (e.g. "checksum_clipboard_dialog"), so a listener can
 * ask for one without knowing how the screen builds it.
 */
public interface DialogHost {
    void showDialog(String tag);
}
