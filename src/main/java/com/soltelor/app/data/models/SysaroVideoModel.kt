/*
 * Holds a video record parsed from JSON by Gson, together with up to three nested quiz results,
 * and moves it between Android components by implementing Parcelable by hand. Gson fills the
 * fields through the @SerializedName keys. The Parcel format comes from writeToParcel and each
 * CREATOR.createFromParcel, which must read exactly what was written, in the same order. Nullable
 * numbers, booleans and nested objects are written as an int presence flag followed by the value,
 * while strings rely on Parcel's own null support. Results and Quiz use the same scheme and are
 * written inline inside the parent's parcel.
 */
package com.soltelor.app.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SysaroVideoModel(
    @SerializedName("category_id")
    val categoryId: String? = null,
    @SerializedName("category_name")
    val categoryName: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("points")
    val points: String? = null,
    @SerializedName("points_avg")
    val pointsAvg: String? = null,
    @SerializedName("points_count")
    val pointsCount: String? = null,
    @SerializedName("poster_video_link")
    val posterVideoLink: String? = null,
    @SerializedName("priority")
    val priority: String? = null,
    @SerializedName("published")
    val published: String? = null,
    @SerializedName("results")
    val results: Results? = null,
    @SerializedName("3tamrin_pass")
    val tamrinPass: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("video_level")
    val videoLevel: String? = null,
    @SerializedName("video_link")
    val videoLink: String? = null,
    @SerializedName("visited")
    val visited: Boolean? = null,
    @SerializedName("visits")
    val visits: String? = null
) : Parcelable {
    /**
     * Groups the three quiz slots that the JSON sends under the keys tamrin1 to tamrin3.
     */
    @Keep
    data class Results(
        @SerializedName("tamrin1")
        val tamrin1: Quiz? = null,
        @SerializedName("tamrin2")
        val tamrin2: Quiz? = null,
        @SerializedName("tamrin3")
        val tamrin3: Quiz? = null
    ) : Parcelable {

        /**
         * Maps a zero-based index to a slot, so 0 gives tamrin1 and 2 gives tamrin3; any other
         * number, such as 3 or -1, returns null.
         */
        fun getResult(number: Int): Quiz? {
            return when (number) {
                0 -> tamrin1
                1 -> tamrin2
                2 -> tamrin3
                else -> null
            }
        }

        /**
         * Naming the companion CREATOR exposes the static field that Parcelable requires; the
         * parent's createFromParcel also calls it directly to read the inline Results.
         */
        companion object CREATOR : Parcelable.Creator<Results> {

            override fun createFromParcel(parcel: Parcel): Results {
                // Each slot reads its flag first, and only 1 means a Quiz follows; that Quiz then
                // reads its own flagged ints from the same parcel position, so these three reads
                // must stay in the order writeToParcel uses.
                return Results(
                    tamrin1 = parcel.readInt().takeIf { it == 1 }?.let { Quiz.CREATOR.createFromParcel(parcel) },
                    tamrin2 = parcel.readInt().takeIf { it == 1 }?.let { Quiz.CREATOR.createFromParcel(parcel) },
                    tamrin3 = parcel.readInt().takeIf { it == 1 }?.let { Quiz.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<Results?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * If only tamrin2 is set and all six of its fields are present, this writes 0, then 1,
         * then the quiz's twelve ints, then 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (tamrin1 == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                // The nested quiz writes into the same dest rather than as a separate parcelable,
                // so no class name is stored and the reader must know the layout.
                tamrin1.writeToParcel(dest, flags)
            }

            if (tamrin2 == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                tamrin2.writeToParcel(dest, flags)
            }

            if (tamrin3 == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                tamrin3.writeToParcel(dest, flags)
            }
        }
    }

    /**
     * Holds the counts and scores for one quiz attempt; every field is optional.
     */
    @Keep
    data class Quiz(
        @SerializedName("count_correct_q")
        val countCorrectQ: Int? = null,
        @SerializedName("count_incorrect_q")
        val countIncorrectQ: Int? = null,
        @SerializedName("count_q")
        val countQ: Int? = null,
        @SerializedName("percent_success")
        val percentSuccess: Int? = null,
        @SerializedName("rate")
        val rate: Int? = null,
        @SerializedName("try_number")
        val tryNumber: Int? = null
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<Quiz> {

            override fun createFromParcel(parcel: Parcel): Quiz {
                // Each field is read as a flag and then, only when the flag is 1, a value; the
                // reads follow the same field order as writeToParcel.
                return Quiz(
                    countCorrectQ = parcel.readInt().takeIf { it == 1 }?.let { parcel.readInt() },
                    countIncorrectQ = parcel.readInt().takeIf { it == 1 }?.let { parcel.readInt() },
                    countQ = parcel.readInt().takeIf { it == 1 }?.let { parcel.readInt() },
                    percentSuccess = parcel.readInt().takeIf { it == 1 }?.let { parcel.readInt() },
                    rate = parcel.readInt().takeIf { it == 1 }?.let { parcel.readInt() },
                    tryNumber = parcel.readInt().takeIf { it == 1 }?.let { parcel.readInt() }
                )
            }

            override fun newArray(size: Int): Array<Quiz?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A Quiz with only countQ = 10 writes 0, 0, 1, 10, 0, 0, 0: six flags plus one value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (countCorrectQ == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(countCorrectQ)
            }

            if (countIncorrectQ == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(countIncorrectQ)
            }

            if (countQ == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(countQ)
            }

            if (percentSuccess == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(percentSuccess)
            }

            if (rate == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(rate)
            }

            if (tryNumber == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(tryNumber)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SysaroVideoModel> {
        override fun createFromParcel(parcel: Parcel): SysaroVideoModel {
            // The arguments are positional, so they must follow both the constructor's parameter
            // order and the write order. Swapping two String reads would still compile but would
            // silently swap the values.
            return SysaroVideoModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it == 1 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it == 1 }?.let { Results.CREATOR.createFromParcel(parcel) },
                parcel.readInt().takeIf { it == 1 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it == 1 }?.let { parcel.readInt() != 0 },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SysaroVideoModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings are written directly: writeString accepts null and readString returns it, so
        // they need no presence flag.
        dest.writeString(categoryId)
        dest.writeString(categoryName)
        dest.writeString(description)

        // id gets an explicit flag because an Int? cannot be written as null.
        if (id == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(id)
        }

        dest.writeString(points)
        dest.writeString(pointsAvg)
        dest.writeString(pointsCount)
        dest.writeString(posterVideoLink)
        dest.writeString(priority)
        dest.writeString(published)

        // The Results content follows its flag inline, using the nested layout described above.
        if (results == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            results.writeToParcel(dest, flags)
        }

        // Encodes the three states as 0 for null, 1 0 for false and 1 1 for true; createFromParcel
        // turns the second int back into a Boolean with != 0.
        if (tamrinPass == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (tamrinPass) 1 else 0)
        }

        dest.writeString(title)
        dest.writeString(type)
        dest.writeString(videoLevel)
        dest.writeString(videoLink)

        // Uses the same three-state encoding as tamrinPass.
        if (visited == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (visited) 1 else 0)
        }

        // visits is written last and must stay the last value read in createFromParcel.
        dest.writeString(visits)
    }
}
