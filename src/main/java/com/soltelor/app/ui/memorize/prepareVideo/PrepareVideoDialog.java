/*
 * Bottom-anchored blur dialog that previews one VideoModel. It loads the poster with Glide, fills
 * in the trimmed title and description, asks its own view model for the server rating and observes
 * the answer, and decides whether the exam button is visible and enabled. addCustomView stores
 * binding3, which initViews and startPlayback both read, so it must run first or they throw.
 * startPlayback navigates to a full-screen destination through the fragment passed in as the
 * callback, carrying the current player position and whether the download is nearly complete. On
 * dismiss, player clients 1 to 4 from ApiClientManager are stopped and released.
 */
package com.soltelor.app.ui.memorize.prepareVideo;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;

import app.ui.binding.RatingBaseBinding;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.VideoModel;
import com.soltelor.app.data.enums.ConstantString;
import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import app.norvofen.ForwardingDelegate;

import app.dialog.BaseBlurDialog;

import com.google.android.exoplayer2.offline.Download;

import downloads.VideoDownloads;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import listeners.RatingListener;

import app.core.misc.ApiClientManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import kotlin.text.StringsKt;

import app.prepareVideo.PrepareToFullScreenAction;
import app.prepareVideo.PrepareVideoCallbacks;
import app.prepareVideo.RateResponseHandler;
import app.prepareVideo.VideoClickHandler;
import app.prepareVideo.VideoItemClickListener2;

import androidx.lifecycle.LifecycleOwner;

public final class PrepareVideoDialog extends BaseBlurDialog {
    public final VideoModel video;
    public final PrepareVideoCallbacks videoListener;
    /**
     * When true, the exam button is always visible and always enabled. startPlayback takes its own
     * exam-only flag instead of reading this field.
     */
    public final boolean examOnly;
    public final Lazy viewModelProvider;
    public RatingBaseBinding binding3;

