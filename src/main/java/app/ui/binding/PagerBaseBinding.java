/*
 * Abstract base for the pager screen binding, with a static lookup that casts the binding found
 * for fragment_sysaro_landing to this type.
 */
package app.ui.binding;

import android.view.View;

public abstract class PagerBaseBinding extends androidx.databinding.ViewDataBinding {
    public PagerBaseBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }

    public static final int sNoIncludes = 0;

    public static PagerBaseBinding bind(View view) {
        return (PagerBaseBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_sysaro_landing);
    }
}
