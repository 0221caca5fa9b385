/*
 * Reads its verses and fallback texts from the navigation arguments, cached once by
 * getVerseViewModel. selectTab and showVerse keep verseIndex, the selected tab and the on-screen
 * texts in step. In a multi-verse session the texts come from verseIndex's row of the verse list;
 * otherwise they come from the argument strings. Every change of verse resets all three texts to
 * collapsed and updates the prev and next buttons. currentItem gives the end-of-session sheet the
 * place of the verse on show, from the same two sources.
 */
package com.soltelor.app.ui.memorize.submission.translations;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.models.MemorizeVerseModel;
import com.soltelor.app.ui.memorize.showVerse.VerseActionClickListener;
import com.soltelor.realse.app.R;

import app.navigation.FragmentEndSessionStateStat;
import app.navigation.ShowTranslationAndCommentaryFragmentArgs;
import app.navigation.TabSelectedListener;
import app.ui.clicks.DispatchingClickListener;
import app.ui.binding.AbstractVerseTabBinding;

/**
 * Shows the verse just recited with its translation and commentary (tafsir). In a multi-verse
 * session each verse gets a tab, and its texts come from the verse's row of the local Quran.
 */
public final class ShowTranslationAndCommentaryFragment extends Fragment {

    public AbstractVerseTabBinding binding;

    /**
     * Position in the verse list. It is never negative, because onViewCreated clamps it and
     * selectTab rejects negative positions.
     */
    public int verseIndex;

    /**
     * Whether each text is expanded; showVerse resets all three to false for every verse shown.
     */
    public boolean translationExpanded;
    public boolean commentaryExpanded;
    public boolean verseExpanded;

    private ShowTranslationAndCommentaryFragmentArgs args;

    public ShowTranslationAndCommentaryFragment() {
        super(R.layout.fragment_show_translation);
    }

    /**
     * Parses the arguments on first call and returns the cached object afterwards; despite its
     * name, it returns the arguments, not a view model.
     */
    public final ShowTranslationAndCommentaryFragmentArgs getVerseViewModel() {
        if (args == null) {
            args = ShowTranslationAndCommentaryFragmentArgs.fromBundle(requireArguments());
        }
        return args;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(null, view, R.layout.fragment_show_translation);
        ShowTranslationAndCommentaryFragmentArgs verseArgs = getVerseViewModel();
        // A negative index from the arguments becomes 0.
        verseIndex = Math.max(verseArgs.getVerseIndex(), 0);
        MemorizeVerseModel[] verses = verseArgs.getVerseModelList();
        if (verseArgs.isMultiVerse() && verses != null) {
            for (MemorizeVerseModel verse : verses) {
                // Each tab is labelled with the verse's number within its sura, in list order.
                binding.verseTabLayout.addTab(binding.verseTabLayout.newTab()
                        .setText(String.valueOf(verse.getMemorizeVerseInfo().getAyaInSura())));
            }
            // Null when the index is beyond the tab count; the selection then stays on the first
            // tab, which TabLayout selects when it is added.
            TabLayout.Tab startTab = binding.verseTabLayout.getTabAt(verseIndex);
            if (startTab != null) {
                startTab.select();
            }
            // The listener is added after the start tab is selected, so that selection is not
            // reported to it.
            binding.verseTabLayout.addOnTabSelectedListener(new TabSelectedListener(0, this));
            binding.verseTabLayout.setVisibility(View.VISIBLE);
        } else {
            binding.verseTabLayout.setVisibility(View.GONE);
        }
        binding.translationVerseText.setOnClickListener(new VerseActionClickListener(0, this, binding.translationVerseText));
        binding.commentaryVerseText.setOnClickListener(new VerseActionClickListener(1, this, binding.commentaryVerseText));
        binding.verseText.setOnClickListener(new VerseActionClickListener(2, this, binding.verseText));
        // At the first or last verse, the position falls out of range and selectTab ignores it.
        binding.prevVerseButton.setOnClickListener(v -> selectTab(verseIndex - 1));
        binding.nextVerseButton.setOnClickListener(v -> selectTab(verseIndex + 1));
        binding.endSessionButton.setOnClickListener(new DispatchingClickListener(7, this));
        showVerse();
    }

