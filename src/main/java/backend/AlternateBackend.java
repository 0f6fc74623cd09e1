package backend;

/** The implementation used once a DefaultBackend instance already exists. */
public class AlternateBackend implements Backend {
}
