/*
 * Holds the views of a web content screen: a ConstraintLayout root, a bottom bar, a WebView and an
 * included toolbar binding. bind obtains an instance for an inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A generated class for access to views that have IDs.
 */
@SuppressWarnings("all")
public abstract class WebContentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Separate from the root_ constructor argument, which goes only to the parent.
   */
  public final ConstraintLayout root;

  public final LinearLayout bottomBar;

  public final SysaroHeaderBinding toolbarInclude;

  public final WebView webView;

  public WebContentBinding(DataBindingComponent bindingComponent, View root_, ConstraintLayout root,
      LinearLayout bottomBar, SysaroHeaderBinding toolbarInclude, WebView webView) {
    super(1, root_, bindingComponent);
    this.root = root;
    this.bottomBar = bottomBar;
    this.toolbarInclude = toolbarInclude;
    this.webView = webView;
  }

    /**
     * Delegates to the inherited bind with a null component and the fragment_chat layout ID, then
     * casts. A binding of another type throws ClassCastException.
     */
    public static WebContentBinding bind(View view) {
        return (WebContentBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_chat);
    }
}
