/*
 * Binds the memorize screen's root layout. The constructor maps 38 view slots, passes 26 of them
 * to the superclass, stores four more text views itself and gives ten inherited views local names.
 * executeBindings turns two UserMemorizeInfoModel fields, pendingMemorizeInfo and memorizeInfo,
 * into count, percent and day texts on ten text views, each model feeding its own group of five,
 * then runs the pending bindings of the three included layouts. bindMemorizeInfo marks the
 * memorizeInfo group dirty and asks for a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.soltelor.app.data.models.UserMemorizeInfoModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

public final class MemorizeMainBinding extends AbstractMemorizeProgressBinding {

    // Static fields
    public static final IncludedLayouts INCLUDES;
    static {
        // 38 matches the slot count given to mapBindings. Index 0 places the first-step sign-in
        // layout at slot 12 under the root, and index 1 places the course item and chart holder at
        // slots 13 and 14 under slot 1.
        INCLUDES = new IncludedLayouts(/* fields */ 38);
        INCLUDES.setIncludes(/* index */ 0, /* includeLayout */ new String[] { "fragment_memorize_sign_in_first_step"}, /* indexes */ new int[] { 12 }, /* layoutIds */ new int[] { R.layout.fragment_memorize_sign_in_first_step });
        INCLUDES.setIncludes(/* index */ 1, /* includeLayout */ new String[] { "item_layout_home_sign_in_course", "item_memorize_chart_holder"}, /* indexes */ new int[] { 13, 14 }, /* layoutIds */ new int[] { R.layout.item_layout_home_sign_in_course, R.layout.item_memorize_chart_holder });
    }
    public static final SparseIntArray VIEW_IDS;
                static {
        // Slots 15 to 37 are found by view id. Slots 0 to 11 have no entry here; they are the root
        // and the eleven bound views whose tags the constructor clears after mapping.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.memorize_refresh,0+15);
        VIEW_IDS.put(R.id.memorize_main_meshkat_logo,0+16);
        VIEW_IDS.put(R.id.memorize_main_rate_text,0+17);
        VIEW_IDS.put(R.id.home_top_user_recycler_view,0+18);
        VIEW_IDS.put(R.id.home_box_memorize_info_for_others,0+19);
        VIEW_IDS.put(R.id.other_profile_data_container,0+20);
        VIEW_IDS.put(R.id.home_btn_other_user_profile_close,0+21);
        VIEW_IDS.put(R.id.other_users_profile_container_line1,0+22);
        VIEW_IDS.put(R.id.home_fragment_other_user_profile_data_meshkat_logo,0+23);
        VIEW_IDS.put(R.id.other_users_profile_container_line2,0+24);
        VIEW_IDS.put(R.id.acsacascsac,0+25);
        VIEW_IDS.put(R.id.user_profile_image,0+26);
        VIEW_IDS.put(R.id.home_box_memorize_info,0+27);
        VIEW_IDS.put(R.id.home_fragment_user_profile_data_meshkat_logo,0+28);
        VIEW_IDS.put(R.id.archive_container,0+29);
        VIEW_IDS.put(R.id.course_progress_container,0+30);
        VIEW_IDS.put(R.id.memorize_main_course_title,0+31);
        VIEW_IDS.put(R.id.memorize_main_course_progress_text,0+32);
        VIEW_IDS.put(R.id.course_progress_bar,0+33);
        VIEW_IDS.put(R.id.memorize_main_course_remaining_text,0+34);
        VIEW_IDS.put(R.id.memorize_main_course_increase_text,0+35);
        VIEW_IDS.put(R.id.course_progress_progress,0+36);
        VIEW_IDS.put(R.id.memorize_main_archive_button,0+37);
            
    }
    /**
     * Slots 8 to 11, which the superclass does not take; they receive the memorizeInfo group of
     * texts.
     */
    public final TextView consequenceView;
    public final TextView examPercentView;
    public final TextView memorizedView;
    public final TextView reviewedView;
    /**
     * The names this layout's own code uses for views the superclass already holds: the same
     * slots, matched by the order of the superclass arguments (slot 1 content, 12 to 14 the
     * included layouts, 2 to 7 the texts).
     */
    public final LinearLayout memorizeMainHomeContainer;
    /**
     * The three included child bindings. invalidateAll and executeBindings always reach all three,
     * while hasPendingBindings stops at the first one with work.
     */
    public final ProgressItemBinding signInCourse;
    public final AbstractSignInBinding signInFirstStep;
    public final BaseChartBinding chartHolder;
    public final TextView titleText;
    public final TextView nameText;
    public final TextView pageText;
    public final TextView subtitleText;
    public final TextView footerTextFirst;
    public final TextView footerTextSecond;

    // 0x8: pendingMemorizeInfo, 0x10: memorizeInfo, 0x20: invalidate all
    public long dirtyFlags = -1L;
    // Constructor


    public MemorizeMainBinding(final View root_) {
        // mapBindings must run before the superclass constructor, so delegating through this(...)
        // lets the mapped array supply the superclass arguments.
        this(root_, mapBindings(/* root */ root_, /* numBindings */ 38, /* includes */ INCLUDES, /* viewsWithIds */ VIEW_IDS));
    }

    private MemorizeMainBinding(final View root_, final Object[] bindings) {
        super(null, root_,
                (LinearLayout) bindings[29], (LinearLayout) bindings[1],
                (ProgressItemBinding) bindings[13], (RoundedProgressBar) bindings[33],
                (LinearLayout) bindings[30], (ProgressBar) bindings[36],
                (AbstractSignInBinding) bindings[12], (TextView) bindings[4],
                (ConstraintLayout) bindings[19], (ImageView) bindings[21],
                (LoaderImageView) bindings[23], (LoaderImageView) bindings[28],
                (TextView) bindings[7], (RecyclerView) bindings[18],
                (AppCompatButton) bindings[37], (TextView) bindings[35],
                (TextView) bindings[32], (TextView) bindings[34],
                (TextView) bindings[17], (SwipeRefreshLayout) bindings[15],
                (TextView) bindings[5], (TextView) bindings[2],
                (BaseChartBinding) bindings[14], (TextView) bindings[6],
                (TextView) bindings[3], (ImageView) bindings[26]);
        // Each alias is the same object as the inherited field, so code can use either name.
        this.memorizeMainHomeContainer = this.contentLayout;
        this.signInCourse = this.verseProgress;
        this.signInFirstStep = this.abstractSignIn;
        this.chartHolder = this.progressBarLayoutBase2;
        this.titleText = this.verseSurahTitleText;
        this.nameText = this.progressMemorizeName;
        this.pageText = this.url;
        this.subtitleText = this.juzs;
        this.footerTextFirst = this.storeButton;
        this.footerTextSecond = this.preLogin;
        // The tags on the root and the eleven bound views are cleared once mapBindings has used
        // them to assign slots.
        this.memorizeMainHomeContainer.setTag(null);
        // Each included binding is linked to this one as its container before invalidateAll runs
        // at the end.
        if (this.signInCourse != null) {
            this.signInCourse.mContainingBinding = this;
        }
        if (this.signInFirstStep != null) {
            this.signInFirstStep.mContainingBinding = this;
        }
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.reviewedView = (TextView) bindings[10];
        this.reviewedView.setTag(null);
        this.examPercentView = (TextView) bindings[11];
        this.examPercentView.setTag(null);
        this.consequenceView = (TextView) bindings[8];
        this.consequenceView.setTag(null);
        this.memorizedView = (TextView) bindings[9];
        this.memorizedView.setTag(null);
        this.pageText.setTag(null);
        this.subtitleText.setTag(null);
        if (this.chartHolder != null) {
            this.chartHolder.mContainingBinding = this;
        }
        this.footerTextFirst.setTag(null);
        this.footerTextSecond.setTag(null);

        // invalidateAll replaces the initial -1 with 0x20, so the first pass fills both groups of
        // texts.
        setRootTag(root_);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        final UserMemorizeInfoModel pendingMemorizeInfo;
        final UserMemorizeInfoModel memorizeInfo;
        String reviewedModel = null;
        String consequenceModelAndAppendDayWord2ViewGe = null;
        String percentAndAppendPercentExamPercentViewG = null;
        String memorizedModel = null;
        String userRateModelString = null;
        String userRateModelString1 = null;
        String reviewedModelString = null;
        String consequenceModelAndAppendDayWordConseq = null;
        String percentAndAppendPercentExamPercentView = null;
        String memorizedModelString = null;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock. A bindMemorizeInfo call
            // during the pass therefore ORs its 0x10 into the fresh flags and triggers another
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both models are read once into locals, so each group uses one model throughout the pass
        // even if a field is replaced mid-pass.
        pendingMemorizeInfo = this.pendingMemorizeInfo;
        memorizeInfo = this.memorizeInfo;
        // 0x28 is 0x8 | 0x20, so this group runs after pendingMemorizeInfo changes or after
        // invalidateAll. After bindMemorizeInfo alone the flags are 0x10, 0x10 & 0x28 is 0, and
        // this group is skipped.
        if ((dirtyFlags & 0x28L) != 0) {
            int userReviewedCount = 0;
            int userConsequenceCount = 0;
            int userPercentExamCount = 0;
            int userMemorizedCount = 0;
            int userRateCount = 0;
            // A null model leaves every count at 0, so the texts become "0" and the formatted
            // forms of "0" rather than empty.
            if (pendingMemorizeInfo != null) {
                userReviewedCount = pendingMemorizeInfo.getUserReviewedCount();
                userConsequenceCount = pendingMemorizeInfo.getUserConsequenceCount();
                userPercentExamCount = pendingMemorizeInfo.getUserPercentExamCount();
                userMemorizedCount = pendingMemorizeInfo.getUserMemorizedCount();
                userRateCount = pendingMemorizeInfo.getUserRateCount();
            }
            reviewedModel = String.valueOf(userReviewedCount);
            memorizedModel = String.valueOf(userMemorizedCount);
            userRateModelString = String.valueOf(userRateCount);
            // The day and percent counts go through AppUtilsKt as strings. The other three are
            // shown as plain decimal numbers; for example, 12 becomes "12".
            consequenceModelAndAppendDayWord2ViewGe = AppUtilsKt.toDaysText(String.valueOf(userConsequenceCount));
            percentAndAppendPercentExamPercentViewG = AppUtilsKt.toPercentText(String.valueOf(userPercentExamCount));
        }
        // 0x30 is 0x10 | 0x20, so this group follows memorizeInfo and invalidateAll. After
        // bindMemorizeInfo the flags are 0x10, 0x10 & 0x30 is 0x10, and only these five texts are
        // recomputed.
        if ((dirtyFlags & 0x30L) != 0) {
            int userMemorizedCountFromMemorizeInfo = 0;
            int userRateCountFromMemorizeInfo = 0;
            int userReviewedCountFromMemorizeInfo = 0;
            int userPercentExamCountFromMemorizeInfo = 0;
            int userConsequenceCountFromMemorizeInfo = 0;
            if (memorizeInfo != null) {
                userMemorizedCountFromMemorizeInfo = memorizeInfo.getUserMemorizedCount();
                userRateCountFromMemorizeInfo = memorizeInfo.getUserRateCount();
                userReviewedCountFromMemorizeInfo = memorizeInfo.getUserReviewedCount();
                userPercentExamCountFromMemorizeInfo = memorizeInfo.getUserPercentExamCount();
                userConsequenceCountFromMemorizeInfo = memorizeInfo.getUserConsequenceCount();
            }
            memorizedModelString = String.valueOf(userMemorizedCountFromMemorizeInfo);
            userRateModelString1 = String.valueOf(userRateCountFromMemorizeInfo);
            reviewedModelString = String.valueOf(userReviewedCountFromMemorizeInfo);
            percentAndAppendPercentExamPercentView = AppUtilsKt.toPercentText(String.valueOf(userPercentExamCountFromMemorizeInfo));
            consequenceModelAndAppendDayWordConseq = AppUtilsKt.toDaysText(String.valueOf(userConsequenceCountFromMemorizeInfo));
        }
        // Bindings
        if ((dirtyFlags & 0x28L) != 0) {
            // From pendingMemorizeInfo: memorized count to titleText, reviewed count to pageText,
            // rate count to subtitleText, percent text to footerTextFirst and day text to
            // footerTextSecond.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(/* view */ titleText, /* text */ memorizedModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(/* view */ pageText, /* text */ reviewedModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(/* view */ subtitleText, /* text */ userRateModelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(/* view */ this.footerTextFirst, /* text */ percentAndAppendPercentExamPercentViewG);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(/* view */ this.footerTextSecond, /* text */ consequenceModelAndAppendDayWord2ViewGe);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // From memorizeInfo: rate count to nameText, and the remaining counts to the four
            // views from slots 8 to 11.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(/* view */ nameText, /* text */ userRateModelString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(/* view */ this.reviewedView, /* text */ reviewedModelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(/* view */ this.examPercentView, /* text */ percentAndAppendPercentExamPercentView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(/* view */ this.consequenceView, /* text */ consequenceModelAndAppendDayWordConseq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(/* view */ this.memorizedView, /* text */ memorizedModelString);
        }
        // The children are flushed after this binding's own texts, on every pass, whatever flags
        // were read above.
        signInFirstStep.executePendingBindings();
        signInCourse.executePendingBindings();
        chartHolder.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first binding with work: own flags first, then the three children
        // in order.
        if (signInFirstStep.hasPendingBindings()) {
            return true;
        }
        if (signInCourse.hasPendingBindings()) {
            return true;
        }
        if (chartHolder.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The assignment drops any 0x8 or 0x10 already set. 0x20 alone still passes both masks
            // in executeBindings, so both groups are recomputed.
            dirtyFlags = 0x20L;
        }
        signInFirstStep.invalidateAll();
        signInCourse.invalidateAll();
        chartHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final void bindMemorizeInfo(final UserMemorizeInfoModel memorizeInfo) {
        // The field is set before the flag, so the pass that the flag triggers reads the new
        // model. OR keeps any bits already pending; for example, 0x8 | 0x10 gives 0x18 and both
        // groups run.
        this.memorizeInfo = memorizeInfo;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // notifyChange tells observers of this binding that its properties changed. requestRebind
        // then schedules the pass that applies 0x10.
        notifyChange();
        requestRebind();
    }
}