    public PrepareVideoDialog(VideoModel video, PrepareVideoCallbacks videoListener, boolean examOnly) {
        // Content comes from dialog_prepare_video and the dialog sits at the bottom of the screen.
        // The 20 dp value is converted to pixels before it reaches the base class.
        super(Integer.valueOf(R.layout.dialog_prepare_video), AppUtilsKt.dpToPxInt(20), false, null, android.view.Gravity.BOTTOM);
        Intrinsics.checkNotNullParameter(videoListener, "onVideo");
        this.video = video;
        this.videoListener = videoListener;
        this.examOnly = examOnly;
        // The view model is scoped to this dialog itself.
        this.viewModelProvider = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PrepareVideoViewModel.class), this::getViewModelStore, this::getDefaultViewModelCreationExtras, this::getDefaultViewModelProviderFactory);
    }

    public final PrepareVideoViewModel getViewModel() {
        return (PrepareVideoViewModel) this.viewModelProvider.getValue();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        Log.d("TAG", "onDismiss: release");
        Context context = requireContext();
        // i runs from 0 to 3, so client ids 1 through 4 are handled. Each one is stopped if it is
        // playing and then released, and an exception on one id is caught so the remaining ids are
        // still processed.
        for (int i = 0; i < 4; i++) {
            int clientId = i + 1;
            try {
                ExoPlayer clientImpl = ApiClientManager.getClient(context, clientId);
                if (clientImpl.isPlaying()) {
                    clientImpl.stop();
                }
                clientImpl.release();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void addCustomView(View customView) {
        // Binds the already inflated custom view rather than inflating a new one. The result is
        // the binding3 that later methods require.
        binding3 = DataBindingUtil.bind(null, customView, R.layout.dialog_prepare_video);
    }

    @Override
    public final void initViews() {
        // Starts as true and becomes false only under the condition checked near the end of this
        // method. It ends up as the exam button's enabled state.
        boolean visitedPostion = true;
        setCancelable(true);
        showHeader(false);
        RatingBaseBinding dialogBinding = binding3;

        if (dialogBinding == null) {
            // Reached when addCustomView has not stored a binding yet. The call always throws, so
            // the throw null after it never runs.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        View playerView2 = dialogBinding.playerView;
        Context context = requireContext();
        com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(context);
        String posterLink = video.getPoster_video_link();
        com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class);
        requestBuilder.load(posterLink).into(dialogBinding.leftIcon);

        // The fullscreen control must exist inside the player view, or checkNotNull throws. It is
        // hidden but still given a click listener.
        View fullscreenButton = playerView2.findViewById(R.id.ncp_fullscreen);
        Intrinsics.checkNotNull(fullscreenButton);
        AppUtilsKt.setVisibleOrGone(fullscreenButton, false);
        fullscreenButton.setOnClickListener(new VideoItemClickListener2(this, dialogBinding, 0));
        dialogBinding.cancelButton.setOnClickListener(new VideoClickHandler(this, 1));
        dialogBinding.iconImage.setOnClickListener(new VideoItemClickListener2(this, dialogBinding, 1));
        dialogBinding.rightIcon.setOnClickListener(new VideoItemClickListener2(this, dialogBinding, 2));
        dialogBinding.ratingBar.setOnRatingChangeListener(new RatingListener(12, this));

        View bottomController = playerView2.findViewById(R.id.bottom_controller);
        Intrinsics.checkNotNullExpressionValue(bottomController, "findViewById(...)");
        AppUtilsKt.setVisibleOrGone(bottomController, true);

        PrepareVideoViewModel viewModel = getViewModel();
        String videoId = video.getId();
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        // Starts the rating request. The reply is delivered through the view model's exam
        // LiveData, observed just below.
        viewModel.getVideoRateInServer(videoId);

        LiveData serverRate = getViewModel().exam;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        RateResponseHandler rateResponseHandler = new RateResponseHandler(1, this);
        // Tied to the view lifecycle, so the observer is dropped when the dialog's view is
        // destroyed.
        serverRate.observe(viewLifecycleOwner2, new ForwardingDelegate(rateResponseHandler, 17));

        RatingBaseBinding videoBinding = binding3;
        if (videoBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PrimaryButton examButton = videoBinding.cancelButton;
        TextView textView = videoBinding.titleText;
        String title = video.getTitle();
        // Surrounding whitespace is trimmed. A null title or description leaves the text view
        // empty.
        textView.setText(title != null ? StringsKt.trim((CharSequence) title).toString() : null);
        TextView textView2 = videoBinding.answerText;
        String description = video.getDescription();
        textView2.setText(description != null ? StringsKt.trim((CharSequence) description).toString() : null);
        Intrinsics.checkNotNullExpressionValue(examButton, "exam");
        // Example: a video with an exam opened with examOnly false hides the button. A video
        // without an exam, or any video with examOnly true, shows it.
        boolean z3 = !video.getVideo_has_exam() || this.examOnly;
        AppUtilsKt.setVisibleOrGone(examButton, z3);

        // Example: examOnly false, visited "true" and the exam not yet done leaves the button
        // dimmed and disabled. Boolean.parseBoolean treats any value other than a case-insensitive
        // "true", including null, as not visited.
        if (!this.examOnly && Boolean.parseBoolean(video.getVisited()) && !video.getVideo_exam_has_been_done()) {
            visitedPostion = false;
        }

        AppUtilsKt.setEnabledDimmed(examButton, visitedPostion);
        videoBinding.submitButton.setOnClickListener(new VideoClickHandler(this, 0));
    }

    @Override
    public final void onDialogStop() {
        dismiss();
    }

    /**
     * position stays 0 when isExamOnly is true or the player view has no player. Otherwise it is
     * the player's current playback position.
     */
    public final void startPlayback(String videoUrl, String videoId, float videoRate, boolean isExamOnly) {
        long position = 0L;
        Download download = VideoDownloads.getInstance(requireContext()).downloadIndex.getDownload(videoId);

        if (!isExamOnly) {
            RatingBaseBinding dialogBinding = binding3;
            if (dialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Player exoPlayer = dialogBinding.playerView.getPlayer();
            if (exoPlayer != null) {
                position = exoPlayer.getCurrentPosition();
            }
        }

        PrepareVideoCallbacks callback = videoListener;
        // Example: 96.0 percent counts as downloaded. A missing download, or exactly 95.0, does
        // not.
        boolean isFullyDownloaded = download != null && download.getPercentDownloaded() > 95.0f;
        // The callback must be the fragment that opened the dialog. Any other PrepareVideoCallbacks
        // implementation fails the cast.
        androidx.fragment.app.Fragment videoPlayerFragment = (androidx.fragment.app.Fragment) callback;
        // The callback must be a non-null Fragment. The cast above throws for any other type, and
        // getClass() throws on null.
        videoPlayerFragment.getClass();
        Intrinsics.checkNotNullParameter(videoId, "video");

        PrepareToFullScreenAction videoData = new PrepareToFullScreenAction(videoId, videoUrl, isFullyDownloaded, ConstantString.FULL_SCREEN_VIDEO_SOURCE_TAG_PREPARE.getValue(), position, videoRate, -1);
        // Navigation runs through the controller of the callback fragment, not through this
        // dialog.
        NavHostFragment.findNavController(videoPlayerFragment).navigate(videoData);
    }
}
