package common

import android.view.View
import android.widget.AdapterView
import app.core.misc.OnIndexSelectedListener

/**
 * Passes the spinner's selected position to [listener]; kind tells which spinner set it up.
 */
class SpinnerItemSelectedListener(
    val kind: Int,
    val listener: OnIndexSelectedListener
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        listener.onIndexSelected(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
