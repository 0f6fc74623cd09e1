// Stand-in for the Explorestack (Appodeal) IAB VAST/MRAID library (com.explorestack:iab), which no
// registry here serves: only the members this app uses.
package com.explorestack.iab.vast.processor;

/**
 * A parsed VAST ad: the media file to play.
 */
public class VastAd {
    public final String mediaUrl;

    public VastAd(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }
}
