package navigation;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import app.settings.AppSettings;

/**
 * The home drawer's notifications menu: the notifications received (items; their count is the
 * toolbar badge), the result of the last filter over them (filteredItems, dropped when items
 * change), and the dialog they are shown in. The home screen fills context, prefs and
 * settingsManager when it builds it.
 */
public class NavigationMenuManager {

    /** What the screen showing the menu implements. */
    public interface Callback {
    }

    public Context context;
    public SharedPreferences prefs;
    public AppSettings settingsManager;
    public List items;
    public List filteredItems;
    public Dialog dialog;
}
