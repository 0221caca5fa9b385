/*
 * Shows the notification list screen. When the view is created it binds the layout, makes the top
 * image act as back, requests notifications and observes the view model's state through a
 * forwarding observer that is given this fragment. The isLoaded and showEmptyState flags decide
 * when the empty placeholder changes. markAsRead sends a request only for unread items, and insets
 * are reapplied on every resume.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.notification

import android.view.View
import androidx.fragment.app.viewModels
import app.ui.base.HiltBaseFragment
import app.ui.binding.LoadingBaseBinding
import com.soltelor.app.data.resposes.GetNotificationResponse
import com.soltelor.app.utils.applyInsetsToViews
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.realse.app.R
import notifications.NotificationHost as NotificationActions
import app.norvofen.ForwardingDelegate
import app.observers.ResourceObserver
import notifications.NotificationViewModel
import notifications.getNotifications
import notifications.readNotifications

class NotificationFragment:HiltBaseFragment(28),
    NotificationActions {
    lateinit var binding: LoadingBaseBinding

    fun reqInjectClass() {
    }

    val viewModel: NotificationViewModel by viewModels()
    @JvmField var isLoaded = false
    val isReady = true
    @JvmField var showEmptyState = false;
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        binding = app.ui.binding.NotificationBinding(view)
        // Reset for each new view so a previous view's empty flag does not carry over.
        showEmptyState = false
        binding.loadingImage.setOnClickListener { activity?.onBackPressed() }

        viewModel.getNotifications()

        viewModel.state.observe(viewLifecycleOwner, ForwardingDelegate(ResourceObserver(23, this), 0))

    }

    // The empty placeholder is only touched once loading has finished.
    fun updateEmptyState() {
        // isReady is always true, so only isLoaded gates this.
        if (isLoaded && isReady) {
            binding.contentContainer.setVisibleOrGone(showEmptyState)
        }

    }

    fun updateLoadingState(loaded: Boolean, isEmpty: Boolean) {

            binding.progressBar.setVisibleOrGone(!loaded)
            // The list shows once loaded, or while loading if not empty; loaded=false with
            // isEmpty=true hides it.
            binding.contentList.setVisibleOrGone(loaded || !isEmpty)

    }

    override fun markAsRead(noti: GetNotificationResponse.Notification) {
        // Already-read items return early, so no repeat request is sent.
        if (noti.isRead()) return
        viewModel.readNotifications(noti.id ?: "")
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated, so binding is already set here.
        requireActivity().applyInsetsToViews(binding.loadingContainer,binding.contentList)
    }

}
