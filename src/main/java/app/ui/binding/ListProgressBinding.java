/*
 * Holds the list, the progress bar and the included toolbar binding of a list screen as final
 * fields, for a concrete subclass to fill and to keep flags for.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A generated class for access to views that have IDs.
 */
@SuppressWarnings("all")
public abstract class ListProgressBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final RecyclerView list;

  public final ProgressBar progress;

  /**
   * Held as a SysaroHeaderBinding object, not a view; ListScreenBinding forwards its pending,
   * execute and invalidate calls to it.
   */
  public final SysaroHeaderBinding toolbarInclude;

  public ListProgressBinding(DataBindingComponent bindingComponent, View root_, RecyclerView list,
      ProgressBar progress, SysaroHeaderBinding toolbarInclude) {
    // Fields are assigned after the parent constructor returns and are stored as passed.
    super(1, root_, bindingComponent);
    this.list = list;
    this.progress = progress;
    this.toolbarInclude = toolbarInclude;
  }
}
