/*
 * Holds observable state for data binding: each public field is a final ObservableBoolean or
 * ObservableField that layouts bind to and code sets. The holder is shared, and its fields are
 * never replaced, only their values.
 */
package state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * Observable screen state that several layouts bind (splash status, drawer and account cards,
 * settings switches, profiles edit mode).
 */
public class DrawerSettingsState {

    /** An ObservableBoolean with the setter name some screens use. */
    public static class Flag extends ObservableBoolean {
        /**
         * Only delegates to set(); ObservableBoolean notifies bound views just when the value
         * changes, so setting the same value again triggers no rebind.
         */
        public void update(boolean value) {
            set(value);
        }
    }

    public final ObservableBoolean status = new ObservableBoolean();
    /**
     * The only flag that starts true, so views assume a connection until told otherwise; every
     * other ObservableBoolean here starts false.
     */
    public final ObservableBoolean networkAvailable = new ObservableBoolean(true);
    public final ObservableBoolean bannerEnabled = new ObservableBoolean();
    public final ObservableBoolean stateField = new ObservableBoolean();
    public final ObservableBoolean layoutModeEnabled = new ObservableBoolean();
    public final ObservableBoolean playerModeEnabled = new ObservableBoolean();
    public final ObservableBoolean progressVisible = new ObservableBoolean();
    public final ObservableBoolean errorVisible = new ObservableBoolean();
    public final ObservableBoolean profilesVisible = new ObservableBoolean();
    public final ObservableBoolean notificationsVisible = new ObservableBoolean();
    public final ObservableBoolean loggedIn = new ObservableBoolean();
    public final ObservableBoolean hasProfiles = new ObservableBoolean();
    public final ObservableBoolean showProfiles = new ObservableBoolean();
    public final Flag layoutFlag = new Flag();

    /**
     * These boxed fields start at FALSE rather than null, so bindings read false until something
     * is set.
     */
    public final ObservableField<Boolean> editMode = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> firstCardVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> middleCardsVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> middleCardsVisibleOverride = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> fourthCardVisible = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> fifthCardVisible = new ObservableField<>(Boolean.FALSE);
    /**
     * No initial value: get() returns null until a title is set.
     */
    public final ObservableField<String> toolbarTitle = new ObservableField<>();
}
