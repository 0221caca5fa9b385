/*
 * Navigation directions from the end-session sheet to the exam screen, carrying an exam type, a
 * type id and a page number as bundle arguments under the keys exam_type, type_id and page.
 * Equality and hashing use the same three fields, so two directions built from the same values
 * compare equal.
 */
package app.memorize.endsession;

import android.os.Bundle;

import com.soltelor.realse.app.R;

import java.util.Objects;

import androidx.navigation.NavDirections;

public final class ActionToExamFragment implements NavDirections {
    public final String examType;
    public final String typeId;
    /**
     * ExamRouteClickListener passes -1 here for every route except page-of-course exams.
     */
    public final int page;

    public ActionToExamFragment(String examType, String typeId, int page) {
        this.examType = examType;
        this.typeId = typeId;
        this.page = page;
    }

    @Override
    public final int getActionId() {
        return R.id.action_endMemorizeSessionBottomSheetFragment2_to_examFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("exam_type", this.examType);
        result.putString("type_id", this.typeId);
        result.putInt("page", this.page);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActionToExamFragment)) return false;
        ActionToExamFragment action = (ActionToExamFragment)other;
        // Objects.equals treats two null strings as equal.
        if (!Objects.equals(this.examType, action.examType)) return false;
        if (!Objects.equals(this.typeId, action.typeId)) return false;
        return this.page == action.page;
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with the multiplier 31, in the same order that equals compares
        // them.
        int result = this.examType.hashCode();
        result = 31 * result + this.typeId.hashCode();
        result = 31 * result + this.page;
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionEndMemorizeSessionBottomSheetFragment2ToExamFragment(examType=")
                .append(this.examType)
                .append(", typeId=")
                .append(this.typeId).append(", page=").append(page).append(')')
                .toString();
    }
}
