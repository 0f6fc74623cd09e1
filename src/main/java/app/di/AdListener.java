package app.di;

import java.util.ArrayList;
import java.util.List;

import adsource.AdDataSource;
import ads.AdRequestHelper;
import app.media.MediaLink;

/**
 * The ad break the controller plays: the ads' media (AdDataSource) with the VAST data of each ad
 * (tracking URLs, click-through, skip offset) at the same index.
 */
public class AdListener extends AdDataSource {

    public final List<AdRequestHelper.VastAd> vastAds = new ArrayList<>();

    public void setAds(List<MediaLink> media, List<AdRequestHelper.VastAd> vast) {
        setAds(media);
        vastAds.clear();
        vastAds.addAll(vast);
    }

    /** The VAST data of currentAd(), or null. */
    public AdRequestHelper.VastAd currentVastAd() {
        if (currentIndex >= vastAds.size()) {
            return null;
        }
        return vastAds.get(currentIndex);
    }

    public void clear() {
        ads = null;
        vastAds.clear();
        currentIndex = 0;
    }
}
