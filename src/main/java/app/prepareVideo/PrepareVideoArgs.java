/*
 * Navigation arguments read from a Bundle: a scroll position, a start time in milliseconds and a
 * from-profile flag. fromBundle fills each missing key with a default, and equals, hashCode and
 * toString cover all three values.
 */
package app.prepareVideo;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.text.CommonUtils;

public final class PrepareVideoArgs implements NavArgs {
	public final int scrollPosition;
	public final long stratMillisec;
	public final boolean isFromProfile;

	public PrepareVideoArgs(int scrollPosition, long stratMillisec, boolean isFromProfile) {
		this.scrollPosition = scrollPosition;
		this.stratMillisec = stratMillisec;
		this.isFromProfile = isFromProfile;
	}

	public static final PrepareVideoArgs fromBundle(Bundle bundle) {
		// Defaults when a key is absent: scrollPosition -1, stratMillisec 0, isFromProfile false.
		int scrollPosition = CommonUtils.containsBundleKey(bundle, "bundle", PrepareVideoArgs.class, "scrollPosition") ? bundle.getInt("scrollPosition") : -1;
		long stratMillisec = 0;
		long startValue = bundle.containsKey("stratMillisec") ? bundle.getLong("stratMillisec") : stratMillisec;
		boolean isFromProfile = false;
		boolean fromProfileValue = bundle.containsKey("isFromProfile") ? bundle.getBoolean("isFromProfile") : isFromProfile;
		return new PrepareVideoArgs(scrollPosition, startValue, fromProfileValue);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof PrepareVideoArgs)) return false;
		PrepareVideoArgs other = (PrepareVideoArgs) obj;
		if (this.scrollPosition != other.scrollPosition) return false;
		if (this.stratMillisec != other.stratMillisec) return false;
		return this.isFromProfile == other.isFromProfile;
	}

	@Override
	public final int hashCode() {
		// Example: scrollPosition 2, stratMillisec 0 and isFromProfile false give 2*31 = 62, plus
		// 0 is 62, times 31 is 1922, plus 1237 gives 3159.
		int result = this.scrollPosition * 31;
		// XOR of the high and low halves folds the long into an int, as Long.hashCode does.
		result += (int) (this.stratMillisec ^ (this.stratMillisec >>> 32));
		return result * 31 + (this.isFromProfile ? 1231 : 1237);
	}

	@Override
	public final String toString() {
		return CommonUtils.appendBooleanAndChar(new StringBuilder("NewPrepareVideoArgs(scrollPosition=").append(this.scrollPosition).append(", stratMillisec=").append(this.stratMillisec).append(", isFromProfile="), this.isFromProfile, ')');
	}
}
