/*
 * A text view that justifies text by rewriting it. On a draw where the text differs from what it
 * last produced, it packs space-separated words into lines that fit the inner width. It pads each
 * line of two or more words with hair spaces at random gaps until one more would overflow, then
 * replaces the text with the joined result. A word containing a line break ends its line early.
 * The result is kept in lastText, so the next draw sees its own output and draws normally. A
 * listener set with setOnJustify receives that text.
 */
package com.soltelor.app.ui.components;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.MessageListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import app.text.CommonUtils;

public class JustifyText extends AppCompatTextView {
    /**
     * Holds the words of the line being built. It is cleared each time a line is closed.
     */
    public final ArrayList<String> currentWords;
    public int lineWidth;
    /**
     * Scratch list for one finished line. Words and single spaces are stored as separate entries,
     * and hair spaces are inserted between them.
     */
    public final ArrayList<String> lineWords;
    public MessageListener onJustify;
    /**
     * Finished lines in order. It is cleared only after a non-empty result has been set.
     */
    public final ArrayList<String> lines;
    /**
     * The last text this view produced. While getText matches it, no justification runs.
     */
    public String lastText = "";
    public boolean justify = true;
    public final Random random = new Random();

    public JustifyText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.lines = new ArrayList<>();
        this.currentWords = new ArrayList<>();
        this.lineWords = new ArrayList<>();
    }

    public void setJustify(boolean justify) {
        this.justify = justify;
    }

    public void setOnJustify(MessageListener onJustify) {
        this.onJustify = onJustify;
    }

    @Override // androidx.appcompat.widget.AppCompatTextView, android.widget.TextView, android.view.View
    public final void onDraw(Canvas canvas) {
        if (!this.lastText.equals(getText().toString()) && this.justify) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            String string = getText().toString();
            // Example: a measured width of 400 with 16 padding on each side gives a lineWidth of
            // 368.
            this.lineWidth = getMeasuredWidth() - (getPaddingRight() + getPaddingLeft());
            // Justification is skipped for wrap_content width (-2), a width not yet measured, and
            // empty text. In those cases the text draws as it is.
            if (layoutParams.width != -2 && this.lineWidth > 0 && !string.isEmpty()) {
                String[] words = string.split(" ");
                for (String word : words) {
                    boolean addBreakLine = word.contains("\n") || word.contains("\r");
                    // A word that would push the current line to lineWidth or beyond first closes
                    // that line.
                    if (!fitsWidth(word, this.currentWords, true)) {
                        this.lineWords.clear();
                        // A single-word line has no gap to pad, so it is only followed by a space.
                        if (this.currentWords.size() > 1) {
                            Iterator<String> iterator = this.currentWords.iterator();
                            while (iterator.hasNext()) {
                                this.lineWords.add(iterator.next());
                                this.lineWords.add(" ");
                            }
                            // pad the line with hair spaces at random gaps until it fills the width
                            while (fitsWidth("\u200a", this.lineWords, false)) {
                                // The index falls in 1..size-2, so the first and last slots never
                                // get a hair space. With [a, " ", b, " "] the hair space lands at
                                // index 1 or 2.
                                this.lineWords.add(this.random.nextInt(this.lineWords.size() - 2) + 1, "\u200a");
                            }
                        } else {
                            for (String single : this.currentWords) {
                                this.lineWords.add(single);
                                this.lineWords.add(" ");
                            }
                        }
                        // lineWords already holds its own spaces, so it is joined without adding
                        // any.
                        this.lines.add(joinWords(this.lineWords, false));
                        this.currentWords.clear();
                    }
                    this.currentWords.add(word);
                    // A word that carries a line break closes the line at once, unpadded. The
                    // break-carrying word gets no trailing space, so the next line starts cleanly.
                    if (addBreakLine) {
                        StringBuilder builder = new StringBuilder();
                        Iterator<String> wordIterator = this.currentWords.iterator();
                        while (wordIterator.hasNext()) {
                            String next = wordIterator.next();
                            builder.append(next);
                            if (!next.contains("\n") && !next.contains("\r")) {
                                builder.append(" ");
                            }
                        }
                        this.lines.add(builder.toString());
                        this.currentWords.clear();
                    }
                }
                // Leftover words become the final line. It is left unpadded and joined with single
                // spaces.
                if (this.currentWords.size() > 0) {
                    this.lines.add(joinWords(this.currentWords, true));
                }
                // Lines are concatenated with no separator. Wrapped lines carry no newline of
                // their own.
                this.lastText = joinWords(this.lines, false);
                if (this.onJustify != null) {
                    this.onJustify.onMessage(this.lastText);
                }
                // super.onDraw is not called in this pass. setText triggers a redraw in which the
                // text equals lastText and draws normally. If the result is empty, nothing is
                // drawn here.
                if (!this.lastText.isEmpty()) {
                    setText(this.lastText);
                    this.lines.clear();
                    this.currentWords.clear();
                    return;
                }
                return;
            }
            super.onDraw(canvas);
            return;
        }
        super.onDraw(canvas);
    }

    /**
     * Joins words (with a trailing space after each when isWidthFit is true), appends currentWord,
     * and measures the result with the view's paint. The result must be strictly less than
     * lineWidth.
     */
    public final boolean fitsWidth(String currentWord, ArrayList<String> words, boolean isWidthFit) {
        String lineJustified = CommonUtils.concat(joinWords(words, isWidthFit), currentWord);
        return getPaint().measureText(lineJustified) < this.lineWidth;
    }

    /**
     * Concatenates the items in order. With joinWithSpace set, a space follows every item,
     * including the last.
     */
    public static String joinWords(List<String> it, boolean joinWithSpace) {
        StringBuilder builder = new StringBuilder();
        Iterator<String> iterator = it.iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            builder.append(next);
            if (joinWithSpace) {
                builder.append(" ");
            }
        }
        return builder.toString();
    }
}
