package app.video.model;

/**
 * One playable stream a video host resolves to: its quality label and direct URL.
 */
public class ServerItem {

    public String quality;

    public String url;
}
