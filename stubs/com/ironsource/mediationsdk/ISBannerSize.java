// Stand-in for IronSource / LevelPlay (com.ironsource.sdk:mediationsdk), which no registry here
// serves: only the members this app uses.
package com.ironsource.mediationsdk;

/** A banner size, in dp. */
public class ISBannerSize {
    public static final ISBannerSize BANNER = new ISBannerSize(320, 50);

    private final int width;
    private final int height;

    public ISBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
