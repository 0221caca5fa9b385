/*
 * Serves several unrelated roles: a growable LongArray, a cached MediaCodecList, per-track reads
 * through the payload's w array, bitmap compression, varint reading and flow forwarding. Each role
 * reads variant, payload and number its own way. Most methods cast payload without checking, so a
 * call that does not match how the holder was built throws at that cast.
 */
package app.media

import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.Log
import android.view.View
import com.google.android.gms.common.ConnectionResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds a variant tag, a number and a payload. Which of the implemented methods apply
 * depends on the variant the holder was created with.
 */
class TaggedHolder : i4.a_2<Bitmap, ByteArray>, e7.y0, s6.s_2, r0.o_2, Flow<Any?> {
    @JvmField
    var variant: Int = 0

    @JvmField
    var payload: Any? = null

    /**
     * Per variant, this is the element count for add and get, the compress quality for l, the
     * MediaCodecList kind for c and o, the track index for d, e and h, and the running byte total
     * for readVarint.
     */
    @JvmField
    var number: Int = 0

    constructor(number: Int, variant: Int, payload: Any?) {
        this.variant = variant
        this.payload = payload
        this.number = number
    }

    companion object {
        @JvmStatic
        fun deleteDatabaseFile(fileName: String) {
            // Any case of ":memory:" has no file behind it, and names made only of spaces or
            // control characters are skipped as well.
            if (fileName.equals(":memory:", ignoreCase = true)) {
                return
            }
            if (fileName.trim { it <= ' ' }.length == 0) {
                return
            }
            Log.w("SupportSQLite", "deleting the database file: $fileName")
            // deleteDatabase also removes side files such as the journal; failures are only logged
            // and never reach the caller.
            try {
                SQLiteDatabase.deleteDatabase(File(fileName))
            } catch (e: Exception) {
                Log.w("SupportSQLite", "delete failed: ", e)
            }
        }
    }

    /** Appends a value, doubling the backing array when it is full. */
    fun add(value: Long) {
        val size = number
        val values = payload as LongArray
        // Capacity doubles before the write: starting from variant 3's 32 slots, the 33rd add
        // grows the array to 64.
        if (size == values.size) {
            payload = values.copyOf(size * 2)
        }
        (payload as LongArray)[number++] = value
    }

    override fun b() {
        val error = (payload as n7.r_2).D
        if (error != null) {
            throw error
        }
    }

    override fun c(index: Int): MediaCodecInfo {
        if (payload == null) {
            // Built once with number as the list kind, then reused from payload by both c and o.
            payload = MediaCodecList(number).codecInfos
        }
        return (payload as Array<MediaCodecInfo>)[index]
    }

    override fun d(formatHolder: a3.e_2, buffer: e6.f_2, flags: Int): Int {
        val period = payload as n7.r_2
        val track = number
        if (period.I) {
            // nothing was read
            return -3
        }
        // number indexes the payload's w array; the entry's d value goes to c.z along with the
        // caller's arguments.
        val wrapper = period.w[track] as n7.q_2
        return wrapper.c.z(formatHolder, buffer, flags, wrapper.d)
    }

    override fun e(): Boolean {
        val period = payload as n7.r_2
        val track = number
        if (!period.I) {
            val wrapper = period.w[track] as n7.q_2
            if (wrapper.c.u(wrapper.d)) {
                return true
            }
        }
        return false
    }

    override fun g(view: View): Boolean {
        (payload as BottomSheetBehavior<*>).I(number)
        return true
    }

    override fun h(positionUs: Long): Int {
        val period = payload as n7.r_2
        val track = number
        if (period.I) {
            // nothing was read
            return -3
        }
        val wrapper = period.w[track] as n7.q_2
        val queue = wrapper.c
        // The count from s is applied through F, and that same count is returned.
        val count = queue.s(wrapper.d, positionUs)
        queue.F(count)
        return count
    }

