/*
 * Binds a two-button layout, with wifi and mobile in slots 1 and 2. A public constructor maps the
 * tree, and a private one passes the buttons to the parent, clears the root tag and invalidates.
 * Its dirtyFlags is set to 1 by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;

/**
 * A generated class for access to views that have IDs.
 */
@SuppressWarnings("all")
public final class NetworkButtonsBinding extends AbstractTwoButtonBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Starts at -1 and becomes 1 when the constructor calls invalidateAll.
   */
  public long dirtyFlags = -1L;

  static {
    final int[] indexMap = new int[]{ 1, 2 };
    final int[] keyMap = new int[]{  R.id.wifi,  R.id.mobile };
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
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  public NetworkButtonsBinding(View root_) {
    // Three slots: root 0 plus the two button IDs.
    this(root_, mapBindings(root_, 3, null, VIEW_ID_MAP));
  }

  // The views are mapped once and handed over before the super constructor runs.
  private NetworkButtonsBinding(View root_, Object[] bindings) {
    // The parent receives slot 2 (ID mobile) before slot 1 (ID wifi); both are cast to
    // PrimaryButton.
    super(null, root_, (PrimaryButton) bindings[2], (PrimaryButton) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root_);
    invalidateAll();
  }
}
