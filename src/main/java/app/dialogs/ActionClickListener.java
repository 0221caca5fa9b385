/*
 * Routes a click to a settings-sheet action chosen by kind: kind 0 calls h0(false, false), kind 1
 * calls applyDayMode(true), and any other kind calls applyDayMode(false).
 */
package app.dialogs;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
	public final int kind;
	public final DalrotoSettingsSheet sheet;

	public ActionClickListener(DalrotoSettingsSheet dalrotoSettingsSheet, int n) {
		this.kind = n;
		this.sheet = dalrotoSettingsSheet;
	}

	@Override
	public final void onClick(View v) {
		switch (this.kind) {
			case 0:
				this.sheet.h0(false, false);
				return;
			case 1:
				this.sheet.applyDayMode(true);
				return;
			default:
				this.sheet.applyDayMode(false);
				return;
		}
	}
}
