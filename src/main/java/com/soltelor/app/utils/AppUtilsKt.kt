/*
 * Collects Android UI helpers together with a few parsers that turn verse JSON into lists of
 * (sura, aya) keys. The screen helpers work on the activity's toolbar, bottom navigation, system
 * bars and insets. Calls that need the main screen check for MainActivity first, and any other
 * activity gets a default value or no effect. The course card helpers keep two info strings and a
 * separator flag in binding variables, and every change rebuilds the info text from all three. The
 * verse helpers read map-shaped JSON with Gson and flatten each entry's sura and ayas into
 * VersePrimaryKeyModel pairs. The short functions at the end only forward to these helpers under
 * other names.
 */
@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass

package com.soltelor.app.utils

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment as c_2
import androidx.fragment.app.FragmentManager as f_2

import app.api.ApiService
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.soltelor.app.activity.MainActivity
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.enums.ReviewType
import com.soltelor.app.data.enums.TimeType
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.models.ArchiveRowModel
import com.soltelor.app.data.models.AyasResponse
import com.soltelor.app.data.models.GeneralAyaResponse
import com.soltelor.app.data.models.VersePrimaryKeyModel
import com.soltelor.app.data.resposes.ActionModelResponse
import com.soltelor.app.ui.components.HeaderHelper
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment
import com.soltelor.realse.app.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

import app.ui.binding.ArchiveBaseBinding2
import app.ui.binding.SysaroHeaderBinding
import app.ui.binding.ProgressItemBinding as CourseProgressBinding
import app.ui.binding.LoaderItemBinding
import app.settings.sheet.NoInternetSheet as NoInternetDialog
import app.core.misc.OnIndexSelectedListener as SpinnerItemListener
import app.ui.DropDownAdapter as SpinnerTextAdapter
import app.core.misc.CallbackRunner
import androidx.fragment.app.FragmentActivity as s_2
import kotlinx.coroutines.delay
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.ui.clicks.ServerErrorBottomSheet

import java.io.File
import java.io.InputStream
import java.math.BigInteger
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.TimeUnit

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.math.roundToInt

import org.json.JSONObject

/**
 * Sets up the shared toolbar for a screen. Any exception is caught and dropped, so on a screen
 * without R.id.toolbar the `!!` throws and the call returns with nothing changed.
 */
fun Activity.setupToolbar(
    isHeader: Boolean = false,
    showNotif: Boolean = false,
    showBackBtn: Boolean = true,
    showHelpBtn: Boolean = false,
    disableActHeader: Boolean = false
) {
    try {
        val toolBar = findViewById<View>(R.id.toolbar)!! as ConstraintLayout
        toolBar.background = ColorDrawable(ContextCompat.getColor(this, R.color.gray))

        // The toolbar gets the negation of isHeader, and each header button below gets the
        // negation of its own show flag.
        toolBar.setVisibleOrGone(!isHeader)
        if (isHeader) {
            // Only on the main screen: the header avatar is refreshed from the view model's
            // current user, and the account image stays clickable unless disableActHeader is set.
            if (this is MainActivity) {
                updateAvatars(viewModel.currentUser)
                binding!!.accountImage.isEnabled = !disableActHeader
            }
            val notif: ImageView = findViewById(R.id.toolbar_end_btn_notif)
            val help: ImageView = findViewById(R.id.toolbar_end_btn_help)
            val back: ImageView = findViewById(R.id.toolbar_end_btn_back)
            notif.setVisibleOrGone(!showNotif)
            help.setVisibleOrGone(!showHelpBtn)
            back.setVisibleOrGone(!showBackBtn)
        }

    } catch (e: Exception) {
    }
}

/**
 * With a path, Glide only downloads the image to a cache file and then sets it by file URI, so no
 * Glide transformation runs. A null path loads the built-in meshkat drawable directly.
 */
fun ImageView.loadImageOrAvatar(path: String?) {
    if (path != null) {
        Glide.with(this)
            .downloadOnly()
            .load(path)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    this@loadImageOrAvatar.setImageURI(Uri.fromFile(resource))
                }

                // Nothing is cleared here, so the view keeps the last image it was given.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        return
    }
    Glide.with(this)
        .load(R.drawable.meshkat)
        .into(this)
}

/**
 * Wraps the single target in a list so it takes the same path as applyWindowInsets.
 */
fun s_2?.applyInsetsToViews(header: View?, target: View?) {
    val arrayList: ArrayList<View?> = arrayListOf(target)
    this.applyWindowInsets(header, arrayList)
}

/**
 * The order is fixed: toolbar, then bottom nav, then a transparent status bar with light icons,
 * then the margins. The header's top margin is set to the status bar height, and each non-null
 * list view's bottom margin to the navigation bar height. A null activity does nothing, and null
 * entries in the list are skipped.
 */
fun Activity?.applyWindowInsets(
    header: View?,
    list: ArrayList<View?>
) {
    if (this != null) {
        setupToolbar(false)
        updateBottomNav(false)
        setStatusBarColor2(Color.TRANSPARENT, true)
        header?.setTopMargin(getStatusBarHeight())
        list.forEach {
            it?.setBottomMargin(getNavigationBarHeight())
        }

    }
}

/**
 * Forwards to MainActivity.resetScreen. Other activities, null, and any exception from the reset
 * all leave the screen unchanged.
 */
fun Activity?.updateHeader(
    hideBottomNav: Boolean = true,
    owqat: HeaderHelper.Owqat? = null
) {
    if (this != null) {
        try {
            (this as? MainActivity)?.resetScreen(hideBottomNav, owqat)
        } catch (e: Exception) {
        }
    }
}

/**
 * Returns MainActivity.isRestoring, or true for null or any other activity. isMainActivityFlagSet
 * reads the same flag but defaults to false.
 */
