/*
 * Bottom sheet form for creating a Telralor entry: a name, a daily count, a range type picked from
 * four spinner options and a sura list loaded from DalrotoViewModel. onLayoutReady wires it up;
 * the name field goes to MultiTextWatcher, both count fields go through CountTextWatcher to one
 * TelralorStateHandler that writes quranCount, and type choices reach setRangeIndex through
 * TelralorRangeListener. setRangeIndex maps the index to a TelralorRangeType, switches which field
 * groups are visible, relabels them and clears both counts. Submit state is shown with
 * setSubmitting, which TelralorStateHandler also calls when a request result arrives. bindLayout
 * must run before onLayoutReady, since binding is used without null checks.
 */
package app.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.soltelor.app.data.enums.TelralorRangeType;
import app.dialog.BlurSheetFragment;
import app.memorize.signin.MultiTextWatcher;
import app.ui.adapters.ForwardingObserver;
import app.ui.base.LambdaDispatcher;
import app.ui.binding.SignupFormBinding;
import app.ui.clicks.DispatchingClickListener;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet.CreateTelralorViewModelsDefault1;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet.CreateTelralorViewModelsDefault2;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet.CreateTelralorViewModelsDefault3;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet.CreateTelralorViewModelsDefault4;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet.CreateTelralorViewModelsDefault5;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyThreadSafetyMode;

public final class TelralorBottomSheet extends BlurSheetFragment {
   /**
    * Daily count from whichever count field changed last, truncated to an int; 0 while that field
    * is blank.
    */
   public int quranCount;
   public SignupFormBinding binding;
   public List rangeOptions;
   public final Function0 onDoneListener;
   public String name;
   /**
    * Resolved on the first getValue in onLayoutReady; the owner lazy uses NONE mode, so it has no
    * synchronization and must be first read from one thread.
    */
   public final Lazy<DalrotoViewModel> viewModelLazy;
   /**
    * Starts at -1 so the setRangeIndex(0) call in onLayoutReady is not skipped by the equality
    * check.
    */
   public int rangeIndex;
   /**
    * Written by a TelralorRangeListener whose kind is not 0.
    */
   public int spinnerIndex;
   public TelralorRangeType rangeType;
   /** Page and aya counts of each sura, in the order of the sura spinner (filled once the suras load). */
   public List<com.soltelor.app.data.models.SuraAyasPages> suraAyasPages;

