// Stand-in for Google Cast (com.google.android.gms:play-services-cast(-framework)), which cannot run
// under Robolectric: only the members this app uses. There is never a cast device unless a test starts a
// session (CastContext.getSharedInstance().getSessionManager().startSession(...)).
package com.google.android.gms.cast;

import java.util.List;

/**
 * Plain holder for the fields the app sets through Builder. Unlike the Cast SDK's MediaInfo, it is
 * not Parcelable and has no JSON form.
 */
public final class MediaInfo {
    public static final int STREAM_TYPE_NONE = 0;
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    private final String contentId;
    private int streamType = -1;
    private String contentType;
    private MediaMetadata metadata;
    private List<MediaTrack> mediaTracks;

    MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() { return contentId; }
    public int getStreamType() { return streamType; }
    public String getContentType() { return contentType; }
    public MediaMetadata getMetadata() { return metadata; }
    public List<MediaTrack> getMediaTracks() { return mediaTracks; }

    public static class Builder {
        private final MediaInfo info;

        public Builder(String contentId) {
            info = new MediaInfo(contentId);
        }

        public Builder setStreamType(int streamType) { info.streamType = streamType; return this; }
        public Builder setContentType(String contentType) { info.contentType = contentType; return this; }
        public Builder setMetadata(MediaMetadata metadata) { info.metadata = metadata; return this; }
        public Builder setMediaTracks(List<MediaTrack> mediaTracks) { info.mediaTracks = mediaTracks; return this; }

        public MediaInfo build() { return info; }
    }
}
