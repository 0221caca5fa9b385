package databinding;

import android.view.View;

/**
 * View binding of layout fragment_not_found, the page an unknown internal link leaves shown.
 */
public final class FragmentNotFoundBinding {
    public final View root;

    private FragmentNotFoundBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public static FragmentNotFoundBinding bind(View view) {
        return new FragmentNotFoundBinding(view);
    }
}
