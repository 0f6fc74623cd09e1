// Stand-in for Google Cast (com.google.android.gms:play-services-cast(-framework)), which cannot run
// under Robolectric: only the members this app uses. There is never a cast device unless a test starts a
// session (CastContext.getSharedInstance().getSessionManager().startSession(...)).
package com.google.android.gms.cast;

public final class MediaTrack {
    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_VIDEO = 3;
    public static final int SUBTYPE_SUBTITLES = 1;
    public static final int SUBTYPE_CAPTIONS = 2;

    private final long id;
    private final int type;
    private String name;
    private int subtype;
    private String contentId;
    private String contentType;
    private String language;

    MediaTrack(long id, int type) {
        this.id = id;
        this.type = type;
    }

    public long getId() { return id; }
    public int getType() { return type; }
    public String getName() { return name; }
    public int getSubtype() { return subtype; }
    public String getContentId() { return contentId; }
    public String getContentType() { return contentType; }
    public String getLanguage() { return language; }

    public static class Builder {
        private final MediaTrack track;

        /**
         * This stub accepts any int as the track type. The Cast SDK's builder throws
         * IllegalArgumentException for a type that is not one of its track types.
         */
        public Builder(long trackId, int trackType) {
            track = new MediaTrack(trackId, trackType);
        }

        public Builder setName(String name) { track.name = name; return this; }
        public Builder setSubtype(int subtype) { track.subtype = subtype; return this; }
        public Builder setContentId(String contentId) { track.contentId = contentId; return this; }
        public Builder setContentType(String contentType) { track.contentType = contentType; return this; }
        public Builder setLanguage(String language) { track.language = language; return this; }

        public MediaTrack build() { return track; }
    }
}
