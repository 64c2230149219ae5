/*
 * Stand-in for the AndroidX data binding runtime (androidx.databinding:databinding-runtime), which
 * the package registry this build uses does not serve. The data binding compiler would give this
 * interface a getter per instance binding adapter; the app's layouts use only static adapters, so
 * it stays empty. Bindings carry it around and pass it on to included layouts.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