fun s_2?.isActivityLoaded(): Boolean {
    return (this as? MainActivity)?.isRestoring ?: true
}

/**
 * Expects a JSON object whose values each carry a sura and a list of ayas, and flattens it into
 * one key per aya. For example, an entry with sura 2 and ayas 5 and 6 adds (2,5) and (2,6), in the
 * order Gson yields the entries.
 */
fun parsePrimaryModel(jsonData: String): ArrayList<VersePrimaryKeyModel> {
    val newMoor = ArrayList<VersePrimaryKeyModel>()
    val type = object : TypeToken<Map<String, AyasResponse>>() {}.type
    val moor: Map<String, AyasResponse> = Gson().fromJson(jsonData, type)
    println(moor)
    Log.i("testActionModelForDifferentType", "ttypeId.size :" + moor.size)
    moor.forEach { aya ->
        aya.value.ayas?.forEach {
            // An entry with null ayas adds nothing. A null sura throws here, but only when that
            // entry has at least one aya.
            val soraNumber = aya.value.sura!!.toInt()
            newMoor.add(VersePrimaryKeyModel(soraNumber, it.toInt()))
        }
    }

    return newMoor

}

/**
 * Here each value holds a single aya, so every entry adds exactly one key. A null sura or aya
 * throws.
 */
fun parseGeneralPrimaryModel(jsonData: String): ArrayList<VersePrimaryKeyModel> {
    val newMoor = ArrayList<VersePrimaryKeyModel>()
    val type = object : TypeToken<Map<String, GeneralAyaResponse>>() {}.type
    val moor: Map<String, GeneralAyaResponse> = Gson().fromJson(jsonData, type)
    println(moor)
    Log.i("testActionModelForDifferentType", "ttypeId.size :" + moor.size)
    moor.forEach { aya ->
        val value = aya.value
        val soraNumber = value.sura!!
        val ayaNumber = value.ayas!!
        newMoor.add(VersePrimaryKeyModel(soraNumber, ayaNumber))
    }

    return newMoor

}

/**
 * Reads the same response shape for all four review types but picks different lists. SECOND_REVIEW
 * and FOUR_PAGE_REVIEW read ayas_for_morored. ALL_VERSES_MEMORIZED and DO_REVIEW join
 * ayas_cant_morored and then ayas_not_morored in that order. Every other review type returns null.
 */
fun getReviewVerses(jsonData: String, reviewType: ReviewType): ArrayList<VersePrimaryKeyModel>? {
    when (reviewType) {
        ReviewType.SECOND_REVIEW, ReviewType.FOUR_PAGE_REVIEW -> {
            val newMoor = ArrayList<VersePrimaryKeyModel>()
            val moor: ActionModelResponse.ReviewMApList = Gson().fromJson(
                jsonData,
                object : TypeToken<ActionModelResponse.ReviewMApList>() {}.type)
            println(moor)
            Log.i("testActionModelForDifferentType", "ttypeId.size :" + moor)
            moor.ayas_for_morored?.forEach { ayaResponse ->
                ayaResponse.value.ayas?.forEach {
                    val soraNumber = ayaResponse.value.sura!!.toInt()
                    newMoor.add(VersePrimaryKeyModel(soraNumber, it.toInt()))
                }
            }

            return newMoor
        }

        ReviewType.ALL_VERSES_MEMORIZED, ReviewType.DO_REVIEW -> {
            val newMoor = ArrayList<VersePrimaryKeyModel>()
            val notMoored: ActionModelResponse.ReviewMApList = Gson().fromJson(
                jsonData,
                object : TypeToken<ActionModelResponse.ReviewMApList>() {}.type)
            println(notMoored)
            Log.i("testActionModelForDifferentType", "ttypeId.size :" + notMoored)
            // For example, one cant-entry with sura 3, aya 1 and one not-entry with sura 3, ayas 4
            // and 5 give (3,1), (3,4), (3,5).
            notMoored.ayas_cant_morored?.forEach { ayaResponse ->
                ayaResponse.value.ayas?.forEach {
                    val soraNumber = ayaResponse.value.sura!!.toInt()
                    newMoor.add(VersePrimaryKeyModel(soraNumber, it.toInt()))
                }
            }
            notMoored.ayas_not_morored?.forEach { ayaResponse ->
                ayaResponse.value.ayas?.forEach {
                    val soraNumber = ayaResponse.value.sura!!.toInt()
                    newMoor.add(VersePrimaryKeyModel(soraNumber, it.toInt()))
                }
            }
            return newMoor
        }

        else -> {
            return null
        }
    }
}

/**
 * Returns the first non-null last_piece found, in the order Gson yields the entries. It returns -1
 * when no entry has one or when parsing throws. isSpecial picks which response type the values are
 * read as.
 */
