package listeners;

/** A seek reported to PlayerEventListener.onSeek. */
public final class SeekInfo {
}
