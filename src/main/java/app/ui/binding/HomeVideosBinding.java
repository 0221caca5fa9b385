package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.soltelor.app.ui.components.RoundStoryProgress;
import com.soltelor.realse.app.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

/**
 * Binds the home videos layout, with one included item layout whose binding is driven along with
 * this one.
 */
public final class HomeVideosBinding extends StoryPagerBinding {
   public static final IncludedLayouts sIncludes;
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags = -1L;

   public HomeVideosBinding(View root) {
      // Seven slots: the root, the container, the included item at 2, and the four id-mapped views
      // at 3 to 6.
      this(root, mapBindings(root, 7, sIncludes, sViewsWithIds));
   }

   // Receives the views mapped once from the root layout.
   private HomeVideosBinding(View root, Object[] bindings) {
      super(null, root, (ViewPager)bindings[4], (BaseItemBinding)bindings[2], (RoundStoryProgress)bindings[5]);
      RecyclerView categories = (RecyclerView)bindings[6];
      TextView title = (TextView)bindings[3];
      ((LinearLayout)bindings[0]).setTag(null);
      ((ConstraintLayout)bindings[1]).setTag(null);
      // Points the included binding back at this one before the first invalidation, so its rebinds
      // go through this binding.
      ViewDataBinding included = this.itemOne;
      if (included != null) {
         included.mContainingBinding = this;
      }
      this.setRootTag(root);
      // Runs last, after the root tag is set, so the first rebind sees a fully built binding.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
      // Flushes the included item in the same pass, since it is not rebound by itself.
      this.itemOne.executeBindingsInternal();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the included item counts as pending here too.
      if (this.itemOne.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Marks everything dirty and cascades to the included item before asking for a rebind.
         this.dirtyFlags = 2L;
      }
      this.itemOne.invalidateAll();
      this.requestRebind();
   }
   
   static {
      sIncludes = new IncludedLayouts(7);
      // Places the included item layout in slot 2 under the view at slot 1.
      sIncludes.setIncludes(1, new String[]{"item_layout_home_videos_item"}, new int[]{2}, new int[]{R.layout.item_layout_home_videos_item});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.title, 3);
      sViewsWithIds.put(R.id.pager, 4);
      sViewsWithIds.put(R.id.progress, 5);
      sViewsWithIds.put(R.id.categories, 6);
   }
}
