/*
 * A story-style segmented progress bar laid out as a flex row. The current segment stretches to
 * full width and animates from 30 to 100 over duration. The other segments shrink to toPx(7) and
 * sit at 0. restartProgress schedules a main-thread step that advances to the next index, wrapping
 * to the first, and calls the page listener. It also restyles every segment, so each step
 * schedules the next. The constructor adds three segments and setSegmentCount replaces them.
 * Detaching stops the timer and animator, and reattaching restarts from the current index.
 */
package com.soltelor.app.ui.components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBinderMapperImpl;

import app.ui.binding.FlexLayoutBinding;
import app.ui.binding.ProgressLayoutBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingUtil;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class RoundStoryProgress extends FrameLayout {

    /**
     * The index currentIndex falls back to when setSegmentCount shrinks the count below it.
     */
    public static final int DEFAULT_INDEX = 0;
    public final FlexLayoutBinding binding;
    /**
     * Display time per segment in milliseconds. It is used both as the step delay and as the
     * animator duration, so the fill reaches 100 just as the step fires.
     */
    public final long duration;

    /**
     * Bound to the main looper, so each posted step changes views on the UI thread.
     */
    public final Handler handler;
    /**
     * The only live progress animator. It is cancelled before being replaced, so an old update
     * listener stops writing to its progress bar.
     */
    public ValueAnimator valueAnimator;
    public int currentIndex;

    /**
     * The number of segments that restartProgress walks and the modulus used when advancing.
     * setSegmentCount sets it together with rebuilding the children.
     */
    public int pageCount = 5;
    public Function1<Integer, Unit> pageChangeListener;

    public RoundStoryProgress(Context c, AttributeSet a) {
        super(c, a, 0);
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(a, "a");
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int marker = FlexLayoutBinding.NONE;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        FlexLayoutBinding applicationsBinding = (FlexLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.round_story_layout, null, false, null);
        Intrinsics.checkNotNullExpressionValue(applicationsBinding, "inflate(...)");
        this.binding = applicationsBinding;
        this.duration = 5000L;
        this.handler = new Handler(Looper.getMainLooper());
        // MATCH_PARENT width, WRAP_CONTENT height and Gravity.CENTER (17).
        this.addView(applicationsBinding.getRoot(), new FrameLayout.LayoutParams(-1, -2, 17));
        for (int i = 0; i < 3; i++) {
            applicationsBinding.flexLayout.addView(createSegmentView(i == 0), this.getParams());
        }
    }

    /**
     * Each call builds fresh params, because children must not share one LayoutParams instance.
     * Flex grow 0 and shrink 1 let segments shrink to share the row instead of growing.
     */
    private final ViewGroup.LayoutParams getParams() {
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layoutParams.setOrder(1);
        layoutParams.setFlexGrow(0f);
        layoutParams.setFlexShrink(1f);
        layoutParams.setAlignSelf(-1);
        layoutParams.setFlexBasisPercent(-1f);
        layoutParams.setMinWidth(-1);
        layoutParams.setMinHeight(-1);
        layoutParams.setMaxWidth(16777215);
        layoutParams.setMaxHeight(16777215);
        return layoutParams;
    }

    /**
     * Inflates one segment with no parent. The flex params are applied when it is added, and its
     * starting look comes from updateSegment.
     */
    public final View createSegmentView(boolean isSelected) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int marker = ProgressLayoutBinding.EMPTY;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        ProgressLayoutBinding b = (ProgressLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.round_story_item, null, false, null);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
        updateSegment(isSelected, b.progressBar);
        View view = b.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    /**
     * A selected segment gets MATCH_PARENT width and progress 30. Any other segment gets toPx(7)
     * width and progress 0.
     */
    public static void updateSegment(boolean isSelected, ProgressBar progressBar) {
        ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
        layoutParams.width = isSelected ? -1 : AppUtilsKt.toPx(7);
        progressBar.setLayoutParams(layoutParams);
        progressBar.setProgress(isSelected ? 30 : 0);
    }

    /**
     * Order matters here: the index is clamped, the animator is cancelled, the children are
     * rebuilt with only the first one selected, and restartProgress then restyles them from
     * currentIndex. Example: a count of 4 with currentIndex 5 resets the index to 0.
     */
    public static void setSegmentCount(RoundStoryProgress progress, int count) {
        FlexLayoutBinding binding = progress.binding;
        progress.pageCount = count;
        if (progress.currentIndex >= count) {
            progress.currentIndex = DEFAULT_INDEX;
        }
        ValueAnimator valueAnimator = progress.valueAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        binding.flexLayout.removeAllViews();
        for (int i = 0; i < count; i++) {
            binding.flexLayout.addView(progress.createSegmentView(i == 0), progress.getParams());
        }
        progress.restartProgress();
    }

    public final void restartProgress() {
        final FlexLayoutBinding binding = this.binding;
        Handler handler = this.handler;
        // Clearing pending callbacks keeps a single scheduled step. Without this, repeated calls
        // would stack timers and advance several pages at once.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            // Moves to the next page, wrapping after the last, and tells the listener.
            this.currentIndex = (this.currentIndex + 1) % this.pageCount;
            // The segments are restyled before the listener runs, so the listener sees the new
            // state. Example: with pageCount 3, index 2 becomes (2+1)%3 = 0.
            restartProgress();
            if (this.pageChangeListener != null) {
                this.pageChangeListener.invoke(this.currentIndex);
            }
        }, this.duration);
        ValueAnimator valueAnimator = this.valueAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        for (int i = 0; i < this.pageCount; i++) {
            View segmentView = binding.flexLayout.getChildAt(i);
            ProgressBar progressBar = segmentView.findViewById(R.ViewIds.round_story_progress);
            LinearLayout linearLayout = segmentView.findViewById(R.ViewIds.round_story_container);

            Transition transitionSet = new AutoTransition();
            transitionSet.setDuration(200L);
            // Animates this segment's gravity and width changes over 200 ms.
            TransitionManager.beginDelayedTransition(linearLayout, transitionSet);

            int currentIndex = this.currentIndex;
            boolean isCurrent = i == currentIndex;
            // Segments after the current one get Gravity.END (8388613), and the others get
            // Gravity.START (8388611).
            linearLayout.setGravity(i > currentIndex ? 8388613 : 8388611);
            Intrinsics.checkNotNull(progressBar);
            updateSegment(isCurrent, progressBar);

            if (isCurrent) {
                ValueAnimator valueAnimator2 = this.valueAnimator;
                if (valueAnimator2 != null) {
                    valueAnimator2.cancel();
                }
                // The animation starts at 30 to match the progress updateSegment just gave the
                // selected bar, so there is no visible jump.
                ValueAnimator animator = ValueAnimator.ofInt(30, 100);
                this.valueAnimator = animator;
                if (animator != null) {
                    animator.setInterpolator(new LinearInterpolator());
                }
                ValueAnimator valueAnimator3 = this.valueAnimator;
                if (valueAnimator3 != null) {
                    valueAnimator3.setDuration(this.duration);
                }
                ValueAnimator valueAnimator4 = this.valueAnimator;
                if (valueAnimator4 != null) {
                    // The listener captures this segment's bar, so only the current segment fills.
                    valueAnimator4.addUpdateListener(animation -> progressBar.setProgress((Integer) animation.getAnimatedValue()));
                }
                ValueAnimator valueAnimator5 = this.valueAnimator;
                if (valueAnimator5 != null) {
                    valueAnimator5.start();
                }
            }
        }
    }

    /**
     * Set only when a detach stopped a running setup, so that attaching restarts only in that
     * case.
     */
    private boolean stoppedOnDetach;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.stoppedOnDetach) {
            this.stoppedOnDetach = false;
            // Progress restarts the current segment at 30 instead of resuming from where it
            // stopped.
            restartProgress();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.valueAnimator != null) {
            this.stoppedOnDetach = true;
            // Both the pending step and the animation stop, so nothing advances or draws while
            // detached.
            this.handler.removeCallbacksAndMessages(null);
            this.valueAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * The listener receives the new index after each timed step. setSegmentCount does not call it.
     */
    public final void setOnChange(Function1<Integer, Unit> onPage) {
        Intrinsics.checkNotNullParameter(onPage, "onPage");
        this.pageChangeListener = onPage;
    }
}
