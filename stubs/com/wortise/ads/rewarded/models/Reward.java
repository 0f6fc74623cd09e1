// Stand-in for Wortise (com.wortise:android-sdk), which no registry here serves: only the members
// this app uses.
package com.wortise.ads.rewarded.models;

/** What watching a rewarded ad earned. */
public class Reward {
    private final boolean success;
    private final int amount;
    private final String label;

    public Reward(boolean success, int amount, String label) {
        this.success = success;
        this.amount = amount;
        this.label = label;
    }
}