fun getLastPiece(jsonData: String, isSpecial: Boolean): Int {
    try {
        ArrayList<VersePrimaryKeyModel>()
        if (isSpecial) {
            val type = object : TypeToken<Map<String, AyasResponse>>() {}.type
            val map: Map<String, AyasResponse> = GsonBuilder().create().fromJson(jsonData, type)
            println(map)
            map.forEach {
                // forEach is inline, so this return leaves getLastPiece itself, not just the
                // lambda.
                it.value.last_piece?.let { return it.toInt() }
            }
        } else {
            val type = object : TypeToken<Map<String, GeneralAyaResponse>>() {}.type
            val map: Map<String, GeneralAyaResponse> = GsonBuilder().create().fromJson(jsonData, type)
            println(map)
            map.forEach {
                it.value.last_piece?.let { return it.toInt() }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return -1
}

/**
 * Returns null on any exception, on missing sessions or first row, or on a null sura.
 */
fun ArchiveRowModel.toVerseKeys(): ArrayList<VersePrimaryKeyModel>? {
    try {
        val listVerses = ArrayList<VersePrimaryKeyModel>()
        if (isSpecial) {
            val sessions = sessions ?: return null
            // Special rows use the session whose first data row has the smallest first aya, with a
            // missing aya counting as 0. For example, sessions starting at ayas 5 and 2 give the
            // one starting at 2. Only that session's first data row becomes keys.
            val iterator = sessions.sortedBy {
                it.data?.firstOrNull()?.getAyas()?.firstOrNull() ?: 0
            }.firstOrNull()?.data?.firstOrNull() ?: return null
            iterator.getAyas().forEach { aya ->
                val soraNumber = iterator.sura!!
                listVerses.add(VersePrimaryKeyModel(soraNumber, aya))
            }
            return listVerses
        }
        val first = firstRow?.getAyas()
        if (first != null) {
            val soraNumber = firstRow?.sura
            if (soraNumber != null) {
                // Both branches add the same keys. A single aya a gives one pair (sura, a).
                if (first.size == 1) {
                    val aya = first.first()
                    listVerses.add(VersePrimaryKeyModel(soraNumber, aya))
                } else {
                    first.forEach { aya ->
                        listVerses.add(VersePrimaryKeyModel(soraNumber, aya))
                    }
                }
                return listVerses
            }
        }
    } catch (e: Exception) {
    }
    return null
}

fun SysaroHeaderBinding.setTextP(s: String) {
    this.titleText.setText(s)
}

fun ArchiveBaseBinding2.setTextT(s: String) {
    this.titleText.setText(s)
}

fun SysaroHeaderBinding.setQText(text: String?) {
    this.subtitleText.setText(text)
}

/**
 * With a null activity the click does nothing.
 */
fun SysaroHeaderBinding.setBackClick(activity: s_2?) {
    backButton.setOnClickListener { activity?.onBackPressed() }
}

/**
 * A null user or a null avatar_path goes to loadAvatarPath as a null path.
 */
fun ImageView.loadAvatar(userModel: UserModel?) {
    loadAvatarPath(userModel?.avatar_path)
}

/**
 * The fragment tag keeps a second sheet from opening while one is already attached to the parent
 * FragmentManager.
 */
fun c_2.showServerErrorDialog(serverErrorDialog: (() -> Unit)?) {
    val tag = "ServerErrorDialog"
    // Check if dialog is already showing
    if (this.parentFragmentManager.findFragmentByTag(tag) == null) {
        val fragment = ServerErrorBottomSheet(CallbackRunner(0) { serverErrorDialog?.invoke() })
        fragment.show(this.parentFragmentManager, tag)
    }
}

/**
 * Counts as connected only if the active network has a Wi-Fi, cellular or Ethernet transport,
 * using the capabilities API from API 23 and the legacy network type below that. The check can
 * skip the dialog only when cancelEnable is true. With cancelEnable false the sheet opens whatever
 * the connection state.
 */
fun c_2.showNoInternetDialog(cancelEnable: Boolean = false, internetDialog: (() -> Unit)? = null) {
    val tag = "NoInternetDialog"

    // Prevent multiple dialogs
    if (this.parentFragmentManager.findFragmentByTag(tag) != null) return

    // Check if Internet is available using ConnectivityManager
    val connectivityManager =
        this.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    var isConnected = false
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = connectivityManager.activeNetwork
        if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            isConnected = capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        }
    } else {
        val networkInfo = connectivityManager.activeNetworkInfo
        isConnected = when (networkInfo?.type) {
            ConnectivityManager.TYPE_WIFI,
            ConnectivityManager.TYPE_MOBILE,
            ConnectivityManager.TYPE_ETHERNET -> true

            else -> false
        }
    }

    // Skip the dialog only when cancelling is enabled and internet is available
    if (cancelEnable && isConnected) {
        return
    }

    // The retry lambda runs through CallbackRunner. A null lambda makes the callback do nothing.
    val fragment = NoInternetDialog(CallbackRunner(0) { internetDialog?.invoke() }, 1)
    fragment.show(this.parentFragmentManager, tag)
}

/**
 * Uses the same transport rule as showNoInternetDialog. A missing active network or capabilities
 * object gives false.
 */
fun c_2.isNetworkAvailable(): Boolean {
    val cm = this.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val net = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(net) ?: return false
        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    } else {
        @Suppress("DEPRECATION")
        val info = cm.activeNetworkInfo ?: return false
        when (info.type) {
            ConnectivityManager.TYPE_WIFI,
            ConnectivityManager.TYPE_MOBILE,
            ConnectivityManager.TYPE_ETHERNET -> true
            else -> false
        }
    }
}

fun setUserInActivity(userModel: UserModel?, activity: s_2?) {
    try {
        (activity as? MainActivity)?.updateAvatars(userModel)
    } catch (e: Exception) {
    }
}

fun s_2?.refreshMainActivity() {
    if (this != null) {
        try {
            (this as? MainActivity)?.restoreFragment()
        } catch (e: Exception) {
        }
    }
}

/**
 * Uses the application context, so it works without a fragment. The sheet is shown on the
 * FragmentManager passed in, with an empty tag, so nothing stops duplicates.
 */
fun checkNetworkAndRun(
    activity: f_2,
    application: Application,
    isLoading: Boolean,
    serverErrorDialog: () -> Unit
) {
    // Check network
    val cm = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val isConnected: Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val net = cm.activeNetwork
        val caps = if (net != null) cm.getNetworkCapabilities(net) else null
        caps != null && (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
    } else {
        @Suppress("DEPRECATION")
        val info = cm.activeNetworkInfo
        when (info?.type) {
            ConnectivityManager.TYPE_WIFI,
            ConnectivityManager.TYPE_MOBILE,
            ConnectivityManager.TYPE_ETHERNET -> true

            else -> false
        }
    }
    // The server-error callback runs only while loading and connected. In every other case the
    // no-internet sheet opens, in mode 2 with no callback.
    if (isLoading && isConnected) {
        serverErrorDialog()
    } else {
        NoInternetDialog(null, 2).show(activity, "")
    }
}

