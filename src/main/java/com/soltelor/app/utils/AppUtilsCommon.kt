@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package com.soltelor.app.utils

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.enums.ReviewType
import com.soltelor.app.data.enums.TimeType
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.realse.app.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import androidx.fragment.app.FragmentActivity as s_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.io.File
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * The view's layoutParams must be MarginLayoutParams, or the cast throws. Assigning them back
 * makes the view request a new layout with the changed margin.
 */
fun View.setTopMargin(marginTop: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = marginTop
    layoutParams = params
}

/**
 * Works the same way as setTopMargin, but for the bottom margin.
 */
fun View.setBottomMargin(marginBottom: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = marginBottom
    layoutParams = params
}

/**
 * A null activity gives 0. Otherwise the result is the top of the window's visible display frame,
 * which is the height covered above the content, such as by a status bar.
 */
fun Activity?.getStatusBarHeight(): Int {
    if (this == null) {
        return 0
    }
    val rect = Rect()
    window.decorView.getWindowVisibleDisplayFrame(rect)
    return rect.top
}

/**
 * Returns the system navigation_bar_height dimension only when that resource exists and the real
 * display is larger than the usable area in either direction. For example, a real height of 2400
 * with a usable height of 2274 counts as a bar, while equal sizes give 0.
 */
fun Activity?.getNavigationBarHeight(): Int {
    if (this == null) {
        return 0
    }
    val resources: Resources = this.resources
    val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0) {
        // Activity.display exists from API 30; older levels use the window manager's default
        // display.
        val display: android.view.Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.display
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay
        }
        // With no display the size comparison is skipped, and the dimension is returned.
        display?.let {
            val realMetrics = android.util.DisplayMetrics()
            @Suppress("DEPRECATION")
            it.getRealMetrics(realMetrics)
            val realHeight = realMetrics.heightPixels
            val realWidth = realMetrics.widthPixels

            val metrics = android.util.DisplayMetrics()
            @Suppress("DEPRECATION")
            it.getMetrics(metrics)
            val usableHeight = metrics.heightPixels
            val usableWidth = metrics.widthPixels

            val hasNavigationBar = (realWidth - usableWidth > 0) || (realHeight - usableHeight > 0)
            if (!hasNavigationBar) {
                return 0
            }
        }
        return resources.getDimensionPixelSize(resourceId)
    }
    return 0
}

/**
 * Sets the decor flags in one assignment, replacing any earlier systemUiVisibility. It asks for
 * light status icons from API 23 and light navigation icons from API 26, plus layout flags that
 * let content extend under both bars.
 */
fun s_2.setupSystemBars(color: Int) {
    val winParams: android.view.WindowManager.LayoutParams = getWindow().getAttributes()
    var flags: Int = 0
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
        flags = flags or android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        flags = flags or android.view.View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }
    flags = flags or android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    getWindow().getDecorView().setSystemUiVisibility(flags)

    // Clear the translucent status and navigation bar flags
    winParams.flags = winParams.flags and (android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION).inv()

    // The status bar is made transparent, while the navigation bar takes the given color.
    getWindow().setStatusBarColor(Color.TRANSPARENT)
    getWindow().setNavigationBarColor(color)

    // winParams was read at the start, and writing it back applies the cleared translucent flags.
    getWindow().setAttributes(winParams)
}

/**
 * The layout must contain R.id.toolbar with margin params. Color 0 pulls the toolbar to the top;
 * any other color pushes it down by getStatusBarHeight so it sits below the tinted bar.
 * lightStatusBar true asks for dark status icons.
 */
fun Activity.setStatusBarColor2(color: Int, lightStatusBar: Boolean = true) {
    val toolbar = findViewById<View>(R.id.toolbar)
    val params = toolbar.layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = if (color == 0) 0 else getStatusBarHeight()
    toolbar.layoutParams = params
    window.statusBarColor = color

    val decor = window.decorView
    WindowCompat.getInsetsController(window, decor).isAppearanceLightStatusBars = lightStatusBar
    System.gc()
}

/**
 * Returns true only when the visibility had to change; a second call with the same flag returns
 * false.
 */
fun View.setVisibleOrInvisible(isVisible: Boolean): Boolean {
    var returnValue = false
    val visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
    if (getVisibility() != visibility) {
        setVisibility(visibility)
        returnValue = true
    }
    return returnValue
}

/**
 * isGone true gives GONE and false gives VISIBLE. The result says whether the view changed; for
 * example, a visible view asked for false returns false.
 */
