package listeners;

/** An ad event reported to PlayerEventListener.onAdEvent. */
public final class AdEventInfo {
}
