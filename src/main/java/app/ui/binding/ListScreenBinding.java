package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * A generated class for access to views that have IDs.
 */
@SuppressWarnings("all")
public final class ListScreenBinding extends ListProgressBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

  static {
    INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    // The single toolbar include sits in slot 2 under the root at slot 1.
    INCLUDES.setIncludes(1, new String[] {"toolbar_layout"}, new int[] {2}, new int[] {R.layout.toolbar_layout});
  }

  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags;

  static {
    // progress and list take slots 3 and 4, after the include.
    final int[] indexMap = new int[]{ 3, 4 };
    final int[] keyMap = new int[]{  R.id.progress,  R.id.list };
    VIEW_ID_MAP.put(keyMap[0], indexMap[0]);
    VIEW_ID_MAP.put(keyMap[1], indexMap[1]);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    toolbarInclude.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // The toolbar include can report pending work even when this binding's own flag is clear.
    if (toolbarInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Value 2 is this binding's own bit; the toolbar include is invalidated on its own.
      dirtyFlags = 2L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  public ListScreenBinding(DataBindingComponent bindingComponent, View root_, RecyclerView list,
      ProgressBar progress, SysaroHeaderBinding toolbarInclude) {
    super(bindingComponent, root_, list, progress, toolbarInclude);
  }
}
