/*
 * Binds a back card layout whose two IDs, back and text, get slots 1 and 2. It keeps a dirtyFlags
 * value that invalidateAll sets to 1 and executeBindings clears. It has no static bind method; the
 * constructor passes the card and the text view straight to the parent.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * A generated class for access to views that have IDs.
 */
@SuppressWarnings("all")
public final class BackCardBinding extends AbstractCardTextBinding {
  /**
   * Filled once in the static block; looking up R.id.text gives 2.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags;

  static {
    final int[] indexMap = new int[]{ 1, 2 };
    final int[] keyMap = new int[]{  R.id.back,  R.id.text };
    VIEW_ID_MAP.put(keyMap[0], indexMap[0]);
    VIEW_ID_MAP.put(keyMap[1], indexMap[1]);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Nonzero, so hasPendingBindings returns true until executeBindings runs.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  public BackCardBinding(DataBindingComponent bindingComponent, View root_, CardView back,
      TextView text) {
    super(bindingComponent, root_, back, text);
  }
}