fun View.setVisibleOrGone(isGone: Boolean): Boolean {
    var isChanged = false
    val visibility = if (isGone) View.GONE else View.VISIBLE
    if (getVisibility() != visibility) {
        setVisibility(visibility)
        isChanged = true
    }

    return isChanged
}

/**
 * Takes a disabled flag. True disables the view and dims it to 70 % opacity, and false restores
 * both.
 */
fun View.setEnabledDimmed(disabled: Boolean) {
    isEnabled = !disabled
    alpha = if (disabled) 0.7f else 1f
}

/**
 * Looks up the bottom navigation, the nav host and R.id.new_notif. The first failed lookup throws
 * out of the block, so views found before it are still updated, while later ones stay null and are
 * skipped.
 */
fun Activity.updateBottomNav(setGone: Boolean) {
    var navWa: View? = null
    var navContainer: View? = null
    try {
        navWa = findViewById<View>(R.id.bottom_nav)!!
        navContainer = findViewById<View>(R.id.nav_host_fragment)!!
        findViewById<View>(R.id.new_notif)!!
    } catch (e: Exception) {
        e.printStackTrace()
    }
    navWa?.setVisibleOrGone(!setGone)
    // Hiding the bar gives the nav host a bottom margin of -20 dp in pixels, for example -40 px at
    // density 2; showing the bar resets the margin to 0.
    navContainer?.setBottomMargin(if (setGone) -20.toPx() else 0)
}

/**
 * R.id.toolbar_title must exist and be a TextView, otherwise this line throws.
 */
fun s_2.setToolbarTitle(text: String?) {
    val tv = findViewById<View>(R.id.toolbar_title)!! as TextView

    tv.text = text
}

/**
 * Reads the asset into a buffer sized by available(), with a single read call, then decodes the
 * bytes as UTF-8.
 */
fun Context.readAssetText(filename: String): String {
    val inputStream: InputStream = assets.open(filename)
    val buffer = ByteArray(inputStream.available())
    inputStream.read(buffer)
    inputStream.close()
    return String(buffer, StandardCharsets.UTF_8)
}

/**
 * Serializes the array to JSON with nulls kept, so [1, null] gives "[1,null]", then passes the
 * UTF-8 bytes to toBase64. A null array gives an empty string.
 */
fun gsonToBase64(objectArray: Array<Any?>?): String {
    if (objectArray == null) {
        return ""
    }
    val gson: Gson = GsonBuilder().serializeNulls().create()
    val json: String? = gson.toJson(objectArray)
    val jsonBytes: ByteArray? = json?.toByteArray(StandardCharsets.UTF_8)
    return toBase64(jsonBytes)
}

/**
 * A null path falls back to the default avatar path. Glide downloads the image to a file, and the
 * view shows it by file URI once it is ready.
 */
fun ImageView.loadAvatarPath(path: String?) {
    val finalPath = path ?: ConstantString.DEFAULT_AVATAR_PATH.value

    Glide.with(this)
        .downloadOnly()
        .load(finalPath)
        .into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                this@loadAvatarPath.setImageURI(Uri.fromFile(resource))
            }

            // Nothing from the loaded file is held, so there is nothing to release when the load
            // is cleared.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}

/**
 * Multiplies by the system display density and truncates, so 10 at density 2.75 gives 27.
 * toDpFromPx divides instead, so 25 px at density 2 gives 12.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
fun Int.toDpFromPx(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()
fun Float.toPx(): Float = this * Resources.getSystem().displayMetrics.density

/**
 * Builds a Balloon from R.layout.tooltip_layout at 90 % of the screen width and 60 % opacity. It
 * fades in, puts its arrow on the given side aligned to the anchor, and closes when tapped.
 */
fun Context.createTooltip(orientation: ArrowOrientation): Balloon {
    return Balloon.Builder(this)
        .setLayout(R.layout.tooltip_layout)
        .setWidthRatio(0.9f)
        .setAlpha(0.6f)
        .setMarginLeft(10)
        .setMarginRight(10)
        .setCornerRadius(10f)
        .setDismissWhenClicked(true)
        .setArrowSize(10)
        .setArrowOrientation(orientation)
        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        .setBalloonAnimation(BalloonAnimation.FADE)
        .build()
}

/**
 * Returns the part after the last "/", so "a/b/c.mp3" gives "c.mp3". With no "/", lastIndexOf
 * gives -1 and the whole string comes back.
 */
fun String.getFileName(): String? {
    return try {
        substring(lastIndexOf("/") + 1)
    } catch (e: Exception) {
        null
    }
}

