// Stand-in for Wortise (com.wortise:android-sdk), which no registry here serves: only the members
// this app uses.
package com.wortise.ads;

/** Why an ad failed to load or show. The stand-in's ads never fail. */
public enum AdError {
}
