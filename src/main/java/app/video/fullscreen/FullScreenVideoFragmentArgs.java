/*
 * Holds the full-screen video screen's navigation arguments in immutable fields. fromBundle reads
 * them from a Bundle and throws IllegalArgumentException when videoId, videoLink, isOffline or
 * sourceTag is missing, or when a required string is null. The optional fields take defaults when
 * absent. equals and hashCode both cover all ten fields, so two instances built from the same
 * values are equal and hash alike.
 */
package app.video.fullscreen;

import android.os.Bundle;

import app.text.CommonUtils;

import kotlin.jvm.internal.Intrinsics;


import androidx.navigation.NavArgs;

public final class FullScreenVideoFragmentArgs implements NavArgs {
    /**
     * Defaults when absent from the bundle: currentPosition 0, rate 0.0f, isFromHome false,
     * prepareVideoPosition -1, videoTitle and videoDescription null.
     */
    public final long currentPosition;
    public final boolean isFromHome;
    public final boolean isOffline;
    public final float rate;
    public final int prepareVideoPosition;
    public final String sourceTag;
    public final String videoDescription;
    public final String videoId;
    public final String videoLink;
    public final String videoTitle;

    public FullScreenVideoFragmentArgs(String videoId, String videoLink, boolean isOffline, String sourceTag,
                                       boolean isFromHome, long currentPosition, float rate, String videoTitle, String videoDescription, int prepareVideoPosition) {
        this.videoId = videoId;
        this.videoLink = videoLink;
        this.isOffline = isOffline;
        this.sourceTag = sourceTag;
        this.isFromHome = isFromHome;
        this.currentPosition = currentPosition;
        this.rate = rate;
        this.videoTitle = videoTitle;
        this.videoDescription = videoDescription;
        this.prepareVideoPosition = prepareVideoPosition;
    }

