package com.soltelor.app.utils

/**
 * Which step a progress value belongs to: a file download (the app update) or preparing local
 * data (the separation import at start).
 */
enum class OnProgressTitle {
    DOWNLOADING,
    PREPARING,
}
