/*
 * Shows the support chat inside a web view. onCreate registers a multiple-permission launcher.
 * onViewCreated binds the layout, turns on JavaScript, DOM storage and file access, attaches the
 * chat web and chrome clients, requests the online chat from the home view model and observes its
 * state twice. Web permission requests parked in pendingPermissionRequest are granted only once
 * the required device permissions are held. onStart fills the toolbar texts and sets up the
 * toolbar, bottom nav and status bar.
 */
package com.soltelor.app.ui.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import pub.devrel.easypermissions.AfterPermissionGranted as OnPermissionsGranted
import app.ui.base.HiltBaseFragment
import app.ui.callbacks.ChatWebChromeClient
import app.ui.callbacks.ChatWebViewClient
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel
import com.soltelor.app.utils.getRequiredPermissions
import com.soltelor.app.utils.setBackClick as setClickListener
import com.soltelor.app.utils.setQText
import com.soltelor.app.utils.setStatusBarColorDefault
import com.soltelor.app.utils.setTextP
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.WebContentBinding
import com.soltelor.app.utils.NotificationHelper
import app.norvofen.ForwardingDelegate
import app.observers.ResourceObserver

@AndroidEntryPoint
class ChatFragment : HiltBaseFragment(9) {
    private lateinit var binding: WebContentBinding
    private lateinit var web: WebView
    val webView: WebView get() = web
    private val homeViewModel: HomeViewModel by viewModels()


    var pendingPermissionRequest: PermissionRequest? = null
    var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registering in onCreate meets the rule that launchers are registered before the fragment
        // starts. Whatever the user answers, the callback rechecks through hasPermission.
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { hasPermission() }
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        binding.toolbarInclude.apply {
            setClickListener(activity)
            setQText("پشتیبانی")
            setTextP("آماده ی پاسخگویی به سوالات شما هستیم")
        }
        activity?.setupToolbar(false)
        activity?.updateBottomNav(true)
        activity?.setStatusBarColorDefault(0, true)

    }

    /**
     * EasyPermissions calls a method with this annotation again after permissions requested with
     * code 0 are granted.
     */
    @OnPermissionsGranted(0)
    private fun hasPermission() {
        val permissions = getRequiredPermissions(true)
        // Missing permissions are requested with the permission_file rationale. When all are held,
        // the parked web request gets every resource it asked for.
        if (!NotificationHelper.hasPermissions(requireContext(), *permissions)) { NotificationHelper.requestPermissions(this, getString(R.string.permission_file), *permissions) }
        else pendingPermissionRequest?.let { it.grant(it.resources) }
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = app.ui.binding.ToolbarContentBinding.bindRoot(view)
        web = binding.webView

        web.settings.run {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            allowFileAccess = true
            setSupportZoom(false)
            // With caching off, each load fetches the page from the network.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }

        web.webViewClient = ChatWebViewClient(this)
        web.webChromeClient = ChatWebChromeClient(this@ChatFragment)

        homeViewModel.loadOnlineChat()
        // isLoading() false counts as loaded, which shows the web view and hides the bottom bar;
        // while loading it is the reverse.
        homeViewModel.onlineChat.observe(viewLifecycleOwner) { state -> setLoadingState(!state.isLoading()) }
        // The ticket the server hands out opens the chat page in the web view.
        homeViewModel.onlineChat.observe(viewLifecycleOwner, ForwardingDelegate(ResourceObserver(7, this), 3))
    }

    // Animates between the loading indicator and the web view.
    fun setLoadingState(isLoaded: Boolean) {
        // Starting the 200 ms transition before changing visibility lets it animate both views.
        TransitionManager.beginDelayedTransition(binding.root, AutoTransition().setDuration(200L))
        binding.bottomBar.setVisibleOrGone(!isLoaded)
        binding.webView.setVisibleOrGone(isLoaded)
    }





}