/**
 * splitMode 0 returns the text unsplit, and any other value needs at least five marks. Each mark
 * goes into the pattern as written, so it is read as regex syntax. The lookbehinds split right
 * after each mark, which keeps the mark at the end of the piece before it.
 */
fun String.splitVerseText(marks: Array<String>, splitMode: Int, suraNumber: Int): Array<String> {
    if (splitMode == 0) {
        return arrayOf(this)
    }
    val mark1 = marks[0]
    val mark2 = marks[1]
    val mark3 = marks[2]
    val mark4 = marks[3]
    val mark5 = marks[4]
    // When mark4 occurs, one occurrence is deleted first: the first for sura 9, otherwise the
    // second. Outside sura 9, a single occurrence makes indexOf return -1, so nothing is removed.
    // deleteCharAt removes only one character.
    if (contains(mark4)) {
        // Remove one occurrence of the fourth mark before splitting
        val removeIndex = if (listOf(9).contains(suraNumber)) {
            indexOf(mark4)
        } else {
            indexOf(mark4, indexOf(mark4) + 1)
        }
        val builder = StringBuilder(this)
        if (removeIndex != -1) {
            builder.deleteCharAt(removeIndex)
        }
        val text = builder.toString()
        // This branch splits on marks 1 to 4 only, never on mark5.
        return Regex("(?<=$mark1)|(?<=$mark2)|(?<=$mark3)|(?<=$mark4)").split(text).toTypedArray()
    }
    val hasException = contains("\u0630\u064e\u0646\u06e2\u0628\u0650\u0643\u064e")
    val pattern = "(?<=$mark1)|(?<=$mark2)|(?<=$mark3)"
    // mark5 becomes a split point only when the fixed string tested above is absent.
    val fullPattern = if (!hasException) "$pattern|(?<=$mark5)" else pattern
    return Regex(fullPattern).split(this).toTypedArray()
}

/**
 * The current text must parse as a whole number, or toInt throws. The count then runs from that
 * number to target over duration milliseconds.
 */
fun TextView.animateNumberTo(target: Int, duration: Long) {
    val animator = ValueAnimator.ofInt(text.toString().toInt(), target)
    animator.duration = duration
    animator.addUpdateListener { text = it.animatedValue.toString() }
    animator.start()
}

/**
 * Animates the indicator from its current progress to target.
 */
fun CircularProgressIndicator.animateProgress(target: Int, duration: Long) {
    val animator = ValueAnimator.ofInt(progress.toString().toInt(), target)
    animator.duration = duration
    animator.addUpdateListener { progress = it.animatedValue as Int }
    animator.start()
}

/**
 * Drops "%" signs first, then treats an empty result as 0 before removing spaces. For example, "45
 * %" counts from 45 to target in 700 ms, shown as "N%".
 */
fun TextView.animatePercent(target: Int) {
    val s = text.toString().replace("%", "")
    val animator = ValueAnimator.ofInt((if (s == "") "0" else s).replace(" ", "").toInt(), target)
    animator.duration = 700L
    animator.addUpdateListener { text = "${it.animatedValue}%" }
    animator.start()
}

/**
 * The two storage permissions are added only below API 29. For example, on API 30 without audio
 * the array is empty.
 */
fun getStoragePermissions(withRecordAudio: Boolean): Array<String> {
    val list = ArrayList<String>()
    if (Build.VERSION.SDK_INT < 29) {
        list.add("android.permission.WRITE_EXTERNAL_STORAGE")
        list.add("android.permission.READ_EXTERNAL_STORAGE")
    }
    if (withRecordAudio) {
        list.add("android.permission.RECORD_AUDIO")
    }
    return list.toTypedArray()
}

/**
 * The database file sits directly in filesDir, and the zip path below is the same name plus
 * ".zip".
 */
fun Context.getQuranDatabasePath(): String {
    return filesDir.absolutePath + "/" + ConstantString.QURAN_DATABASE_FILENAME.value
}

fun Context.getQuranDatabaseZipPath(): String {
    return filesDir.absolutePath + "/" + ConstantString.QURAN_DATABASE_FILENAME.value + ".zip"
}

/**
 * null gives an empty string. Thousands and millions are truncated: 999 stays "999", 1500 gives
 * "1k" and 2500000 gives "2m". Values of a thousand million or more fail the millions check and
 * come back as plain digits, so 1500000000 is returned unchanged.
 */
fun formatCount(count: Int?): String {
    if (count != null) {
        val value = count.toFloat()
        if (value < 1000f) {
            return count.toString()
        }
        val thousands = value / 1000f
        if (thousands < 1000f) {
            return String.format("%dk", thousands.toInt())
        }
        val millions = thousands / 1000f
        if (millions < 1000f) {
            return String.format("%dm", millions.toInt())
        }
        return count.toString()
    }
    return ""
}

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

