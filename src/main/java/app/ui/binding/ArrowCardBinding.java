/*
 * Binds an arrow card layout. Six view IDs get slots 1 to 6, and bindRoot maps the inflated tree
 * into a seven-slot array and hands five of those views to the parent constructor. Pending work is
 * tracked in dirtyFlags, which invalidateAll sets to 1 and executeBindings clears; the pass writes
 * nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.lihang.ShadowLayout;
import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * A generated class for access to views that have IDs.
 */
@SuppressWarnings("all")
public final class ArrowCardBinding extends AbstractLoaderBinding {
  /**
   * Maps each view ID to a slot; for example, R.id.arrow goes to 3 and R.id.desc goes to 6.
   */
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags;

  static {
    final int[] indexMap = new int[]{ 1, 2, 3, 4, 5, 6 };
    final int[] keyMap = new int[]{  R.id.card,  R.id.arrow_container,  R.id.arrow,  R.id.title_card,  R.id.title,  R.id.desc };
    VIEW_ID_MAP.put(keyMap[0], indexMap[0]);
    VIEW_ID_MAP.put(keyMap[1], indexMap[1]);
    VIEW_ID_MAP.put(keyMap[2], indexMap[2]);
    VIEW_ID_MAP.put(keyMap[3], indexMap[3]);
    VIEW_ID_MAP.put(keyMap[4], indexMap[4]);
    VIEW_ID_MAP.put(keyMap[5], indexMap[5]);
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
      // Overwrites the flag, so the -1 written by bindRoot does not survive.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  public ArrowCardBinding(DataBindingComponent bindingComponent, View root_, ImageView arrow,
      FrameLayout arrowContainer, FrameLayout card, AppCompatTextView title,
      LoaderTextView titleCard) {
    super(bindingComponent, root_, arrow, arrowContainer, card, title, titleCard);
  }

    public static ArrowCardBinding bindRoot(View view) {
        Object viewsWithIds = ArrowCardBinding.VIEW_ID_MAP;
        // The array has seven slots: 0 for the root FrameLayout and 1 to 6 from the table.
        Object[] boundViews = mapBindings(view, 7, null, ArrowCardBinding.VIEW_ID_MAP);
        ImageView view1 = (ImageView) boundViews[3];
        FrameLayout layout = (FrameLayout) boundViews[2];
        // Slot 1, the view with ID card, is cast to ShadowLayout and passed where the constructor
        // expects the FrameLayout card, so ShadowLayout is a FrameLayout subtype.
        ShadowLayout layout1 = (ShadowLayout) boundViews[1];
        FrameLayout layout2 = (FrameLayout) boundViews[0];
        AppCompatTextView view2 = (AppCompatTextView) boundViews[6];
        LoaderTextView view3 = (LoaderTextView) boundViews[5];
        CardView view4 = (CardView) boundViews[4];
        // The parameter order is arrow, arrowContainer, card, title, titleCard. The title
        // parameter receives slot 6 (ID desc), and titleCard receives slot 5 (ID title).
        ArrowCardBinding binding = new ArrowCardBinding(null, view, view1, layout, layout1, view2, view3);
        binding.dirtyFlags = -1L;
        binding.content2.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
