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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.c_2
import androidx.fragment.app.f_2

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
import app.ui.binding.CourseProgressBinding
import app.ui.binding.LoaderItemBinding
import dialogs.NoInternetDialog
import helpers.SpinnerItemListener
import helpers.SpinnerTextAdapter
import k1.s_2
import kotlinx.coroutines.delay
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

fun View.setTopMargin(marginTop: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = marginTop
    layoutParams = params
}

fun View.setBottomMargin(marginBottom: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.bottomMargin = marginBottom
    layoutParams = params
}

fun Activity?.getStatusBarHeight(): Int {
    if (this == null) {
        return 0
    }
    val rect = Rect()
    window.decorView.getWindowVisibleDisplayFrame(rect)
    return rect.top
}

fun Activity?.getNavigationBarHeight(): Int {
    if (this == null) {
        return 0
    }
    val resources: Resources = this.resources
    val resourceId: Int = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    if (resourceId > 0) {
        val display: android.view.Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.display
        } else {
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay
        }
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

fun Activity.setupToolbar(
    isHeader: Boolean,
    showNotif: Boolean = false,
    showBackBtn: Boolean = true,
    showHelpBtn: Boolean = false,
    disableActHeader: Boolean = false
) {
    try {
        val toolBar = findViewById<View>(R.id.toolbar)!! as ConstraintLayout
        toolBar.background = ColorDrawable(ContextCompat.getColor(this, R.color.gray))

        toolBar.setVisibleOrGone(!isHeader)
        if (isHeader) {
            if (this is MainActivity) {
                updateAvatars(viewModel.currentUser)
                binding!!.actionButton.isEnabled = !disableActHeader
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

    getWindow().setStatusBarColor(Color.TRANSPARENT)
    getWindow().setNavigationBarColor(color)

    getWindow().setAttributes(winParams)
}

fun ImageView.loadImageOrAvatar(path: String?) {
    if (path != null) {
        Glide.with(this)
            .downloadOnly()
            .load(path)
            .into(object : CustomTarget<File>() {
                override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    this@loadImageOrAvatar.setImageURI(Uri.fromFile(resource))
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        return
    }
    Glide.with(this)
        .load(R.drawable.meshkat)
        .into(this)
}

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

fun s_2?.applyInsetsToViews(header: View?, target: View?) {
    val arrayList: ArrayList<View?> = arrayListOf(target)
    this.applyWindowInsets(header, arrayList)
}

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

fun View.setVisibleOrInvisible(isVisible: Boolean): Boolean {
    var returnValue = false
    val visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
    if (getVisibility() != visibility) {
        setVisibility(visibility)
        returnValue = true
    }
    return returnValue
}

fun View.setVisibleOrGone(isGone: Boolean): Boolean {
    var isChanged = false
    val visibility = if (isGone) View.GONE else View.VISIBLE
    if (getVisibility() != visibility) {
        setVisibility(visibility)
        isChanged = true
    }

    return isChanged
}

fun View.setEnabledDimmed(disabled: Boolean) {
    isEnabled = !disabled
    alpha = if (disabled) 0.7f else 1f
}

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
    navContainer?.setBottomMargin(if (setGone) -20.toPx() else 0)
}

fun s_2.setToolbarTitle(text: String?) {
    val tv = findViewById<View>(R.id.toolbar_title)!! as TextView

    tv.text = text
}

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

fun s_2?.isActivityLoaded(): Boolean {
    return (this as? MainActivity)?.isLoaded ?: true
}

fun parsePrimaryModel(jsonData: String): ArrayList<VersePrimaryKeyModel> {
    val newMoor = ArrayList<VersePrimaryKeyModel>()
    val type = object : TypeToken<Map<String, AyasResponse>>() {}.type
    val moor: Map<String, AyasResponse> = Gson().fromJson(jsonData, type)
    println(moor)
    Log.i("testActionModelForDifferentType", "ttypeId.size :" + moor.size)
    moor.forEach { aya ->
        aya.value.ayas?.forEach {
            val soraNumber = aya.value.sura!!.toInt()
            newMoor.add(VersePrimaryKeyModel(soraNumber, it.toInt()))
        }
    }

    return newMoor

}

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

fun getLastPiece(jsonData: String, isSpecial: Boolean): Int {
    try {
        ArrayList<VersePrimaryKeyModel>()
        if (isSpecial) {
            val type = object : TypeToken<Map<String, AyasResponse>>() {}.type
            val map: Map<String, AyasResponse> = GsonBuilder().create().fromJson(jsonData, type)
            println(map)
            map.forEach {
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

fun ArchiveRowModel.toVerseKeys(): ArrayList<VersePrimaryKeyModel>? {
    try {
        val listVerses = ArrayList<VersePrimaryKeyModel>()
        if (isSpecial) {
            val sessions = sessions ?: return null
            val iterator = sessions.sortedBy {
                it.data?.firstOrNull()?.ayas?.firstOrNull() ?: 0
            }.firstOrNull()?.data?.firstOrNull() ?: return null
            iterator.ayas.forEach { aya ->
                val soraNumber = iterator.sura!!
                listVerses.add(VersePrimaryKeyModel(soraNumber, aya))
            }
            return listVerses
        }
        val first = firstRow?.ayas
        if (first != null) {
            val soraNumber = firstRow?.sura
            if (soraNumber != null) {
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

fun Context.readAssetText(filename: String): String {
    val inputStream: InputStream = assets.open(filename)
    val buffer = ByteArray(inputStream.available())
    inputStream.read(buffer)
    inputStream.close()
    return String(buffer, StandardCharsets.UTF_8)
}

fun gsonToBase64(objectArray: Array<Any?>?): String {
    if (objectArray == null) {
        return ""
    }
    val gson: Gson = GsonBuilder().serializeNulls().create()
    val json: String? = gson.toJson(objectArray)
    val jsonBytes: ByteArray? = json?.toByteArray(StandardCharsets.UTF_8)
    return toBase64(jsonBytes)
}

fun SysaroHeaderBinding.setTextP(s: String) {
    this.titleText.setText(s)
}

fun ArchiveBaseBinding2.setTextT(s: String) {
    this.subtitleText.setText(s)
}

fun SysaroHeaderBinding.setQText(text: String?) {
    this.subtitleText.setText(text)
}

fun SysaroHeaderBinding.setBackClick(activity: s_2?) {
    backButton.setOnClickListener { activity?.onBackPressed() }
}

fun ImageView.loadAvatar(userModel: UserModel?) {
    loadAvatarPath(userModel?.avatar_path)
}

fun ImageView.loadAvatarPath(path: String?) {
    val finalPath = path ?: ConstantString.DEFAULT_AVATAR_PATH.value

    Glide.with(this)
        .downloadOnly()
        .load(finalPath)
        .into(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                this@loadAvatarPath.setImageURI(Uri.fromFile(resource))
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
}

fun c_2.showServerErrorDialog(serverErrorDialog: (() -> Unit)?) {
    val tag = "ServerErrorDialog"
    // Check if dialog is already showing
    if (this.s().C(tag) == null) {
        val fragment = ServerErrorBottomSheet { serverErrorDialog?.invoke() }
        fragment.n0(this.s(), tag)
    }
}

fun c_2.showNoInternetDialog(cancelEnable: Boolean = false, internetDialog: (() -> Unit)? = null) {
    val tag = "NoInternetDialog"

    // Prevent multiple dialogs
    if (this.s().C(tag) != null) return

    // Check if Internet is available using ConnectivityManager
    val connectivityManager =
        this.b0().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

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

    val fragment = NoInternetDialog({ internetDialog?.invoke() }, 1)
    fragment.n0(this.s(), tag)
}

fun c_2.isNetworkAvailable(): Boolean {
    val cm = this.b0().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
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
    if (isLoading && isConnected) {
        serverErrorDialog()
    } else {
        NoInternetDialog(null, 2).n0(activity, "")
    }
}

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

fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()
fun Int.toDpFromPx(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()
fun Float.toPx(): Float = this * Resources.getSystem().displayMetrics.density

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

fun ArchiveBaseBinding2.setStats(fromAya : Int, toAya: Int, juz: Int, hizb: Int, page: Int) {
    ayaRangeText.setText(String.format("\u0622\u06cc\u0647 \u06cc %d \u062a\u0627 %d", fromAya, toAya))
    juzText.setText(String.format("\u062c\u0632\u0621 %d", juz))
    hizbText.setText(String.format("\u062d\u0632\u0628 %d", hizb))
    pageText.setText(String.format("\u0635\u0641\u062d\u0647 \u06cc %d", page))
}

fun ArchiveBaseBinding2.setQuranModelInfo(model: ArQuranModel, toAya: Int) {
    setStats(model.ayaInSura, toAya, model.juz, model.hizb, model.page)
}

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

fun CourseProgressBinding.updateInfoText() {
    firstInfo = firstInfo ?: ""
    secondInfo = secondInfo ?: ""
    infoText.setText(
        StringBuilder().append(firstInfo).append(if (showInfoSeparator) " \u060c " else "").append(secondInfo)
            .toString()
    )
}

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

fun CourseProgressBinding.hideInfoSeparator(hide: Boolean) {
    showInfoSeparator = !hide
    updateInfoText()
}

fun CourseProgressBinding.hideProgress(hide: Boolean) {
    val transition: w2.b0_2 = w2.a_2()
    transition.N(300L)
    w2.z_2.a(progressLayout, transition)
    courseProgressBar.setVisibleOrGone(hide)
    cprogress.setVisibleOrGone(hide)
}

fun CourseProgressBinding.setDescription(s: String?) {
    descriptionText.setText(s ?: "")
}

fun CourseProgressBinding.setActionText(s: String?) {
    actionText.setText(s)
}

fun CourseProgressBinding.setProgressWithText(text: String?, progress: Int) {
    hideProgress(false)
    cprogress.setText(text)
    courseProgressBar.setProgressPercentage(progress.toDouble(), true)
}

fun CourseProgressBinding.setProgressPercent(progress: Int) {
    hideProgress(false)
    val progressText = cprogress
    progressText.setText("$progress%")
    progressText.animatePercent(progress)
    courseProgressBar.setProgressPercentage(progress.toDouble(), true)
}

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
    val transition: w2.b0_2 = w2.a_2()
    transition.N(300L)
    w2.z_2.a(progressLayout, transition)
    titleText.setText(other.titleText.text)
    descriptionText.setText(other.descriptionText.text)
    infoText.setText(other.infoText.text)
    showInfoSeparator = other.showInfoSeparator
    firstInfo = other.firstInfo
    secondInfo = other.secondInfo
    updateInfoText()
    action.setText(other.actionText.text)
    bar.setProgressPercentage(otherBar.getProgressPercentage(), true)
    bar.setVisibleOrGone(otherBar.visibility != View.VISIBLE)
    progressText.setVisibleOrGone(otherProgressText.visibility != View.VISIBLE)
    progressText.setText(otherProgressText.text)
    layout.isEnabled = other.actionLayout.isEnabled
    action.setOnClickListener { other.actionText.performClick() }
    layout.setOnClickListener { other.actionLayout.performClick() }
    root.visibility = other.root.visibility
}

fun String.getFileName(): String? {
    return try {
        substring(lastIndexOf("/") + 1)
    } catch (e: Exception) {
        null
    }
}

fun String.splitVerseText(marks: Array<String>, splitMode: Int, suraNumber: Int): Array<String> {
    if (splitMode == 0) {
        return arrayOf(this)
    }
    val mark1 = marks[0]
    val mark2 = marks[1]
    val mark3 = marks[2]
    val mark4 = marks[3]
    val mark5 = marks[4]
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
        return Regex("(?<=$mark1)|(?<=$mark2)|(?<=$mark3)|(?<=$mark4)").split(text).toTypedArray()
    }
    val hasException = contains("\u0630\u064e\u0646\u06e2\u0628\u0650\u0643\u064e")
    val pattern = "(?<=$mark1)|(?<=$mark2)|(?<=$mark3)"
    val fullPattern = if (!hasException) "$pattern|(?<=$mark5)" else pattern
    return Regex(fullPattern).split(this).toTypedArray()
}

fun TextView.animateNumberTo(target: Int, duration: Long) {
    val animator = ValueAnimator.ofInt(text.toString().toInt(), target)
    animator.duration = duration
    animator.addUpdateListener { text = it.animatedValue.toString() }
    animator.start()
}

fun CircularProgressIndicator.animateProgress(target: Int, duration: Long) {
    val animator = ValueAnimator.ofInt(progress.toString().toInt(), target)
    animator.duration = duration
    animator.addUpdateListener { progress = it.animatedValue as Int }
    animator.start()
}

fun TextView.animatePercent(target: Int) {
    val s = text.toString().replace("%", "")
    val animator = ValueAnimator.ofInt((if (s == "") "0" else s).replace(" ", "").toInt(), target)
    animator.duration = 700L
    animator.addUpdateListener { text = "${it.animatedValue}%" }
    animator.start()
}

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

fun Context.getQuranDatabasePath(): String {
    return filesDir.absolutePath + "/" + ConstantString.QURAN_DATABASE_FILENAME.value
}

fun Context.getQuranDatabaseZipPath(): String {
    return filesDir.absolutePath + "/" + ConstantString.QURAN_DATABASE_FILENAME.value + ".zip"
}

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

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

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

fun Spinner.setupSpinner(
    items: List<String>,
    highlightItems: Boolean = true,
    useSpinnerText: Boolean = true,
    useSmallerText: Boolean = false,
    selection: Int = 0,
    listener: SpinnerItemListener
) {
    val layoutRes = if (useSpinnerText) {
        R.layout.spinner_text
    } else if (useSmallerText) {
        R.layout.spinner_text_normal_smaller
    } else {
        R.layout.spinner_text_normal
    }
    val spinnerAdapter = SpinnerTextAdapter(layoutRes, context, items, highlightItems)
    spinnerAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
    adapter = spinnerAdapter
    setSelection(selection)
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            listener.onItemSelected(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}

fun String.toPercentText(): String {
    if (length == 0) {
        return "0".toPercentText()
    }
    return this + " % "
}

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

fun secondTimerFlow(seconds: Int): Flow<Int> = flow {
    for (remaining in seconds downTo 0) {
        emit(remaining)
        delay(1000L)
    }
}

fun String.toDaysText(): String {
    if (length == 0) {
        return "0".toDaysText()
    }
    return this + " \u0631\u0648\u0632 "
}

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

fun SpannableString.setGreenColor(context: Context) {
    setSpan(
        ForegroundColorSpan(ContextCompat.getColor(context, R.color.green)),
        0,
        length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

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
    val millions = price.toDouble() / 1000000
    if (price % 1000000 != 0) {
        return "${(millions * 1000.0).roundToInt() / 1000.0} \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646"
    }
    return "${millions.toInt()} \u0645\u06cc\u0644\u06cc\u0648\u0646 \u062a\u0648\u0645\u0627\u0646"
}