    fun get(index: Int): Long {
        // Checked against number rather than the array length, since doubling leaves unused slots
        // at the end.
        if (index < 0 || index >= number) {
            val size = number
            throw IndexOutOfBoundsException("Invalid index $index, size is $size")
        }
        return (payload as LongArray)[index]
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (variant) {
            // Variant 12 forwards through a nested TaggedHolder, wrapping the collector together
            // with number.
            12 -> (payload as TaggedHolder).collect(x1.w_2(collector, number))
            else -> {
                val count = Ref.IntRef()
                (payload as Flow<Any?>).collect(kotlinx.coroutines.flow.d_2(count, number, collector))
            }
        }
    }

    fun forward(source: q2.c_2, first: Int, second: Int) {
        (payload as f2.q_2).e(i2.a_2(source), first, second)
    }

    override fun l(resource: w3.s_2<Bitmap>, options: t3.g_2): w3.s_2<ByteArray> {
        val stream = ByteArrayOutputStream()
        // number is the Bitmap.compress quality, which is 100 with JPEG for variant 4; d is called
        // only after the bytes are written.
        resource.get().compress(payload as Bitmap.CompressFormat, number, stream)
        resource.d()
        return d4.v_2(stream.toByteArray())
    }

    /**
     * Reads a variable-length unsigned integer whose length is given by the leading bits of
     * its first byte, and adds the bytes read to [number].
     */
    fun readVarint(input: g6.g_2): Long {
        val scratch = payload as g8.r_2
        val data = scratch.c
        var i = 0
        input.w(data, 0, 1, false)
        val firstByte = scratch.c[0].toInt() and 0xff
        // A zero first byte has no marker bit, so Long.MIN_VALUE is returned and number stays
        // unchanged.
        if (firstByte == 0) {
            return Long.MIN_VALUE
        }
        var mask = 128
        var extraBytes = 0
        while ((firstByte and mask) == 0) {
            mask = mask shr 1
            extraBytes++
        }
        // Example: a first byte of 0x41 stops at mask 64 with one extra byte. Clearing the marker
        // leaves 1, and an extra byte of 0x02 then gives (1 shl 8) + 2 = 258, with number raised
        // by 2.
        var value = firstByte and mask.inv()
        input.w(scratch.c, 1, extraBytes, false)
        while (i < extraBytes) {
            val bytes = scratch.c
            i++
            value = (bytes[i].toInt() and 0xff) + (value shl 8)
        }
        number = extraBytes + 1 + number
        return value.toLong()
    }

    override fun n(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureRequired(feature)
    }

    override fun o(): Int {
        if (payload == null) {
            payload = MediaCodecList(number).codecInfos
        }
        return (payload as Array<MediaCodecInfo>).size
    }

    override fun u(feature: String, type: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return capabilities.isFeatureSupported(feature)
    }

    override fun x(): Boolean {
        return true
    }

    constructor(result: ConnectionResult, number: Int) {
        variant = 9
        s8.r_2.g(result)
        this.payload = result
        this.number = number
    }

    constructor(text: String, number: Int) {
        variant = 8
        this.number = number
        this.payload = text
    }

    /**
     * Variants 3, 4 and 5 get a ready payload here; any other variant keeps payload null and
     * number 0.
     */
    constructor(variant: Int, marker: Byte) {
        this.variant = variant
        when (variant) {
            3 -> payload = LongArray(32)
            4 -> {
                val format = Bitmap.CompressFormat.JPEG
                payload = format
                number = 100
            }
            5 -> payload = g8.r_2(8)
            else -> {
            }
        }
    }

    constructor(target: f2.q_2, number: Int) {
        variant = 2
        payload = target
        variant = 2
        this.number = number
    }

    constructor(first: Boolean, second: Boolean) {
        variant = 10
        // number becomes 1 if either flag is true, and 0 otherwise.
        number = if (!first && !second) 0 else 1
    }
}
