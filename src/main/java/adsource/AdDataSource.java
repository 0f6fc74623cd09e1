package adsource;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaLink;

/**
 * The ads received for the current ad break, played in order.
 */
public class AdDataSource {

    public List<MediaLink> ads;

    public int currentIndex;

    /** The ad to play now, or null when the list is used up or missing. */
    public MediaLink currentAd() {
        if (ads == null || currentIndex >= ads.size()) {
            return null;
        }
        return ads.get(currentIndex);
    }

    /** Moves to the next ad; false when none is left. */
    public boolean moveToNext() {
        currentIndex++;
        return currentAd() != null;
    }

    public void setAds(List<MediaLink> received) {
        ads = new ArrayList<>(received);
        currentIndex = 0;
    }
}
