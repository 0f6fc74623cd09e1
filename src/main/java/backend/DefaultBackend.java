package backend;

/** The default implementation; {@link #instance} is the one already made, if any. */
public class DefaultBackend implements Backend {
    public static DefaultBackend instance;
}
