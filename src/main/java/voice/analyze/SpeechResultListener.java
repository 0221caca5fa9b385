/*
 * Receives speech-recognizer events and turns them into one transcript per utterance for three
 * callbacks. The loading callback gets true at speech start and false at speech end, and the error
 * callback gets a message with the recognizer's code. Partial results grow transcript between
 * calls. onResults passes the trimmed text to the result callback, then clears both text fields so
 * the next utterance starts empty.
 */
package voice.analyze;

import android.os.Bundle;
import android.speech.RecognitionListener;

import java.util.ArrayList;

import app.text.CommonUtils;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SpeechResultListener implements RecognitionListener {
   public final VoiceAnalyzeCallback resultCallback;
   public final VoiceAnalyzeCallback loadingCallback;
   public final VoiceAnalyzeCallback errorCallback;
   /**
    * Text gathered for the current utterance. Each piece is added with a leading space, and the
    * whole is trimmed only when it is read.
    */
   public String transcript;
   /**
    * The previous partial hypothesis, which the next partial is compared against.
    */
   public String lastPartial;

   public SpeechResultListener(VoiceAnalyzeCallback resultCallback, VoiceAnalyzeCallback loadingCallback, VoiceAnalyzeCallback errorCallback) {
      this.resultCallback = resultCallback;
      this.loadingCallback = loadingCallback;
      this.errorCallback = errorCallback;
      this.transcript = "";
      this.lastPartial = "";
   }

   @Override
   public final void onBeginningOfSpeech() {
      System.out.println("sdvfbghfdsa onBeginningOfSpeech");
      this.loadingCallback.invoke(Boolean.TRUE);
   }

   @Override
   public final void onBufferReceived(byte[] buffer) {
   }

   @Override
   public final void onEndOfSpeech() {
      System.out.println("sdvfbghfdsa onEndOfSpeech");
      this.loadingCallback.invoke(Boolean.FALSE);
   }

   @Override
   public final void onError(int error) {
      String message = "خطا در تشخیص صدا: " + error;
      this.errorCallback.invoke(message);
   }

   @Override
   public final void onEvent(int eventType, Bundle params) {
      String message = CommonUtils.concatInt("sdvfbghfdsa onEvent: ", eventType);
      System.out.println(message);
   }

   @Override
   public final void onPartialResults(Bundle partialResults) {
      if (partialResults != null) {
         ArrayList<String> results = partialResults.getStringArrayList("results_recognition");
         if (results != null) {
            String partial = (String) CollectionsKt.getOrNull(results, 0);
            if (partial != null) {
               // Only the prefix shared with the previous partial is taken, so trailing words that
               // may still change are skipped. The first partial after a reset shares nothing with
               // the empty string and adds nothing. Example: previous "good day" and new "good
               // morning" give "good".
               String newText = StringsKt.trim(StringsKt.commonPrefixWith(this.lastPartial, partial, false)).toString();
               if (!StringsKt.isBlank(newText)) {
                  this.transcript = this.transcript + " " + newText;
                  String message = "sdvfbghfdsa partial: " + StringsKt.trim(this.transcript).toString();
                  System.out.println(message);
               }
               this.lastPartial = partial;
            }
         }
      }
   }

   @Override
   public final void onReadyForSpeech(Bundle params) {
   }

   @Override
   public final void onResults(Bundle results) {
      ArrayList<String> resultList;
      String result;
      // Uses the top hypothesis, or an empty string when the bundle, the list or its first entry
      // is missing.
      if (results == null || (resultList = results.getStringArrayList("results_recognition")) == null
            || (result = (String) CollectionsKt.getOrNull(resultList, 0)) == null) {
         result = "";
      }
      // Appends the final hypothesis only if the transcript does not already contain it. An empty
      // result is always contained, so nothing is added for it.
      if (!StringsKt.contains(this.transcript, result, false)) {
         this.transcript = this.transcript + " " + result;
      }
      String text = StringsKt.trim(this.transcript).toString();
      this.resultCallback.invoke(text);
      // Both fields are cleared only after the callback has received the text.
      this.lastPartial = "";
      this.transcript = "";
   }

   @Override
   public final void onRmsChanged(float rmsdB) {
   }
}