/**
 * Null for a missing or non-main activity, or if reading the field throws.
 */
fun s_2?.getHomeFragment(): HomeFragment? {
    return try {
        (this as? MainActivity)?.homeFragment
    } catch (e: Exception) {
        null
    }
}

fun LoaderItemBinding.setCountText(text: Int?) {
    this.loaderText.setText(text.toString())
}

fun LoaderItemBinding.bindTitleAndIcon(stringRes: String, label: String, imgRes: Int) {
    subtitleText.setText(stringRes)
    titleText.setText(label)
    imageView.setImageResource(imgRes)
}

fun LoaderItemBinding.bindFourFields(topText: String, titleText: String, countText: Int, imgRes: Int) {
    subtitleText.setText(topText)
    this.titleText.setText(titleText)
    loaderText.setText(countText.toString())
    imageView.setImageResource(imgRes)
}

/**
 * Fills four texts from fixed format strings with %d slots. String.format uses the default locale,
 * so the digits follow the device's locale.
 */
fun ArchiveBaseBinding2.setStats(fromAya : Int, toAya: Int, juz: Int, hizb: Int, page: Int) {
    ayaRangeText.setText(String.format("\u0622\u06cc\u0647 \u06cc %d \u062a\u0627 %d", fromAya, toAya))
    juzText.setText(String.format("\u062c\u0632\u0621 %d", juz))
    hizbText.setText(String.format("\u062d\u0632\u0628 %d", hizb))
    pageText.setText(String.format("\u0635\u0641\u062d\u0647 \u06cc %d", page))
}

/**
 * The range starts at the model's aya within its sura and ends at the given toAya.
 */
fun ArchiveBaseBinding2.setQuranModelInfo(model: ArQuranModel, toAya: Int) {
    setStats(model.ayaInSura, toAya, model.juz, model.hizb, model.page)
}

/**
 * Null info strings are written back as "" before joining. The separator string goes between them
 * only while showInfoSeparator is true, so with it off the two strings run together.
 */
fun CourseProgressBinding.updateInfoText() {
    firstInfo = firstInfo ?: ""
    secondInfo = secondInfo ?: ""
    infoText.setText(
        StringBuilder().append(firstInfo).append(if (showInfoSeparator) " \u060c " else "").append(secondInfo)
            .toString()
    )
}

/**
 * Each setter stores its value on the binding and then rebuilds the whole text, so both parts
 * always show together.
 */
fun CourseProgressBinding.updateFirstInfo(s: String) {
    firstInfo = s
    secondInfo = secondInfo ?: ""
    updateInfoText()
}

fun CourseProgressBinding.updateSecondInfo(s: String) {
    firstInfo = firstInfo ?: ""
    secondInfo = s
    updateInfoText()
}

fun CourseProgressBinding.clearInfo() {
    firstInfo = ""
    secondInfo = ""
    updateInfoText()
}

/**
 * The binding keeps this flag inverted as showInfoSeparator.
 */
fun CourseProgressBinding.hideInfoSeparator(hide: Boolean) {
    showInfoSeparator = !hide
    updateInfoText()
}

/**
 * beginDelayedTransition must come before the visibility changes so the 300 ms AutoTransition
 * animates them. hide is passed straight to setVisibleOrGone for both the bar and the count text.
 */
fun CourseProgressBinding.hideProgress(hide: Boolean) {
    val transition: TransitionSet = AutoTransition()
    transition.setDuration(300L)
    TransitionManager.beginDelayedTransition(progressLayout, transition)
    courseProgressBar.setVisibleOrGone(hide)
    cprogress.setVisibleOrGone(hide)
}

fun CourseProgressBinding.setDescription(s: String?) {
    descriptionText.setText(s ?: "")
}

fun CourseProgressBinding.setActionText(s: String?) {
    actionText.setText(s)
}

/**
 * The text shows exactly as given, while the bar gets the number as a percentage with its animate
 * flag set.
 */
fun CourseProgressBinding.setProgressWithText(text: String?, progress: Int) {
    hideProgress(false)
    cprogress.setText(text)
    courseProgressBar.setProgressPercentage(progress.toDouble(), true)
}

/**
 * For example, progress 40 sets the text to "40%" and then animates it with animatePercent, while
 * the bar moves to 40.
 */
fun CourseProgressBinding.setProgressPercent(progress: Int) {
    hideProgress(false)
    val progressText = cprogress
    progressText.setText("$progress%")
    progressText.animatePercent(progress)
    courseProgressBar.setProgressPercentage(progress.toDouble(), true)
}

/**
 * Makes this card mirror another one. A null source leaves it unchanged. All changes run inside
 * one 300 ms transition on this card's layout.
 */