   public TelralorBottomSheet(Function0 onDoneListener) {
      super(R.layout.bottom_sheet_telralor_new);
      this.onDoneListener = onDoneListener;
      this.name = "";
      CreateTelralorViewModelsDefault1 owner = new CreateTelralorViewModelsDefault1(this);
      Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CreateTelralorViewModelsDefault2(owner));
      this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DalrotoViewModel.class), new CreateTelralorViewModelsDefault3(ownerLazy), new CreateTelralorViewModelsDefault4(ownerLazy), new CreateTelralorViewModelsDefault5(this, ownerLazy));
      this.rangeIndex = -1;
      this.spinnerIndex = -1;
      // Only a starting value; onLayoutReady's setRangeIndex(0) replaces it with QURAN_PAGE.
      this.rangeType = TelralorRangeType.QURAN_AYA;
   }

   @Override
   public final void bindLayout(View view) {
      // Passing a null component binds the already inflated view rather than inflating a new one.
      this.binding = (SignupFormBinding) DataBindingUtil.bind(null, view, R.layout.bottom_sheet_telralor_new);
   }

   @Override
   public final void onLayoutReady() {
      TelralorStateHandler handler = new TelralorStateHandler(this, 0);
      SignupFormBinding binding = this.binding;
      TextView nameView = binding.name;
      nameView.addTextChangedListener(new MultiTextWatcher(2, this));
      TextView quranCountView = binding.email;
      // Both count fields share one kind-0 handler, so both write the same quranCount.
      quranCountView.addTextChangedListener(new CountTextWatcher(handler, 0));
      TextView suraCountView = binding.pass;
      suraCountView.addTextChangedListener(new CountTextWatcher(handler, 1));
      binding.formCard.setOnClickListener(new DispatchingClickListener(25, this));
      Spinner typeSpinner = binding.spinnerCity;
      // Option positions 0 to 3 are the indexes that setRangeIndex turns into range types.
      AppUtilsKt.setupSpinnerDefault(typeSpinner,
              CollectionsKt.listOf(new String[]{"\u06a9\u0644 \u0642\u0631\u0622\u0646 / \u0635\u0641\u062d\u0647 \u0627\u06cc",
              "\u06a9\u0644 \u0642\u0631\u0622\u0646 / \u0622\u06cc\u0647 \u0627\u06cc",
              "\u0633\u0648\u0631\u0647 / \u0635\u0641\u062d\u0647 \u0627\u06cc",
              "\u0633\u0648\u0631\u0647 / \u0622\u06cc\u0647 \u0627\u06cc"}), false, false, new TelralorRangeListener(this, 0), 16);
      LiveData models = ((DalrotoViewModel) this.viewModelLazy.getValue()).arQuranModels(200, 0);
      LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
      LambdaDispatcher dispatcher = new LambdaDispatcher(this, 11, binding);
      // The observer is tied to the view lifecycle, so it stops receiving data once the view is
      // destroyed.
      models.observe(lifecycleOwner, new ForwardingObserver(dispatcher, 19));
      // Sets the initial type, labels and visibility before any user choice.
      this.setRangeIndex(0);
   }

   public final void setRangeIndex(int index) {
      // Choosing the same option again keeps the typed counts instead of clearing them.
      if (this.rangeIndex == index) {
         return;
      }

      this.rangeIndex = index;
      TelralorRangeType type;
      // Index 0 gives QURAN_PAGE, 1 QURAN_AYA, 2 SURA_PAGE and 3 SURA_AYA; any other value falls
      // back to QURAN_PAGE.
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
      SignupFormBinding binding = this.binding;
      TextView suraCountView = binding.pass;
      TextView quranCountView = binding.email;
      binding.spinnerCountry.setSelection(0);
      LinearLayout suraCountLayout = binding.loadingContainer;
      // Indexes 0 and 1 show loadingContainer and spinnersContainer, while 2 and 3 show
      // formContainer instead; exactly one group is visible.
      AppUtilsKt.setVisibleOrGone(suraCountLayout, index < 2);
      LinearLayout suraLayout = binding.spinnersContainer;
      AppUtilsKt.setVisibleOrGone(suraLayout, index < 2);
      LinearLayout countLayout = binding.formContainer;
      AppUtilsKt.setVisibleOrGone(countLayout, index >= 2);
      // Indexes 0 and 2 (page types) get the second string and 1 and 3 the first; the same split
      // is used by every label and hint below.
      binding.title.setText(index != 0 && index != 2
              ? "\u062a\u0639\u062f\u0627\u062f \u0622\u06cc\u0627\u062a (\u0647\u0631 \u0631\u0648\u0632)"
              : "\u062a\u0639\u062f\u0627\u062f \u0635\u0641\u062d\u0627\u062a (\u0647\u0631 \u0631\u0648\u0632)");
      binding.textViewCity.setText(index != 0 && index != 2
              ? "\u062a\u0639\u062f\u0627\u062f \u0622\u06cc\u0627\u062a (\u0647\u0631 \u0631\u0648\u0632)"
              : "\u062a\u0639\u062f\u0627\u062f \u0635\u0641\u062d\u0627\u062a (\u0647\u0631 \u0631\u0648\u0632)");
      binding.heading.setText(index != 0 && index != 2 ? "\u0622\u06cc\u0647" : "\u0635\u0641\u062d\u0647");
      binding.textViewCountry.setText(index != 0 && index != 2 ? "\u0622\u06cc\u0647" : "\u0635\u0641\u062d\u0647");
      quranCountView.setHint(index != 0 && index != 2 ? "\u0622\u06cc\u0647" : "\u0635\u0641\u062d\u0647");
      suraCountView.setHint(index != 0 && index != 2 ? "\u0622\u06cc\u0647" : "\u0635\u0641\u062d\u0647");
      // Clearing the fields triggers the count watchers, so quranCount drops back to 0 through the
      // blank check.
      quranCountView.setText("");
      suraCountView.setText("");
   }

   /**
    * With true, progressBar is gone, errorText is visible and formCard is disabled against repeat
    * submits; false reverses all three.
    */
   public final void setSubmitting(boolean submitting) {
      ProgressBar submitLoading = this.binding.progressBar;
      boolean notSubmitting = !submitting;
      AppUtilsKt.setVisibleOrGone(submitLoading, notSubmitting);
      TextView submitText = this.binding.errorText;
      AppUtilsKt.setVisibleOrInvisible(submitText, submitting);
      this.binding.formCard.setEnabled(notSubmitting);
   }
}
