/*
 * Navigation directions for action_prepareVideoFragment_to_showVerseToMemorizeFragment that carry
 * only an array of verse keys. getArguments pairs that array with fixed values (submittedPart -1,
 * every flag false, archiveModel null), and hashCode and toString fold in the same constants.
 */
package app.prepareVideo;

import android.os.Bundle;
import android.os.Parcelable;

import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.app.data.models.VersePrimaryKeyModel;
import com.soltelor.realse.app.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import androidx.navigation.NavDirections;

import app.text.CommonUtils;

public final class PrepareToShowVerseAction implements NavDirections {
	public final VersePrimaryKeyModel[] verses;

	public PrepareToShowVerseAction(VersePrimaryKeyModel[] verses) {
		this.verses = verses;
	}

	@Override
	public final Bundle getArguments() {
		Bundle result = new Bundle();
		int i = -1;
		result.putInt("submittedPart", i);
		boolean off = false;
		result.putBoolean("canSubmit", off);
		result.putParcelableArray("verseList", (Parcelable[]) this.verses);
		result.putBoolean("isFromArchive", off);
		result.putBoolean("isFromArchivePage", off);
		result.putBoolean("isSpecialArchive", off);
		// Which put method stores the null archiveModel depends on whether ArchiveRowModel is
		// Parcelable or Serializable; if it is neither, the key is left out.
		if (Parcelable.class.isAssignableFrom(ArchiveRowModel.class)) {
			result.putParcelable("archiveModel", null);
		} else if (Serializable.class.isAssignableFrom(ArchiveRowModel.class)) {
			result.putSerializable("archiveModel", null);
		}
		return result;
	}

	@Override
	public final int getActionId() {
		return R.id.action_prepareVideoFragment_to_showVerseToMemorizeFragment;
	}

	@Override
	public final boolean equals(Object other) {
		if (this != other) {
			if (!(other instanceof PrepareToShowVerseAction)) return false;
			PrepareToShowVerseAction that = (PrepareToShowVerseAction) other;
			// Objects.equals on arrays compares references, so two actions holding separate arrays
			// with equal contents are not equal.
			if (!Objects.equals((Object) this.verses, (Object) that.verses)) return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// 37386 is the folded constant prefix: submittedPart -1 gives -31, canSubmit false adds
		// 1237 for 1206, and 1206*31 is 37386. The three 1237 terms are the false archive flags,
		// and the final *31 stands for the null archiveModel.
		return (((((((37386 + (this.verses == null ? 0 : Arrays.hashCode(this.verses))) * 31) + 1237) * 31) + 1237) * 31) + 1237) * 31;
	}

	@Override
	public final String toString() {
		int submittedPart = -1;
		boolean canSubmit = false;
		return CommonUtils.appendTwoStrings(new StringBuilder("ActionPrepareVideoFragmentToShowVerseToMemorizeFragment(submittedPart=").append(submittedPart).append(", canSubmit=").append(canSubmit).append(", verseList="), Arrays.toString((Object[]) this.verses), ", isFromArchive=false, isFromArchivePage=false, isSpecialArchive=false, archiveModel=null)");
	}
}
