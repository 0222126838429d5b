// Stand-in for androidx.databinding:databinding-runtime (not served by the registry here): only the
// members the app calls. The app defines no binding adapters that need a component, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
