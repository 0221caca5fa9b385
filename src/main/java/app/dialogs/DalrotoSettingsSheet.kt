/*
 * Shows a dialog where the user picks a day or night mode and two bounded numbers, then hands them
 * to a callback when it closes. initViews reads the stored user model, pulls its values into
 * range, writes them into two labels and wires cards that step each value within its limits. The
 * label text is the only store for the two numbers, while applyDayMode keeps the dayMode field and
 * the styling in step. addCustomView must assign binding before initViews or onDismiss touch it.
 */
package app.dialogs

import android.content.DialogInterface
import android.graphics.Color
import android.view.View
import androidx.fragment.app.viewModels
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.realse.app.R
import app.dialog.BaseBlurDialog
import app.ui.binding.ScoreCardsBinding as FragmentDalrotoSettingsBinding
import androidx.databinding.DataBindingUtil

/**
 * The listener receives the mode, the fourthLabel value (14..30) and the thirdLabel value
 * (minRepeat..10). cardHidden hides rootLayout.
 */
class DalrotoSettingsSheet(
    private val listener: (Boolean, Int, Int) -> Unit,
    private val cardHidden: Boolean
) : BaseBlurDialog(R.layout.fragment_dalroto_settings) {
    private val minRepeat = 3
    private var dayMode: Boolean = true
    lateinit var binding: FragmentDalrotoSettingsBinding
    val viewModel: DalrotoViewModel by viewModels()

    override fun addCustomView(it: View) {
        binding = DataBindingUtil.bind(null, it, R.layout.fragment_dalroto_settings)
    }

    /**
     * Stores the choice for onDismiss. The chosen card's label is drawn at full alpha and the
     * other at half.
     */
    private fun applyDayMode(isDay: Boolean) {
        dayMode = isDay
        binding.run {
            firstLabel.alpha = if (isDay) 1.00f else 0.50f
            secondLabel.alpha = if (!isDay) 1.00f else 0.50f
            secondLabel.setTextColor(if (!isDay) Color.parseColor("#0541CF") else Color.BLACK)
            firstCard.setCardBackgroundColor(if (!isDay) Color.WHITE else Color.parseColor("#F5BF00"))
            secondCard.setCardBackgroundColor(if (!isDay) Color.parseColor("#E6ECFA") else Color.WHITE)
            secondLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                this@DalrotoSettingsSheet.context?.getDrawable(if (isDay) R.drawable.ic_moon_gray else R.drawable.ic_moon),
                null
            )
        }
    }

    override fun initViews() {
        showHeader(true)
        viewModel.userRepository.getUserModel().let {
            applyDayMode(it?.isDayDalroto ?: true)
            val qSize = it?.dalrotoSize ?: 22
            val rCount = it?.repeatCount ?: 3
            // Out-of-range stored values fall back to defaults, so a stored size of 40 shows 22.
            val finalQSize = if (qSize in 14..30) qSize else 22
            val finalRCount = if (rCount in minRepeat..10) rCount else 3
            binding.fourthLabel.setText(finalQSize.toString())
            binding.thirdLabel.setText(finalRCount.toString())
        }
        binding.run {
            imageView.setOnClickListener { dismiss() }
            firstCard.setOnClickListener { applyDayMode(true) }
            secondCard.setOnClickListener { applyDayMode(false) }
            fifthCard.setOnClickListener {
                // Unparseable text counts as 14, giving 13, which fails the check and leaves the
                // label unchanged. A label showing 15 becomes 14.
                val newValue = (fourthLabel.text.toString().toIntOrNull() ?: 14) - 1
                if (newValue >= 14) fourthLabel.setText(newValue.toString())
            }
            cardView.setOnClickListener {
                val newValue = (fourthLabel.text.toString().toIntOrNull() ?: 14) + 1
                if (newValue <= 30) fourthLabel.setText(newValue.toString())
            }
            fourthCard.setOnClickListener {
                // Same floor logic: at minRepeat (3) a press computes 2 and is ignored.
                val newValue = (thirdLabel.text.toString().toIntOrNull() ?: minRepeat) - 1
                if (newValue >= minRepeat) thirdLabel.setText(newValue.toString())
            }
            thirdCard.setOnClickListener {
                val newValue = (thirdLabel.text.toString().toIntOrNull() ?: 3) + 1
                if (newValue <= 10) thirdLabel.setText(newValue.toString())
            }
            rootLayout.setVisibleOrGone(!cardHidden)
        }
        applyDayMode(dayMode)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Both labels only ever receive numbers written by this class, so parsing them yields the
        // last shown values.
        listener(
            dayMode,
            binding.fourthLabel.text.toString().toInt(),
            binding.thirdLabel.text.toString().toInt()
        )
    }
}
