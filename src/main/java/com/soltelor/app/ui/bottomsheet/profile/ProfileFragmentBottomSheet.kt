/*
 * Shows the signed-in user's profile in a sheet and handles its taps. onViewCreated binds the
 * layout, reads the user once from the view model's repository, shows either the full name or the
 * phone number, loads the avatar and then wires the clicks. Tapping the subtitle opens a dialog
 * that saves a name through the view model and then dismisses the sheet. onAvatarSelected keeps
 * the chosen avatar, marks it in the list and enables the retry button. setLoaderVisible and
 * setErrorVisible switch parts of the layout on request.
 */
package com.soltelor.app.ui.bottomsheet.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.ProfileContentBinding2
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.models.AvatarModel
import com.soltelor.app.ui.profile.ProfileViewModel
import com.soltelor.app.utils.loadUserAvatar
import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.ui.binding.ImageItemBinding
import com.soltelor.realse.app.R
import app.ui.adapters.AvatarSelectionListener
import app.ui.adapters.AvatarViewHolder
import app.ui.adapters.InjectableFragment
import app.ui.adapters.ProfileSheetClickListener

class ProfileFragmentBottomSheet : InjectableFragment(), AvatarSelectionListener {

    val viewModel: ProfileViewModel by viewModels()
    @JvmField var user: UserModel? = null
    /**
     * Set only by onAvatarSelected in this class and kept until the fragment is recreated.
     */
    @JvmField var selectedAvatar: AvatarModel? = null

    lateinit var binding: ProfileContentBinding2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.bottom_sheet_profile, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ProfileContentBinding2.bind(view)
        // The user is read once per view creation, so a name saved later does not show here until
        // the view is built again.
        user = viewModel.repository.getUser()

        // A null user, a null name and a blank name such as "  " all take the else branch, which
        // shows the phone number and offers the subtitle prompt for entering a name.
        if (user?.fullName?.isNotBlank() == true) {
            binding.user = user
            binding.nameText.text = user?.fullName
            binding.subtitleText.visibility = View.GONE
            binding.bottomSection.visibility = View.VISIBLE
        } else {
            binding.nameText.text = user?.phoneNumber
            binding.subtitleText.visibility = View.VISIBLE
            binding.bottomSection.visibility = View.GONE
        }

        // A null user is passed through as it is.
        binding.bottomSheetProfileImage.loadUserAvatar(user)

        setupClicks()
    }

    private fun setupClicks() = with(binding) {
        subtitleText.setOnClickListener {
            handleNameClick(requireContext()) { _, _ ->
                dismiss()
            }
        }

        actionContainer.setOnClickListener { dismiss() }
        middleSection.setOnClickListener { dismiss() }
        topSection.setOnClickListener { dismiss() }
        footerSection.setOnClickListener { dismiss() }
        // The avatar opens the avatar list (a profile without name and gender goes to the edit screen).
        bottomSheetProfileImage.setOnClickListener(ProfileSheetClickListener(this@ProfileFragmentBottomSheet, 5))

        retryButton.setOnClickListener(ProfileSheetClickListener(this@ProfileFragmentBottomSheet, 6))

        primaryButton.setOnClickListener { dismiss() }
        secondaryButton.setOnClickListener { dismiss() }
    }

    override fun onAvatarSelected(position: Int, model: AvatarModel) {
        selectedAvatar = model

        // Only attached child views are walked, and getChildAt returns null past the last one, so
        // the let skips those indexes. Each child is matched by its adapter position, so on a list
        // scrolled to items 4 to 9, child 0 is item 4. The mark is the item's image view.
        for (i in 0..(binding.itemList.layoutManager?.itemCount ?: 0)) {
            binding.itemList.layoutManager?.getChildAt(i)?.let { child ->
                (binding.itemList.getChildViewHolder(child) as? AvatarViewHolder)?.let {
                    it.binding.selectedMark.visibility =
                        if (it.bindingAdapterPosition == position) View.VISIBLE else View.GONE
                }
            }
        }

        // The retry button can only be used once an avatar has been chosen.
        binding.retryButton.isEnabled = true
    }

    // -------------------------------------------------------------------------
    // UI Helpers
    // -------------------------------------------------------------------------

    fun setLoaderVisible(visible: Boolean) {
        // The badge and the details are shown one at a time: when one is visible the other is
        // hidden.
        binding.badgeContainer.visibility = if (visible) View.VISIBLE else View.GONE
        binding.detailsContainer.visibility = if (visible) View.GONE else View.VISIBLE
    }

    /** Asks for the user's name and saves it; [onSaved] runs once the name is sent. */
    private fun handleNameClick(context: Context, onSaved: DialogInterface.OnClickListener) {
        // A fresh field is made on each call, and its text is read only when the positive button
        // is pressed.
        val input = EditText(context)
        AlertDialog.Builder(context)
            .setMessage(R.string.empty_name_error)
            .setView(input)
            .setPositiveButton(R.string.submit_name) { dialog, which ->
                viewModel.editUserData(fullName = input.text.toString())
                // Runs after editUserData is called, which here dismisses the sheet.
                onSaved.onClick(dialog, which)
            }
            .show()
    }

    fun setErrorVisible(visible: Boolean) {
        // Only the progress indicator is changed.
        binding.progressIndicator.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

// The avatar item's mark under the name this sheet gives it.
private val ImageItemBinding.selectedMark get() = image
