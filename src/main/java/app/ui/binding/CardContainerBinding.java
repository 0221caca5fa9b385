package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a card container layout with no bound expressions.
 */
public final class CardContainerBinding extends SimpleLayoutBinding {
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public CardContainerBinding(DataBindingComponent bindingComponent, View root, LinearLayout containerLL, ConstraintLayout overView) {
      super(bindingComponent, root, containerLL, overView);
   }
   @Override
   public final void executeBindings() {
      // Clearing the flag is the whole pass; there are no values to push.
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      return false;
   }
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Single bit, so invalidating means "rebind everything".
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }
   
   static {
      sViewsWithIds = new SparseIntArray();
      // Slot 0 is the root, so ids start at 1.
      sViewsWithIds.put(R.id.card, 1);
      sViewsWithIds.put(R.id.container, 2);
   }
}
