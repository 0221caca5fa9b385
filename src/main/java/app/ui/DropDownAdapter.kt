/*
 * An ArrayAdapter whose behaviour depends on the constructor that built it, recorded in variant.
 * Variant 0, built with a text view id, reports each position as a stable item id. Variant 1,
 * built with the resource first and a List, disables position 0 and shows it in gray. Variant 2
 * enables every row.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.soltelor.realse.app.R

class DropDownAdapter : ArrayAdapter<Any> {
    private val variant: Int

    constructor(context: Context, resource: Int, objects: Array<Any?>) : super(
        context,
        resource,
        objects
    ) {
        variant = 2
    }

    constructor(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        objects: Array<Any?>
    ) : super(context, resource, textViewResourceId, objects) {
        variant = 0
    }

    constructor(resource: Int, context: Context, objects: List<Any>) : super(
        context,
        resource,
        objects
    ) {
        variant = 1
    }

    override fun getItemId(position: Int): Long {
        return when (variant) {
            0 -> position.toLong()
            else -> super.getItemId(position)
        }
    }

    override fun hasStableIds(): Boolean {
        return when (variant) {
            0 -> true
            else -> super.hasStableIds()
        }
    }

    override fun isEnabled(position: Int): Boolean {
        return when (variant) {
            // Only row 0 cannot be picked; for example, positions 1 and 2 return true.
            1 -> position != 0
            2 -> true
            else -> super.isEnabled(position)
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return when (variant) {
            1 -> {
                // This cast holds because an ArrayAdapter built without a text view id needs the
                // row layout itself to be a TextView.
                val view: TextView = super.getDropDownView(position, convertView, parent) as TextView
                // The color is set in both branches, because a recycled convertView would
                // otherwise keep row 0's gray.
                if (position == 0) {
                    view.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.gray_dark))
                } else {
                    view.setTextColor(androidx.core.content.ContextCompat.getColor(this.context, R.color.black))
                }
                view
            }

            2 -> super.getDropDownView(position, convertView, parent) as TextView
            else -> super.getDropDownView(position, convertView, parent)
        }
    }
}
