package ads.vast;

/**
 * One request for a VAST ad. The load listener hears when the ad is loaded or fails to load.
 */
public final class VastRequest {
    public VastLoadListener loadListener;

    public VastRequest(VastLoadListener loadListener) {
        this.loadListener = loadListener;
    }
}
