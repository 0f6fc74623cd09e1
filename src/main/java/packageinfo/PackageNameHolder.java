package packageinfo;

/**
 * The application's package name, as app.di.ContextProvider reads it from the context.
 */
public final class PackageNameHolder {
    public final String packageName;

    public PackageNameHolder(String packageName) {
        this.packageName = packageName;
    }
}
