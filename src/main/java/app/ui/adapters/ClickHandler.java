/*
 * Routes a click to one of several behaviours picked by kind, with owner, item and extra cast to
 * the types that kind expects; a wrong type throws ClassCastException. Kinds 0 and 2 update avatar
 * and course selection in AvatarCourseAdapter, kind 5 removes a sura filter and reruns the search,
 * and kind 7 prepares an exam button. Kinds 8 to 11 forward archive rows, open a compare dialog,
 * show a course's archives or navigate from an archive row, and kind 1 marks a review piece. Every
 * kind without its own case, including 3, 4 and 6, falls through to the video branch, which
 * navigates to exam preparation for a video.
 */
package app.ui.adapters;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.archive.ArchiveCourseViewHolder;
import app.archive.ArchiveRowViewHolder;

import app.ui.binding.ListProgressBinding;
import app.ui.binding.RecyclerListBinding;
import app.ui.binding.SettingsFormBinding;
import app.ui.binding.AbstractCardTextBinding;
import app.ui.binding.VideoReviewBinding;

import androidx.navigation.fragment.NavHostFragment;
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
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.CompareDialog;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.HomeMemorizeFragment;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveFragment;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveRowAdapter;
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoDialog;
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoFragment;
import com.soltelor.app.ui.memorize.review.NewReviewFragment;
import com.soltelor.app.ui.memorize.signin.SignUpGeneralCourses;
import com.soltelor.app.utils.AppUtilsKt;

import adapters.SysaroVideoViewHolder;
import adapters.HomeContentAdapter;

import app.ui.courseselection.CourseSelectionAdapter;
import app.ui.courseselection.CourseViewHolder;

import app.navigation.actions.OpenExamAction;
import directions.ArchiveFragmentToReviewFragment;
import directions.MemorizeNavDirections;
import app.memorize.TopUsersAdapter;
import memorize.TopUserListener;
import topusers.TopUserViewHolder;


import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import telralor.SuraFilterListener;

import app.sysaro.quiz.ActionToLearning;

import app.memorize.ArchiveAdapter;
import app.memorize.ArchiveItemListener;
import app.memorize.ArchiveViewHolder;
import app.memorize.TopUsersAdapter;


import app.prepareVideo.PrepareToExamAction;
import app.prepareVideo.VideoPagingAdapter;

import app.dalroto.SuraFilterAdapter;
import app.dalroto.SuraFilterViewHolder;

import app.ui.base.IndexedText;

import app.memorize.signin.CourseItemViewHolder;
import app.memorize.signin.ActionInformation;

