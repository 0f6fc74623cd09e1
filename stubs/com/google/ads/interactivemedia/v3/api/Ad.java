// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3:interactivemedia), which no
// registry here serves: only the members this app uses.
package com.google.ads.interactivemedia.v3.api;

/** The ad an event is about. */
public interface Ad {
    boolean isSkippable();
}
