package app.quran.view;

/**
 * The screen that hosts the Quran pages; a page reports header texts, audio readiness and its
 * tafsir/translation tabs back to it.
 */
public interface QuranHost {
}
