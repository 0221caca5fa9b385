package com.soltelor.app.ui.memorize.showVerse;

/**
 * Marker type with no members.
 */
public interface ShowVerseMarker {}
