/*
 * Binds the verse player screen and shows the current verse's page name and surah name in two text
 * views. setVerse stores the verse, sets dirty bit 1 and requests a rebind, while invalidateAll
 * sets bit 2. executeBindings snapshots and clears the flags under the lock, then writes both
 * texts when either bit was set. The constructor maps fourteen slots, passes nine views to
 * VerseListBinding2 and runs invalidateAll for the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.soltelor.app.data.models.VerseInfo;
import com.soltelor.realse.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.ViewDataBinding;

public final class VersePlayerBinding extends VerseListBinding2 {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        final var sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.ViewIds.sound_player, 3);
        sparseIntArray.put(R.ViewIds.show_verse_header_container, 4);
        sparseIntArray.put(R.ViewIds.item_course_title, 5);
        sparseIntArray.put(R.ViewIds.verse_page_scheme_image, 6);
        sparseIntArray.put(R.ViewIds.spinner_holder, 7);
        sparseIntArray.put(R.ViewIds.spinner2, 8);
        sparseIntArray.put(R.ViewIds.verse_memorize_refresh, 9);
        sparseIntArray.put(R.ViewIds.show_verse_list_container, 10);
        sparseIntArray.put(R.ViewIds.submit_footer_btn, 11);
        sparseIntArray.put(R.ViewIds.stop_footer_btn, 12);
        sparseIntArray.put(R.ViewIds.progress_bar, 13);
    }

    public VersePlayerBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(root, 14, null, VersePlayerBinding.viewIdMap));
    }

    private VersePlayerBinding(final View root, final Object[] mapBindings) {
        // Slot 0 is the root RelativeLayout, slots 3 to 13 follow viewIdMap, and slots 1 and 2 are
        // text views with no id entry; slot 2 is passed before slot 1.
        super(null, root, (ProgressBar) mapBindings[13], (ListView) mapBindings[10], (PlayerView) mapBindings[3], (AppCompatButton) mapBindings[12], (AppCompatButton) mapBindings[11], (TextView) mapBindings[2], (TextView) mapBindings[1], (SwipeRefreshLayout) mapBindings[9], (ImageView) mapBindings[6]);
        final var itemCourseTitle = (TextView) mapBindings[5];
        final var progressBar = (ProgressBar) mapBindings[13];
        final var showVerseHeaderContainer = (LinearLayout) mapBindings[4];
        final var showVerseListContainer = (ListView) mapBindings[10];
        final var soundPlayer = (PlayerView) mapBindings[3];
        final var spinner2 = (Spinner) mapBindings[8];
        final var spinnerHolder = (RelativeLayout) mapBindings[7];
        final var relativeLayout = (RelativeLayout) mapBindings[0];
        relativeLayout.setTag(null);
        // titleView and subtitleView are the views executeBindings writes, and their tags are
        // cleared like the root's.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long _dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags in one locked step means a setVerse that arrives
            // during the pass sets bit 1 again and schedules another pass instead of being lost.
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final var verseInfo = this.verse;
        // flag 1 marks a new verse, flag 2 a full rebind
        final long dirtyFlags;
        dirtyFlags = (_dirtyFlags & 3L);
        String pageName = null;
        String surahName = null;
        // Example: after construction the flags are 2, and 2 & 3 is nonzero, so both texts are
        // written. With a null verse, both setText calls receive null.
        if (dirtyFlags != 0L && verseInfo != null) {
            pageName = verseInfo.getPageName();
            surahName = verseInfo.getSurahName();
        }
        if (dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, pageName);
            TextViewBindingAdapter.setText(this.subtitleView, surahName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void setVerse(final VerseInfo verse) {
        this.verse = verse;
        synchronized (this) {
            // The OR keeps bit 2 if a full rebind is still pending, so one pass covers both.
            this.dirtyFlags |= 1L;
        }
        // notifyChange tells observers of this binding that its properties changed.
        this.notifyChange();
        this.requestRebind();
    }
}