fun CourseProgressBinding.copyFrom(other: CourseProgressBinding?) {
    val bar = courseProgressBar
    val layout = actionLayout
    val progressText = cprogress
    val action = actionText
    if (other == null) {
        return
    }
    val otherProgressText = other.cprogress
    val otherBar = other.courseProgressBar
    val transition: TransitionSet = AutoTransition()
    transition.setDuration(300L)
    TransitionManager.beginDelayedTransition(progressLayout, transition)
    titleText.setText(other.titleText.text)
    descriptionText.setText(other.descriptionText.text)
    infoText.setText(other.infoText.text)
    showInfoSeparator = other.showInfoSeparator
    firstInfo = other.firstInfo
    secondInfo = other.secondInfo
    updateInfoText()
    action.setText(other.actionText.text)
    bar.setProgressPercentage(otherBar.getProgressPercentage(), true)
    // The argument is true exactly when the source view is not VISIBLE, so INVISIBLE and GONE
    // sources give the same call.
    bar.setVisibleOrGone(otherBar.visibility != View.VISIBLE)
    progressText.setVisibleOrGone(otherProgressText.visibility != View.VISIBLE)
    progressText.setText(otherProgressText.text)
    layout.isEnabled = other.actionLayout.isEnabled
    // Clicks are forwarded to the source's views, so this card runs whatever listeners the source
    // has, not listeners of its own.
    action.setOnClickListener { other.actionText.performClick() }
    layout.setOnClickListener { other.actionLayout.performClick() }
    root.visibility = other.root.visibility
}

/**
 * The spinner only reports the selected position to the listener. onNothingSelected reports
 * nothing.
 */
fun Spinner.setupSpinner(
    items: List<String>,
    highlightItems: Boolean = true,
    useSpinnerText: Boolean = true,
    useSmallerText: Boolean = false,
    selection: Int = 0,
    listener: SpinnerItemListener
) {
    // useSpinnerText wins over useSmallerText, and the normal-size layout is used only when both
    // are false.
    val layoutRes = if (useSpinnerText) {
        R.layout.spinner_text
    } else if (useSmallerText) {
        R.layout.spinner_text_normal_smaller
    } else {
        R.layout.spinner_text_normal
    }
    // highlightItems only picks which SpinnerTextAdapter constructor is used, with the items as a
    // list or as an array.
    val spinnerAdapter = if (highlightItems) SpinnerTextAdapter(layoutRes, context, items) else SpinnerTextAdapter(context, layoutRes, items.toTypedArray<Any?>())
    spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
    adapter = spinnerAdapter
    setSelection(selection)
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            listener.onIndexSelected(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}

// The course card binding, the Quran stats header and the page header name their views by the
// layout ids; these give them the names the helpers above use.
private val CourseProgressBinding.infoText get() = placeholderText
private val CourseProgressBinding.progressLayout get() = shadowContainer
private val CourseProgressBinding.courseProgressBar get() = progressBar
private val CourseProgressBinding.cprogress get() = countText
private val CourseProgressBinding.descriptionText get() = percentText
private val CourseProgressBinding.actionText get() = action
private val CourseProgressBinding.actionLayout get() = progressContainer
/**
 * The info strings and the separator flag live in the binding's own variables, so they stay with
 * that binding instance between calls.
 */
private var CourseProgressBinding.firstInfo: String?
    get() = titleValue
    set(value) { titleValue = value }
private var CourseProgressBinding.secondInfo: String?
    get() = subtitleValue
    set(value) { subtitleValue = value }
private var CourseProgressBinding.showInfoSeparator: Boolean
    get() = selected
    set(value) { selected = value }
private val ArchiveBaseBinding2.ayaRangeText get() = subtitleText
private val ArchiveBaseBinding2.juzText get() = countText
private val ArchiveBaseBinding2.hizbText get() = dateText
private val ArchiveBaseBinding2.pageText get() = statusText
/**
 * The click goes on the header's container view.
 */
private val SysaroHeaderBinding.backButton get() = container

/**
 * Passes the negation of visible to the action layout.
 */
fun CourseProgressBinding.setButtonsVisible(visible: Boolean) {
    actionLayout.setVisibleOrGone(!visible)
}

fun toVersePrimaryKeyList(model: ArchiveRowModel): ArrayList<VersePrimaryKeyModel>? = model.toVerseKeys()

/** The tab screens leave the toolbar alone while MainActivity shows a full-screen page over them. */
fun isMainActivityFlagSet(activity: Activity?): Boolean {
    return (activity as? MainActivity)?.isRestoring ?: false
}

/**
 * The JVM name keeps this from clashing with the top-level function above, since both would
 * compile to a static taking one Activity.
 */
@JvmName("isMainActivityFlagSetOn")
fun Activity?.isMainActivityFlagSet(): Boolean = isMainActivityFlagSet(this)

/**
 * True for null, for an activity that is finishing, or for one already destroyed.
 */
fun isActivityFinishing(activity: Activity?): Boolean {
    return activity == null || activity.isFinishing || activity.isDestroyed
}

fun Activity.goBack() {
    onBackPressed()
}

/**
 * The main screen resets with the bottom nav hidden instead of finishing. Other activities finish,
 * and null does nothing.
 */
fun Activity?.closeActivity() {
    if (this is MainActivity) {
        resetScreen(true, null)
    } else {
        this?.finish()
    }
}

fun setHeaderTitle(activity: s_2, title: String?) {
    activity.setToolbarTitle(title)
}

fun setNavigationBarColor(activity: Activity, color: Int) {
    activity.window.navigationBarColor = color
}

/**
 * Sets the bar color and the light-icon flag together through the compat insets controller.
 */
fun Activity.updateNavigationBar(color: Int, lightNavigationBar: Boolean) {
    window.navigationBarColor = color
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightNavigationBars = lightNavigationBar
}

fun Activity.updateStatusBar(lightStatusBar: Boolean) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightStatusBar
}

/**
 * Night mode turns the light-icon appearance off on both bars, and day mode turns it on.
 */
fun applyNightMode(activity: Activity, isNightMode: Boolean) {
    val controller = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
    controller.isAppearanceLightStatusBars = !isNightMode
    controller.isAppearanceLightNavigationBars = !isNightMode
}

