package xd;

import android.view.View;

import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.ui.bottomsheet.haveAlreadyCourse.HaveAlreadyCourseBottomSheetFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import k1.s_2;

import q6.u_2;

/**
 * Click handler shared by the have-already-course sheet; kind 0 only resets the header, any other
 * kind routes by the user's memorize progress.
 */
public final class HaveAlreadyCourseClickListener implements View.OnClickListener {
    public final int kind;
    public final HaveAlreadyCourseBottomSheetFragment fragment;

    public HaveAlreadyCourseClickListener(HaveAlreadyCourseBottomSheetFragment haveAlreadyCourseBottomSheetFragment, int i) {
        this.kind = i;
        this.fragment = haveAlreadyCourseBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // The host activity can be null once the fragment is detached, so the header reset
                // is skipped rather than failing.
                s_2 activity = this.fragment.o();
                if (activity != null) {
                    AppUtilsKt.updateHeaderDefault(activity);
                    return;
                }
                return;
            default:
                HaveAlreadyCourseBottomSheetFragment haveAlreadyCourseBottomSheetFragment = this.fragment;
                u_2 argsLazy = haveAlreadyCourseBottomSheetFragment.viewModel;
                // No current verse index means memorizing never began, so the user is sent to the
                // prepare-video screen.
                if (((HaveAlreadyCourseBottomSheetFragmentArgs) argsLazy.getValue()).user.getMemorizeCurrentVerseIndex() == null) {
                    ActionToPrepareVideoFragment actionToPrepareVideoFragment = new ActionToPrepareVideoFragment();
                    w3_2.m(haveAlreadyCourseBottomSheetFragment).a(actionToPrepareVideoFragment);
                    return;
                } else if (((HaveAlreadyCourseBottomSheetFragmentArgs) argsLazy.getValue()).user.getMemorizeFinishVerseIndex() != null && ((HaveAlreadyCourseBottomSheetFragmentArgs) argsLazy.getValue()).user.getMemorizeStartVerseIndex() != null) {
                    // A pending exam or review blocks resuming: a toast is shown and no navigation
                    // happens.
                    if (((HaveAlreadyCourseBottomSheetFragmentArgs) argsLazy.getValue()).user.getMemorizeIsNeedToTakeExam() || ((HaveAlreadyCourseBottomSheetFragmentArgs) argsLazy.getValue()).user.getMemorizeIsNeedToReview()) {
                        AppUtilsKt.showToast(haveAlreadyCourseBottomSheetFragment.b0(), haveAlreadyCourseBottomSheetFragment.v(R.string.error_need_exam_or_review));
                        s_2 hostActivity = haveAlreadyCourseBottomSheetFragment.o();
                        if (hostActivity != null) {
                            AppUtilsKt.updateHeaderDefault(hostActivity);
                            return;
                        }
                        return;
                    }
                    // Reached only when current, start and finish indexes are all set and neither
                    // exam nor review is pending.
                    ActionToShowVerseToMemorizeFragment actionToShowVerseToMemorizeFragment = new ActionToShowVerseToMemorizeFragment();
                    w3_2.m(haveAlreadyCourseBottomSheetFragment).a(actionToShowVerseToMemorizeFragment);
                    return;
                } else {
                    s_2 hostActivity = haveAlreadyCourseBottomSheetFragment.o();
                    if (hostActivity != null) {
                        AppUtilsKt.updateHeaderDefault(hostActivity);
                        return;
                    }
                    return;
                }
        }
    }
}
