package utils;

/** Fixed values of the player. */
public final class Constants {

    /** The user agent the video-host resolver sends for the player's links. */
    public static final String PLAYER_USER_AGENT = "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36";

    private Constants() {
    }
}
