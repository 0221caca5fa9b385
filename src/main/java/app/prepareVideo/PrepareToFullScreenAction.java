/*
 * Navigation directions for action_prepareVideoFragment_to_fullScreenVideoFragment that carry a
 * video's id, link, offline flag, source tag, playback position, rate and list position.
 * getArguments writes these into a fresh Bundle along with three constants (isFromHome false, a
 * null title and a null description). hashCode and toString follow that same argument order and
 * fold the constants in, while equals compares only the seven fields.
 */
package app.prepareVideo;

import android.os.Bundle;

import com.soltelor.realse.app.R;

import java.util.Objects;

import androidx.navigation.NavDirections;


import app.text.CommonUtils;

public final class PrepareToFullScreenAction implements NavDirections {
	public final String videoId;
	public final String videoLink;
	public final boolean isOffline;
	public final String sourceTag;
	public final long currentPosition;
	public final float rate;
	public final int prepareVideoPosition;

	public PrepareToFullScreenAction(String videoId, String videoLink, boolean isOffline, String sourceTag, long currentPosition, float rate, int prepareVideoPosition) {
		this.videoId = videoId;
		this.videoLink = videoLink;
		this.isOffline = isOffline;
		this.sourceTag = sourceTag;
		this.currentPosition = currentPosition;
		this.rate = rate;
		this.prepareVideoPosition = prepareVideoPosition;
	}

	@Override
	public final Bundle getArguments() {
		Bundle result = new Bundle();
		result.putString("videoId", this.videoId);
		result.putString("videoLink", this.videoLink);
		result.putBoolean("isOffline", this.isOffline);
		// isFromHome, videoTitle and videoDescription are not fields; every instance sends false
		// and two nulls.
		result.putBoolean("isFromHome", false);
		result.putLong("currentPosition", this.currentPosition);
		result.putFloat("rate", this.rate);
		result.putString("sourceTag", this.sourceTag);
		result.putString("videoTitle", null);
		result.putString("videoDescription", null);
		result.putInt("prepareVideoPosition", this.prepareVideoPosition);
		return result;
	}

	@Override
	public final int getActionId() {
		return R.id.action_prepareVideoFragment_to_fullScreenVideoFragment;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PrepareToFullScreenAction)) return false;
		PrepareToFullScreenAction that = (PrepareToFullScreenAction) other;
		if (!Objects.equals(this.videoId, that.videoId)) return false;
		if (!this.videoLink.equals(that.videoLink)) return false;
		if (this.isOffline != that.isOffline) return false;
		if (!Objects.equals(this.sourceTag, that.sourceTag)) return false;
		if (this.currentPosition != that.currentPosition) return false;
		// Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
		if (Float.compare(this.rate, that.rate) != 0) return false;
		return this.prepareVideoPosition == that.prepareVideoPosition;
	}

	@Override
	public final int hashCode() {
		int result = this.videoId.hashCode() * 31;
		result = CommonUtils.hashCombine(result, 31, this.videoLink);
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result += this.isOffline ? 1231 : 1237;
		result = result * 31;
		result += this.sourceTag.hashCode();
		// The constant isFromHome of false adds 1237 here.
		result = result * 31 + 1237;
		result = result * 31;
		// Folds the 64-bit position into 32 bits the way Long.hashCode does, XOR-ing the high half
		// into the low half.
		result += (int) (this.currentPosition ^ (this.currentPosition >>> 32));
		result = result * 31;
		result += Float.floatToIntBits(this.rate);
		// The null title and description each add 0, so the three remaining *31 steps collapse
		// into one multiply before the list position is added.
		result *= 29791; // 31^3
		return result + this.prepareVideoPosition;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("ActionPrepareVideoFragmentToFullScreenVideoFragment(videoId=");
		sb.append(this.videoId);
		sb.append(", videoLink=");
		sb.append(this.videoLink);
		sb.append(", isOffline=");
		sb.append(this.isOffline);
		sb.append(", sourceTag=");
		sb.append(this.sourceTag);
		sb.append(", isFromHome=");
		sb.append(false);
		sb.append(", currentPosition=");
		sb.append(this.currentPosition);
		sb.append(", rate=");
		sb.append(this.rate);
		sb.append(", videoTitle=");
		sb.append((String) null);
		sb.append(", videoDescription=");
		sb.append((String) null);
		sb.append(", prepareVideoPosition=");
		return CommonUtils.appendIntegerAndChar(sb, this.prepareVideoPosition, ')');
	}
}
