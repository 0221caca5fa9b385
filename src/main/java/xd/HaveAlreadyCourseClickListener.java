/*
 * Click handling for the have-already-course sheet. Kind 0 only resets the host activity's header.
 * Other kinds read the user from the sheet's navigation arguments and choose a route. With no
 * current verse the user goes to the video preparation screen. With a start and finish verse set,
 * the user goes to the verse-memorizing screen unless an exam or review is pending. In the blocked
 * and remaining cases the header is reset instead.
 */
package xd;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.ui.bottomsheet.haveAlreadyCourse.HaveAlreadyCourseBottomSheetFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import androidx.fragment.app.FragmentActivity;

import androidx.navigation.NavArgsLazy;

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
                FragmentActivity activity = this.fragment.getActivity();
                // A sheet that is no longer attached has no activity, so the click then does
                // nothing.
                if (activity != null) {
                    AppUtilsKt.updateHeaderDefault(activity);
                    return;
                }
                return;
            default:
                HaveAlreadyCourseBottomSheetFragment haveAlreadyCourseBottomSheetFragment = this.fragment;
                // The field named viewModel holds the lazy navigation-args accessor; getValue
                // supplies the parsed HaveAlreadyCourseBottomSheetFragmentArgs.
                NavArgsLazy argsLazy = haveAlreadyCourseBottomSheetFragment.viewModel;
                // A null current verse index is taken as not started, which routes to video
                // preparation ahead of every other check.
                if (((HaveAlreadyCourseBottomSheetFragmentArgs) argsLazy.getValue()).user.getMemorizeCurrentVerseIndex() == null) {
                    ActionToPrepareVideoFragment actionToPrepareVideoFragment = new ActionToPrepareVideoFragment();
                    NavHostFragment.findNavController(haveAlreadyCourseBottomSheetFragment).navigate(actionToPrepareVideoFragment);
                    return;
                } else if (((HaveAlreadyCourseBottomSheetFragmentArgs) argsLazy.getValue()).user.getMemorizeFinishVerseIndex() != null && ((HaveAlreadyCourseBottomSheetFragmentArgs) argsLazy.getValue()).user.getMemorizeStartVerseIndex() != null) {
                    // A pending exam or review blocks navigation. The user gets the error toast
                    // and the header is reset.
                    if (((HaveAlreadyCourseBottomSheetFragmentArgs) argsLazy.getValue()).user.getMemorizeIsNeedToTakeExam() || ((HaveAlreadyCourseBottomSheetFragmentArgs) argsLazy.getValue()).user.getMemorizeIsNeedToReview()) {
                        AppUtilsKt.showToast(haveAlreadyCourseBottomSheetFragment.requireContext(), haveAlreadyCourseBottomSheetFragment.getString(R.string.error_need_exam_or_review));
                        FragmentActivity hostActivity = haveAlreadyCourseBottomSheetFragment.getActivity();
                        if (hostActivity != null) {
                            AppUtilsKt.updateHeaderDefault(hostActivity);
                            return;
                        }
                        return;
                    }
                    ActionToShowVerseToMemorizeFragment actionToShowVerseToMemorizeFragment = new ActionToShowVerseToMemorizeFragment();
                    NavHostFragment.findNavController(haveAlreadyCourseBottomSheetFragment).navigate(actionToShowVerseToMemorizeFragment);
                    return;
                } else {
                    FragmentActivity hostActivity = haveAlreadyCourseBottomSheetFragment.getActivity();
                    if (hostActivity != null) {
                        AppUtilsKt.updateHeaderDefault(hostActivity);
                        return;
                    }
                    return;
                }
        }
    }
}
