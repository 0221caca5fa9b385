package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.soltelor.app.data.enums.ExamType;
import com.soltelor.realse.app.R;

import java.util.Objects;

/**
 * Opens the exam start screen for one exam type and the id it relates to; the page or hizb number
 * only counts for page-of-course exams. The arguments are the ones StartExamFragmentArgs reads.
 */
public final class OpenExamAction implements NavDirections {
    public final ExamType examType;
    public final int relatedId;
    public final int memorizePageOrHizb;

    public OpenExamAction(ExamType examType, int relatedId, int memorizePageOrHizb) {
        this.examType = examType;
        this.relatedId = relatedId;
        this.memorizePageOrHizb = memorizePageOrHizb;
    }

    @Override
    public final int getActionId() {
        return R.id.examFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("exam_type", this.examType.getValue());
        result.putString("type_id", String.valueOf(this.relatedId));
        result.putInt("page", this.memorizePageOrHizb);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenExamAction)) return false;
        OpenExamAction action = (OpenExamAction) other;
        return this.examType == action.examType && this.relatedId == action.relatedId
                && this.memorizePageOrHizb == action.memorizePageOrHizb;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.examType, this.relatedId, this.memorizePageOrHizb);
    }
}
