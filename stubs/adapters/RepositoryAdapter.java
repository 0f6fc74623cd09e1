// Stand-in for a repository-backed adapter of the customer sheet, inside the Stripe Android SDK (com.stripe:stripe-android), which no
// registry here serves; the app's copy of the SDK's injection graph names it so. Only what
// that code uses.
package adapters;

/** Wraps the Stripe repository. */
public class RepositoryAdapter {
    public final repository.Repository repository;

    public RepositoryAdapter(repository.Repository repository) {
        this.repository = repository;
    }
}
