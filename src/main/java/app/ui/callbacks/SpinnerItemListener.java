/*
 * Adapts Android's spinner selection callbacks to a PositionSelectionListener. It also switches
 * the root view's background between a selected drawable and an unselected drawable.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.soltelor.app.ui.profile.EditProfileFragment;
import com.soltelor.realse.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final EditProfileFragment fragment;
    public final PositionSelectionListener listener;
    public final Spinner spinner;

    public SpinnerItemListener(Spinner spinner, EditProfileFragment fragment, PositionSelectionListener listener) {
        super();
        this.spinner = spinner;
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // A null parent throws NullPointerException before any UI change.
        Intrinsics.checkNotNull(parent);
        parent.getItemAtPosition(position).toString();
        // The background changes before the listener runs, on every selection, including position
        // 0.
        this.spinner.getRootView().setBackground(this.fragment.requireContext().getDrawable(R.drawable.registration_edit_text_selected));
        this.listener.onPositionSelected(position);
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        View rootView = this.spinner.getRootView();
        // On no selection, the unselected background is applied only when a root view exists; the
        // listener is not called.
        if (rootView != null) {
            rootView.setBackground(this.fragment.requireContext().getDrawable(R.drawable.registration_edit_text_unselected));
        }
    }
}
