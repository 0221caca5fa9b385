/*
 * Runs one of three no-argument actions for the voice-analysis fragment through produce(), chosen
 * by kind. Kind 0 resets the activity header while attached. Kind 1 passes false to
 * setVisibleOrGone for the progress bar, then ends the analysis. Any other kind shows loading.
 * Each call returns Unit.
 */
package voice.analyze;

import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.soltelor.app.ui.memorize.analyze.VoiceAnalyzeFragment;
import com.soltelor.app.utils.AppUtilsKt;

import app.functions.CertificateValidator;
import app.ui.binding.VerseCardBaseBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceAnalyzeTask implements CertificateValidator {
   public final int kind;
   public final VoiceAnalyzeFragment fragment;

   public VoiceAnalyzeTask(VoiceAnalyzeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object produce() {
      switch (this.kind) {
      case 0: {
         // getActivity is null when the fragment is detached, and then the header is left alone.
         FragmentActivity activity = this.fragment.getActivity();
         if (activity != null) {
            AppUtilsKt.updateHeaderDefault(activity);
         }
         return Unit.INSTANCE;
      }
      case 1: {
         VoiceAnalyzeFragment fragment = this.fragment;
         VerseCardBaseBinding binding = fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ProgressBar bar = binding.progressBar;
         Intrinsics.checkNotNullExpressionValue(bar, "processing");
         // The bar is changed before finishAnalysis runs, and a missing binding throws before
         // either step.
         AppUtilsKt.setVisibleOrGone(bar, false);
         fragment.finishAnalysis();
         break;
      }
      default:
         this.fragment.showLoading();
         break;
      }
      return Unit.INSTANCE;
   }
}
