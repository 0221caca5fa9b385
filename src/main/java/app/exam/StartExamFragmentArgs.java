/*
 * Navigation arguments for a start-exam screen: the exam type, a type id and a page number.
 * fromBundle rebuilds them from a Bundle, requiring the two strings and giving the page a default.
 * equals, hashCode and toString treat the arguments as a value over the three fields.
 */
package app.exam;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.text.CommonUtils;
import kotlin.jvm.internal.Intrinsics;

public final class StartExamFragmentArgs implements NavArgs {
    public final String examType;
    public final String typeId;
    public final int page;

    public StartExamFragmentArgs(String examType, String typeId, int page) {
        this.examType = examType;
        this.typeId = typeId;
        this.page = page;
    }

    /**
     * Each required string is checked for presence before getString is called, because getString
     * also returns null for a missing key. This way a missing key and a null value produce
     * different IllegalArgumentException messages.
     */
    public static final StartExamFragmentArgs fromBundle(Bundle bundle) {
        // This default applies when the page key is absent. A bundle holding both strings but no
        // page yields page -1.
        int page = -1;
        if (!CommonUtils.containsBundleKey(bundle, "bundle", StartExamFragmentArgs.class, "exam_type")) {
            throw new IllegalArgumentException("Required argument \"exam_type\" is missing and does not have an android:defaultValue");
        }
        String examType = bundle.getString("exam_type");
        if (examType == null) {
            throw new IllegalArgumentException("Argument \"exam_type\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("type_id")) {
            throw new IllegalArgumentException("Required argument \"type_id\" is missing and does not have an android:defaultValue");
        }
        String typeId = bundle.getString("type_id");
        if (typeId == null) {
            throw new IllegalArgumentException("Argument \"type_id\" is marked as non-null but was passed a null value.");
        }
        // page is optional, so a missing page key is not an error.
        if (bundle.containsKey("page")) {
            page = bundle.getInt("page");
        }
        return new StartExamFragmentArgs(examType, typeId, page);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof StartExamFragmentArgs)) {
            return false;
        }
        StartExamFragmentArgs other = (StartExamFragmentArgs) o;
        if (!Intrinsics.areEqual(this.examType, other.examType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.typeId, other.typeId)) {
            return false;
        }
        if (this.page != other.page) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This relies on both strings being non-null, which fromBundle guarantees but the
        // constructor does not check.
        return (((((this.examType.hashCode() * 31) + this.typeId.hashCode())*31) + this.page));
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("StartExamFragmentArgs(examType=").append(this.examType).append(", typeId=").append(this.typeId).append(", page=");
        StringBuilder result = builder.append(this.page);
        result.append(')');
        return result.toString();
    }
}