fun Activity.hideStatusBar(hide: Boolean) {
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    if (hide) {
        controller.hide(WindowInsetsCompat.Type.statusBars())
    } else {
        controller.show(WindowInsetsCompat.Type.statusBars())
    }
}

/**
 * The swipe behavior is set before hiding, so hidden bars can come back for a while when the user
 * swipes from an edge.
 */
fun Activity.setFullScreen(fullScreen: Boolean) {
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    if (fullScreen) {
        controller.hide(WindowInsetsCompat.Type.systemBars())
    } else {
        controller.show(WindowInsetsCompat.Type.systemBars())
    }
}

fun Activity.setBackArrowState(visible: Boolean) {
    findViewById<View>(R.id.toolbar_end_btn_back)?.setVisibleOrGone(!visible)
}

/**
 * Collapses every run of whitespace, newlines included, to one space and then trims. For example,
 * " a \n  b " becomes "a b", and null gives "".
 */
fun formatTranslation(text: String?): String {
    return text?.replace(Regex("\\s+"), " ")?.trim() ?: ""
}

/** Tells the user to wait while a request runs; nothing takes it down, so it holds no screen (a toast). */
fun c_2.myShowProgress(message: String?) {
    // A detached fragment has no context, so nothing is shown.
    val ctx = context ?: return
    showToast(ctx, message ?: ctx.getString(R.string.please_wait))
}

fun showLoadingDialog(fragment: c_2, message: String?) {
    fragment.myShowProgress(message)
}

/**
 * Nothing is shown if the fragment is not added. The balloon opens under the anchor with its arrow
 * on top, and its hand view gets the argument true.
 */
fun showTooltip(anchor: View, text: String, fragment: c_2) {
    if (!fragment.isAdded) return
    val balloon = anchor.context.createTooltip(ArrowOrientation.TOP)
    balloon.getContentView().findViewById<TextView>(R.id.text).text = text
    balloon.getContentView().findViewById<View>(R.id.hand).setVisibleOrGone(true)
    balloon.showAlignBottom(anchor, 0, 0)
}

/**
 * Needs the fragment's root view. The balloon is centred on it, and the given icon replaces the
 * hand image.
 */
fun c_2.showGestureTooltip(@DrawableRes icon: Int, text: String) {
    val root = view ?: return
    val balloon = root.context.createTooltip(ArrowOrientation.TOP)
    balloon.getContentView().findViewById<TextView>(R.id.text).text = text
    balloon.getContentView().findViewById<ImageView>(R.id.hand).setImageResource(icon)
    balloon.showAtCenter(root, 0, 0)
}

/** Shares the recorded files through the app's FileProvider (authority: package name + ".provider"). */
fun shareAudioFile(fragment: c_2, paths: ArrayList<String>) {
    val context = fragment.requireContext()
    val uris = ArrayList<Uri>()
    // Paths to missing files are dropped quietly, and if none remain nothing is shared.
    paths.map { File(it) }.filter { it.exists() }.forEach {
        uris.add(FileProvider.getUriForFile(context, context.packageName + ".provider", it))
    }
    if (uris.isEmpty()) return
    // One file goes out with ACTION_SEND and a single stream. Two or more go out with
    // ACTION_SEND_MULTIPLE and the URI list.
    val intent = if (uris.size == 1) {
        Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
    } else {
        Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
    }
    intent.type = "audio/*"
    // The read-grant flag lets the chosen app open the content URIs without storage permission.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    fragment.startActivity(Intent.createChooser(intent, null))
}

// Many screens call the helpers above with the receiver as the first argument, as Java does;
// these take that form and hand over to the receiver form.
@JvmName("setVisibleOrGoneOf")
fun setVisibleOrGone(view: View, isGone: Boolean): Boolean = view.setVisibleOrGone(isGone)
@JvmName("setVisibleOrInvisibleOf")
fun setVisibleOrInvisible(view: View, isVisible: Boolean): Boolean = view.setVisibleOrInvisible(isVisible)
@JvmName("setEnabledDimmedOf")
fun setEnabledDimmed(view: View, disabled: Boolean) = view.setEnabledDimmed(disabled)
@JvmName("setTopMarginOf")
fun setTopMargin(view: View, marginTop: Int) = view.setTopMargin(marginTop)
@JvmName("setBottomMarginOf")
fun setBottomMargin(view: View, marginBottom: Int) = view.setBottomMargin(marginBottom)
@JvmName("hideKeyboardOf")
fun hideKeyboard(view: View) = view.hideKeyboard()
@JvmName("getStatusBarHeightOf")
fun getStatusBarHeight(activity: Activity?): Int = activity.getStatusBarHeight()
/**
 * Property form of getStatusBarHeight. On the JVM it is read as statusBarHeightOf.
 */
@get:JvmName("statusBarHeightOf")
val Activity?.statusBarHeight: Int get() = getStatusBarHeight()
@JvmName("getNavigationBarHeightOf")
fun getNavigationBarHeight(activity: Activity?): Int = activity.getNavigationBarHeight()
@JvmName("getScreenWidthOf")
fun getScreenWidth(context: Context): Int = context.getScreenWidth()
@JvmName("getScreenHeightOf")
fun getScreenHeight(context: Context): Int = context.getScreenHeight()
@JvmName("readAssetTextOf")
fun readAssetText(context: Context, filename: String): String = context.readAssetText(filename)
@JvmName("updateBottomNavOf")
fun updateBottomNav(activity: Activity, setGone: Boolean) = activity.updateBottomNav(setGone)
@JvmName("refreshMainActivityOf")
fun refreshMainActivity(activity: s_2?) = activity.refreshMainActivity()
@JvmName("getHomeFragmentOf")
fun getHomeFragment(activity: s_2?): HomeFragment? = activity.getHomeFragment()
@JvmName("applyInsetsToViewsOf")
fun applyInsetsToViews(activity: s_2?, header: View?, target: View?) = activity.applyInsetsToViews(header, target)
@JvmName("applyWindowInsetsOf")
fun applyWindowInsets(activity: Activity?, header: View?, list: ArrayList<View?>) = activity.applyWindowInsets(header, list)
@JvmName("showServerErrorDialogOf")
fun showServerErrorDialog(fragment: c_2, serverErrorDialog: (() -> Unit)?) = fragment.showServerErrorDialog(serverErrorDialog)
@JvmName("showNoInternetDialogOf")
fun showNoInternetDialog(fragment: c_2, cancelEnable: Boolean = false, internetDialog: (() -> Unit)? = null) =
    fragment.showNoInternetDialog(cancelEnable, internetDialog)
