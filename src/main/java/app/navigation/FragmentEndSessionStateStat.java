package app.navigation;

/**
 * Where the translation screen stands when the session ends: the page and verse of the verse on
 * show, as the end-of-session sheet reads them.
 */
public final class FragmentEndSessionStateStat {
    public final int pageNumber;
    public final int verseIdInSura;
    public final int suraId;

    public FragmentEndSessionStateStat(int pageNumber, int verseIdInSura, int suraId) {
        this.pageNumber = pageNumber;
        this.verseIdInSura = verseIdInSura;
        this.suraId = suraId;
    }
}
