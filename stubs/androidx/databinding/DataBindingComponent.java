/* Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime, not served): the app defines no adapters of its own. */
package androidx.databinding;

public interface DataBindingComponent {
}
