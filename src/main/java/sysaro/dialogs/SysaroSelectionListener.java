package sysaro.dialogs;

import app.core.misc.OnIndexSelectedListener;

import com.soltelor.app.data.enums.SysaroType;
import com.soltelor.app.data.enums.Gender;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPreRegisterBottomSheet;

/**
 * Maps a selected index to a gender (kind 0) or a sysaro type (any other kind). Index 0 is the
 * list's first entry.
 */
public final class SysaroSelectionListener implements OnIndexSelectedListener {

    public final int kind;
    public final SysaroPreRegisterBottomSheet sheet;

    public SysaroSelectionListener(SysaroPreRegisterBottomSheet sysaroPreRegisterBottomSheet, int kind) {
        this.kind = kind;
        sheet = sysaroPreRegisterBottomSheet;
    }

    @Override
    public final void onIndexSelected(int selectedIndex) {
        switch (kind) {
            case 0:
                Gender gender;
                // Only index 2 gives Female. Every other index, including 0, gives Male.
                if (selectedIndex - 1 == 1) {
                    gender = Gender.Female;
                } else {
                    gender = Gender.Male;
                }

                sheet.gender = gender;
                break;
            default:
                int index = selectedIndex - 1;
                // Index 0 leaves sysaroType unchanged. Index 1 gives RO_KHANI, and anything
                // higher gives RAVAN_KHANI.
                if (index != -1) {
                    SysaroType sysaroType;
                    if (index == 0) {
                        sysaroType = SysaroType.RO_KHANI;
                    } else {
                        sysaroType = SysaroType.RAVAN_KHANI;
                    }

                    sheet.sysaroType = sysaroType;
                }
        }
    }
}
