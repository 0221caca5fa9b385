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
import app.ui.binding.CourseProgressBinding
import app.ui.binding.LoaderItemBinding
import app.settings.sheet.NoInternetSheet as NoInternetDialog
import app.ui.callbacks.SpinnerItemListener
import helpers.SpinnerTextAdapter
import androidx.fragment.app.FragmentActivity as s_2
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
        NoInternetDialog(null, 2).show(activity, "")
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
