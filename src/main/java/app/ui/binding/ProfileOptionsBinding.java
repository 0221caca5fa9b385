package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.realse.app.R;
import com.lihang.ShadowLayout;

/**
 * A generated class for access to views that have IDs.
 */
@SuppressWarnings("all")
public final class ProfileOptionsBinding extends ProfileContentBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;

  static {
    // Eighteen slots: the root and LinearLayout at 0 and 1, six option includes at 2 to 7, and ten
    // views at 8 to 17.
    INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
    // All six includes use the same layout; slot i of the second array pairs with entry i of the
    // others.
    INCLUDES.setIncludes(1, new String[] {"item_profile_options","item_profile_options","item_profile_options","item_profile_options","item_profile_options","item_profile_options"}, new int[] {2,3,4,5,6,7}, new int[] {R.layout.item_profile_options,R.layout.item_profile_options,R.layout.item_profile_options,R.layout.item_profile_options,R.layout.item_profile_options,R.layout.item_profile_options});
  }

  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  /**
   * Starts fully dirty so the first check always runs an X() pass.
   */
  public long dirtyFlags = -1L;

  static {
    // Plain views start at 8, after the six include slots.
    final int[] indexMap = new int[]{ 8, 9, 10, 11, 12, 13, 14, 15, 16, 17 };
    final int[] keyMap = new int[]{  R.id.contain,  R.id.title,  R.id.profile,  R.id.avatar_card,  R.id.avatar,  R.id.nameText,  R.id.numberText,  R.id.edit,  R.id.logout,  R.id.image_card };
    VIEW_ID_MAP.put(keyMap[0], indexMap[0]);
    VIEW_ID_MAP.put(keyMap[1], indexMap[1]);
    VIEW_ID_MAP.put(keyMap[2], indexMap[2]);
    VIEW_ID_MAP.put(keyMap[3], indexMap[3]);
    VIEW_ID_MAP.put(keyMap[4], indexMap[4]);
    VIEW_ID_MAP.put(keyMap[5], indexMap[5]);
    VIEW_ID_MAP.put(keyMap[6], indexMap[6]);
    VIEW_ID_MAP.put(keyMap[7], indexMap[7]);
    VIEW_ID_MAP.put(keyMap[8], indexMap[8]);
    VIEW_ID_MAP.put(keyMap[9], indexMap[9]);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // Each include is cleared after the own flag, so every child is reset in one pass.
    fifthOption.executePendingBindings();
    thirdOption.executePendingBindings();
    firstOption.executePendingBindings();
    secondOption.executePendingBindings();
    fourthOption.executePendingBindings();
    headerInclude.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Dirty if this binding or any of the six includes is; the first hit wins.
    if (fifthOption.hasPendingBindings()) {
      return true;
    }
    if (thirdOption.hasPendingBindings()) {
      return true;
    }
    if (firstOption.hasPendingBindings()) {
      return true;
    }
    if (secondOption.hasPendingBindings()) {
      return true;
    }
    if (fourthOption.hasPendingBindings()) {
      return true;
    }
    if (headerInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Value 64 is bit 6, above the six bits before it; the includes are invalidated after.
      dirtyFlags = 64L;
    }
    fifthOption.invalidateAll();
    thirdOption.invalidateAll();
    firstOption.invalidateAll();
    secondOption.invalidateAll();
    fourthOption.invalidateAll();
    headerInclude.invalidateAll();
    requestRebind();
  }

  public ProfileOptionsBinding(View root_) {
    this(root_, mapBindings(root_, 18, INCLUDES, VIEW_ID_MAP));
  }

  // The views are mapped once and handed over before the super constructor runs.
  private ProfileOptionsBinding(View root_, Object[] bindings) {
    // Slots go to the base by role: 7 header, 4 first, 5 second, 3 third, 6 fourth, 2 fifth.
    // Changing the include order means remapping these indices.
    super(null, root_, (ShadowSettingsBinding) bindings[7], (ImageView) bindings[12]
        , (ConstraintLayout) bindings[8], (ImageView) bindings[15]
        , (ShadowLayout) bindings[16], (TextView) bindings[13], (ShadowSettingsBinding) bindings[4]
        , (ShadowSettingsBinding) bindings[5], (TextView) bindings[14]
        , (ShadowSettingsBinding) bindings[3], (ShadowSettingsBinding) bindings[6]
        , (ShadowSettingsBinding) bindings[2]);
    // Type checks of the mapped views; the values themselves are not kept.
    CardView avatarCard = (CardView) bindings[11];
    ShadowLayout imageCard = (ShadowLayout) bindings[17];
    ShadowLayout profileCard = (ShadowLayout) bindings[10];
    TextView titleText = (TextView) bindings[9];
    // Each include gets this binding as its parent so its changes reach this binding; the null
    // checks handle includes missing from the layout.
    if (this.headerInclude != null) {
      this.headerInclude.K = this;
    }
    ((FrameLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    if (this.firstOption != null) {
      this.firstOption.K = this;
    }
    if (this.secondOption != null) {
      this.secondOption.K = this;
    }
    if (this.thirdOption != null) {
      this.thirdOption.K = this;
    }
    if (this.fourthOption != null) {
      this.fourthOption.K = this;
    }
    if (this.fifthOption != null) {
      this.fifthOption.K = this;
    }
    // Runs after every parent link is set so the first c0() pass reaches all includes.
    setRootTag(root_);
    invalidateAll();
  }
}
