package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.notification

import android.view.View
import androidx.fragment.app.viewModels
import app.ui.base.HiltBaseFragment
import app.ui.binding.LoadingBaseBinding
import com.soltelor.app.data.resposes.GetNotificationResponse
import com.soltelor.app.utils.applyInsetsToViews
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.realse.app.R
import notifications.NotificationActions
import notifications.NotificationViewModel

class NotificationFragment:HiltBaseFragment<LoadingBaseBinding,NotificationViewModel>(R.layout.fragment_notification),
    NotificationActions {
    lateinit var binding: LoadingBaseBinding

    override fun reqInjectClass() {
    }

    override val viewModel: NotificationViewModel by viewModels()
    var isLoaded = false
    val isReady = true
    var showEmptyState = false;
    override fun initView(view: View) {
        binding = LoadingBaseBinding.bind(view)
        // Reset on every view creation, since the fragment instance can outlive its view.
        showEmptyState = false
        binding.loadingImage.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

        viewModel.getNotifications()

        viewModel.state.observe(viewLifecycleOwner, toSingleEventObserver(
            objectClass  = Nothing::class,
            onLoading =    {
                isLoaded = false
                updateLoadingState(isLoaded,binding.noNotif.visibility !=View.VISIBLE)
            },
            onSuccess =    {
                isLoaded = true
                updateLoadingState(isLoaded,binding.noNotif.visibility !=View.VISIBLE)
            },
            onFail =       {message ->
                isLoaded = true

                updateLoadingState(isLoaded,binding.noNotif.visibility !=View.VISIBLE)
            },
            onInvalidObject = {

            },
            onFinish =     {},
        ))

    }

    // The empty placeholder is only touched once loading has finished.
    fun updateEmptyState() {
        // isReady is a constant true, so only isLoaded gates this.
        if (isLoaded && isReady) {
            binding.noNotif.setVisibleOrGone(showEmptyState)
        }

    }

    fun updateLoadingState(loaded: Boolean, isEmpty: Boolean) {

            binding.containerLoading.setVisibleOrGone(!loaded)
            // The list stays visible once loading ends, and also during loading when the empty
            // placeholder is showing. For example, with loaded false and the placeholder visible,
            // both the spinner and the list are shown.
            binding.notificationNotifList.setVisibleOrGone(loaded || !isEmpty)

    }

    override fun markAsRead(noti: GetNotificationResponse.Notification) {
        // Already-read notifications return early so no repeat read request is sent.
        if (noti.isRead) return
        // A null id is sent as an empty string rather than skipped.
        viewModel.readNotifications(noti.id ?: "")
    }

    override fun onResume() {
        super.onResume()
        // Insets are reapplied on every resume, not just once at view creation.
        applyInsetsToViews(requireActivity(),binding.loadingContainer,binding.notificationNotifList)
    }

}
