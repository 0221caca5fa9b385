/*
 * Routes clicks on the voice-analysis screen by kind. Kind 0 runs the fragment's record handling,
 * 1 moves to the next item or ends the analysis, and any other kind runs the back handling.
 */
package voice.analyze;

import android.view.View;

import com.soltelor.app.ui.memorize.analyze.VoiceAnalyzeFragment;

public final class VoiceAnalyzeClickListener implements View.OnClickListener {
   public final int kind;
   public final VoiceAnalyzeFragment fragment;

   public VoiceAnalyzeClickListener(VoiceAnalyzeFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
          case 0:
              VoiceAnalyzeFragment.onRecordClick(this.fragment);
              return;
          case 1: {
              // advance to the next item, or finish after the last one
              VoiceAnalyzeFragment fragment = this.fragment;
              // Example: with itemCount 3 and currentIndex 2, next is 3, which is not below 3. So
              // finishAnalysis runs and the index stays at 2.
              int next = fragment.currentIndex + 1;
              if (next < fragment.itemCount) {
                  // Cleared before the index moves, so showCurrentItem runs with the flag reset
                  // for the new item.
                  fragment.analysisDone = false;
                  fragment.currentIndex = next;
                  fragment.showCurrentItem();
              } else {
                  fragment.finishAnalysis();
              }
              return;
          }
          default:
              VoiceAnalyzeFragment.onBackClick(this.fragment);
              return;
      }
   }
}
