package com.soltelor.app.recorder

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import java.io.File

/**
 * Records the user's voice from the microphone into an AAC file under the app's files folder and
 * tells [listener] when the file is ready.
 */
class AudioRecorder(private val listener: RecorderCallback, private val context: Context) {

    @JvmField
    var mediaRecorder: MediaRecorder? = null

    /** The file of the recording in progress, or of the last one. */
    var outputPath: String? = null
        private set

    fun startRecording() {
        try {
            mediaRecorder?.release()
            val file = File(context.filesDir, "record_${System.currentTimeMillis()}.m4a")
            outputPath = file.absolutePath
            @Suppress("DEPRECATION")
            val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else MediaRecorder()
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setOutputFile(file.absolutePath)
            recorder.prepare()
            recorder.start()
            mediaRecorder = recorder
            listener.onRecordingStarted()
        } catch (e: Exception) {
            mediaRecorder?.release()
            mediaRecorder = null
            listener.onAudioError(e.message)
        }
    }

    /** Stops the recording and hands its file to the listener; without one it does nothing. */
    fun stopRecording() {
        val recorder = mediaRecorder ?: return
        mediaRecorder = null
        try {
            recorder.stop()
            listener.onAudioReady(outputPath)
        } catch (e: Exception) {
            listener.onAudioError(e.message)
        } finally {
            recorder.release()
        }
    }
}
