/*
 * Handles taps on a verse row's text or play icon. Kind 0 calls the fragment's onPlayClick and
 * records the row as the adapter's playing position, while any other kind calls playVerseAudio and
 * leaves the playing position as it is. Both branches ignore clicks on views at or below half
 * opacity and read the row model at position. They pass the verse id in sura only when the row is
 * the last part of its verse, and -1 otherwise, then give the text view the main-text background.
 */
package com.soltelor.app.ui.memorize.showVerse;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltelor.app.data.models.MemorizeShowingVerseItemModel;
import com.soltelor.realse.app.R;

import java.util.ArrayList;

public final class VerseItemClickListener implements View.OnClickListener {
    public final int kind;
    public final VerseListAdapter holder;
    public final int position;
    public final TextView textView;
    public final ImageView imageView;

    public VerseItemClickListener(VerseListAdapter verseListAdapter, int position, TextView textView, ImageView imageView, int kind) {
        this.kind = kind;
        this.holder = verseListAdapter;
        this.position = position;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Alpha at or below 0.5 counts as disabled; e.g. a view faded to 0.3 makes the
                // click do nothing.
                if (view.getAlpha() > 0.5d) {
                    VerseListAdapter verseListAdapter = this.holder;
                    ArrayList<MemorizeShowingVerseItemModel> arrayList = verseListAdapter.getMainVerseList();
                    ShowVerseToMemorizeFragment showVerseToMemorizeFragment = verseListAdapter.fragment;
                    int position = this.position;
                    // Only the last part of a verse passes its verse id; e.g. a verse shown as
                    // three rows passes -1, -1, and then its id.
                    boolean isLastPartOfVerse = arrayList.get(position).isLastPartOfVerse();
                    TextView textView = this.textView;
                    ImageView imageView = this.imageView;
                    if (isLastPartOfVerse) {
                        showVerseToMemorizeFragment.onPlayClick(position, textView, imageView, arrayList.get(position).getPartIndexSeparation(), arrayList.get(position).getVerseIndexInModelForMultipleVerses(), arrayList.get(position).getVerseIdInSura());
                    } else {
                        showVerseToMemorizeFragment.onPlayClick(position, textView, imageView, arrayList.get(position).getPartIndexSeparation(), arrayList.get(position).getVerseIndexInModelForMultipleVerses(), -1);
                    }
                    // Set after onPlayClick has been called; the other branch never updates the
                    // playing position.
                    verseListAdapter.setPlayingPosition(position);
                    textView.setBackground(verseListAdapter.getContext().getDrawable(R.drawable.show_verse_main_text_background));
                    return;
                }
                return;
            default:
                if (view.getAlpha() > 0.5d) {
                    VerseListAdapter verseListAdapter = this.holder;
                    ArrayList<MemorizeShowingVerseItemModel> arrayList = verseListAdapter.getMainVerseList();
                    ShowVerseToMemorizeFragment showVerseToMemorizeFragment = verseListAdapter.fragment;
                    int position = this.position;
                    boolean isLastPartOfVerse = arrayList.get(position).isLastPartOfVerse();
                    TextView textView = this.textView;
                    ImageView imageView = this.imageView;
                    if (isLastPartOfVerse) {
                        arrayList.get(position).getPartIndexSeparation();
                        arrayList.get(position).getVerseIndexInModelForMultipleVerses();
                        showVerseToMemorizeFragment.playVerseAudio(position, textView, imageView, arrayList.get(position).getVerseIdInSura());
                    } else {
                        arrayList.get(position).getPartIndexSeparation();
                        arrayList.get(position).getVerseIndexInModelForMultipleVerses();
                        showVerseToMemorizeFragment.playVerseAudio(position, textView, imageView, -1);
                    }
                    // Whichever row was tapped gets the main-text background once playback has
                    // been requested.
                    textView.setBackground(verseListAdapter.getContext().getDrawable(R.drawable.show_verse_main_text_background));
                    return;
                }
                return;
        }
    }
}