@JvmName("loadAvatarPathOf")
fun loadAvatarPath(imageView: ImageView, path: String?) = imageView.loadAvatarPath(path)
@JvmName("appendVerseTextOf")
fun appendVerseText(textView: TextView, context: Context, verseTextList: Array<String>, ayaNumber: Int) =
    textView.appendVerseText(context, verseTextList, ayaNumber)
@JvmName("setTextPOf")
fun setTextP(binding: SysaroHeaderBinding, s: String) = binding.setTextP(s)
@JvmName("setQTextOf")
fun setQText(binding: SysaroHeaderBinding, text: String?) = binding.setQText(text)
@JvmName("setQuranModelInfoOf")
fun setQuranModelInfo(binding: ArchiveBaseBinding2, model: ArQuranModel, toAya: Int) = binding.setQuranModelInfo(model, toAya)
/**
 * The JVM name keeps this extension apart from the showToast(Context, String) static it calls.
 */
@JvmName("showToastOn")
fun Context.showToast(message: String?) = showToast(this, message)

// The screens also call the helpers above under these names (Kotlin extension form; Java calls the
// same static with the receiver first).
typealias Resource<T> = NewResource<T>
fun applyInsets(activity: Activity?, header: View?, list: ArrayList<View?>) = activity.applyWindowInsets(header, list)
fun createTooltipBalloon(context: Context, orientation: ArrowOrientation): Balloon = context.createTooltip(orientation)
fun dpToPx(dp: Int): Int = dp.toPx()
fun Int.dpToPxInt(): Int = toPx()
@JvmName("dpToPxIntOf")
fun dpToPxInt(dp: Int): Int = dp.toPx()
fun dpToPxFloat(dp: Float): Float = dp.toPx()
fun pxToDp(px: Int): Int = px.toDpFromPx()
val Int.pxToDp: Int get() = toDpFromPx()
fun formatAyaNumber(number: Int, withSpaces: Boolean): String = ayaNumberSign(number, withSpaces)
/**
 * Both this and formatNumber pass the value to formatCount as it is, null included.
 */
fun Int?.formatCompactNumber(): String = formatCount(this)
fun formatNumber(count: Int?): String = formatCount(count)
fun String.formatToman(): String? = toTomanText()
fun formatPrice(price: String): String? = price.toTomanText()
fun englishToPersianDigits(text: String?): String = text.toFa()
/**
 * Falls back to the whole string when getFileName returns null.
 */
fun String.getFileNameAfterSlash(): String = getFileName() ?: this
fun splitByMarkers(text: String, marks: Array<String>, splitMode: Int, suraNumber: Int): Array<String> =
    text.splitVerseText(marks, splitMode, suraNumber)
fun splitVerse(text: String, marks: Array<String>, splitMode: Int, suraNumber: Int): Array<String> =
    text.splitVerseText(marks, splitMode, suraNumber)
fun String.parseAyasMap(): ArrayList<VersePrimaryKeyModel> = parsePrimaryModel(this)
fun String.parseGeneralAyas(): ArrayList<VersePrimaryKeyModel> = parseGeneralPrimaryModel(this)
/**
 * The typeId argument is parsed as the map-shaped verse JSON.
 */
fun getSpecialVerseKeys(typeId: String): ArrayList<VersePrimaryKeyModel> = parsePrimaryModel(typeId)
fun getGeneralVerseKeys(typeId: String): ArrayList<VersePrimaryKeyModel> = parseGeneralPrimaryModel(typeId)
fun reviewTypeFromValue(s: String): ReviewType? = getReviewType(s)
fun courseTypeFromValue(s: String): TypeCourse = s.toTypeCourse()
fun getRequiredPermissions(withRecordAudio: Boolean): Array<String> = getStoragePermissions(withRecordAudio)
fun refreshActivityState(activity: s_2?) = activity.refreshMainActivity()
fun refreshActivity(activity: s_2?) = activity.refreshMainActivity()
fun Activity?.updateHeaderDefault() = updateHeader()
/**
 * Inverts the flag, so show true calls updateBottomNav(false).
 */
fun Activity.showBottomNavigation(show: Boolean) = updateBottomNav(!show)
fun Activity.setStatusBarColor(color: Int, lightStatusBar: Boolean = true) = setStatusBarColor2(color, lightStatusBar)
fun Activity.setStatusBarColorDefault(color: Int, lightStatusBar: Boolean = true) = setStatusBarColor2(color, lightStatusBar)
/**
 * Color 0 is Color.TRANSPARENT.
 */
fun Activity.setStatusBarColorDefault(lightStatusBar: Boolean) = setStatusBarColor2(0, lightStatusBar)
fun Context.showMessage(message: String?) = showToast(this, message)
fun ImageView.loadUserAvatar(user: UserModel?) = loadAvatar(user)
fun ImageView.loadImage(path: String?) = loadAvatarPath(path)
fun View.setGone(gone: Boolean): Boolean = setVisibleOrGone(gone)
fun View.setInvisible(invisible: Boolean): Boolean = setVisibleOrInvisible(invisible)
/**
 * Both this and setVisible pass the negation, unlike setGone and loadingVisibility, which pass
 * their flag as it is.
 */
