package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * A generated class for access to views that have IDs.
 */
@SuppressWarnings("all")
public final class ArchiveRowBinding extends AbstractProgressBinding {
  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

  public long dirtyFlags;

  static {
    // Slots start at 1; slot 0 is left for the root of the layout.
    final int[] indexMap = new int[]{ 1, 2, 3, 4, 5, 6, 7, 8, 9, 10 };
    // keyMap and indexMap are parallel: keyMap[i] maps to slot indexMap[i]. Adding a view means
    // extending both arrays and the puts below together.
    final int[] keyMap = new int[]{  R.id.row_container,  R.id.archive_circular_progress_bar,  R.id.archive_progress_text,  R.id.archive_row_image,  R.id.verse_container,  R.id.archive_row_verse,  R.id.archive_row_sura,  R.id.archive_row_button,  R.id.archive_continue_row_button,  R.id.row_progress };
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
    // Clearing under the lock keeps this write ordered with a0() and c0(), which read and set the
    // same field.
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Only the flag is read under the lock; the return happens after releasing it.
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Value 2 sets the single bit this binding owns; any nonzero value makes a0() report pending
      // work.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  public ArchiveRowBinding(DataBindingComponent bindingComponent, View root_,
      CircularProgressIndicator archiveCircularProgressBar, AppCompatButton archiveContinueRowButton,
      TextView archiveProgressText, AppCompatButton archiveRowButton, ImageView archiveRowImage,
      TextView archiveRowSura, TextView archiveRowVerse, ConstraintLayout rowContainer,
      ProgressBar rowProgress) {
    super(bindingComponent, root_, archiveCircularProgressBar, archiveContinueRowButton, archiveProgressText, archiveRowButton, archiveRowImage, archiveRowSura, archiveRowVerse, rowContainer, rowProgress);
  }
}
