/*
 * Binds a gradient card with one text. executeBindings copies textValue into titleText when the
 * dirty flags call for it, and invalidateAll sets the flag that forces that copy. Assigning
 * textValue alone sets no flag and requests no rebind, so new text shows only after the binding is
 * marked dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.soltelor.realse.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;

public final class GradientCardBinding2 extends AbstractCardTextBinding2 {
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public GradientCardBinding2(DataBindingComponent bindingComponent, View root, CardView gradient, TextView text) {
      super(bindingComponent, root, gradient, text);
   }
   
   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         // The flags are read and cleared under the lock, so an invalidation that arrives after
         // this point stays set for the next pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      String text = this.textValue;
      // Rebinds the text when its flag or the full invalidation flag is set.
      if ((flags & 33L) != 0L) {
         TextViewBindingAdapter.setText(this.titleText, text);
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
         // 32 is one of the bits the check against 33 tests: 32 & 33 = 32, which is nonzero, so a
         // full invalidation always rebinds the text.
         this.dirtyFlags = 32L;
      }
      this.requestRebind();
   }
   
   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.gradient, 2);
   }
}
