/*
 * Reads the single required video argument from a Bundle, the same "video" key that
 * ActionToLearning.getArguments writes, and holds it in a final field. fromBundle throws
 * IllegalArgumentException when the key is absent or holds null. It throws
 * UnsupportedOperationException when the model type is neither Parcelable nor Serializable.
 */
package app.sysaro.quiz;

import android.os.Bundle;
import android.os.Parcelable;

import com.soltelor.app.data.models.SysaroVideoModel;

import java.io.Serializable;

import app.text.CommonUtils;

public final class SysaroLearningArgs implements androidx.navigation.NavArgs {
    public final SysaroVideoModel video;

    public SysaroLearningArgs(SysaroVideoModel video) {
        this.video = video;
    }

    public static final SysaroLearningArgs fromBundle(Bundle bundle) {
        // The presence test goes through CommonUtils.containsBundleKey, in the same way
        // QuizFragmentArgs checks isFromPrepareVideo.
        if (!CommonUtils.containsBundleKey(bundle, "bundle", SysaroLearningArgs.class, "video")) {
            throw new IllegalArgumentException("Required argument \"video\" is missing and does not have an android:defaultValue");
        }

        SysaroVideoModel video;
        if (Parcelable.class.isAssignableFrom(SysaroVideoModel.class) || Serializable.class.isAssignableFrom(SysaroVideoModel.class)) {
            video = (SysaroVideoModel) bundle.get("video");
            // Rejecting null here means any instance built by fromBundle has a non-null video,
            // which hashCode calls into directly.
            if (video == null) {
                throw new IllegalArgumentException("Argument \"video\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(SysaroVideoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new SysaroLearningArgs(video);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SysaroLearningArgs)) return false;
        SysaroLearningArgs that = (SysaroLearningArgs) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(video, that.video)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return video.hashCode();
    }

    @Override
    public String toString() {
        return "SysaroLearningFragmentArgs(video=" + video + ")";
    }
}
