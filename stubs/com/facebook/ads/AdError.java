// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk), which no registry
// here serves: only the members this app uses.
package com.facebook.ads;

/** Why an ad failed. The stand-in's ads never fail. */
public class AdError {
}