    public static final FullScreenVideoFragmentArgs fromBundle(Bundle bundle) {
        boolean isFromHome;
        if (!CommonUtils.containsBundleKey(bundle, "bundle", FullScreenVideoFragmentArgs.class, "videoId")) {
            throw new IllegalArgumentException("Required argument \"videoId\" is missing and does not have an android:defaultValue");
        }
        // A key that is present but holds null is rejected as well as a missing key.
        String videoId = bundle.getString("videoId");
        if (videoId == null) {
            throw new IllegalArgumentException("Argument \"videoId\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("videoLink")) {
            throw new IllegalArgumentException("Required argument \"videoLink\" is missing and does not have an android:defaultValue");
        }
        String videoLink = bundle.getString("videoLink");
        if (videoLink == null) {
            throw new IllegalArgumentException("Argument \"videoLink\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("isOffline")) {
            throw new IllegalArgumentException("Required argument \"isOffline\" is missing and does not have an android:defaultValue");
        }
        boolean isOffline = bundle.getBoolean("isOffline");
        if (bundle.containsKey("isFromHome")) {
            isFromHome = bundle.getBoolean("isFromHome");
        } else {
            isFromHome = false;
        }
        // Only key presence is checked; an absent key gives 0 here and 0.0f for rate.
        long currentPosition = bundle.containsKey("currentPosition") ? bundle.getLong("currentPosition") : 0;
        float rate = bundle.containsKey("rate") ? bundle.getFloat("rate") : 0.0f;
        // sourceTag is required but checked after the optional fields; a missing key throws here,
        // and a null value throws at the end.
        if (!bundle.containsKey("sourceTag")) {
            throw new IllegalArgumentException("Required argument \"sourceTag\" is missing and does not have an android:defaultValue");
        }
        String sourceTag = bundle.getString("sourceTag");
        if (sourceTag != null) {
            // Title and description stay null when their keys are absent; prepareVideoPosition
            // falls back to -1.
            return new FullScreenVideoFragmentArgs(videoId, videoLink, isOffline, sourceTag, isFromHome, currentPosition, rate,
                    bundle.containsKey("videoTitle") ? bundle.getString("videoTitle") : null,
                    bundle.containsKey("videoDescription") ? bundle.getString("videoDescription") : null,
                    bundle.containsKey("prepareVideoPosition") ? bundle.getInt("prepareVideoPosition") : -1);
        }
        // Reached only when the sourceTag key exists but maps to null.
        throw new IllegalArgumentException("Argument \"sourceTag\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FullScreenVideoFragmentArgs)) {
            return false;
        }
        FullScreenVideoFragmentArgs fullScreenVideoFragmentArgs = (FullScreenVideoFragmentArgs) other;
        // Intrinsics.areEqual compares nullable strings, and Float.compare treats NaN as equal to
        // NaN and 0.0f as different from -0.0f.
        return Intrinsics.areEqual(this.videoId, fullScreenVideoFragmentArgs.videoId)
                && Intrinsics.areEqual(this.videoLink, fullScreenVideoFragmentArgs.videoLink)
                && this.isOffline == fullScreenVideoFragmentArgs.isOffline
                && Intrinsics.areEqual(this.sourceTag, fullScreenVideoFragmentArgs.sourceTag)
                && this.isFromHome == fullScreenVideoFragmentArgs.isFromHome
                && this.currentPosition == fullScreenVideoFragmentArgs.currentPosition
                && Float.compare(this.rate, fullScreenVideoFragmentArgs.rate) == 0
                && Intrinsics.areEqual(this.videoTitle, fullScreenVideoFragmentArgs.videoTitle)
                && Intrinsics.areEqual(this.videoDescription, fullScreenVideoFragmentArgs.videoDescription)
                && this.prepareVideoPosition == fullScreenVideoFragmentArgs.prepareVideoPosition;
    }

    @Override
    public final int hashCode() {
        int titleHash;
        // videoId.hashCode() is called directly, so this needs a non-null videoId, as fromBundle
        // ensures.
        int linkHash = CommonUtils.hashCombine(this.videoId.hashCode() * 31, 31, this.videoLink);
        boolean offline = this.isOffline;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int flag = 1231;
        if (offline) {
            flag = 1231;
        } else {
            flag = 1237;
        }
        int tagHash = CommonUtils.hashCombine((linkHash + flag) * 31, 31, this.sourceTag);
        if (this.isFromHome) {
            flag = 1231;
        } else {
            flag = 1237;
        }
        int homeHash = (tagHash + flag) * 31;
        long position = this.currentPosition;
        // The long is folded to an int as Long.hashCode does, and floatToIntBits for rate matches
        // the Float.compare used in equals.
        int rateHash = (Float.floatToIntBits(this.rate) + ((homeHash + (int)(position ^ (position >>> 32))) * 31)) * 31;
        String title = this.videoTitle;
        // A null title adds 0 to the hash.
        if (title == null) {
            titleHash = 0;
        } else {
            titleHash = title.hashCode();
        }
        int result = (rateHash + titleHash) * 31;
        String description = this.videoDescription;
        if (description == null) {
            // A null description adds 0 before the final step, which multiplies by 31 and adds
            // prepareVideoPosition.
            return ((result + 0) * 31) + this.prepareVideoPosition;
        }
        return ((result + description.hashCode()) * 31) + this.prepareVideoPosition;
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order; prepareVideoPosition and the closing ')' are passed
        // to CommonUtils.appendIntegerAndChar to finish the text.
        return CommonUtils.appendIntegerAndChar(new StringBuilder("FullScreenVideoFragmentArgs(videoId=").append(this.videoId).append(", videoLink=")
                .append(this.videoLink).append(", isOffline=").append(this.isOffline).append(", sourceTag=").append(this.sourceTag).append(", isFromHome=")
                .append(this.isFromHome).append(", currentPosition=").append(this.currentPosition).append(", rate=").append(this.rate).append(", videoTitle=")
                .append(this.videoTitle).append(", videoDescription=").append(this.videoDescription).append(", prepareVideoPosition="), this.prepareVideoPosition, ')');
    }
}
