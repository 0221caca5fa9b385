/*
 * Handles clicks on list items by an integer kind: a home-content video row, the home screen's
 * last-action card, a row in the course-selection sheet, and a prepare-video row. Each case casts
 * its inputs to the holder, adapter, model or fragment it expects, so a caller must pair each kind
 * with matching objects or get a ClassCastException. The video and exam cases build an action
 * object (ActionToLearning, OpenExamAction) and hand it to w3_2.m(fragment).a. The course case
 * writes the selection onto the sheet fragment before resetting the list's flags and giving the
 * adapter a new list.
 */
package app.ui.adapters;

// ClickHandler's cases 3, 4, 6 and 12, as they stood: they belong to screens of another version
// (the older prepare-video list, the information sheet) or need members this tree does
// not have. Out of the build (README, "Files not in the build").

import android.text.Editable;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.archive.ArchiveCourseViewHolder;
import app.archive.ArchiveRowViewHolder;
import app.ui.binding.ListProgressBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.SettingsFormBinding;
import app.ui.binding.TitledCardBinding;
import app.ui.binding.VideoReviewBinding;
import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.database.tabels.VideoModel;
import com.soltelor.app.data.enums.ExamType;
import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.app.data.models.AvatarModel;
import com.soltelor.app.data.models.SysaroVideoModel;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.models.TopUserInfoModel;
import com.soltelor.app.data.resposes.ActionModelResponse;
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionBottomSheetFragment;
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionViewModel;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndMemorizeSessionBottomSheetFragment;
import com.soltelor.app.ui.sysaro.SysaroFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoFragment;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.CompareUsersDialog;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.HomeMemorizeFragment;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveFragment;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveRowAdapter;
import com.soltelor.app.ui.memorize.prepareVideo.NewPrepareVideo;
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoDialog;
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoFragment;
import com.soltelor.app.ui.memorize.review.NewReviewFragment;
import com.soltelor.app.ui.memorize.signin.SignUpGeneralCourses;
import com.soltelor.app.utils.AppUtilsKt;
import adapters.SysaroVideoViewHolder;
import adapters.HomeContentAdapter;
import app.ui.courseselection.CourseSelectionAdapter;
import app.ui.courseselection.CourseViewHolder;
import directions.ArchiveFragmentToReviewFragment;
import app.navigation.actions.OpenExamAction;
import e2.l1_2;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import telralor.SuraFilterListener;
import app.sysaro.quiz.ActionToLearning;
import app.memorize.ArchiveAdapter;
import app.memorize.ArchiveItemListener;
import app.memorize.ArchiveViewHolder;
import memorize.TopUserListener;
import memorize.TopUserViewHolder;
import app.memorize.TopUsersAdapter;
import navgraph.MemorizeNavDirections;
import app.prepareVideo.PrepareToExamAction;
import app.prepareVideo.PrepareVideoAdapter;
import preparevideo.PrepareVideoListener;
import app.prepareVideo.VideoPagingAdapter;
import app.prepareVideo.VideoViewHolder;
import app.dalroto.SuraFilterAdapter;
import app.dalroto.SuraFilterViewHolder;
import app.ui.base.IndexedText;
import app.memorize.signin.CourseItemViewHolder;
import app.memorize.signin.InformationAction;

