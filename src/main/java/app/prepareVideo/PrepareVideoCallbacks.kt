package app.prepareVideo

import com.soltelor.app.data.database.tabels.VideoModel
import com.soltelor.app.data.enums.ExamType

/** What the video preview dialog tells the screen that opened it. */
interface PrepareVideoCallbacks {
    /** The user started [video]; the screen marks it watched. */
    fun setWatchedVideo(video: VideoModel)

    /** Opens the exam of [type] with [examId]; [finishMessage] titles its end. */
    fun navigateToExam(type: ExamType, examId: String, finishMessage: String)
}
