package details;

import androidx.databinding.BaseObservable;

/**
 * The bound state of a value a details screen calculates in the background (e.g. a download's
 * checksum): the value once known and the calculation's state. Property ids 12 (calculatedValue)
 * and 13 (state) are the ones app.callbacks.DispatchingListener (kind 10) notifies.
 */
public final class DetailsInfo extends BaseObservable {
    public String calculatedValue;
    public State state;

    public enum State {
        CALCULATED
    }
}
