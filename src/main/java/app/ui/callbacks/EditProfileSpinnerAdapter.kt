package app.ui.callbacks

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.soltelor.app.ui.profile.EditProfileFragment
import com.soltelor.realse.app.R

/**
 * Adapter whose entry at position 0 is a hint: it stays disabled and is drawn gray in the
 * dropdown, while later entries are black. A null context throws here.
 */
class EditProfileSpinnerAdapter(listTrial: List<Any?>, val fragment: EditProfileFragment, context: Context?) : ArrayAdapter<Any?>(context!!, R.layout.spinner_text, listTrial) {

    // The first entry is a hint and cannot be selected
    override fun isEnabled(position: Int): Boolean {
        return if (position == 0) false else true

    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        val dropDownView = view as TextView
        if (position == 0) {
            // Colors come from the context returned by fragment.requireContext(), not from the adapter's own
            // context.
            dropDownView.setTextColor(ContextCompat.getColor(fragment!!.requireContext(), R.color.gray_dark))
        } else {
            dropDownView.setTextColor(ContextCompat.getColor(fragment!!.requireContext(), R.color.black))
        }
        return dropDownView
    }

}
