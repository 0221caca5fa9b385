package app.ui.base;

import checks.NullChecks;

/**
 * A text paired with its position; the text must not be null.
 */
public final class IndexedText {
    public final int index;

    public final String text;

    public IndexedText(String str, int i) {
        NullChecks.checkParam(str, "text");
        this.index = i;
        this.text = str;
    }
}
