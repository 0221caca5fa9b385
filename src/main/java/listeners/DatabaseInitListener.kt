package listeners

/**
 * Hears the progress of unzipping and importing the Quran database: a percent, or a negative
 * code, and whether the step is just starting.
 */
interface DatabaseInitListener {
    fun onProgress(progress: Int, isStart: Boolean)
}