fun View.visibleOrGone(visible: Boolean): Boolean = setVisibleOrGone(!visible)
fun View.setVisible(visible: Boolean): Boolean = setVisibleOrGone(!visible)
fun View.loadingVisibility(gone: Boolean): Boolean = setVisibleOrGone(gone)
fun View.setDisabled(disabled: Boolean) = setEnabledDimmed(disabled)
// The quiz passes false once an answer is chosen: the next-question button then takes clicks.
fun View.setButtonEnabled(disabled: Boolean) = setEnabledDimmed(disabled)
/**
 * Green when alternate is true, black otherwise.
 */
fun TextView.setTitleStyle(alternate: Boolean) =
    setTextColor(ContextCompat.getColor(context, if (alternate) R.color.green else R.color.black))
fun TextView.animateCountText(target: Int, duration: Long) = animateNumberTo(target, duration)
fun TextView.animatePercentText(target: Int) = animatePercent(target)
fun CircularProgressIndicator.animateProgressIndicator(target: Int, duration: Long) = animateProgress(target, duration)
fun SysaroHeaderBinding.setClickListener(activity: s_2?) = setBackClick(activity)
@JvmName("setClickListenerOf")
fun setClickListener(binding: SysaroHeaderBinding, activity: s_2?) = binding.setBackClick(activity)
// The decompiled Java callers pass the default-argument mask as the last argument.
fun c_2.showNoInternetDialogDefault(onRetry: (() -> Unit)? = null, mask: Int = 0) = showNoInternetDialog(false, onRetry)
/**
 * This JVM name matches the static Kotlin generates for default arguments, so callers passing a
 * mask reach it. The mask does not change the call, and cancelEnable is always false.
 */
@JvmName("showNoInternetDialogDefault\$default")
fun showNoInternetDialogMasked(fragment: c_2, onRetry: (() -> Unit)?, mask: Int) = fragment.showNoInternetDialog(false, onRetry)
/**
 * Passes cancelEnable false, so the sheet opens unless one is already attached.
 */
fun c_2.showLoadError(onRetry: (() -> Unit)?, mask: Int) = showNoInternetDialog(false, onRetry)
fun c_2.showErrorPage(onRetry: (() -> Unit)?) = showServerErrorDialog(onRetry)
/**
 * Maps the caller's flags onto setupSpinner with selection 0. For example, isForSearch true picks
 * the smaller normal layout with no highlighting. The defaults (true, false) give the spinner_text
 * layout without highlighting. A null listener becomes a no-op.
 */
fun setupSpinnerDefault(
    spinner: Spinner,
    items: List<String>,
    hasInitialSelected: Boolean = true,
    isForSearch: Boolean = false,
    selectedItem: SpinnerItemListener? = null
) = spinner.setupSpinner(items, !hasInitialSelected && !isForSearch, !isForSearch, isForSearch, 0,
    selectedItem ?: SpinnerItemListener { })
/**
 * Java calls with six arguments land here. Only the first five are passed on.
 */
@JvmName("setupSpinnerDefault")
fun setupSpinnerDefaultMasked(spinner: Spinner, items: List<String>, hasInitialSelected: Boolean, isForSearch: Boolean,
    selectedItem: SpinnerItemListener?, mask: Int) = setupSpinnerDefault(spinner, items, hasInitialSelected, isForSearch, selectedItem)
/**
 * Without this JVM name the extension would compile to the same static signature as the top-level
 * setupSpinnerDefault.
 */
@JvmName("setupSpinnerDefaultOn")
fun Spinner.setupSpinnerDefault(items: List<String>, hasInitialSelected: Boolean, isForSearch: Boolean,
    selectedItem: SpinnerItemListener?) = setupSpinnerDefault(this, items, hasInitialSelected, isForSearch, selectedItem)
/**
 * Uses every setupSpinner default: highlighted items, the spinner_text layout and selection 0.
 */
fun Spinner.setupItems(items: List<String>, listener: SpinnerItemListener) = setupSpinner(items, listener = listener)
fun CourseProgressBinding.setPrimaryText(s: String) = updateFirstInfo(s)
fun CourseProgressBinding.setSecondaryText(s: String) = updateSecondInfo(s)
fun CourseProgressBinding.setDescriptionText(s: String?) = setDescription(s)
fun CourseProgressBinding.setSubtitleText(s: String?) = setActionText(s)
fun CourseProgressBinding.setButtonText(s: String?) = setActionText(s)
fun CourseProgressBinding.setProgressState(text: String?, progress: Int) = setProgressWithText(text, progress)
fun CourseProgressBinding.clearTexts() = clearInfo()
fun CourseProgressBinding.setNegatedFlag(hide: Boolean) = hideInfoSeparator(hide)
/**
 * Inverts the flag before calling hideProgress.
 */
fun CourseProgressBinding.showProgress(show: Boolean) = hideProgress(!show)
/**
 * A null status clears the first info text to "".
 */
fun CourseProgressBinding.setTelralorStatus(status: String?) = updateFirstInfo(status ?: "")
fun CourseProgressBinding.setAyaNumber(text: String) = updateSecondInfo(text)
fun CourseProgressBinding.setTelralorProgress(progress: Int) = setProgressPercent(progress)
/**
 * Both functions copy source into target through copyFrom. A null source leaves target unchanged.
 */
fun copyCourseState(target: CourseProgressBinding, source: CourseProgressBinding?) = target.copyFrom(source)
fun bindCourse(target: CourseProgressBinding, source: CourseProgressBinding?) = target.copyFrom(source)
