package app.prepareVideo

import com.soltelor.app.data.database.tabels.VideoModel

/** What the video preview dialog tells the screen that opened it. */
interface PrepareVideoCallbacks {
    /** The user started [video]; the screen marks it watched. */
    fun setWatchedVideo(video: VideoModel)
}
