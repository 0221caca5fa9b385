/*
 * Holds an audio sample as an IntArray tied to a verse position and a voice flag. It overrides
 * equals and hashCode so two models match when their arrays hold the same values.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep

@Keep
data class AudioSampleModel(
    val versePosition: Int,
    val isYourVoice: Boolean = false,
    var audioSample: IntArray? = null
) {
    // arrays are compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AudioSampleModel

        if (versePosition != other.versePosition) return false
        if (isYourVoice != other.isYourVoice) return false
        // Copied to a local so the smart cast holds for the mutable property.
        val audioSample = this.audioSample
        if (audioSample != null) {
            val otherSample = other.audioSample ?: return false
            if (!audioSample.contentEquals(otherSample)) return false
        } else if (other.audioSample != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = versePosition
        result = 31 * result + isYourVoice.hashCode()
        // A null sample hashes as 0, matching equals, where two null samples are equal.
        result = 31 * result + (audioSample?.contentHashCode() ?: 0)
        return result
    }
}
