/*
 * Wraps one of two deferred actions on a MemorizeFragment as a no-argument callback that returns
 * Unit. The one-argument constructor selects a reload through loadData(false). The two-argument
 * constructor selects showing an AgeSelectionBottomSheetFragment in the fragment's child fragment
 * manager.
 */
package app.memorize;

import com.soltelor.app.ui.bottomsheet.ageSelection.AgeSelectionBottomSheetFragment;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.MemorizeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MemorizeActionHandler implements Function0 {

    /**
     * 0 selects the age sheet; any other value selects the reload (the other constructor sets 1).
     */
    public final int branch;

    public final MemorizeFragment fragment;

    public MemorizeActionHandler(MemorizeFragment f) {
        this.branch = 1;
        this.fragment = f;
    }

    // The boolean only selects the age selection branch; its value is not used
    public MemorizeActionHandler(MemorizeFragment f, boolean ageSelection) {
        this.branch = 0;
        this.fragment = f;
    }

    @Override
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                new AgeSelectionBottomSheetFragment().show(this.fragment.getChildFragmentManager(), "");
                break;
            default:
                this.fragment.loadData(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
