/*
 * Navigation directions for action_prepareVideoFragment_to_examFragment that carry an exam type
 * and a type id; getArguments packs both into a fresh Bundle with a constant page, and equals,
 * hashCode and toString are built over the same two fields.
 */
package app.prepareVideo;

import android.os.Bundle;

import com.soltelor.realse.app.R;

import java.util.Objects;

import androidx.navigation.NavDirections;

import app.text.CommonUtils;

public final class PrepareToExamAction implements NavDirections {
	public final String examType;
	public final String typeId;

	public PrepareToExamAction(String examType, String typeId) {
		this.examType = examType;
		this.typeId = typeId;
	}

	@Override
	public final Bundle getArguments() {
		Bundle result = new Bundle();
		result.putString("exam_type", this.examType);
		result.putString("type_id", this.typeId);
		// Page is not a field: every instance sends -1.
		result.putInt("page", -1);
		return result;
	}

	@Override
	public final int getActionId() {
		return R.id.action_prepareVideoFragment_to_examFragment;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof PrepareToExamAction)) return false;
		PrepareToExamAction that = (PrepareToExamAction) other;
		if (!this.examType.equals(that.examType)) return false;
		return Objects.equals(this.typeId, that.typeId);
	}

	@Override
	public final int hashCode() {
		// The constant page ends the fold as -1. For examType "a" (97) and typeId "b" (98): 97*31
		// is 3007, plus 98 is 3105, times 31 is 96255, minus 1 gives 96254.
		int result = this.examType.hashCode() * 31;
		result = (this.typeId.hashCode() + result) * 31 - 1;
		return result;
	}

	@Override
	public final String toString() {
		return CommonUtils.appendTwoStrings(
				new StringBuilder("ActionPrepareVideoFragmentToExamFragment(examType=")
						.append(examType).append(", typeId="),
				typeId,
				", page=-1)"
		);
	}
}
