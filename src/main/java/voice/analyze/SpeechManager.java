/*
 * Pairs the platform recognizer with one reusable recognition intent; nothing here starts, stops
 * or releases the recognizer.
 */
package voice.analyze;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

/**
 * The device's speech recognizer set up for Arabic recitation, with whether it is listening now.
 */
public final class SpeechManager {
    public final SpeechRecognizer recognizer;
    public boolean listening;
    public final Intent intent;

    public SpeechManager(Context context, RecognitionListener listener) {
        // Null when the device reports no recognition service, so every caller must check it
        // before use; the listener is attached only to a real recognizer.
        this.recognizer = SpeechRecognizer.isRecognitionAvailable(context) ? SpeechRecognizer.createSpeechRecognizer(context) : null;
        if (this.recognizer != null) {
            this.recognizer.setRecognitionListener(listener);
        }
        this.intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        this.intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        this.intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "ar-SA");
        // Asks for interim hypotheses while speech goes on, not only the final result.
        this.intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
    }
}
