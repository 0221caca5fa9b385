package app.quran.view;

/**
 * What the view component of a Quran page offers the page: the page casts its component to this
 * type before anything is injected.
 */
public interface QuranPageViewInjector {
}
