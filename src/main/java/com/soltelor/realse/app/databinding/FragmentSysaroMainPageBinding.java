package com.soltelor.realse.app.databinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import com.soltelor.realse.app.R;

/**
 * View binding of layout fragment_sysaro_main_page: the container the sysaro tab puts its intro in.
 */
public final class FragmentSysaroMainPageBinding {
    public final View root;
    public final FragmentContainerView mainSysaroFrag;

    private FragmentSysaroMainPageBinding(View root) {
        this.root = root;
        this.mainSysaroFrag = root.findViewById(R.id.main_sysaro_frag);
    }

    public View getRoot() {
        return root;
    }

    public static FragmentSysaroMainPageBinding bind(View view) {
        return new FragmentSysaroMainPageBinding(view);
    }
}
