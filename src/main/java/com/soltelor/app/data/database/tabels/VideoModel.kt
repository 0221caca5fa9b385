/*
 * Describes one video item as Gson maps it from JSON keys. Every field except id has a default, so
 * Kotlin code can build an instance from id alone, and only visited and video_exam_has_been_done
 * are mutable, for the two setters below.
 */
package com.soltelor.app.data.database.tabels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class VideoModel(
    @JsonKey("category_id")
    val category_id: String? = null,
    @JsonKey("category_name")
    val category_name: String? = null,
    @JsonKey("description")
    val description: String? = null,
    @JsonKey("id")
    val id: String,
    @JsonKey("points")
    val points: String? = null,
    @JsonKey("points_avg")
    val points_avg: String? = null,
    @JsonKey("points_count")
    val points_count: String? = null,
    @JsonKey("poster_video_link")
    val poster_video_link: String? = null,
    @JsonKey("published")
    val published: String? = null,
    @JsonKey("title")
    val title: String? = null,
    @JsonKey("type")
    val type: String? = null,
    @JsonKey("video_link")
    val video_link: String? = null,
    @JsonKey("visits")
    val visits: String? = null,

    @JsonKey("video_has_exam")
    val video_has_exam: Boolean = false,

    @JsonKey("this_user_rating")
    val this_user_rating: Float=0.0f,

    @JsonKey("visited")
    var visited : String? = null,

    @JsonKey("video_exam_has_been_done")
    var video_exam_has_been_done: Boolean = false
){
    /**
     * Marks the video as seen by storing the string "true", because visited is a String field
     * rather than a Boolean.
     */
    fun setVisited() {
        this.visited = "true"
    }
    /**
     * Flags the video's exam as done; unlike visited, this flag is a real Boolean.
     */
    fun setExam() {
        this.video_exam_has_been_done = true
    }
}
