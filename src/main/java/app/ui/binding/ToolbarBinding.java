/*
 * Concrete toolbar binding. The constructor hands the app bar to ViewBindingHolder, and the id
 * table puts back and title in slots 1 and 2. Nothing is bound, so executeBindings only clears the
 * dirty flag that invalidateAll sets. dirtyFlags starts at 0, so no pass is pending until
 * invalidateAll is called.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

public final class ToolbarBinding extends ViewBindingHolder {
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;
   public ToolbarBinding(DataBindingComponent bindingComponent, View root, ViewGroup appBar) {
      super(bindingComponent, root, appBar);
   }
   @Override
   public final void executeBindings() {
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
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }
   
   static {
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.back, 1);
      sViewsWithIds.put(R.id.title, 2);
   }
}
