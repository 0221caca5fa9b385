package app.dialog;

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
import androidx.lifecycle.j1_2;

import app.ui.clicks.DispatchingClickListener;

import com.soltelor.app.ui.components.blur.BlurDialogEngine;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import databinding.BottomSheetBaseLayoutBinding;

import java.util.List;

import k1.s_2;

/**
 * Bottom sheet dialog that blurs what lies behind it and wraps a subclass layout inside a shared
 * container.
 */
public abstract class BlurSheetFragment extends t9.e_2 implements pg.b_2 {

  public final int layoutResId;
  public BlurDialogEngine blurEngine;
  public volatile ng.f_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injectionDone = false;
  public boolean contextInjected;
  public ng.h_2 componentContext;

  public boolean mCancelable;


  public BlurSheetFragment(int layoutResId) {
    this.layoutResId = layoutResId;
    mCancelable = true;
  }

  @Override
  public void F(Activity activity) {
      W = true;
    ng.h_2 parentContext = this.componentContext;

    // The fragment must not be re-attached to a different activity once its component context
    // exists.
    ti.a_2.c(
      parentContext == null || ng.f_2.d(parentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    injectContext();
    inject();
  }

  @Override
  public void G(Context context) {
    super.G(context);
    injectContext();
    inject();
  }

  @Override
  public final void H(Bundle savedInstanceState) {
    super.H(savedInstanceState);
    if (androidx.fragment.app.f_2.H(2)) {
          android.util.Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, " + 2132082699);
    }

      // The style and theme are set directly after the debug log, so the logged values describe
      // this assignment.
      v0 = 0;
      w0 = R.style.AppBottomSheetDialogTheme;

      blurEngine = new BlurDialogEngine(o());

      blurEngine.setBlurRadius(6);
      blurEngine.setDownScaleFactor(3f);
      blurEngine.setBlurActionBar(true);
      blurEngine.setUseRenderScript(true);
  }

  @Override
  public final View I(
          LayoutInflater inflater,
          ViewGroup container,
          Bundle savedInstanceState) {

    // The subclass layout is inflated separately and added to the container's content area at full
    // width and wrapped height.
    View root = inflater.inflate(R.layout.bottom_sheet_base_layout, null);
    root.setOnClickListener(new DispatchingClickListener(17, root));
    View content = inflater.inflate(layoutResId, null);
    // Static reads that load the binding classes before binding.
    int sdkInt = BottomSheetBaseLayoutBinding.Q;
    DataBinderMapperImpl mapper = x0.c_2.a;
    BottomSheetBaseLayoutBinding contentBinding =
            (BottomSheetBaseLayoutBinding) x0.d_2.W(R.layout.bottom_sheet_base_layout, root, null);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
    contentBinding.contentLayout.addView(content, params);
      kotlin.jvm.internal.Intrinsics.checkNotNull(content);
      bindLayout(content);

    Dialog dialog = C0;
    if (dialog != null) {
      Window window = dialog.getWindow();
        if (window != null) {
          // A transparent window background lets the blurred backdrop show through.
          window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    return root;
  }

  @Override
  public final void J() {
      W = true;
      // The blur engine is only created in H, so it may still be null here.
      if (this.blurEngine != null) {
        blurEngine.onDetach();
    }

    s_2 rootActivity = o();
    if (rootActivity != null) {
        AppUtilsKt.setupSystemBars(rootActivity, -1);
    }
  }

  @Override
  public LayoutInflater M(Bundle savedInstanceState) {
    LayoutInflater inflater = super.M(savedInstanceState);
    return inflater.cloneInContext(new ng.h_2(inflater, this));
  }

  @Override
  public final void Q() {

      W = true;
      boolean isDuplicate = false;
      // If another fragment with the same tag is already active, this copy dismisses itself
      // instead of starting the blur.
      if (this.Q != null) {
          List active = s().c.n();
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(active, "getFragments(...)");
          
          int count = 0;
          for (Object fragment : active) {
              if (kotlin.jvm.internal.Intrinsics.areEqual(((androidx.fragment.app.c_2) fragment).Q, this.Q)) {
                  count++;
                  if (count < 0) {
                      throw new ArithmeticException("Count overflow has happened.");
                  }
              }
          }

          isDuplicate = (count > 1);
      }

      if (isDuplicate) {
          g0();
      } else {
          if (this.blurEngine != null) {
              blurEngine.onResume(u());
          }
      }
  }

  @Override
  public final void S() {
      super.S();
      Window window;
      WindowManager.LayoutParams params;
      Dialog dialog = C0;
    if (dialog != null && (window = dialog.getWindow()) != null) {
        params = window.getAttributes();
    } else {
        params = null;
    }

    if (params != null) {
        // Dimming is turned off because the blur replaces it; the same attribute object is written
        // back to the window.
        params.dimAmount = 0.0f;
    }

    Dialog dialog2 = C0;
    if (dialog2 != null) {
      window = dialog2.getWindow();
        if (window != null) {
            window.setAttributes(params);
        }
    }

    s_2 rootActivity = o();
    if (rootActivity != null) {
        AppUtilsKt.setupSystemBars(rootActivity, Color.parseColor("#B0000000"));
    }
  }

  @Override
  public final void U(View view) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
      onLayoutReady();
  }

  public abstract void onLayoutReady();
  public abstract void bindLayout(View v);

  @Override
  public final Object b() {
    // Double-checked under componentLock so that only one component manager is ever created.
    if (this.componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
            this.componentManager = new ng.f_2(this);
        }
      }
    }

    return componentManager.b();
  }

  @Override
  public final j1_2 h() {
    j1_2 defaultFactory = super.h();
    return mi.l_2.i(this, defaultFactory);
  }

  @Override
  public final Dialog j0(Bundle savedInstanceState) {
    t9.d_2 dialog = (t9.d_2) super.j0(savedInstanceState);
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
    // The flag makes injection run once even though both attach paths call it.
    if (!this.injectionDone) {
        this.injectionDone = true;

      BlurSheetFragmentInjector injector = (BlurSheetFragmentInjector) this.b();
      injector.getClass();
    }
  }

  public final void injectContext() {
    if (componentContext == null) {
            Context superContext = super.q();
            this.componentContext = new ng.h_2(superContext, this);
      this.contextInjected = mb.t1_2.h(super.q());
    }
  }

  @Override
  public Context q() {
      // Returns null until attached, unless the context was already injected earlier.
      if (super.q() == null && !contextInjected) {
          return null;
      }
      injectContext();
      return componentContext;
  }
}
