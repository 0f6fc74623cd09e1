// Stand-in for Google Cast (com.google.android.gms:play-services-cast(-framework)), which cannot run
// under Robolectric: only the members this app uses. There is never a cast device unless a test starts a
// session (CastContext.getSharedInstance().getSessionManager().startSession(...)).
package com.google.android.gms.cast;

public class MediaQueueItem {
    public static final int INVALID_ITEM_ID = 0;

    private final MediaInfo media;
    int itemId = INVALID_ITEM_ID;
    private boolean autoplay = true;
    private double preloadTime;

    MediaQueueItem(MediaInfo media) {
        this.media = media;
    }

    public MediaInfo getMedia() { return media; }
    public int getItemId() { return itemId; }
    public boolean getAutoplay() { return autoplay; }
    public double getPreloadTime() { return preloadTime; }

    public static class Builder {
        private final MediaQueueItem item;

        public Builder(MediaInfo media) {
            item = new MediaQueueItem(media);
        }

        public Builder setAutoplay(boolean autoplay) { item.autoplay = autoplay; return this; }
        public Builder setPreloadTime(double preloadTime) { item.preloadTime = preloadTime; return this; }

        public MediaQueueItem build() { return item; }
    }
}
