/*
 * Rebuilds a quiz screen's navigation arguments from a Bundle and keeps them as final fields.
 * fromBundle gives each optional key a default when it is absent: isFromPrepareVideo becomes true,
 * videoTitle null, examId and page -1, and video null. examType is the only required key and may
 * not be null. For example, a bundle holding only examType yields that type with true, null, -1,
 * -1, null.
 */
package app.sysaro.quiz;

import android.os.Bundle;
import android.os.Parcelable;

import com.soltelor.app.data.enums.ExamType;
import com.soltelor.app.data.models.SysaroVideoModel;

import java.io.Serializable;

import app.text.CommonUtils;

public final class QuizFragmentArgs implements androidx.navigation.NavArgs {
    public final ExamType examType;
    public final boolean isFromPrepareVideo;
    public final String videoTitle;
    public final int examId;
    public final int page;
    public final SysaroVideoModel video; //nullable

    public QuizFragmentArgs(ExamType examType, boolean isFromPrepareVideo, String videoTitle, int examId, int page, SysaroVideoModel video) {
        this.examType = examType;
        this.isFromPrepareVideo = isFromPrepareVideo;
        this.videoTitle = videoTitle;
        this.examId = examId;
        this.page = page;
        this.video = video;
    }

    public static final QuizFragmentArgs fromBundle(Bundle bundle) {
        boolean isFromPrepareVideo;
        // Only this key's presence test goes through CommonUtils.containsBundleKey, with the
        // bundle's name and this class as extra arguments. The remaining keys use a plain
        // containsKey.
        if (CommonUtils.containsBundleKey(bundle, "bundle", QuizFragmentArgs.class, "isFromPrepareVideo")) {
            isFromPrepareVideo = bundle.getBoolean("isFromPrepareVideo");
        } else {
            isFromPrepareVideo = true;
        }


        String videoTitle;
        if (bundle.containsKey("videoTitle")) {
            // If the key is present but holds null, the title is still null, which is the same as
            // when the key is absent.
            videoTitle = bundle.getString("videoTitle");
        } else {
            videoTitle = null;
        }

        int examId;
        if (bundle.containsKey("examId")) {
            examId = bundle.getInt("examId");
        } else {
            examId = -1;
        }
        int page;
        if (bundle.containsKey("page")) {
            page = bundle.getInt("page");
        } else {
            page = -1;
        }

        // Checked after the optional keys, but nothing is kept before this point, so a missing
        // type simply aborts the whole read.
        if (!bundle.containsKey("examType")) {
            throw new IllegalArgumentException("Required argument \"examType\" is missing and does not have an android:defaultValue");
        }
        ExamType examType;
        // ResourceSwitchMap calls values() and ordinal() on ExamType, so it is an enum. Every Java
        // enum is Serializable, so this guard passes.
        if (!Parcelable.class.isAssignableFrom(ExamType.class) && !Serializable.class.isAssignableFrom(ExamType.class)) {
            throw new UnsupportedOperationException(ExamType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns Object. A value of another type under this key fails with a
        // ClassCastException at the cast.
        examType = (ExamType) bundle.get("examType");
        if (examType == null) {
            throw new IllegalArgumentException("Argument \"examType\" is marked as non-null but was passed a null value.");
        }
        SysaroVideoModel video;
        if (bundle.containsKey("video")) {
            if (!Parcelable.class.isAssignableFrom(SysaroVideoModel.class)
                    && !Serializable.class.isAssignableFrom(SysaroVideoModel.class)) {
                throw new UnsupportedOperationException(SysaroVideoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Unlike examType, a present key that holds null is accepted here and leaves video
            // null.
            video = (SysaroVideoModel) bundle.get("video");
        } else {
            video = null;
        }
        return new QuizFragmentArgs(
                examType,
                isFromPrepareVideo,
                videoTitle,
                examId,
                page,
                video
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuizFragmentArgs)) return false;
        QuizFragmentArgs that = (QuizFragmentArgs) o;
        // Enum constants are singletons, so comparing them by reference is exact.
        if (examType != that.examType) return false;
        if (isFromPrepareVideo != that.isFromPrepareVideo) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(videoTitle, that.videoTitle)) return false;
        if (examId != that.examId) return false;
        if (page != that.page) return false;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(video, that.video)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // examType is non-null for any instance made by fromBundle. 1231 and 1237 are the values
        // Boolean.hashCode gives for true and false, and the nullable fields add 0 when null.
        int result = examType.hashCode();
        result = 31 * result + (isFromPrepareVideo ? 1231 : 1237);
        result = 31 * result + (videoTitle == null ? 0 : videoTitle.hashCode());
        result = 31 * result + examId;
        result = 31 * result + page;
        result = 31 * result + (video != null ? video.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "QuizFragmentArgs(examType=" + examType + ", isFromPrepareVideo=" + isFromPrepareVideo + ", videoTitle=" + videoTitle + ", examId=" + examId + ", page=" + page + ", video=" + video + ")";
    }
}
