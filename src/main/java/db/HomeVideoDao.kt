package db

import androidx.room.RoomDatabase

/**
 * Room DAO of the home video database (tables HomeCategoryModel and VideoModel).
 */
abstract class HomeVideoDao(@JvmField val database: RoomDatabase) {

    /** Stores the rating the user gave to the video with [id]. */
    abstract suspend fun updateUserRateNumberForVideo(id: String, rate: Float)
}
