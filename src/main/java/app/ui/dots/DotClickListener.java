/*
 * A click handler whose kind decides how the target object is used, so the target's type must
 * match the kind. Kind 0 scrolls the dots indicator's pager to this dot's position. Any other kind
 * hides the clicked view and starts the voice-recording flow for the verse at this position. It
 * asks for the record permission first if that is not granted yet.
 */
package app.ui.dots;

import android.view.View;
import android.widget.BaseAdapter;

import androidx.viewpager.widget.ViewPager;

import com.soltelor.app.ui.bottomsheet.recordVoice.RecordVoiceBottomSheetFragment;
import com.soltelor.app.ui.memorize.showVerse.VerseActionClickListener;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenMultiVerseFragment;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.norvofen.NorvoFenClickListener2;
import app.norvofen.VerseCompareAdapter;

import androidx.core.app.ActivityCompat;

import kotlin.jvm.internal.Intrinsics;

public final class DotClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public DotClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Object obj = this.target;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                DotsIndicator pagerDotsIndicator = (DotsIndicator) obj;
                Intrinsics.checkNotNullParameter(pagerDotsIndicator, "this$0");
                if (pagerDotsIndicator.getDotsClickable()) {
                    ViewPager pager = pagerDotsIndicator.getPager();
                    // With no pager or no adapter the count is 0, so the click moves nothing. With
                    // 3 pages, only positions 0 to 2 move the pager.
                    int pageCount = pager != null && pager.getAdapter() != null ? pager.getAdapter().getCount() : 0;
                    if (position < pageCount) {
                        ViewPager pagerHolder = pagerDotsIndicator.getPager();
                        Intrinsics.checkNotNull(pagerHolder);
                        ViewPager viewPager = pagerHolder;
                        // Passing true makes the pager scroll smoothly to the page.
                        viewPager.setCurrentItem(position, true);
                    }
                }
                return;
            }
            default: {
                VerseCompareAdapter compareAdapter = (VerseCompareAdapter) this.target;
                // The value 4 is View.INVISIBLE, so the clicked view is hidden before the
                // permission check.
                v.setVisibility(4);

                NorvoFenMultiVerseFragment fragment = compareAdapter.fragment;
                boolean hasRecordPermissions = fragment.hasRecordPermissions();
                if (!hasRecordPermissions) {
                    // No bottom sheet opens in this branch. Only the permission request and a list
                    // refresh happen.
                    ActivityCompat.requestPermissions(fragment.requireActivity(), fragment.recordPermissions, fragment.recordPermissionRequestCode);

                    BaseAdapter baseAdapter = fragment.myListAdapter;
                    if (baseAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myListAdapter");
                        throw null;
                    }
                    baseAdapter.notifyDataSetChanged();
                } else {
                    RecordVoiceBottomSheetFragment voiceBottomSheet = new RecordVoiceBottomSheetFragment(0);
                    // The sheet is tagged with the position as a string. Its click and cancel
                    // listeners are set right after show is called.
                    voiceBottomSheet.show(fragment.getParentFragmentManager(), String.valueOf(position));
                    voiceBottomSheet.clickListener = new VerseActionClickListener(fragment, position, voiceBottomSheet);
                    voiceBottomSheet.cancelListener = new NorvoFenClickListener2(fragment, 1);
                }
                return;
            }
        }
    }
}
