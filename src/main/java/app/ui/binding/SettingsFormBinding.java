/*
 * Holds the views of bottom_sheet_select_course: a submit button, a loading bar, three included
 * CardTextBaseBinding rows, an options layout, a switch, an edit field and a list. A static bind
 * reads a binding for a view inflated from that layout and casts it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsFormBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final AppCompatButton submitButton;
   public final ProgressBar loadingBar;
   public final CardTextBaseBinding firstRow;
   public final CardTextBaseBinding secondRow;
   public final CardTextBaseBinding thirdRow;
   public final LinearLayout optionsLayout;
   public final SwitchCompat toggleSwitch;
   public final EditText inputField;
   public final RecyclerView itemList;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * The parameter names differ from the fields they fill, and assignment goes by position.
    * shareText, pauseImage and repeatImage become firstRow, secondRow and thirdRow.
    * playerContainer becomes optionsLayout, playPauseButton becomes toggleSwitch, progressCircle
    * becomes inputField and repeatButton becomes itemList.
    */
   public SettingsFormBinding(DataBindingComponent bindingComponent, View root, AppCompatButton button, ProgressBar loadingProgress, CardTextBaseBinding shareText, CardTextBaseBinding pauseImage, CardTextBaseBinding repeatImage, LinearLayout playerContainer, SwitchCompat playPauseButton, EditText progressCircle, RecyclerView repeatButton) {
      super(3, root, bindingComponent);
      this.submitButton = button;
      this.loadingBar = loadingProgress;
      this.firstRow = shareText;
      this.secondRow = pauseImage;
      this.thirdRow = repeatImage;
      this.optionsLayout = playerContainer;
      this.toggleSwitch = playPauseButton;
      this.inputField = progressCircle;
      this.itemList = repeatButton;
   }

    public static SettingsFormBinding bind(View view) {
        return (SettingsFormBinding) bind(null, view, com.soltelor.realse.app.R.layout.bottom_sheet_select_course);
    }
}
