package util;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import javax.inject.Inject;

/**
 * The licence state the home screen keeps: the access type the purchase-code status check answered
 * (accessType) and whether it is the expected licence type (matches). Layouts may bind both.
 */
public class AccessState {

    public final ObservableField<String> accessType = new ObservableField<>();
    public final ObservableBoolean matches = new ObservableBoolean();

    @Inject
    public AccessState() {
    }
}
