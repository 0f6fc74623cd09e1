package errors;

/**
 * An error of the VAST ad player: a numeric code and a message.
 */
public final class PlaybackError {
    public final int code;
    public final String message;

    public PlaybackError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "PlaybackError{code=" + code + ", message='" + message + "'}";
    }
}