/**
 * Accepts exactly "HH-MM-SS" or "HH-MM-SS-mmm", with two-digit fields and a three-digit last
 * field. For example, "01-02-03" with MINUTE gives 2, and "01-02-03-450" with MILLISECOND gives
 * 450. A timeType that the matched form has no part for gives 0, and any other string gives null.
 */
fun String.getTimePart(timeType: TimeType): Long? {
    try {
        val regex = Regex("[0-9][0-9]-[0-9][0-9]-[0-9][0-9]")
        val regex1 = Regex("[0-9][0-9]-[0-9][0-9]-[0-9][0-9]-[0-9][0-9][0-9]")
        Regex("[0-9][0-9]:[0-9][0-9]:[0-9][0-9]")
        var value = 0L
        if (regex.matches(this)) {
            val parts = split("-")
            when (timeType) {
                TimeType.HOUR -> value = parts[0].toLong()
                TimeType.MINUTE -> value = parts[1].toLong()
                TimeType.SECOND -> value = parts[2].toLong()
                else -> {}
            }
            return value
        }
        if (regex1.matches(this)) {
            val parts = split("-")
            when (timeType) {
                TimeType.HOUR -> value = parts[0].toLong()
                TimeType.MINUTE -> value = parts[1].toLong()
                TimeType.SECOND -> value = parts[2].toLong()
                TimeType.MILLISECOND -> value = parts[3].toLong()
                else -> {}
            }
            return value
        }
    } catch (e: Exception) {
    }
    return null
}

/**
 * Asks the input method manager to hide the soft keyboard for the window this view is attached to.
 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Left-pads with zeros to three characters, so "7" gives "007" and "42" gives "042". An empty
 * string, or one longer than three, gives null.
 */
fun String.toThreeDigits(): String? {
    return when (length) {
        1 -> "00$this"
        2 -> "0$this"
        3 -> this
        else -> null
    }
}

fun ayaNumberSign(number: Int, withSpaces: Boolean): String {
    return ("" + (if (withSpaces) " " else "") + '\ufd3f' + number + '\ufd3e' + (if (withSpaces) " " else "")).toFa()
}

fun View.setVisibleOrInvisibleChecked(isVisible: Boolean): Boolean = setVisibleOrInvisible(isVisible)

fun String?.toEn(): String {
    if (this == null) {
        return ""
    }
    val table = arrayOf(
        arrayOf("\u06f0", "0"), arrayOf("\u06f1", "1"), arrayOf("\u06f2", "2"), arrayOf("\u06f3", "3"),
        arrayOf("\u06f4", "4"), arrayOf("\u06f5", "5"), arrayOf("\u06f6", "6"), arrayOf("\u06f7", "7"),
        arrayOf("\u06f8", "8"), arrayOf("\u06f9", "9"), arrayOf(",", ".")
    )
    var result: String = this
    for (pair in table) {
        result = result.replace(pair[0], pair[1])
    }
    return result
}

fun String?.toFa(): String {
    if (this == null) {
        return ""
    }
    val table = arrayOf(
        arrayOf("0", "\u06f0"), arrayOf("1", "\u06f1"), arrayOf("2", "\u06f2"), arrayOf("3", "\u06f3"),
        arrayOf("4", "\u06f4"), arrayOf("5", "\u06f5"), arrayOf("6", "\u06f6"), arrayOf("7", "\u06f7"),
        arrayOf("8", "\u06f8"), arrayOf("9", "\u06f9"), arrayOf(".", ",")
    )
    var result: String = this
    for (pair in table) {
        result = result.replace(pair[0], pair[1])
    }
    return result
}

/**
 * Appends " % ", and an empty string is treated as "0", giving "0 % ".
 */
fun String.toPercentText(): String {
    if (length == 0) {
        return "0".toPercentText()
    }
    return this + " % "
}

/**
 * Compares s with each ReviewType's value in turn; a string that matches none gives null.
 */
fun getReviewType(s: String): ReviewType? {
    if (s == ReviewType.SECOND_REVIEW.value) {
        return ReviewType.SECOND_REVIEW
    }
    if (s == ReviewType.DO_REVIEW.value) {
        return ReviewType.DO_REVIEW
    }
    if (s == ReviewType.ALL_VERSES_MEMORIZED.value) {
        return ReviewType.ALL_VERSES_MEMORIZED
    }
    if (s == ReviewType.WAITING.value) {
        return ReviewType.WAITING
    }
    if (s == ReviewType.FOUR_PAGE_REVIEW.value) {
        return ReviewType.FOUR_PAGE_REVIEW
    }
    return null
}

