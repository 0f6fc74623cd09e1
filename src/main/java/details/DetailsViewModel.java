package details;

import androidx.lifecycle.ViewModel;

/** A details screen's view model: the bound calculation state (info). */
public final class DetailsViewModel extends ViewModel {
    public final DetailsInfo info = new DetailsInfo();
}
