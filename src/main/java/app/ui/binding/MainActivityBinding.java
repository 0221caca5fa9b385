package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.soltelor.app.ui.components.MainConstraint;
import com.soltelor.realse.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;

/**
 * A generated class for access to views that have IDs.
 */
@SuppressWarnings("all")
public final class MainActivityBinding extends AbstractAvatarHeaderBinding {
  public static final IncludedLayouts INCLUDES;

  static {
    INCLUDES = new IncludedLayouts(11);
    // Includes bottom_navigation and activity_main_new_notif go into slots 1 and 2 under the view
    // at slot 0; the three arrays must stay in the same order.
    INCLUDES.setIncludes(0, new String[] {"bottom_navigation","activity_main_new_notif"}, new int[] {1,2}, new int[] {R.layout.bottom_navigation,R.layout.activity_main_new_notif});
  }

  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags;

  static {
    // Slots start at 3 because slots 0 to 2 hold the root and the two includes.
    final int[] indexMap = new int[]{ 3, 4, 5, 6, 7, 8, 9, 10 };
    final int[] keyMap = new int[]{  R.id.toolbar,  R.id.toolbar_end_btn_notif,  R.id.toolbar_end_btn_help,  R.id.toolbar_end_btn_back,  R.id.toolbar_title,  R.id.toolbar_avatar_container,  R.id.toolbar_avatar,  R.id.nav_host_fragment };
    VIEW_ID_MAP.put(keyMap[0], indexMap[0]);
    VIEW_ID_MAP.put(keyMap[1], indexMap[1]);
    VIEW_ID_MAP.put(keyMap[2], indexMap[2]);
    VIEW_ID_MAP.put(keyMap[3], indexMap[3]);
    VIEW_ID_MAP.put(keyMap[4], indexMap[4]);
    VIEW_ID_MAP.put(keyMap[5], indexMap[5]);
    VIEW_ID_MAP.put(keyMap[6], indexMap[6]);
    VIEW_ID_MAP.put(keyMap[7], indexMap[7]);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
    // The includes are cleared too, so a whole pass leaves the tree clean.
    headerInfo.executePendingBindings();
    footerBar.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Dirty if this binding or either include has pending work; the own flag is checked first.
    if (headerInfo.hasPendingBindings()) {
      return true;
    }
    if (footerBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Value 4 is this binding's own bit; the includes are invalidated separately before f0().
      dirtyFlags = 4L;
    }
    headerInfo.invalidateAll();
    footerBar.invalidateAll();
    requestRebind();
  }

  public MainActivityBinding(DataBindingComponent bindingComponent, View root_,
      MenuBarBinding headerInfo, MainConstraint childActivity, TextOnlyBinding footerBar,
      CircleImageView toolbarAvatar, CardView toolbarAvatarContainer,
      ImageView toolbarEndBtnBack, ImageView toolbarEndBtnHelp, ImageView toolbarEndBtnNotif) {
    super(bindingComponent, root_, headerInfo, childActivity, footerBar, toolbarAvatar, toolbarAvatarContainer, toolbarEndBtnBack, toolbarEndBtnHelp, toolbarEndBtnNotif);
  }
}