/**
 * Negative input gives an empty string. Hours are split off first, then minutes, then seconds. So
 * 3725000 ms gives "01:02:05", 65000 ms gives "01:05", and 100 hours or more gives "~".
 */
fun formatDuration(millis: Long): String {
    if (millis >= 0L) {
        val unit = TimeUnit.MILLISECONDS
        val hours = unit.toHours(millis)
        val rest = millis - TimeUnit.HOURS.toMillis(hours)
        val minutes = unit.toMinutes(rest)
        val seconds = unit.toSeconds(rest - TimeUnit.MINUTES.toMillis(minutes))
        if (hours == 0L) {
            return String.format("%02d:%02d", minutes, seconds)
        }
        if (hours < 100L) {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
        return "~"
    }
    return ""
}

/**
 * Appends a fixed suffix, treating an empty string as "0".
 */
fun String.toDaysText(): String {
    if (length == 0) {
        return "0".toDaysText()
    }
    return this + " \u0631\u0648\u0632 "
}

/**
 * Any string that matches none of SPECIAL, RO_KHANI or RAVAN_KHANI gives GENERAL, including
 * GENERAL's own value.
 */
fun String.toTypeCourse(): TypeCourse {
    val course = TypeCourse.GENERAL
    if (this != course.value) {
        if (this == TypeCourse.SPECIAL.value) {
            return TypeCourse.SPECIAL
        }
        if (this == TypeCourse.RO_KHANI.value) {
            return TypeCourse.RO_KHANI
        }
        if (this == TypeCourse.RAVAN_KHANI.value) {
            return TypeCourse.RAVAN_KHANI
        }
    }
    return course
}

/**
 * Joins the parts with single spaces and appends them in black. When ayaNumber is not -1, the
 * number follows in green with no space before it, converted by toFa and placed between the same
 * two fixed characters that ayaNumberSign uses.
 */
fun TextView.appendVerseText(context: Context, verseTextList: Array<String>, ayaNumber: Int) {
    if (-1 < verseTextList.size) {
        val text = verseTextList.joinToString(" ")
        val verse = SpannableString(text)
        verse.setSpan(ForegroundColorSpan(Color.BLACK), 0, verse.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        append(verse)
        if (ayaNumber != -1) {
            val open = SpannableString("\ufd3f")
            open.setGreenColor(context)
            val number = SpannableString(ayaNumber.toString().toFa())
            number.setGreenColor(context)
            val close = SpannableString("\ufd3e")
            close.setGreenColor(context)
            append(open)
            append(number)
            append(close)
        }
    }
}

/**
 * Colors the whole string with R.color.green, resolved through the given context.
 */
fun SpannableString.setGreenColor(context: Context) {
    setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.green)),
        0,
        length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

/**
 * A string that is not an Int gives null; otherwise the amount is worded by size, with a fixed
 * suffix. Below 1000, including negatives, the number is used as it is, and exactly 1000 and
 * 1000000 get fixed phrases.
 */
fun String.toTomanText(): String? {
    val price = try {
        toInt()
    } catch (e: Exception) {
        return null
    }
    if (price < 1000) {
        return "$price \u062a\u0648\u0645\u0627\u0646"
    }
    if (price == 1000) {
        return "\u0647\u0632\u0627\u0631 \u062a\u0648\u0645\u0627\u0646"
    }
    // Non-round thousands keep up to three decimals, so 12345 gives 12.345 and 1500 gives 1.5.
    // Round ones drop the decimals, so 25000 gives 25.
    if (price in 1001..999999) {
        val thousands = price.toDouble() / 1000
        if (price % 1000 != 0) {
            return "${(thousands * 1000.0).roundToInt() / 1000.0} \u0647\u0632\u0627\u0631 \u062a\u0648\u0645\u0627\u0646"
        }
        return "${thousands.toInt()} \u0647\u0632\u0627\u0631 \u062a\u0648\u0645\u0627\u0646"
    }
    if (price == 1000000) {
        return "\u06cc\u06a9 \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646"
    }
    // Above a million the same rule applies in millions: 2500000 gives 2.5, 3000000 gives 3, and
    // 1234567 rounds to 1.235.
    val millions = price.toDouble() / 1000000
    if (price % 1000000 != 0) {
        return "${(millions * 1000.0).roundToInt() / 1000.0} \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646"
    }
    return "${millions.toInt()} \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646"
}
