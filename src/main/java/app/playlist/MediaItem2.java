package app.playlist;

/**
 * One entry of a user playlist (an M3U-style list): its title, stream URL and logo.
 */
public class MediaItem2 {

    public String title;

    public String url;

    public String imageUrl;
}
