/*
 * Click handler shared by the three starting-juz buttons of StartingJuzSelectionBottomSheet. which
 * picks the juz passed to updateJuzSelection, and a click while submitEnabled is false does
 * nothing.
 */
package app.ui.startingjuz;

import android.view.View;

import com.soltelor.app.ui.bottomsheet.startingJuzSelection.StartingJuzSelectionBottomSheet;

import kotlin.jvm.internal.Intrinsics;

public final class StartingJuzClickListener implements View.OnClickListener {
	public final int which;
	public final StartingJuzSelectionBottomSheet bottomSheet;

	public StartingJuzClickListener(StartingJuzSelectionBottomSheet startingJuzSelectionBottomSheet, int i) {
		this.which = i;
		this.bottomSheet = startingJuzSelectionBottomSheet;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(View view) {
		// Mapping: 0 selects juz 1, 1 selects juz 21, and any other value, such as 2 or 7, selects
		// juz 26.
		switch (this.which) {
			case 0:
				StartingJuzSelectionBottomSheet startingJuzSelectionBottomSheet = this.bottomSheet;
				if (startingJuzSelectionBottomSheet.submitEnabled) {
					// checkNotNull throws NullPointerException if the framework hands in a null
					// view.
					Intrinsics.checkNotNull(view);
					startingJuzSelectionBottomSheet.updateJuzSelection(1);
					return;
				}
				return;
			case 1:
				StartingJuzSelectionBottomSheet startingJuzSelectionBottomSheet2 = this.bottomSheet;
				if (startingJuzSelectionBottomSheet2.submitEnabled) {
					Intrinsics.checkNotNull(view);
					startingJuzSelectionBottomSheet2.updateJuzSelection(21);
					return;
				}
				return;
			default:
				StartingJuzSelectionBottomSheet startingJuzSelectionBottomSheet3 = this.bottomSheet;
				if (startingJuzSelectionBottomSheet3.submitEnabled) {
					Intrinsics.checkNotNull(view);
					startingJuzSelectionBottomSheet3.updateJuzSelection(26);
					return;
				}
				return;
		}
	}
}
