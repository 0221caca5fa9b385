/*
 * Concrete binding for the home layout. It locates 50 view slots under the root, hands eight of
 * them to StatsBinding and keeps four count TextViews itself, then sets text on those twelve views
 * in groups chosen by dirty bits. mDirtyFlags is the shared state: invalidateAll writes a bit and
 * calls requestRebind, which leads to executeBindings. executeBindings takes and clears the flags
 * under the object's lock and refreshes the groups whose mask matches. The constructor must finish
 * mapping views and clearing tags before its last step, invalidateAll, queues the first rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public final class HomeFragmentBinding extends StatsBinding {
    /**
     * Maps each layout id to its slot in the array built by mapBindings; ids fill slots 13 to 49.
     * Slots 1 to 12 are absent here and are found through the views' binding tags, and slot 0 is
     * the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.soltelor.realse.app.R.id.home_refresh, 13);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.scroll_view, 14);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.linear_layout_main_container, 15);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.test_stack, 16);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.home_top_user_recycler_view, 17);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.btn_home_box_register, 18);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.home_btn_memorize, 19);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.home_btn_memorize_image, 20);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.home_btn_memorize_text, 21);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.home_btn_read, 22);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.home_btn_read_image, 23);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.home_btn_read_text, 24);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.home_box_memorize_info_for_others, 25);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.other_profile_data_container, 26);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.home_btn_other_user_profile_close, 27);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.other_users_profile_container_line1, 28);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.home_fragment_other_user_profile_data_meshkat_logo, 29);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.other_users_profile_container_line2, 30);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.acsacascsac, 31);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.user_profile_image, 32);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.home_box_memorize_info, 33);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.home_fragment_user_profile_data_meshkat_logo, 34);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.home_box_memorize_daily, 35);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.memorize_container, 36);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.circular_progress_bar, 37);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.progress_text, 38);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.ic_memorize_daily_icon, 39);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.daily_memorize_text_verse, 40);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.daily_memorize_text_sura, 41);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.start_daily_memorize_btn, 42);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.start_daily_memorize_btn_progress, 43);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.memorize_placeholder, 44);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.home_banner_holder_card, 45);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.home_banner_pager, 46);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.recycler_view_horizontal_daily_reading, 47);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.home_movie_category_tab_layout, 48);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.recycler_view_horizontal_movie, 49);
    }

    /**
     * Starts with every bit set, but the constructor's final invalidateAll replaces it with 8
     * before the object is returned, so -1 is only seen during construction.
     */
    public long mDirtyFlags = -1L;
    /**
     * Each is assigned exactly once in the constructor, before invalidateAll, so the rebind it
     * schedules finds them set.
     */
    public final TextView memorizeCount;
    public final TextView sysaroCount;
    public final TextView readCount;
    public final TextView recitationCount;

    public HomeFragmentBinding(View root) {
        // The array has 50 entries because the highest slot in sViewsWithIds is 49: indexes 0 to
        // 49 cover the root, the tagged views and the id-mapped views. No binding component is
        // passed.
        this(root, mapBindings(root, 50, null, sViewsWithIds));
    }

    private HomeFragmentBinding(
            View view,
            Object[] bindings
    ) {
        // StatsBinding receives slots 5, 1, 2, 8, 6, 3, 7 and 4 in that order, so argument
        // position in its constructor, not slot number, decides which stat field each becomes.
        super(
                null,
                view,
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[4]
        );

        // The casts check the inflated view types; these views are not kept.
        ImageView acsacascsac = (ImageView) bindings[31];
        LinearLayout homeBoxRegisterLayout = (LinearLayout) bindings[18];
        CircularProgressIndicator circularProgressBar = (CircularProgressIndicator) bindings[37];
        TextView dailyMemorizeTextSura = (TextView) bindings[41];
        TextView dailyMemorizeTextVerse = (TextView) bindings[40];
        CardView homeBannerHolderCard = (CardView) bindings[45];
        ViewPager homeBannerPager = (ViewPager) bindings[46];
        CardView homeBoxMemorizeDaily = (CardView) bindings[35];
        LinearLayout homeBoxMemorizeInfo = (LinearLayout) bindings[33];
        ConstraintLayout homeBoxMemorizeInfoForOthers = (ConstraintLayout) bindings[25];
        ConstraintLayout homeBtnMemorize = (ConstraintLayout) bindings[19];
        ImageView homeBtnMemorizeImage = (ImageView) bindings[20];
        TextView homeBtnMemorizeText = (TextView) bindings[21];
        ImageView homeBtnOtherUserProfileClose = (ImageView) bindings[27];
        ConstraintLayout homeBtnRead = (ConstraintLayout) bindings[22];
        ImageView homeBtnReadImage = (ImageView) bindings[23];
        TextView homeBtnReadText = (TextView) bindings[24];
        LoaderImageView homeFragmentOtherUserProfileDataMeshkatLogo = (LoaderImageView) bindings[29];
        LoaderImageView homeFragmentUserProfileDataMeshkatLogo = (LoaderImageView) bindings[34];
        TabLayout homeMovieCategoryTabLayout = (TabLayout) bindings[48];

        // A slot with no matching view holds null, which casts without error. A view of another
        // type throws ClassCastException while the binding is being built.
        SwipeRefreshLayout homeRefresh = (SwipeRefreshLayout) bindings[13];
        RecyclerView homeTopUserRecyclerView = (RecyclerView) bindings[17];
        ImageView icMemorizeDailyIcon = (ImageView) bindings[39];
        LinearLayout linearLayoutMainContainer = (LinearLayout) bindings[15];
        ConstraintLayout memorizeContainer = (ConstraintLayout) bindings[36];
        LoaderImageView memorizePlaceholder = (LoaderImageView) bindings[44];
        ConstraintLayout otherProfileDataContainer = (ConstraintLayout) bindings[26];
        LinearLayout otherUsersProfileContainerLine1 = (LinearLayout) bindings[28];
        LinearLayout otherUsersProfileContainerLine2 = (LinearLayout) bindings[30];
        TextView progressText = (TextView) bindings[38];
        CardSliderViewPager recyclerViewHorizontalDailyReading = (CardSliderViewPager) bindings[47];
        CardSliderViewPager recyclerViewHorizontalMovie = (CardSliderViewPager) bindings[49];
        NestedScrollView scrollView = (NestedScrollView) bindings[14];
        AppCompatButton startDailyMemorizeBtn = (AppCompatButton) bindings[42];
        ProgressBar startDailyMemorizeBtnProgress = (ProgressBar) bindings[43];
        TextView testStack = (TextView) bindings[16];
        ImageView userProfileImage = (ImageView) bindings[32];

        // Slot 0 is the root LinearLayout. Clearing its tag and the tags of the bound views below
        // removes the markers mapBindings used to find them.
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        statOne.setTag(null);
        statTwo.setTag(null);
        statThree.setTag(null);
        statFour.setTag(null);
        // The count views sit in slots 9 to 12, not in id order: recitation is 9, memorize 10,
        // sysaro 11 and read 12.
        memorizeCount = (TextView) bindings[10];
        memorizeCount.setTag(null);
        sysaroCount = (TextView) bindings[11];
        sysaroCount.setTag(null);
        readCount = (TextView) bindings[12];
        readCount.setTag(null);
        recitationCount = (TextView) bindings[9];
        recitationCount.setTag(null);
        statFive.setTag(null);
        statSix.setTag(null);
        statSeven.setTag(null);
        statEight.setTag(null);

        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(view);
        // Must stay last: it sets the dirty bits and schedules the first executeBindings, which
        // writes to all twelve text views assigned above.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed inside one synchronized block, so an invalidateAll
        // arriving during the rest of this method sets fresh bits for the next pass instead of
        // being wiped out.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Every text starts null, and a view is only written when its group's flag is set, so a
        // skipped group's null never reaches its views.
        String statThreeText = null;
        String statFiveText = null;
        String statEightText = null;
        String statFourText = null;
        String statTwoText = null;
        String statSixText = null;
        String statSevenText = null;
        String memorizeCountText = null;
        String sysaroCountText = null;
        String readCountText = null;
        String recitationCountText = null;
        String statOneText = null;
        int sysaroCountInt = 0;

        // Each bit group of the dirty flags selects which set of views is refreshed.
        boolean flag9 = (dirtyFlags & 9L) != 0L;
        // 9 is 8|1, so this group (statOne and statFive to statEight) refreshes on bit 3, which
        // invalidateAll sets, or on bit 0. With dirtyFlags 8, 8 & 9 = 8 and the block runs.
        if (flag9) {
            // String.valueOf(0) gives "0". statOne, statFive and statSix show it as is, while
            // statSeven and statEight get it through toPercentText and toDaysText.
            statFiveText = String.valueOf(0);
            String eightCount = String.valueOf(0);
            String sevenCount = String.valueOf(0);
            String sixCount = String.valueOf(0);
            String oneCount = String.valueOf(0);

            statEightText = com.soltelor.app.utils.AppUtilsKt.toDaysText(eightCount);
            statSevenText = com.soltelor.app.utils.AppUtilsKt.toPercentText(sevenCount);
            statSixText = sixCount;
            statOneText = oneCount;
        }

        // 0xA is 8|2, so statFour and the four count views refresh on bit 3 or bit 1; with 8, 8 &
        // 10 = 8.
        boolean flagA = (dirtyFlags & 0xAL) != 0L;
        if (flagA) {
            memorizeCountText = String.valueOf(0);
            statFourText = String.valueOf(0);
            sysaroCountText = String.valueOf(0);

            // These locals shadow the readCount and recitationCount fields inside this block only.
            // The setText calls at the end, outside the block, use the fields again.
            String readCount = String.valueOf(0);
            String recitationCount = String.valueOf(0);

            readCountText = com.soltelor.app.utils.AppUtilsKt.toPercentText(readCount);
            recitationCountText = com.soltelor.app.utils.AppUtilsKt.toDaysText(recitationCount);
        }

        // sysaroCountInt is never reassigned, so both strings are formatted with 0.
        boolean flagC = (dirtyFlags & 0xCL) != 0L;
        // 0xC is 8|4, so statTwo and statThree refresh on bit 3 or bit 2; 8 & 12 = 8.
        if (flagC) {
            statTwoText = statTwo.getResources().getString(
                    com.soltelor.realse.app.R.string.home_btn_memorize_count,
                    sysaroCountInt
            );
            statThreeText = statThree.getResources().getString(
                    com.soltelor.realse.app.R.string.home_btn_sysaro_count,
                    sysaroCountInt
            );
        }

        // Views are written only after all texts are computed, in the order: 9 group, C group, A
        // group. TextViewBindingAdapter.setText skips a view whose text is unchanged, so repeated
        // rebinds with the same "0" strings leave those views untouched.
        if (flag9) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statOne, statOneText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statFive, statFiveText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statSix, statSixText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statSeven, statSevenText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statEight, statEightText);
        }

        if (flagC) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statTwo, statTwoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statThree, statThreeText);
        }

        if (flagA) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statFour, statFourText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(memorizeCount, memorizeCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(sysaroCount, sysaroCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(readCount, readCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(recitationCount, recitationCountText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // Called outside the lock after the flags are written, so the pass it triggers sees bit 3.
        requestRebind();
    }
}
