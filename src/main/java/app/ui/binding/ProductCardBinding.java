/*
 * Binds a product card to BaseLoaderCardBinding and tracks pending rebinds. The card has a title,
 * two prices, a description, an image and a LoaderImageView. The constructor forwards its views
 * unchanged to the base class, and VIEWS_WITH_IDS assigns eight ids to slots 1 to 8. mDirtyFlags
 * starts at 0, so hasPendingBindings stays false until invalidateAll sets the flag to 0x1 and
 * requests a rebind; executeBindings clears it again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderImageView;

import androidx.databinding.DataBindingComponent;

public final class ProductCardBinding extends BaseLoaderCardBinding  {
    public static final SparseIntArray VIEWS_WITH_IDS;
        static {
            VIEWS_WITH_IDS = new SparseIntArray();
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.card, 1);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.container, 2);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.title, 3);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.price_discount, 4);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.price, 5);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.description, 6);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.image, 7);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.loader, 8);
        }

    /**
     * A long field defaults to 0, and the constructor does not call invalidateAll, so a new
     * instance reports no pending bindings until invalidateAll runs.
     */
    public long mDirtyFlags;

    
    /**
     * price and priceDiscount are adjacent TextView parameters, so swapping them still compiles
     * and reaches the base class in the wrong order.
     */
    public ProductCardBinding(DataBindingComponent bindingComponent,
        View root, CardView card,
        ConstraintLayout container3, TextView title,
        ImageView image, 
        LoaderImageView loader, 
        TextView price, TextView priceDiscount,
        TextView description) {
        super(bindingComponent, root, card, container3, 
            title, image, loader, price, 
            priceDiscount, description);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
