/*
 * Applies a loaded verse to the user's memorization range and saves the user through the view
 * model. Variant 0 sets the finish index, and variants above 2 set start and current; both then
 * save the registered state. Variant 2 sets start and current, marks the user
 * REGISTERED_PUBLIC_MEMORIZE and then settles the finish index. It does so either directly or by
 * observing a second verse lookup whose result goes to a new variant 1 handler. That handler
 * stores the verse before it as the finish and opens the memorize screen.
 */
package app.prepareVideo;

import androidx.lifecycle.LiveData;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.UserState;
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoFragment;
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoViewModel;

import kotlin.Unit;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.archive.FunctionObserverAdapter;

public final class VerseIndexHandler implements Function1 {
    public final int variant;
    public final UserModel model;
    public final PrepareVideoFragment fragment;

    public VerseIndexHandler(UserModel arg, PrepareVideoFragment arg2, int v) {
        this.variant = v;
        this.model = arg;
        this.fragment = arg2;
    }

    @Override
    public final Object invoke(Object object0) {
        ArQuranModel arQuranModel = (ArQuranModel)object0;
        switch(this.variant) {
            case 0: {
                this.model.setMemorizeFinishVerseIndex(arQuranModel.getId());
                this.fragment.getViewModel().saveUser(this.model);
                this.fragment.saveRegisteredState();
                break;
            }
            case 1: {
                // The finish is one below the loaded verse id. Example: a loaded id of 294 gives a
                // finish index of 293.
                this.model.setMemorizeFinishVerseIndex(arQuranModel.getId() - 1);
                this.fragment.getViewModel().saveUser(this.model);
                this.fragment.isVideoReady = true;
                this.fragment.goToShowVerseToMemorizeFragment();
                break;
            }
            case 2: {
                this.model.setMemorizeStartVerseIndex(arQuranModel.getId());
                this.model.setMemorizeCurrentVerseIndex(arQuranModel.getId());
                this.model.setStateType(UserState.REGISTERED_PUBLIC_MEMORIZE);
                // Saved here once, and saved again once the finish index is known.
                this.fragment.getViewModel().saveUser(this.model);
                Integer memorize_signed_course_type = this.model.getMemorizeSignedCourseTypeId();
                Intrinsics.checkNotNull(memorize_signed_course_type);
                // The last surah has no following one, so the course ends at the final verse
                if(memorize_signed_course_type.intValue() >= 114) {
                    // This is a fixed finish value, so no further lookup is needed and navigation
                    // happens at once.
                    this.model.setMemorizeFinishVerseIndex(6236);
                    this.fragment.getViewModel().saveUser(this.model);
                    this.fragment.isVideoReady = true;
                    this.fragment.goToShowVerseToMemorizeFragment();
                    return Unit.INSTANCE;
                }
                PrepareVideoViewModel viewModel = this.fragment.getViewModel();
                Integer nextCourseType = this.model.getMemorizeSignedCourseTypeId();
                Intrinsics.checkNotNull(nextCourseType);
                // Looks up a verse using the course type id plus one. Example: course type 5
                // queries with 6.
                LiveData lvArQuranModel = viewModel.assetLocalFileRepository.getVerse(1, nextCourseType.intValue() + 1);
                LifecycleOwner lifecycleOwn = this.fragment.getViewLifecycleOwner();
                UserModel userModel = this.model;
                PrepareVideoFragment prepareVideoFragment = this.fragment;
                // Observation is bound to the view lifecycle, and every emission runs the variant
                // 1 handler again.
                lvArQuranModel.observe(lifecycleOwn, new FunctionObserverAdapter(new VerseIndexHandler(userModel, prepareVideoFragment, 1), 4));
                return Unit.INSTANCE;
            }
            default: {
                // Variants above 2 set current and start but leave the finish index unchanged.
                this.model.setMemorizeCurrentVerseIndex(arQuranModel.getId());
                this.model.setMemorizeStartVerseIndex(arQuranModel.getId());
                this.fragment.getViewModel().saveUser(this.model);
                this.fragment.saveRegisteredState();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
