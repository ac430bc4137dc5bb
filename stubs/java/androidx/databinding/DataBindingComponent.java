// Stand-in for the AndroidX data binding runtime: the component that would supply instance binding adapters.
package androidx.databinding;

/**
 * Every binding adapter of this app is a static method, so the component supplies none.
 */
public interface DataBindingComponent {
}
