/*
 * Binds the age selection layout. The public constructor maps the root into six slots, the private
 * one reads them and registers the binding on the root, and invalidateAll schedules the first
 * pass. No values are bound, so executeBindings only clears the dirty flag that hasPendingBindings
 * reports.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.soltelor.realse.app.R;

public final class AgeSelectionBinding extends androidx.databinding.ViewDataBinding {
   /**
    * Maps ids to slot indices for mapBindings; slot 0 is kept for the root CardView, so the five
    * ids take slots 1 to 5.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Starts at -1 so the binding already counts as pending before the constructor's invalidateAll
    * sets it to 1.
    */
   public long dirtyFlags = -1L;
   public AgeSelectionBinding(View root) {
      // Six slots: the root at 0 plus the five mapped ids.
      this(root, mapBindings(root, 6, null, sViewsWithIds));
   }
   // Receives the views mapped once from the root layout.
   private AgeSelectionBinding(View root, Object[] bindings) {
      super(0, root, null);
      EditText aya = (EditText)bindings[3];
      EditText invisibleInput = (EditText)bindings[1];
      ProgressBar progressBar = (ProgressBar)bindings[5];
      AppCompatButton submitButton = (AppCompatButton)bindings[4];
      EditText sura = (EditText)bindings[2];
      ((CardView)bindings[0]).setTag(null);
      // Registers this binding on the root view so a later lookup of the root's binding finds this
      // object.
      this.setRootTag(root);
      this.invalidateAll();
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
      sViewsWithIds.put(R.id.invisible_input, 1);
      sViewsWithIds.put(R.id.sura, 2);
      sViewsWithIds.put(R.id.aya, 3);
      sViewsWithIds.put(R.id.submit_age_selection, 4);
      sViewsWithIds.put(R.id.progress_bar, 5);
   }
}
