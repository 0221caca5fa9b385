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

import animators.ProgressUpdateListener;

import app.ui.binding.FlexLayoutBinding;
import app.ui.binding.ProgressLayoutBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import databinding.BindingInflater;
import databinding.DataBinderHolder;

import functions.Callback;

import kotlinsupport.Intrinsics;

import runnables.DelayedRunnable;

import transitions.DefaultTransition;
import transitions.TransitionRunner;
import transitions.ViewTransition;

/**
 * Story-style progress row. The current segment stretches and animates from 30 to 100 over five
 * seconds, while the other segments stay at 7dp dots.
 */
public final class RoundStoryProgress extends FrameLayout {

    public static final int DEFAULT_INDEX = 0;
    public final FlexLayoutBinding binding;
    public final long duration;

    public final Handler handler;
    public ValueAnimator valueAnimator;
    public int currentIndex;

    public int pageCount = 5;
    public Callback pageChangeListener;

    public RoundStoryProgress(Context c, AttributeSet a) {
        Intrinsics.checkNotNullParameter(c, "c");
        Intrinsics.checkNotNullParameter(a, "a");
        super(c, a, 0);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int marker = FlexLayoutBinding.MARKER;
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        FlexLayoutBinding applicationsBinding = (FlexLayoutBinding) BindingInflater.inflate(inflater, R.layout.round_story_layout, null, false, null);
        Intrinsics.checkNotNullExpressionValue(applicationsBinding, "inflate(...)");
        this.binding = applicationsBinding;
        this.duration = 5000L;
        this.handler = new Handler(Looper.getMainLooper());
        this.addView(applicationsBinding.root, new FrameLayout.LayoutParams(-1, -2, 17));
        // Starts with three segments even though pageCount is 5. setSegmentCount should be called
        // before restartProgress, or getChildAt will return null for the missing indices.
        for (int i = 0; i < 3; i++) {
            applicationsBinding.flexLayout.addView(createSegmentView(i == 0), this.getParams());
        }
    }

    private final ViewGroup.LayoutParams getParams() {
        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The FlexboxLayout fields are set directly. The value 16777215 is used for both the max
        // width and max height.
        layoutParams.s = 1;
        layoutParams.t = 0f;
        layoutParams.u = 1f;
        layoutParams.v = -1;
        layoutParams.w = -1f;
        layoutParams.x = -1;
        layoutParams.y = -1;
        layoutParams.z = 16777215;
        layoutParams.A = 16777215;
        return layoutParams;
    }

    public final View createSegmentView(boolean isSelected) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        int marker = ProgressLayoutBinding.MARKER;
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        ProgressLayoutBinding b = (ProgressLayoutBinding) BindingInflater.inflate(inflater, R.layout.round_story_item, null, false, null);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(...)");
        updateSegment(isSelected, b.roundStoryProgress);
        View view = b.root;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }

    public static void updateSegment(boolean isSelected, ProgressBar progressBar) {
        ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
        // -1 is MATCH_PARENT, so the selected segment fills the width that flex grow gives it.
        layoutParams.width = isSelected ? -1 : AppUtilsKt.dpToPxInt(7);
        progressBar.setLayoutParams(layoutParams);
        // The selected segment starts at 30 because that is where the animator starts.
        progressBar.setProgress(isSelected ? 30 : 0);
    }

    public static void setSegmentCount(RoundStoryProgress progress, int count) {
        FlexLayoutBinding binding = progress.binding;
        progress.pageCount = count;
        ValueAnimator valueAnimator = progress.valueAnimator;
        if (valueAnimator != null) {
            // The old animator is cancelled before its views are removed, so it stops updating a
            // detached bar.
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
        // Any pending advance is cleared before a new one is posted, so only one timer is ever
        // live.
        handler.removeCallbacksAndMessages(null);
        // The posted advance fires after the same duration as the animation, so the bar reaches
        // 100 just as the page changes.
        handler.postDelayed(new DelayedRunnable(18, this), this.duration);
        ValueAnimator valueAnimator = this.valueAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        for (int i = 0; i < this.pageCount; i++) {
            View segmentView = binding.flexLayout.getChildAt(i);
            ProgressBar progressBar = segmentView.findViewById(R.ViewIds.round_story_progress);
            LinearLayout linearLayout = segmentView.findViewById(R.ViewIds.round_story_container);

            ViewTransition transitionSet = new DefaultTransition();
            transitionSet.setDuration(200L);
            TransitionRunner.beginDelayed(linearLayout, transitionSet);

            int currentIndex = this.currentIndex;
            boolean isCurrent = i == currentIndex;
            // Segments after the current one align to the end and the others to the start. The
            // values are Gravity.END and Gravity.START.
            linearLayout.setGravity(i > currentIndex ? 8388613 : 8388611);
            Intrinsics.checkNotNull(progressBar);
            updateSegment(isCurrent, progressBar);

            if (isCurrent) {
                ValueAnimator valueAnimator2 = this.valueAnimator;
                if (valueAnimator2 != null) {
                    valueAnimator2.cancel();
                }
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
                    valueAnimator4.addUpdateListener(new ProgressUpdateListener(1, progressBar));
                }
                ValueAnimator valueAnimator5 = this.valueAnimator;
                if (valueAnimator5 != null) {
                    valueAnimator5.start();
                }
            }
        }
    }

    public final void setOnChange(Callback onPage) {
        Intrinsics.checkNotNullParameter(onPage, "onPage");
        this.pageChangeListener = onPage;
    }
}
