/*
 * Immutable pairing of an int index with a text, where a null text is rejected at construction.
 */
package app.ui.base;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedText {
    public final int index;

    public final String text;

    public IndexedText(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "text");
        this.index = i;
        this.text = str;
    }
}
