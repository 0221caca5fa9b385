/*
 * Shows the have-already-course bottom sheet as a cancelable dialog with a later button and a yes
 * button, each sending clicks to one listener class with index 0 or 1.
 */
package com.soltelor.app.ui.bottomsheet.haveAlreadyCourse;

import app.ui.base.FragmentViewModelOwner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavArgsLazy;

import xd.HaveAlreadyCourseBottomSheetFragmentArgs;
import xd.HaveAlreadyCourseClickListener;
import xd.InjectableBottomSheetFragment;

public final class HaveAlreadyCourseBottomSheetFragment extends InjectableBottomSheetFragment {
    /**
     * A NavArgsLazy over HaveAlreadyCourseBottomSheetFragmentArgs: the arguments are read on first
     * access, not here.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(
            Reflection.getOrCreateKotlinClass(HaveAlreadyCourseBottomSheetFragmentArgs.class),
            new FragmentViewModelOwner(27, this));

    public View bottomSheetView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(com.soltelor.realse.app.R.layout.bottom_sheet_have_already_course, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        setCancelable(true);
        // Stored so the root view stays reachable after this callback; the yes button is found
        // through it.
        bottomSheetView = view;

        View laterButton = view.findViewById(com.soltelor.realse.app.R.id.end_session_footer_btn_later);
        // findViewById returns null if the layout lacks this id, and setOnClickListener then
        // throws.
        laterButton.setOnClickListener(new HaveAlreadyCourseClickListener(this, 0));

        View yesButton = bottomSheetView.findViewById(com.soltelor.realse.app.R.id.end_session_footer_btn_yse);
        yesButton.setOnClickListener(new HaveAlreadyCourseClickListener(this, 1));
    }
}
