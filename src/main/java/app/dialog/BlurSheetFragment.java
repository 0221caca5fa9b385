/*
 * Base for bottom sheets that drive a blur engine over the screen behind them and take part in
 * Hilt injection. A subclass passes its content layout id. onCreateView inflates a shared base
 * sheet, adds the content to its contentLayout and hands the content to bindLayout, and
 * onViewCreated then calls onLayoutReady. The blurEngine created in onCreate is driven through
 * resume, dismiss and detach, while onStart and onDetach set the system-bar colour. Attach wraps
 * the host context in a Hilt component context and injects once, and flags keep repeated attach
 * callbacks from redoing that work.
 */
package app.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;

import app.ui.clicks.DispatchingClickListener;

import com.soltelor.app.ui.components.blur.BlurDialogEngine;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import app.ui.binding.SimpleLayoutBinding;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BlurSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {

  /**
   * Content layout that onCreateView inflates into the base sheet's contentLayout.
   */
  public final int layoutResId;
  /**
   * Created in onCreate and null-checked by the other lifecycle methods before use.
   */
  public BlurDialogEngine blurEngine;
  /**
   * Created lazily by generatedComponent; volatile so a manager published under componentLock is
   * seen by threads that read it outside the lock.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();
  /**
   * Set before the component lookup in inject, so injection runs at most once per instance.
   */
  public boolean injectionDone = false;
  /**
   * Holds the FragmentGetContextFix flag read in injectContext; getContext uses it to decide what
   * to return once detached.
   */
  public boolean contextInjected;
  public FragmentContextWrapper componentContext;

  public boolean mCancelable;


  public BlurSheetFragment(int layoutResId) {
    this.layoutResId = layoutResId;
    mCancelable = true;
  }

  /**
   * Both attach overloads inject, and androidx's onAttach(Context) also calls this overload; the
   * guards in injectContext and inject turn the second pass into a no-op.
   */
  @Override
  public void onAttach(Activity activity) {
      super.onAttach(activity);
    FragmentContextWrapper parentContext = this.componentContext;

    // A repeated attach is accepted only if the context wrapped the first time belongs to this
    // same activity.
    Preconditions.checkState(
      parentContext == null || FragmentComponentManager.findActivity(parentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    injectContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContext();
    inject();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
      // setStyle logs the style and theme it sets when FragmentManager debug logging is on.
      setStyle(0, R.style.AppBottomSheetDialogTheme);

      // onCreate is final, so every subclass gets radius 6, downscale 3f, action bar included and
      // RenderScript on.
      blurEngine = new BlurDialogEngine(getActivity());

      blurEngine.setBlurRadius(6);
      blurEngine.setDownScaleFactor(3f);
      blurEngine.setBlurActionBar(true);
      blurEngine.setUseRenderScript(true);
  }

  @Override
  public final View onCreateView(
          LayoutInflater inflater,
          ViewGroup container,
          Bundle savedInstanceState) {

    View root = inflater.inflate(R.layout.bottom_sheet_base_layout, null);
    root.setOnClickListener(new DispatchingClickListener(17, root));
    View content = inflater.inflate(layoutResId, null);
    // Static reads that load the binding classes before binding.
    int sdkInt = SimpleLayoutBinding.DEFAULT_VALUE;
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    SimpleLayoutBinding contentBinding =
            (SimpleLayoutBinding) DataBindingUtil.bind(null, root, R.layout.bottom_sheet_base_layout);
    // The content was inflated without a parent, so its XML root params are dropped; it gets
    // MATCH_PARENT width and WRAP_CONTENT height here instead.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
    contentBinding.contentLayout.addView(content, params);
      kotlin.jvm.internal.Intrinsics.checkNotNull(content);
      // bindLayout sees the content already attached to the sheet; onLayoutReady comes later, from
      // onViewCreated.
      bindLayout(content);

    // When shown as a dialog, super.onGetLayoutInflater has already built the dialog; colour 0
    // makes its window background transparent so only the sheet layout is drawn.
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
        if (window != null) {
          window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    return root;
  }

  @Override
  public final void onDetach() {
      super.onDetach();
      // Stops the blur engine, then passes -1 to setupSystemBars in place of the colour set in
      // onStart.
      if (this.blurEngine != null) {
        blurEngine.onDetach();
    }

    FragmentActivity rootActivity = getActivity();
    if (rootActivity != null) {
        AppUtilsKt.setupSystemBars(rootActivity, -1);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the Hilt fragment context wrapper as their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onResume() {

      super.onResume();
      boolean isDuplicate = false;
      // Only tagged sheets are checked. Example: if a fragment tagged "x" is present and another
      // "x" resumes, count is 2, so the resuming one dismisses itself and skips the blur resume.
      if (getTag() != null) {
          List active = getParentFragmentManager().getFragments();
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(active, "getFragments(...)");
          
          int count = 0;
          for (Object fragment : active) {
              if (kotlin.jvm.internal.Intrinsics.areEqual(((Fragment) fragment).getTag(), getTag())) {
                  count++;
                  if (count < 0) {
                      throw new ArithmeticException("Count overflow has happened.");
                  }
              }
          }

          isDuplicate = (count > 1);
      }

      if (isDuplicate) {
          dismiss();
      } else {
          if (this.blurEngine != null) {
              blurEngine.onResume(getRetainInstance());
          }
      }
  }

  @Override
  public final void onStart() {
      super.onStart();
      Window window;
      WindowManager.LayoutParams params;
      Dialog dialog = getDialog();
    // dimAmount 0 turns off the window's background dimming; the change takes effect only once the
    // attributes are written back with setAttributes below.
    if (dialog != null && (window = dialog.getWindow()) != null) {
        params = window.getAttributes();
    } else {
        params = null;
    }

    if (params != null) {
        params.dimAmount = 0.0f;
    }

    Dialog dialog2 = getDialog();
    if (dialog2 != null) {
      window = dialog2.getWindow();
        if (window != null) {
            window.setAttributes(params);
        }
    }

    FragmentActivity rootActivity = getActivity();
    if (rootActivity != null) {
        AppUtilsKt.setupSystemBars(rootActivity, Color.parseColor("#B0000000"));
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
      onLayoutReady();
  }

  public abstract void onLayoutReady();
  public abstract void bindLayout(View v);

  @Override
  public final Object generatedComponent() {
    // Double-checked creation: the second null check under componentLock keeps two threads from
    // each building a manager.
    if (this.componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
            this.componentManager = new FragmentComponentManager(this);
        }
      }
    }

    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
    // The listener is attached before the dialog is returned, so it is already in place when the
    // dialog shows.
    dialog.setOnShowListener(new BottomSheetShowListener(dialog, this));
    return dialog;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
    super.onDismiss(dialog);
    if (this.blurEngine != null) {
        blurEngine.onDismiss();
    }

  }

  public void inject() {
    // The flag is set first, so later calls skip the lookup; the cast throws ClassCastException if
    // the component does not implement BlurSheetFragmentInjector.
    if (!this.injectionDone) {
        this.injectionDone = true;

      BlurSheetFragmentInjector injector = (BlurSheetFragmentInjector) this.generatedComponent();
      injector.getClass();
    }
  }

  public final void injectContext() {
    // Runs only once. It reads super.getContext() because this class's getContext calls back into
    // this method.
    if (componentContext == null) {
            Context superContext = super.getContext();
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
      this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
      // When detached, super's context is null: the method returns null unless contextInjected is
      // set, and in that case it keeps returning the wrapper made at attach.
      if (super.getContext() == null && !contextInjected) {
          return null;
      }
      injectContext();
      return componentContext;
  }
}