/**
 * Click listener shared by several lists; {@code kind} selects which behaviour runs
 * and how {@code owner}, {@code item} and {@code extra} are interpreted.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch of onClick; any value without a case uses the video branch.
     */
    public final int kind;
    /**
     * The roles of owner, item and extra differ per kind. For example, kind 0 takes adapter,
     * holder and avatar, while kind 9 takes holder, adapter and user.
     */
    public final Object owner;
    public final Object item;
    public final Object extra;

    public ClickHandler(Object owner, Object item, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AvatarCourseAdapter adapterInst = (AvatarCourseAdapter) owner;
                AvatarViewHolder holder = (AvatarViewHolder) item;
                AvatarModel avatar = (AvatarModel) extra;
                // The position is read at click time rather than bind time, so it reflects any
                // moves since binding. It is stored on the adapter before the listener runs.
                adapterInst.selectedIndex = holder.getAdapterPosition();
                AvatarSelectionListener listener = (AvatarSelectionListener) adapterInst.payload1;
                listener.onAvatarSelected(holder.getAdapterPosition(), avatar);
                break;
            }
            case 1: {
                AbstractCardTextBinding binding = (AbstractCardTextBinding) owner;
                NewReviewFragment fragmentInst = (NewReviewFragment) item;
                IndexedText piece = (IndexedText) extra;
                View target = binding.layoutContainer;
                // Only a visible container reacts; when it is hidden or gone, the click is
                // ignored.
                if (target.getVisibility() == View.VISIBLE) {
                    NewReviewFragment.setPieceSelected(fragmentInst, true,
                            NewReviewFragment.createPieceViewDefault(fragmentInst, piece, target.getId(), 12), 12);
                }
                break;
            }
            case 2: {
                AvatarCourseAdapter adapterInst = (AvatarCourseAdapter) owner;
                CourseItemViewHolder holder = (CourseItemViewHolder) item;
                CourseModel course = (CourseModel) extra;
                // Records the chosen position, and on the sheet the chosen course, before the rows
                // are refreshed.
                adapterInst.selectedIndex = holder.getAdapterPosition();
                SignUpGeneralCourses signUpGeneralCourses = (SignUpGeneralCourses) adapterInst.source;
                holder.getAdapterPosition();
                signUpGeneralCourses.getClass();
                signUpGeneralCourses.selectedCourse = course;
                AvatarCourseAdapter adapterInst2 = signUpGeneralCourses.getCourseAdapter();
                if (adapterInst2 == null) {
                    // This is Kotlin lateinit access: an unset adapter throws
                    // UninitializedPropertyAccessException, and the throw null only satisfies flow
                    // analysis.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                int size = adapterInst2.items.size();
                // Walks every adapter position. findViewHolderForAdapterPosition returns null for
                // rows that are not laid out, and the instanceof check skips those, so only
                // on-screen cards are refreshed here. Off-screen cards pick up the state through
                // applySelectedState when they are next bound.
                for (int idx = 0; idx < size; idx++) {
                    ListProgressBinding resolvedBinding = signUpGeneralCourses.binding;
                    if (resolvedBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView.ViewHolder rowHolder = resolvedBinding.list.findViewHolderForAdapterPosition(idx);
                    if (rowHolder instanceof CourseItemViewHolder) {
                        ((CourseItemViewHolder) rowHolder).applySelectedState();
                    }
                }
                UserModel user = signUpGeneralCourses.currentUser();
                String fullName = user != null ? user.getFullName() : null;
                // A user with a non-blank full name goes straight to the pay sheet. A null user,
                // or a name that is blank or only spaces, is sent to the ActionInformation
                // destination with the course.
                if (fullName != null && !kotlin.text.StringsKt.isBlank(fullName)) {
                    signUpGeneralCourses.showPayBottomSheet();
                    break;
                } else {
                    ActionInformation action = new ActionInformation(course);
                    NavHostFragment.findNavController(signUpGeneralCourses).navigate(action);
                }
                break;
            }
            case 5: {
                SuraFilterAdapter adapterInst = (SuraFilterAdapter) owner;
                String suraId = (String) item;
                SuraFilterViewHolder holder = (SuraFilterViewHolder) extra;
                // indexOf runs before remove, and remove drops the first equal entry, so the
                // notified index is the row actually removed. An absent id removes nothing and
                // notifies nothing.
                int removedIndex = adapterInst.suras.indexOf(suraId);
                adapterInst.suras.remove(suraId);
                if (removedIndex >= 0) {
                    adapterInst.notifyItemRangeRemoved(removedIndex, 1);
                }
                SuraFilterListener listener = adapterInst.listener;
                int position = holder.getAdapterPosition();
                DalrotoFragment dalrotoFragment = listener.dalrotoFragment;
                RecyclerListBinding listenerBinding = listener.binding;
                RecyclerListBinding resolvedBinding = dalrotoFragment.binding;
                if (resolvedBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView titleView = resolvedBinding.titleView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(titleView, "chooseSura");
                // The choose-sura title shows only while the fragment has search results.
                AppUtilsKt.setVisibleOrGone(titleView, !dalrotoFragment.getSearchResults().isEmpty());
                Editable editableText = listenerBinding.searchInput.getText();
                // Reruns the search with the current query after the removal, or with null when
                // the field has no text object.
                String query = editableText != null ? editableText.toString() : null;
                dalrotoFragment.onSearchTextChanged(query);
                break;
            }
            case 7: {
                ActionModelResponse.LastActionToDoModel lastAction = (ActionModelResponse.LastActionToDoModel) owner;
                EndMemorizeSessionBottomSheetFragment fragment = (EndMemorizeSessionBottomSheetFragment) item;
                UserModel user = (UserModel) extra;
                Integer relatedId = null;
                String type = lastAction.getType();
                // For hizb, related_id is passed through. For juz, it is halved with integer
                // division, so 7 becomes 3, and parseInt throws NumberFormatException for a
                // non-numeric id. Any other type leaves relatedId null, and String.valueOf then
                // passes the text "null".
                if (kotlin.jvm.internal.Intrinsics.areEqual(type, "hizb")) {
                    relatedId = Integer.valueOf(Integer.parseInt(String.valueOf(lastAction.getRelated_id())));
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, "juz")) {
                    relatedId = Integer.valueOf(Integer.parseInt(String.valueOf(lastAction.getRelated_id())) / 2);
                }
                fragment.showExamButton(user, String.valueOf(lastAction.getType()), String.valueOf(relatedId));
                break;
            }
            case 8: {
                ArchiveAdapter adapterInst = (ArchiveAdapter) owner;
                ArchiveRowModel archive = (ArchiveRowModel) item;
                ArchiveViewHolder holder = (ArchiveViewHolder) extra;
                ArchiveItemListener listener = adapterInst.listener;
                int position = holder.getAdapterPosition();
                listener.onItemClick(archive);
                break;
            }
            case 9: {
                TopUserViewHolder holder = (TopUserViewHolder) owner;
                TopUsersAdapter adapterInst = (TopUsersAdapter) item;
                TopUserInfoModel user = (TopUserInfoModel) extra;
                // Clicks are ignored while the holder's clickDisabled flag is set.
                if (!holder.clickDisabled) {
                    TopUserListener dataLoader = adapterInst.listener;
                    int position = holder.getBindingAdapterPosition();
                    // The listener must be a HomeMemorizeFragment. The dialog is shown on its
                    // child fragment manager under the tag CompareDialog.
                    HomeMemorizeFragment homeMemorizeFragment = (HomeMemorizeFragment) dataLoader;
                    homeMemorizeFragment.getClass();
                    CompareDialog dialog = new CompareDialog(user);
                    dialog.show(homeMemorizeFragment.getChildFragmentManager(), "CompareDialog");
                }
                break;
            }
            case 10: {
                HomeContentAdapter adapterInst = (HomeContentAdapter) owner;
                ArchiveCourseViewHolder holder = (ArchiveCourseViewHolder) item;
                CourseModel courseModel = (CourseModel) extra;
                ArchiveFragment archiveFragment = (ArchiveFragment) adapterInst.owner;
                int idx = holder.getBindingAdapterPosition();
                // A null course leaves the archive fragment unchanged.
                if (courseModel != null) {
                    archiveFragment.course = courseModel;
                    archiveFragment.showArchives(courseModel.getArchives());
                    archiveFragment.setCourseListMode(true);
                } else {
                    archiveFragment.getClass();
                }
                break;
            }
            case 11: {
                ArchiveRowAdapter adapterInst = (ArchiveRowAdapter) owner;
                ArchiveRowViewHolder holder = (ArchiveRowViewHolder) item;
                ArchiveRowModel archiveRowModel = (ArchiveRowModel) extra;
                ArchiveFragment archiveFragment = adapterInst.fragment;
                int idx = holder.getBindingAdapterPosition();
                archiveFragment.getClass();
                // Review rows navigate only when both a verse list and a course id are present;
                // otherwise the click does nothing. All other rows open the archive item
                // destination.
                if (archiveRowModel.isMoror()) {
                    if (archiveRowModel.getVerseList() != null && archiveRowModel.getCourseID() != null) {
                        ArchiveFragmentToReviewFragment action = new ArchiveFragmentToReviewFragment(
                                archiveRowModel.getVerseList(),
                                archiveRowModel.getCourseID().intValue()
                        );
                        NavHostFragment.findNavController(archiveFragment).navigate(action);
                    }
                } else {
                    NavHostFragment.findNavController(archiveFragment).navigate(MemorizeNavDirections.toArchiveItem(archiveRowModel.isSpecial(), archiveRowModel, 23));
                }
                break;
            }
            default: {
                VideoReviewBinding binding = (VideoReviewBinding) owner;
                VideoPagingAdapter adapterInst = (VideoPagingAdapter) item;
                VideoModel video = (VideoModel) extra;
                // Acts only when the primary layout's alpha is exactly 1.0. Any partly transparent
                // state ignores the click.
                if (binding.primaryLayout.getAlpha() == 1.0f) {
                    PrepareVideoFragment listener = (PrepareVideoFragment) adapterInst.listener;
                    listener.getClass();
                    ExamType examType = ExamType.VIDEOS;
                    String typeId = video.getId();
                    String value = examType.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "examType");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeId, "typeId");
                    // The exam type comes from ExamType.VIDEOS and the type id is the video id;
                    // both are null-checked before the action is built.
                    PrepareToExamAction action = new PrepareToExamAction(value, typeId);
                    NavHostFragment.findNavController(listener).navigate(action);
                }
                break;
            }
        }
    }
}
