package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.realse.app.R;

import x0.b_2;

/**
 * A generated class for access to views that have IDs.
 */
@SuppressWarnings("all")
public final class ListScreenBinding extends ListProgressBinding {
  public static final q6.u_2 INCLUDES;

  static {
    INCLUDES = new q6.u_2(5);
    // The single toolbar include sits in slot 2 under the root at slot 1.
    INCLUDES.G(1, new String[] {"toolbar_layout"}, new int[] {2}, new int[] {R.layout.toolbar_layout});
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
  public final void X() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    toolbarInclude.Y();
  }

  @Override
  public final boolean a0() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // The toolbar include can report pending work even when this binding's own flag is clear.
    if (toolbarInclude.a0()) {
      return true;
    }
    return false;
  }

  @Override
  public final void c0() {
    synchronized(this) {
      // Value 2 is this binding's own bit; the toolbar include is invalidated on its own.
      dirtyFlags = 2L;
    }
    toolbarInclude.c0();
    f0();
  }

  public ListScreenBinding(b_2 bindingComponent, View root_, RecyclerView list,
      ProgressBar progress, SysaroHeaderBinding toolbarInclude) {
    super(bindingComponent, root_, list, progress, toolbarInclude);
  }
}
