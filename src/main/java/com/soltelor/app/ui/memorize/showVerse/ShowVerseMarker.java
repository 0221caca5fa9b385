/*
 * An empty interface; implementing it requires and adds no methods.
 */
package com.soltelor.app.ui.memorize.showVerse;

public interface ShowVerseMarker {
}
