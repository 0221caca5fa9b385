/*
 * Binds a memorize sign-in layout with nine IDs in slots 1 to 9 under a RelativeLayout root at
 * slot 0. The public constructor maps the tree and passes the array to a private constructor,
 * which clears the root tag, stores the binding on the root and runs a first invalidation.
 * dirtyFlags starts at -1, invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.realse.app.R;

/**
 * A generated class for access to views that have IDs.
 */
@SuppressWarnings("all")
public final class MemorizeSignInBinding extends MovieBindingBase {
  /**
   * For example, R.id.btn_home_box_register maps to 3 and R.id.home_btn_memorize_text maps to 9.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * The initializer runs after the parent constructor returns; invalidateAll in the constructor
   * then sets the value to 1 before construction ends.
   */
  public long dirtyFlags = -1L;

  static {
    final int[] indexMap = new int[]{ 1, 2, 3, 4, 5, 6, 7, 8, 9 };
    final int[] keyMap = new int[]{  R.id.memorize_sign_in_cover_image,  R.id.tv_memorize_sign_in_title,  R.id.btn_home_box_register,  R.id.memorize_signin_btn_general,  R.id.home_btn_read_image,  R.id.home_btn_read_text,  R.id.memorize_signin_btn_special,  R.id.home_btn_memorize_image,  R.id.home_btn_memorize_text };
    VIEW_ID_MAP.put(keyMap[0], indexMap[0]);
    VIEW_ID_MAP.put(keyMap[1], indexMap[1]);
    VIEW_ID_MAP.put(keyMap[2], indexMap[2]);
    VIEW_ID_MAP.put(keyMap[3], indexMap[3]);
    VIEW_ID_MAP.put(keyMap[4], indexMap[4]);
    VIEW_ID_MAP.put(keyMap[5], indexMap[5]);
    VIEW_ID_MAP.put(keyMap[6], indexMap[6]);
    VIEW_ID_MAP.put(keyMap[7], indexMap[7]);
    VIEW_ID_MAP.put(keyMap[8], indexMap[8]);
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

  public MemorizeSignInBinding(View root_) {
    // Ten slots: the root plus nine IDs. mapBindings is static, which is what lets it run inside
    // the this(...) call.
    this(root_, mapBindings(root_, 10, null, VIEW_ID_MAP));
  }

  // The views are mapped once and handed over before the super constructor runs.
  private MemorizeSignInBinding(View root_, Object[] bindings) {
    // Passes 0 and a null component; none of the mapped views goes to the parent.
    super(0, root_, null);
    // Type checks of the mapped views; the values themselves are not kept.
    LinearLayout registerButton = (LinearLayout) bindings[3];
    ImageView memorizeImage = (ImageView) bindings[8];
    TextView memorizeText = (TextView) bindings[9];
    ImageView readImage = (ImageView) bindings[5];
    TextView readText = (TextView) bindings[6];
    ImageView coverImage = (ImageView) bindings[1];
    ConstraintLayout generalButton = (ConstraintLayout) bindings[4];
    ConstraintLayout specialButton = (ConstraintLayout) bindings[7];
    TextView titleText = (TextView) bindings[2];
    ((RelativeLayout) bindings[0]).setTag(null);
    // Stores this binding on the root once the root's tag has been cleared.
    setRootTag(root_);
    // Replaces the initial -1 with 1 and requests a rebind.
    invalidateAll();
  }
}
