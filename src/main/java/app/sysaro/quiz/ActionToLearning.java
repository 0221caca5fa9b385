/*
 * Navigation direction that carries one SysaroVideoModel to the destination with id
 * R.id.action_to_learning. getArguments packs the model under the key "video", the same key
 * SysaroLearningArgs.fromBundle requires when reading it back. equals, hashCode and toString are
 * based on that single field.
 */
package app.sysaro.quiz;

import android.os.Bundle;
import android.os.Parcelable;

import com.soltelor.app.data.models.SysaroVideoModel;
import com.soltelor.realse.app.R;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ActionToLearning implements NavDirections {
    public final SysaroVideoModel video;

    public ActionToLearning(SysaroVideoModel video) {
        this.video = video;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Parcelable is tested first, so a model implementing both interfaces is stored as a
        // Parcelable. If it implements neither, the call fails here rather than when the arguments
        // are later read.
        if (Parcelable.class.isAssignableFrom(SysaroVideoModel.class)) {
            result.putParcelable("video", this.video);
        } else if (Serializable.class.isAssignableFrom(SysaroVideoModel.class)) {
            result.putSerializable("video", (Serializable) (Object) this.video);
        } else {
            throw new UnsupportedOperationException(SysaroVideoModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_learning;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionToLearning)) return false;
        ActionToLearning that = (ActionToLearning) o;
        // areEqual accepts nulls on either side and otherwise delegates to the model's own equals.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(video, that.video)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return video.hashCode();
    }

    @Override
    public String toString() {
        return "ActionToLearning(video=" + video + ")";
    }
}
