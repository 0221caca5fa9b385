package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;

/**
 * Quran page binding; it owns three nested bindings (toolbar and two translate buttons) that must
 * be reset, checked and invalidated together with it.
 */
public final class QuranPageBinding extends HomeListBinding {

    /**
     * Table for included layouts, sized 17 like the slot count: root plus sixteen ids.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar layout goes into slot 2 under parent slot 0.
        sIncludes.setIncludes(0, new String[]{"toolbar_quran_layout"}, new int[]{2},
                new int[]{R.layout.toolbar_quran_layout});
        // Both translate buttons use the same layout, in slots 3 and 4 under parent slot 1.
        sIncludes.setIncludes(1, new String[]{"item_quran_translate_button", "item_quran_translate_button"}, new int[]{3, 4},
                new int[]{R.layout.item_quran_translate_button,
                R.layout.item_quran_translate_button});
        // Plain ids start at slot 5, after the slots taken by includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_card, 5);
        sViewsWithIds.put(R.id.page, 6);
        sViewsWithIds.put(R.id.besm, 7);
        sViewsWithIds.put(R.id.settings, 8);
        sViewsWithIds.put(R.id.desc, 9);
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.translate_list, 11);
        sViewsWithIds.put(R.id.tafsir_list, 12);
        sViewsWithIds.put(R.id.quran_loading, 13);
        sViewsWithIds.put(R.id.bottom_layout, 14);
        sViewsWithIds.put(R.id.submit, 15);
        sViewsWithIds.put(R.id.translate, 16);
    }
    
    public long mDirtyFlags;

    public QuranPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView besmText, ConstraintLayout bottomLayout,
            ConstraintLayout mainLayout, TextView descText, RecyclerView list, ImageView pageImage,
            ConstraintLayout quranLoading, ImageView settingsImage, PrimaryButton submitButton,
            BackTextBinding topSection, RecyclerView tafsirList,
            BackTextBinding bottomSection, CardView textCard,
            ArchiveBaseBinding2 promoBinding, PrimaryButton translate, RecyclerView translateList) {
        super(bindingComponent, root, besmText, bottomLayout, mainLayout, descText, list, pageImage, quranLoading,
                settingsImage, submitButton, topSection, tafsirList, bottomSection, textCard,
                promoBinding, translate, translateList);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Nested bindings are reset after this one so the whole page returns clean.
        promoBinding.executePendingBindings();
        topSection.executePendingBindings();
        bottomSection.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as dirty if any nested binding is, even when its own flags are zero.
        if (promoBinding.hasPendingBindings()) {
            return true;
        }
        if (topSection.hasPendingBindings()) {
            return true;
        }
        if (bottomSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses flag 8 here where the single-view bindings use 1.
            mDirtyFlags = 8L;
        }
        // Nested bindings are invalidated before f0 so their changes join the same pass.
        promoBinding.invalidateAll();
        topSection.invalidateAll();
        bottomSection.invalidateAll();
        requestRebind();
    }
}
