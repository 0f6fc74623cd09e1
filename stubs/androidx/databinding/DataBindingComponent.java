// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
// registry here serves: only the members this app uses. (In a real build this interface is
// generated; the app declares no binding adapters, so it has no members.)
package androidx.databinding;

/** Supplies the binding adapters that a binding needs; passed around as an opaque component. */
public interface DataBindingComponent {
}
