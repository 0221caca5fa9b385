package app.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.k0_2;

import com.soltelor.app.data.enums.TelralorRangeType;
import app.dialog.BlurSheetFragment;
import app.memorize.signin.MultiTextWatcher;
import app.ui.adapters.ForwardingObserver;
import app.ui.base.LambdaDispatcher;
import com.soltelor.app.ui.binding.BottomSheetTelralorNewBinding;
import app.ui.clicks.DispatchingClickListener;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet.CreateTelralor$special$$inlined$viewModels$default$1;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet.CreateTelralor$special$$inlined$viewModels$default$2;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet.CreateTelralor$special$$inlined$viewModels$default$3;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet.CreateTelralor$special$$inlined$viewModels$default$4;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet.CreateTelralor$special$$inlined$viewModels$default$5;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import java.util.List;

import k1.t0_2;

import kotlin.LazyThreadSafetyMode;

public final class TelralorBottomSheet extends BlurSheetFragment {
   public int quranCount;
   public BottomSheetTelralorNewBinding binding;
   public List rangeOptions;
   public final androidx.lifecycle.g_2 onDoneListener;
   public String name;
   public final h1_2 viewModel;
   public int rangeIndex;
   public int spinnerIndex;
   public TelralorRangeType rangeType;

   public TelralorBottomSheet(androidx.lifecycle.g_2 onDoneListener) {
      super(R.layout.bottom_sheet_telralor_new);
      this.onDoneListener = onDoneListener;
      this.name = "";
      CreateTelralor$special$$inlined$viewModels$default$1 owner = new CreateTelralor$special$$inlined$viewModels$default$1(this);
      wg.c_2 ownerLazy = kotlin.a_2.b(LazyThreadSafetyMode.NONE, new CreateTelralor$special$$inlined$viewModels$default$2(owner));
      this.viewModel = y8.a_2.h(this, lh.i.a(DalrotoViewModel.class), new CreateTelralor$special$$inlined$viewModels$default$3(ownerLazy), new CreateTelralor$special$$inlined$viewModels$default$4(ownerLazy), new CreateTelralor$special$$inlined$viewModels$default$5(this, ownerLazy));
      this.rangeIndex = -1;
      this.spinnerIndex = -1;
      this.rangeType = TelralorRangeType.QURAN_AYA;
   }

   @Override
   public final void bindLayout(View view) {
      this.binding = (BottomSheetTelralorNewBinding) x0.d_2.W(R.layout.bottom_sheet_telralor_new, view, null);
   }

   @Override
   public final void onLayoutReady() {
      TelralorStateHandler handler = new TelralorStateHandler(this, 0);
      BottomSheetTelralorNewBinding binding = this.binding;
      TextView nameView = binding.name;
      nameView.addTextChangedListener(new MultiTextWatcher(2, this));
      TextView quranCountView = binding.quranCount;
      quranCountView.addTextChangedListener(new CountTextWatcher(handler, 0));
      TextView suraCountView = binding.suraCount;
      suraCountView.addTextChangedListener(new CountTextWatcher(handler, 1));
      binding.cardView.setOnClickListener(new DispatchingClickListener(25, this));
      Spinner typeSpinner = binding.typeSpinner;
      AppUtilsKt.setupSpinnerDefault(typeSpinner,
              xg.k_2.K(new String[]{"\u06a9\u0644 \u0642\u0631\u0622\u0646 / \u0635\u0641\u062d\u0647 \u0627\u06cc",
              "\u06a9\u0644 \u0642\u0631\u0622\u0646 / \u0622\u06cc\u0647 \u0627\u06cc",
              "\u0633\u0648\u0631\u0647 / \u0635\u0641\u062d\u0647 \u0627\u06cc",
              "\u0633\u0648\u0631\u0647 / \u0622\u06cc\u0647 \u0627\u06cc"}), false, false, new TelralorRangeListener(this, 0), 16);
      k0_2 models = ((DalrotoViewModel) this.viewModel.getValue()).observeArQuranModels(200, 0);
      t0_2 lifecycleOwner = this.x();
      LambdaDispatcher dispatcher = new LambdaDispatcher(this, 11, binding);
      models.d(lifecycleOwner, new ForwardingObserver(dispatcher, 19));
      this.setRangeIndex(0);
   }

   public final void setRangeIndex(int index) {
      if (this.rangeIndex == index) {
         return;
      }

      this.rangeIndex = index;
      TelralorRangeType type;
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               if (index != 3) {
                  type = TelralorRangeType.QURAN_PAGE;
               } else {
                  type = TelralorRangeType.SURA_AYA;
               }
            } else {
               type = TelralorRangeType.SURA_PAGE;
            }
         } else {
            type = TelralorRangeType.QURAN_AYA;
         }
      } else {
         type = TelralorRangeType.QURAN_PAGE;
      }

      this.rangeType = type;
      BottomSheetTelralorNewBinding binding = this.binding;
      TextView suraCountView = binding.suraCount;
      TextView quranCountView = binding.quranCount;
      binding.countrySpinner.setSelection(0);
      LinearLayout suraCountLayout = binding.suraCountLayout;
      AppUtilsKt.setVisibleOrGone(suraCountLayout, index < 2);
      LinearLayout suraLayout = binding.suraLayout;
      AppUtilsKt.setVisibleOrGone(suraLayout, index < 2);
      LinearLayout countLayout = binding.countLayout;
      AppUtilsKt.setVisibleOrGone(countLayout, index >= 2);
      binding.subtitleText.setText(index != 0 && index != 2
              ? "\u062a\u0639\u062f\u0627\u062f \u0622\u06cc\u0627\u062a (\u0647\u0631 \u0631\u0648\u0632)"
              : "\u062a\u0639\u062f\u0627\u062f \u0635\u0641\u062d\u0627\u062a (\u0647\u0631 \u0631\u0648\u0632)");
      binding.labelText.setText(index != 0 && index != 2
              ? "\u062a\u0639\u062f\u0627\u062f \u0622\u06cc\u0627\u062a (\u0647\u0631 \u0631\u0648\u0632)"
              : "\u062a\u0639\u062f\u0627\u062f \u0635\u0641\u062d\u0627\u062a (\u0647\u0631 \u0631\u0648\u0632)");
      binding.titleText.setText(index != 0 && index != 2 ? "\u0622\u06cc\u0647" : "\u0635\u0641\u062d\u0647");
      binding.hintText.setText(index != 0 && index != 2 ? "\u0622\u06cc\u0647" : "\u0635\u0641\u062d\u0647");
      quranCountView.setHint(index != 0 && index != 2 ? "\u0622\u06cc\u0647" : "\u0635\u0641\u062d\u0647");
      suraCountView.setHint(index != 0 && index != 2 ? "\u0622\u06cc\u0647" : "\u0635\u0641\u062d\u0647");
      quranCountView.setText("");
      suraCountView.setText("");
   }

   public final void setSubmitting(boolean submitting) {
      ProgressBar submitLoading = this.binding.submitLoading;
      boolean notSubmitting = !submitting;
      AppUtilsKt.setVisibleOrGone(submitLoading, notSubmitting);
      TextView submitText = this.binding.submitText;
      AppUtilsKt.setVisibleOrInvisible(submitText, submitting);
      this.binding.cardView.setEnabled(notSubmitting);
   }
}