    /** Shows the verse at the tab's position; a null or out-of-range position changes nothing. */
    public final void selectTab(Integer position) {
        MemorizeVerseModel[] verses = getVerseViewModel().getVerseModelList();
        // Besides the range check, a null list or a null position (the parameter is boxed) is
        // ignored.
        if (position == null || verses == null || position < 0 || position >= verses.length) {
            return;
        }
        // The index is set before the tab is selected. The isSelected check means a call for the
        // tab already on show does not select it again.
        verseIndex = position;
        TabLayout.Tab tab = binding.verseTabLayout.getTabAt(position);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
        showVerse();
    }

    /** The place of the verse on show, for the end-of-session sheet. */
    public final FragmentEndSessionStateStat currentItem() {
        // With a multi-verse row on show, its own page, aya and sura are used; otherwise the
        // arguments' values are used.
        ArQuranModel model = currentModel();
        if (model != null) {
            return new FragmentEndSessionStateStat(model.getPage(), model.getAyaInSura(), model.getSuraId());
        }
        ShowTranslationAndCommentaryFragmentArgs verseArgs = getVerseViewModel();
        return new FragmentEndSessionStateStat(verseArgs.getPageNumber(), verseArgs.getVerseIdInSura(), verseArgs.getSuraId());
    }

    /** The "more"/"less" label under the text at position (0 translation, 1 commentary, 2 verse). */
    public final void updateExpandButton(int position, boolean expanded) {
        // Any position other than 0 or 1 is taken as the verse text.
        TextView more = position == 0 ? binding.translateMore : position == 1 ? binding.commentaryMore : binding.verseMore;
        more.setText(expanded ? R.string.close : R.string.more);
    }

    private ArQuranModel currentModel() {
        MemorizeVerseModel[] verses = getVerseViewModel().getVerseModelList();
        // Only a multi-verse session uses the list; a single verse returns null, and callers fall
        // back to the argument texts.
        if (getVerseViewModel().isMultiVerse() && verses != null && verseIndex < verses.length) {
            return verses[verseIndex].getMemorizeVerseInfo();
        }
        return null;
    }

    private void showVerse() {
        ShowTranslationAndCommentaryFragmentArgs verseArgs = getVerseViewModel();
        ArQuranModel model = currentModel();
        if (model != null) {
            binding.verseText.setText(model.getText());
            binding.translationVerseText.setText(model.getTranslatedText());
            binding.commentaryVerseText.setText(model.getCommentaryText());
        } else {
            binding.verseText.setText(verseArgs.getVerseMainText());
            binding.translationVerseText.setText(verseArgs.getVerseTranslation());
            binding.commentaryVerseText.setText(verseArgs.getVerseCommentory());
        }
        translationExpanded = false;
        commentaryExpanded = false;
        verseExpanded = false;
        // The translation collapses to one line, while the commentary and the verse text collapse
        // to three, each cut with an ellipsis.
        collapse(binding.translationVerseText, 1);
        collapse(binding.commentaryVerseText, 3);
        collapse(binding.verseText, 3);
        updateExpandButton(0, false);
        updateExpandButton(1, false);
        updateExpandButton(2, false);
        MemorizeVerseModel[] verses = verseArgs.getVerseModelList();
        // With no list, the count is 1, so at index 0 both buttons are hidden. For example, with 3
        // verses at index 2, prev is visible and next is hidden.
        int count = verses != null ? verses.length : 1;
        binding.prevVerseButton.setVisibility(verseIndex > 0 ? View.VISIBLE : View.GONE);
        binding.nextVerseButton.setVisibility(verseIndex < count - 1 ? View.VISIBLE : View.GONE);
    }

    private static void collapse(TextView textView, int lines) {
        textView.setMaxLines(lines);
        textView.setEllipsize(TextUtils.TruncateAt.END);
    }
}
