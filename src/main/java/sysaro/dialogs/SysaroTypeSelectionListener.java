/*
 * Stores a spinner choice on the pre-registration dialog: kind 0 sets the gender and any other
 * kind sets the sysaro type. Selected index 2 gives Female and every other index gives Male. Index
 * 1 gives RO_KHANI and every other index gives RAVAN_KHANI, so every call overwrites the field.
 */
package sysaro.dialogs;

import com.soltelor.app.data.enums.SysaroType;
import com.soltelor.app.data.enums.Gender;

import app.core.misc.OnIndexSelectedListener;

/**
 * Same index mapping as SysaroSelectionListener, but for the dialog.
 */
public final class SysaroTypeSelectionListener implements OnIndexSelectedListener {
    public final int kind;
    public final SysaroPreRegisterDialog fragment;

    public SysaroTypeSelectionListener(SysaroPreRegisterDialog sysaroPreRegisterDialog, int kind) {
        this.kind = kind;
        fragment = sysaroPreRegisterDialog;
    }

    @Override
    public final void onIndexSelected(int selectedIndex) {
        Gender gender;
        switch (kind) {
            case 0:
                if (selectedIndex - 1 == 1) {
                    gender = Gender.Female;
                } else {
                    gender = Gender.Male;
                }

                fragment.gender = gender;
                break;
            default:
                SysaroType sysaroType;
                // Unlike the bottom-sheet listener, index 0 is not skipped here. It falls through
                // to RAVAN_KHANI.
                if (selectedIndex - 1 == 0) {
                    sysaroType = SysaroType.RO_KHANI;
                } else {
                    sysaroType = SysaroType.RAVAN_KHANI;
                }

                fragment.sysaroType = sysaroType;
        }
    }
}
