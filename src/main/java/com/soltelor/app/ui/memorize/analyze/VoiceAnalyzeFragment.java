/*
 * Shows one verse at a time from the navigation arguments and rebuilds its text from spokenWords
 * whenever analysisDone is set. Speech results reach the fragment through the three
 * VoiceAnalyzeCallback instances given to SpeechManager. Taps come through
 * VoiceAnalyzeClickListener instances, told apart by their index. Recording first needs the
 * microphone permission and then opens a TimerBottomSheet. finishAnalysis navigates once, guarded
 * by isSubmitting, which also makes isHandled consume back. The recognizer is destroyed together
 * with the view.
 */
package com.soltelor.app.ui.memorize.analyze;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.models.NorvoFenModel;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import java.util.ArrayList;
import java.util.List;

import app.memorize.InjectableFragment;
import app.norvofen.ActionToEndMemorizeSession;
import app.observers.TimerBottomSheet;
import app.ui.binding.VerseCardBaseBinding;
import voice.analyze.SpeechManager;
import voice.analyze.SpeechResultListener;
import voice.analyze.VoiceAnalyzeCallback;
import voice.analyze.VoiceAnalyzeClickListener;
import voice.analyze.VoiceAnalyzeFragmentArgs;

/**
 * Voice analysis: the user recites each verse of the session, the device's speech recognizer
 * writes down what it heard, and each word of the verse is marked as heard (green) or missed
 * (red). After the last verse the session moves on to its end sheet.
 */
public final class VoiceAnalyzeFragment extends InjectableFragment {

    public VerseCardBaseBinding binding;
    public SpeechManager speechManager;
    public TimerBottomSheet timerSheet;
    /**
     * Words the recognizer returned. Verse words are matched against it by exact string, so
     * spelling or diacritic differences count as missed.
     */
    public List<String> spokenWords = new ArrayList<>();
    /**
     * Until this is true, words stay uncoloured, the counter is empty and the second button is
     * disabled.
     */
    public boolean analysisDone;
    /**
     * Set by finishAnalysis; while it is true, a second call does nothing and isHandled returns
     * true.
     */
    public boolean isSubmitting;
    /**
     * Index into args.getModels(); showCurrentItem throws if it reaches itemCount.
     */
    public int currentIndex;
    public int itemCount;

    private VoiceAnalyzeFragmentArgs args;
    private NorvoFenViewModel viewModel;

    public VoiceAnalyzeFragment() {
        super(3);
    }

    /**
     * Created on first use and scoped to this fragment, so later calls return the same instance.
     */
    public final NorvoFenViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(NorvoFenViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(null, view, R.layout.fragment_voice_analyze);
        args = VoiceAnalyzeFragmentArgs.fromBundle(requireArguments());
        // The number of verse models the arguments carry, the bound for currentIndex.
        itemCount = args.getModels().length;
        speechManager = new SpeechManager(requireContext(), new SpeechResultListener(
                new VoiceAnalyzeCallback(this, 0), new VoiceAnalyzeCallback(this, 3), new VoiceAnalyzeCallback(this, 4)));
        // The three listeners share one class and are told apart by their index.
        binding.iconImage.setOnClickListener(new VoiceAnalyzeClickListener(this, 0));
        binding.secondButton.setOnClickListener(new VoiceAnalyzeClickListener(this, 1));
        binding.closeImage.setOnClickListener(new VoiceAnalyzeClickListener(this, 2));
        // analysisDone starts false, so the first verse is shown without colours.
        showCurrentItem();
    }

    @Override
    public void onDestroyView() {
        // Both checks cover a view torn down before the manager or its recognizer was set.
        // Destroying the recognizer here stops it from delivering results to a view that no longer
        // exists.
        if (speechManager != null && speechManager.recognizer != null) {
            speechManager.recognizer.destroy();
        }
        super.onDestroyView();
    }

    /** Without the microphone permission it asks for it; otherwise it opens the recording timer. */
    public static void onRecordClick(VoiceAnalyzeFragment fragment) {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // The return means the timer opens only on a later tap, once the permission is
            // granted.
            fragment.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 0);
            return;
        }
        // Each tap builds a new sheet, and the field keeps only the latest one.
        fragment.timerSheet = new TimerBottomSheet(new VoiceAnalyzeCallback(fragment, 5));
        fragment.timerSheet.show(fragment.getChildFragmentManager(), "TimerBottomSheet");
    }

    public static void onBackClick(VoiceAnalyzeFragment fragment) {
        NavHostFragment.findNavController(fragment).popBackStack();
    }

    /** Back is consumed by this screen while an analysis is being submitted. */
    public final boolean isHandled() {
        return isSubmitting;
    }

    public final void showLoading() {
        AppUtilsKt.setVisibleOrGone(binding.progressBar, false);
    }

    /** Shows the verse at currentIndex, with its words marked once an analysis has come back. */
    public final void showCurrentItem() {
        ArQuranModel model = args.getModels()[currentIndex];
        // Words are split on single spaces, so a double space in the text yields an empty word
        // that counts toward the total.
        String[] words = model.getText().trim().split(" ");
        SpannableStringBuilder text = new SpannableStringBuilder();
        int heard = 0;
        for (String word : words) {
            int start = text.length();
            text.append(word).append(' ');
            if (analysisDone) {
                // Each occurrence is checked on its own. For the verse "a b a" with spokenWords
                // ["a"], both a's are green, b is red and the counter reads 2/3.
                boolean found = spokenWords.contains(word);
                if (found) {
                    heard++;
                }
                // The colour spans only the word, not the space appended after it.
                text.setSpan(new ForegroundColorSpan(found ? Color.parseColor("#0A974D") : Color.parseColor("#EF233C")),
                        start, start + word.length(), 33);
            }
        }
        binding.bodyText.setText(text);
        // The counter shows heard words over all words of the verse, and only once an analysis has
        // come back.
        binding.counterText.setText(analysisDone ? heard + "/" + words.length : "");
        binding.secondButton.setEnabled(analysisDone);
        AppUtilsKt.setEnabledDimmed(binding.iconImage, false);
    }

    /** All verses analysed: the session goes on to its end sheet for this verse range. */
    public final void finishAnalysis() {
        // Repeated calls, such as from several results arriving, navigate only once.
        if (isSubmitting) {
            return;
        }
        isSubmitting = true;
        // Takes the last verse of the session's range; an empty verses array throws here.
        NorvoFenModel last = args.getVerses()[args.getVerses().length - 1];
        ArQuranModel model = last.getModel();
        // The end sheet receives the last verse's page, aya-in-sura number, sura and id, plus the
        // archive and special flags from the arguments.
        NavHostFragment.findNavController(this).navigate(new ActionToEndMemorizeSession(
                model.getPage(), model.getAyaInSura(), model.getSuraId(), model.getId(),
                false, args.isFromArchive(), args.isSpecial(), null));
    }
}
