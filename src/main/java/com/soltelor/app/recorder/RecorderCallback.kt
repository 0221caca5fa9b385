package com.soltelor.app.recorder

/**
 * What [AudioRecorder] reports to its screen: a recording started, its file is ready, or it
 * failed.
 */
interface RecorderCallback {
    fun onAudioReady(path: String?)

    fun onAudioError(message: String?)

    fun onRecordingStarted()
}
