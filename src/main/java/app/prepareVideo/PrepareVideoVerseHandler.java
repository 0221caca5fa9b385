/*
 * Applies a delivered ArQuranModel verse to the user's memorize indices, saves the user through
 * the screen's view model and then moves the screen on; the mode chooses which indices change.
 * Mode 0 records the start and current verse. Below course type 114, it then looks up the next
 * course's range with a mode 3 handler, which sets the finish verse and navigates. The same
 * UserModel instance is carried into that second handler.
 */
package app.prepareVideo;

import androidx.lifecycle.LiveData;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.UserState;
import com.soltelor.app.ui.memorize.prepareVideo.NewPrepareVideo;
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoViewModel;

import k1.ViewLifecycleOwner;

import kh.Function1;

import lh.Intrinsics;

import app.archive.FunctionObserverAdapter;

import wg.Unit;

public final class PrepareVideoVerseHandler implements Function1 {
    public final int mode;
    public final UserModel user;
    public final NewPrepareVideo video;

    public PrepareVideoVerseHandler(UserModel user, NewPrepareVideo video, int mode) {
        this.mode = mode;
        this.user = user;
        this.video = video;
    }

    @Override
    public Object invoke(Object param) {
        ArQuranModel arrVerse = (ArQuranModel) param;
        switch (mode) {
            case 0: {
                user.setMemorizeStartVerseIndex(arrVerse.getId());
                user.setMemorizeCurrentVerseIndex(arrVerse.getId());
                user.setStateType(UserState.REGISTERED_PUBLIC_MEMORIZE);
                video.getViewModel().saveUser(user);
                Integer courseTypeId = user.getMemorizeSignedCourseTypeId();
                // A null signed course type id throws NullPointerException here, after the start
                // indices have already been saved.
                Intrinsics.checkNotNull(courseTypeId);
                if (courseTypeId.intValue() < 114) {
                    PrepareVideoViewModel viewModel = video.getViewModel();
                    Integer currentTypeId = user.getMemorizeSignedCourseTypeId();
                    Intrinsics.checkNotNull(currentTypeId);
                    int nextTypeId = currentTypeId.intValue() + 1;
                    // Example: signed course type id 5 asks for range (1, 6); if that delivers a
                    // verse with id 120, the mode 3 handler stores finish index 119.
                    LiveData liveData = viewModel.repository.getAyahRange(1, nextTypeId);
                    ViewLifecycleOwner owner = video.getViewLifecycleOwner();
                    liveData.observe(owner, new FunctionObserverAdapter(new PrepareVideoVerseHandler(user, video, 3), 3));
                } else {
                    // Last course: finish at the final verse
                    user.setMemorizeFinishVerseIndex(6236);
                    video.getViewModel().saveUser(user);
                    // shouldCheckStatus is set before navigateToMemorize in both finishing paths.
                    video.shouldCheckStatus = true;
                    video.navigateToMemorize();
                }
                break;
            }

            // Mode 1 sets current and start to the verse and switches to public memorize without
            // changing the user's state type.
            case 1:
                user.setMemorizeCurrentVerseIndex(arrVerse.getId());
                user.setMemorizeStartVerseIndex(arrVerse.getId());
                video.getViewModel().saveUser(user);
                video.switchToPublicMemorize();
                break;

            // Mode 2 changes only the finish index.
            case 2:
                user.setMemorizeFinishVerseIndex(arrVerse.getId());
                video.getViewModel().saveUser(user);
                video.switchToPublicMemorize();
                break;

            // Mode 3 and any other unlisted mode end up here.
            default: {
                // Finish on the verse before the next course's first verse
                int currentVerse = arrVerse.getId() - 1;
                user.setMemorizeFinishVerseIndex(currentVerse);
                video.getViewModel().saveUser(user);
                video.shouldCheckStatus = true;
                video.navigateToMemorize();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
