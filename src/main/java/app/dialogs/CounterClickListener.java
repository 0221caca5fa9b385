/*
 * Click handlers for counters kept as numeric text in a score-cards binding: kind 0 lowers
 * fourthLabel and kind 1 raises it, keeping it within 14 to 30, and any other kind raises
 * thirdLabel up to 10.
 */
package app.dialogs;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.ScoreCardsBinding;

public final class CounterClickListener implements View.OnClickListener {
	public final int kind;
	public final ScoreCardsBinding binding;

	public CounterClickListener(ScoreCardsBinding scoreCardsBinding, int n) {
		this.kind = n;
		this.binding = scoreCardsBinding;
	}

	@Override
	public final void onClick(View v) {
		switch (this.kind) {
			case 0:
				// parseInt throws NumberFormatException if the label does not hold an integer.
				int value = Integer.parseInt(this.binding.fourthLabel.getText().toString());
				// For example, 15 becomes 14, but 14 stays as it is, so the value never drops
				// below 14.
				if (value > 14) {
					TextView label = this.binding.fourthLabel;
					label.setText(String.valueOf(value -= 1));
				}
				break;
			case 1:
				int increased = Integer.parseInt(this.binding.fourthLabel.getText().toString());
				// The value only grows while below 30, so 29 becomes 30 and then it stops.
				if (increased < 30) {
					TextView label2 = this.binding.fourthLabel;
					label2.setText(String.valueOf(increased += 1));
				}
				break;
			default:
				int count = Integer.parseInt(this.binding.thirdLabel.getText().toString());
				// There is no decrement for this label; it only counts up to 10.
				if (count < 10) {
					TextView label3 = this.binding.thirdLabel;
					label3.setText(String.valueOf(count += 1));
				}
				break;
		}
	}
}
