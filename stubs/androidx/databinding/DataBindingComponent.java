// Stand-in for androidx.databinding.DataBindingComponent (databinding-runtime AAR, not served here).
package androidx.databinding;

/**
 * Holder of instance binding adapters. This app has none, so it is only a type and always null.
 */
public interface DataBindingComponent {
}
