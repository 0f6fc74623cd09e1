package common;

import androidx.lifecycle.MutableLiveData;

/** What the live tab shares (com.amazon.device.ads.r_2 reads it as the tab's overlay fades). */
public final class SharedState {

    /** The live tab's text. */
    public static final MutableLiveData<String> liveText = new MutableLiveData<>();

    private SharedState() {
    }
}