final class ClickHandlerDroppedCases {
    /**
     * kind selects the case; any kind other than 3, 4, 6 or 12 matches no case and does nothing.
     */
    void run(int kind, Object target, Object value) {
        switch (kind) {
            case 3: {
                // The holder, adapter and video are cast before the isPreviousPassed check, so
                // mismatched inputs fail even on locked rows.
                SysaroVideoViewHolder holder = (SysaroVideoViewHolder) owner;
                HomeContentAdapter adapterInst = (HomeContentAdapter) item;
                SysaroVideoModel video = (SysaroVideoModel) extra;
                // Locked videos, whose previous lesson is not passed, do nothing on click.
                if (holder.isPreviousPassed()) {
                    SysaroFragment sysaroFragment = (SysaroFragment) adapterInst.owner;
                    int idx = holder.b();
                    // getClass() on the adapter's owner throws NullPointerException when owner is
                    // null, before any action is built.
                    sysaroFragment.getClass();
                    ActionToLearning action = new ActionToLearning(video);
                    w3_2.m(sysaroFragment).a(action);
                }
                break;
            }
            // The last action's type picks the exam type, and the hizb index becomes the exam's
            // number argument.
            case 4: {
                Integer hizbIndex = (Integer) owner;
                HomeFragment homeFragment = (HomeFragment) item;
                ActionModelResponse.LastActionToDoModel lastAction = (ActionModelResponse.LastActionToDoModel) extra;
                String lastActionType;
                String hizbNumStr;
                // With no hizb index the click does nothing.
                if (hizbIndex != null) {
                    lastActionType = lastAction.getType();
                    hizbNumStr = hizbIndex.toString();
                    UserModel userModel = homeFragment.userInfo;
                    // An unset userInfo ends in throw null, which raises NullPointerException
                    // after lh.g_2.o is called with the field name, so no dialog is shown and no
                    // action is handed on.
                    if (userModel == null) {
                        lh.g_2.o("userInfo");
                        throw null;
                    }
                    // This is read before the network check, so a missing userInfo fails even when
                    // offline.
                    int memorizePageOrHizb = userModel.getMemorizePageOrHizbNumberToExam();
                    // Without a network connection only the no-internet dialog is shown and no
                    // navigation happens.
                    if (!AppUtilsKt.isNetworkAvailable(homeFragment)) {
                        AppUtilsKt.showNoInternetDialogDefault(homeFragment, null, 3);
                        break;
                    } else {
                        String typeString = lastActionType;
                        // A null action type falls back to the page-of-course exam type.
                        if (typeString == null) {
                            typeString = ExamType.PAGE_OF_COURSE.getValue();
                        }
                        Locale locale = Locale.ROOT;
                        // Upper-casing with Locale.ROOT keeps valueOf from failing on locales with
                        // different case rules; an unknown type still throws
                        // IllegalArgumentException.
                        String upperType = typeString.toUpperCase(locale);
                        lh.g_2.e(upperType, "toUpperCase(...)");
                        ExamType examType = ExamType.valueOf(upperType);
                        if (examType == ExamType.JUZ) {
                            String.valueOf(lastAction.getType_id());
                        }
                        // hizbNumStr comes from Integer.toString, so parseInt here always succeeds
                        // and returns the original index.
                        OpenExamAction action = MemorizeNavDirections.toExam(examType, Integer.parseInt(hizbNumStr), memorizePageOrHizb, 36);
                        w3_2.m(homeFragment).a(action);
                        // After the action is handed on, the result of homeFragment.o() goes to
                        // refreshMainActivity only when it is non-null.
                        k1.s_2 activity = homeFragment.o();
                        if (activity != null) {
                            AppUtilsKt.refreshMainActivity(activity);
                        }
                    }
                } else {
                    break;
                }
                break;
            }
            // The clicked course's position and model are stored on the sheet fragment first; the
            // list's selection flags and the adapter are updated after that.
            case 6: {
                CourseSelectionAdapter adapterInst = (CourseSelectionAdapter) owner;
                CourseModel course = (CourseModel) item;
                CourseViewHolder holder = (CourseViewHolder) extra;
                // The sheet fragment is reached through the adapter's fragment field, and that
                // same field is read again for every write below.
                CourseSelectionBottomSheetFragment sheetFragment = adapterInst.fragment;
                RecyclerView recyclerView = holder.r;
                // A holder not attached to a RecyclerView gives position -1, which leaves every
                // course unselected below.
                int adapterPosition = recyclerView == null ? -1 : recyclerView.K(holder);
                sheetFragment.getClass();
                SettingsFormBinding sheetBinding = sheetFragment.binding;
                // An unset binding throws NullPointerException through throw null before any
                // selection state changes.
                if (sheetBinding == null) {
                    lh.g_2.o("binding");
                    throw null;
                }
                // Picking a course turns the switch off.
                sheetBinding.toggleSwitch.setChecked(false);
                // Example: clicking the third row gives position 2, so selectedPosition becomes 2
                // and, once the loop has cleared every flag, only courses.get(2) is marked
                // selected.
                adapterInst.fragment.selectedPosition = adapterPosition;
                adapterInst.fragment.course = course;
                List courses = adapterInst.fragment.courses;
                // With no courses list, the switch, selectedPosition and course are still updated,
                // but no flags change and the adapter gets no new list.
                if (courses != null) {
                    Iterator iterator = courses.iterator();
                    // Clears every selection flag before setting the one at the clicked position,
                    // so at most one course is marked.
                    while (iterator.hasNext()) {
                        ((CourseModel) iterator.next()).setUiIsSelected(false);
                    }
                    if (adapterPosition >= 0) {
                        ((CourseModel) courses.get(adapterPosition)).setUiIsSelected(true);
                    }
                    CourseSelectionAdapter courseSelectionAdapter = adapterInst.fragment.adapter;
                    // An unset adapter throws NullPointerException after the selection flags have
                    // already been changed.
                    if (courseSelectionAdapter == null) {
                        lh.g_2.o("adapter");
                        throw null;
                    }
                    List courses2 = adapterInst.fragment.courses;
                    lh.g_2.c(courses2);
                    // The adapter gets the list produced by xg.j_2.s0 from the courses, then a
                    // full refresh through f().
                    courseSelectionAdapter.courses = xg.j_2.s0(courses2);
                    courseSelectionAdapter.f();
                    break;
                } else {
                    break;
                }
            }
            case 12: {
                PrepareVideoAdapter adapterInst = (PrepareVideoAdapter) owner;
                VideoViewHolder holder = (VideoViewHolder) item;
                // The adapter, holder and video are cast before the unlock check, so mismatched
                // inputs fail even on locked rows.
                VideoModel video = (VideoModel) extra;
                // Only unlocked videos open the preparation dialog.
                if (adapterInst.isVideoUnlocked(holder.b())) {
                    PrepareVideoListener callbacks = adapterInst.listener;
                    int position = holder.b();
                    // The adapter's listener must be a NewPrepareVideo; a listener of any other
                    // type throws ClassCastException here.
                    NewPrepareVideo dialog = (NewPrepareVideo) callbacks;
                    dialog.getClass();
                    // The dialog gets the clicked video, the NewPrepareVideo itself and the type
                    // from that NewPrepareVideo's prepare config.
                    PrepareVideoDialog frag = new PrepareVideoDialog(video, dialog, dialog.getPrepareConfig().type);
                    frag.n0(dialog.s(), "PrepareVideoDialog");
                }
                break;
            }
        }
    }
}
