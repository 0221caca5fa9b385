/*
 * Binds an onboarding pager screen, which has an included intro item, to BaseSliderBinding. The
 * public constructor maps nine slots with the include table. The private constructor casts the
 * views for the base class, takes the intro item's binding from slot 2 and links it back to this
 * binding, then tags the root and calls invalidateAll. The three overrides keep this binding's
 * flag and the intro binding's state together, so a rebind or invalidation of one reaches both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.lihang.ShadowLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class OnboardingBinding extends BaseSliderBinding  {
    /**
     * Holds the binding of the included item_intro layout, taken from slot 2. It is this class's
     * own field and is not passed to the base constructor.
     */
    public final BaseFrameBinding itemIntroBinding;
    public static final IncludedLayouts INCLUDED_LAYOUTS;
        static {
            // Declares one include, item_intro, inside the view in slot 1; its binding lands in
            // slot 2. The size 9 matches the slot count.
            INCLUDED_LAYOUTS = new IncludedLayouts(9);
            INCLUDED_LAYOUTS.setIncludes(1, 
                new String[] {"item_intro"},
                new int[] {2},
                new int[] {com.soltelor.realse.app.R.layout.item_intro});
        }
    public static final SparseIntArray VIEWS_WITH_IDS;
        static {
            VIEWS_WITH_IDS = new SparseIntArray();
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.pager, 3);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.back, 4);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.indicator_view, 5);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.bottom_container, 6);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.skip, 7);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.next, 8);
        }

    public long mDirtyFlags = -1L;

    public OnboardingBinding(View root) {
        this(root, mapBindings(root, 9, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }
    private OnboardingBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[4]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (DotsIndicator) bindings[5]
           , (ShadowLayout) bindings[8]
            , (ViewPager) bindings[3]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[7]);
        // bottomLayout and frameContainer are inherited fields; their tags are cleared after
        // mapping.
        bottomLayout.setTag(null);
        this.itemIntroBinding = (BaseFrameBinding) bindings[2];
        if (this.itemIntroBinding != null) {
            // Links the intro binding before invalidateAll below, so its rebind requests go
            // through this binding.
            this.itemIntroBinding.mContainingBinding = this;
        }
        frameContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Brings the intro item up to date in the same pass.
        itemIntroBinding.executePendingBindings();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the intro item for a full rebind as well.
        itemIntroBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The intro item's pending work counts as pending work for this binding.
        if (itemIntroBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
