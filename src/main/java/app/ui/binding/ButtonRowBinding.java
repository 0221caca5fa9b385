/*
 * Holds a button row: a primary button, three linear groups holding an icon, two labels and a
 * spinner bar, and an included VideoLessonBinding kept in stateHolder. Five views are held twice,
 * once under row names and once under names from the fragment_splash ids, and both names reach the
 * same view object. The static bind method reads a binding for a view inflated from
 * fragment_splash.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonRowBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final AppCompatButton primaryButton;
   public final ConstraintLayout buttonContainer;
   public final VideoLessonBinding stateHolder;
   public final LinearLayout leftGroup;
   
   public final ImageView leftIcon;
   public final LinearLayout rightGroup;
   
   public final TextView rightLabel;
   public final ProgressBar spinnerBar;
   public final LinearLayout bottomGroup;
   
   public final TextView bottomLabel;
   // The same views under the names generated from the fragment_splash ids.
   public final ConstraintLayout container2;
   public final LinearLayout headerSplash;
   public final ImageView logo;
   public final LinearLayout splashTextTitle;
   public final TextView splashTextVersion;

   static {
      DEFAULT_VALUE = 0;
   }

   public ButtonRowBinding(DataBindingComponent bindingComponent, View root, AppCompatButton leftButton, ConstraintLayout buttonContainer, VideoLessonBinding mboundView01, LinearLayout mboundView1, ImageView mboundView2, LinearLayout mboundView3, TextView mboundView4, ProgressBar mboundView5, LinearLayout mboundView6, TextView mboundView7) {
      super(1, root, bindingComponent);
      this.primaryButton = leftButton;
      this.buttonContainer = buttonContainer;
      this.stateHolder = mboundView01;
      this.leftGroup = mboundView1;
      this.leftIcon = mboundView2;
      this.rightGroup = mboundView3;
      this.rightLabel = mboundView4;
      this.spinnerBar = mboundView5;
      this.bottomGroup = mboundView6;
      this.bottomLabel = mboundView7;
      // Each splash alias takes the same argument as a row field: container2 is buttonContainer,
      // headerSplash is leftGroup, logo is leftIcon, splashTextTitle is bottomGroup and
      // splashTextVersion is bottomLabel.
      this.container2 = buttonContainer;
      this.headerSplash = mboundView1;
      this.logo = mboundView2;
      this.splashTextTitle = mboundView6;
      this.splashTextVersion = mboundView7;
   }

    /**
     * Passes fragment_splash to the library's bind as the layout id and casts the result, so the
     * call throws ClassCastException if that layout resolves to another binding class.
     */
    public static ButtonRowBinding bind(View view) {
        return (ButtonRowBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_splash);
    }
}
