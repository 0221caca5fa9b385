/*
 * Binds the main activity layout. Two included layouts, bottom_navigation and
 * activity_main_new_notif, attach at slots 1 and 2 under the root at slot 0, and eight view IDs
 * fill slots 3 to 10. bindRoot casts the mapped slots, passes eight of them to the parent
 * constructor, links the two included bindings to this one and runs a first invalidation. The flag
 * methods act on this binding's dirtyFlags and also on the parent's symbolConstraint and
 * copyAccountIdLl bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.soltelor.app.ui.components.MainConstraint;
import com.soltelor.realse.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * A generated class for access to views that have IDs.
 */
@SuppressWarnings("all")
public final class MainActivityBinding extends AbstractAvatarHeaderBinding {
  public static final IncludedLayouts INCLUDES;

  static {
    // Eleven slots: root 0, includes 1 and 2, and IDs 3 to 10.
    INCLUDES = new IncludedLayouts(11);
    // The first argument, 0, makes both includes children of the root; their bindings go to slots
    // 1 and 2.
    INCLUDES.setIncludes(0, new String[] {"bottom_navigation","activity_main_new_notif"}, new int[] {1,2}, new int[] {R.layout.bottom_navigation,R.layout.activity_main_new_notif});
  }

  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags;

  static {
    // For example, R.id.toolbar maps to 3 and R.id.nav_host_fragment maps to 10.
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
    // Nested passes run after this binding's flag is cleared; this binding writes no views itself.
    symbolConstraint.executePendingBindings();
    copyAccountIdLl.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    // Checked in order, returning at the first nested binding that has pending work.
    if (symbolConstraint.hasPendingBindings()) {
      return true;
    }
    if (copyAccountIdLl.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Sets the flag to 4, then invalidates each nested binding before making one rebind request.
      dirtyFlags = 4L;
    }
    symbolConstraint.invalidateAll();
    copyAccountIdLl.invalidateAll();
    requestRebind();
  }

  public MainActivityBinding(DataBindingComponent bindingComponent, View root_,
      MenuBarBinding headerInfo, MainConstraint childActivity, TextOnlyBinding footerBar,
      CircleImageView toolbarAvatar, CardView toolbarAvatarContainer,
      ImageView toolbarEndBtnBack, ImageView toolbarEndBtnHelp, ImageView toolbarEndBtnNotif) {
    super(bindingComponent, root_, headerInfo, childActivity, footerBar, toolbarAvatar, toolbarAvatarContainer, toolbarEndBtnBack, toolbarEndBtnHelp, toolbarEndBtnNotif);
  }

    /** Binds a view inflated from activity_main: its views by slot, then a first full pass. */
    public static MainActivityBinding bindRoot(View view) {
        Object includes = MainActivityBinding.INCLUDES;
        // Passing both tables makes slots 1 and 2 hold bindings and slots 3 to 10 hold views.
        Object[] boundViews = mapBindings(view, 11, MainActivityBinding.INCLUDES, MainActivityBinding.VIEW_ID_MAP);
        MenuBarBinding bottomNavigation = (MenuBarBinding) boundViews[1];
        MainConstraint constraint = (MainConstraint) boundViews[0];
        FragmentContainerView view1 = (FragmentContainerView) boundViews[10];
        TextOnlyBinding newNotification = (TextOnlyBinding) boundViews[2];
        ConstraintLayout layout = (ConstraintLayout) boundViews[3];
        CircleImageView view2 = (CircleImageView) boundViews[9];
        CardView view3 = (CardView) boundViews[8];
        ImageView view4 = (ImageView) boundViews[6];
        ImageView view5 = (ImageView) boundViews[5];
        ImageView view6 = (ImageView) boundViews[4];
        TextView view7 = (TextView) boundViews[7];
        // Argument order maps slot 1 to headerInfo, 0 to childActivity, 2 to footerBar, 9 to
        // toolbarAvatar and 8 to toolbarAvatarContainer, then slots 6, 5 and 4 to the back, help
        // and notif buttons.
        MainActivityBinding binding = new MainActivityBinding(null, view, bottomNavigation, constraint, newNotification, view2, view3, view4, view5, view6);
        // Overwritten with 4 by invalidateAll at the end.
        binding.dirtyFlags = -1L;
        ViewDataBinding bottomNavigationInclude = bottomNavigation;
        if (bottomNavigationInclude != null) {
            // Links the included binding to this one before the first invalidation.
            bottomNavigationInclude.mContainingBinding = binding;
        }
        // Clears slot 0's tag before setRootTag runs on view.
        constraint.setTag(null);
        ViewDataBinding newNotificationInclude = newNotification;
        if (newNotificationInclude != null) {
            newNotificationInclude.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
