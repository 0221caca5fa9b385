package com.soltelor.app.ui.memorize.prepareVideo;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.h1_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.p_2;

import bindingcore.BoundLayout;
import bindingcore.DataBinderHolder;

import app.ui.binding.RatingBaseBinding;

import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.data.database.tabels.VideoModel;
import com.soltelor.app.data.enums.ConstantString;
import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import app.norvofen.ForwardingDelegate;

import app.dialog.BaseBlurDialog;

import downloadinfo.VideoDownloadInfo;

import downloads.VideoDownloads;

import kotlin.LazyThreadSafetyMode;

import kotlinjvm.Intrinsics;
import kotlinjvm.Reflection;

import lazy.LazyValue;

import listeners.RatingListener;

import app.core.misc.ApiClientManager;

import player.PlayerControl;
import player.VideoPlayer;
import player.VideoPlayerImpl;

import playerbase.BasePlayerControl;

import text.StringsKt;

import app.prepareVideo.PrepareToFullScreenAction;
import app.prepareVideo.PrepareVideoCallbacks;
import app.prepareVideo.RateResponseHandler;
import app.prepareVideo.VideoClickHandler;
import app.prepareVideo.VideoItemClickListener2;

import viewmodels.FragmentViewModels;

import viewowner.ViewLifecycleOwner;

/**
 * Bottom dialog that previews a video with its poster, rating, title, description and an exam
 * button, and can hand off to full-screen playback.
 */
public final class PrepareVideoDialog extends BaseBlurDialog {
    public final VideoModel video;
    public final PrepareVideoCallbacks videoListener;
    public final boolean examOnly;
    public final h1_2 viewModelProvider;
    public RatingBaseBinding binding3;

    public PrepareVideoDialog(VideoModel video, PrepareVideoCallbacks videoListener, boolean examOnly) {
        super(Integer.valueOf(R.layout.dialog_prepare_video), AppUtilsKt.dpToPxInt(20), 28);
        Intrinsics.f(videoListener, "onVideo");
        this.video = video;
        this.videoListener = videoListener;
        this.examOnly = examOnly;
        // The view model is scoped to this dialog itself, through a lazily created store owner
        // that is not thread safe.
        PrepareVideoDialog$special$$inlined$viewModels$default$1 ownerProducer = new PrepareVideoDialog$special$$inlined$viewModels$default$1(this);
        LazyValue lazyValue = kotlin.a_2.b(LazyThreadSafetyMode.NONE, new PrepareVideoDialog$special$$inlined$viewModels$default$2(ownerProducer));
        this.viewModelProvider = FragmentViewModels.createViewModelLazy(this, Reflection.a(PrepareVideoViewModel.class), new PrepareVideoDialog$special$$inlined$viewModels$default$3(lazyValue), new PrepareVideoDialog$special$$inlined$viewModels$default$4(lazyValue), new PrepareVideoDialog$special$$inlined$viewModels$default$5(this, lazyValue));
    }

    public final PrepareVideoViewModel getViewModel() {
        return (PrepareVideoViewModel) this.viewModelProvider.getValue();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.f(dialog, "dialog");
        super.onDismiss(dialog);
        Log.d("TAG", "onDismiss: release");
        Context context = b0();
        // Player clients 1 to 4 are stopped and released on dismiss. Any client that fails to load
        // or cast is skipped.
        for (int i = 0; i < 4; i++) {
            int clientId = i + 1;
            try {
                VideoPlayer clientImpl = ApiClientManager.getClient(context, clientId);
                if (((BasePlayerControl) clientImpl).isPlaying()) {
                    ((VideoPlayerImpl) clientImpl).stopPlayback();
                }
                ((VideoPlayerImpl) clientImpl).releasePlayer();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void addCustomView(View customView) {
        int i = RatingBaseBinding.bindingMarker;
        DataBinderMapperImpl mapper = DataBinderHolder.mapper;
        binding3 = (RatingBaseBinding) BoundLayout.bindLayout(R.layout.dialog_prepare_video, customView, null);
    }

    @Override
    public final void initViews() {
        boolean visitedPostion = true;
        l0(true);
        showHeader(false);
        RatingBaseBinding dialogBinding = binding3;

        if (dialogBinding == null) {
            Intrinsics.o("binding");
            throw null;
        }

        View playerView2 = dialogBinding.playerView;
        Context context = b0();
        com.bumptech.glide.g_2 requestManager = com.bumptech.glide.b_2.b(context).x.e(context);
        String posterLink = video.getPoster_video_link();
        com.bumptech.glide.f_2 requestBuilder = requestManager.l(Drawable.class);
        // The poster is loaded with Glide into the left icon. A null link is passed straight
        // through to the request.
        requestBuilder.M = posterLink;
        requestBuilder.N = true;
        requestBuilder.v(dialogBinding.leftIcon);

        View fullscreenButton = playerView2.findViewById(R.id.ncp_fullscreen);
        Intrinsics.c(fullscreenButton);
        AppUtilsKt.setVisibleOrGone(fullscreenButton, false);
        // The full-screen button is hidden, but it still gets a click listener in case it is shown
        // later.
        fullscreenButton.setOnClickListener(new VideoItemClickListener2(this, dialogBinding, 0));
        dialogBinding.cancelButton.setOnClickListener(new VideoClickHandler(this, 1));
        dialogBinding.iconImage.setOnClickListener(new VideoItemClickListener2(this, dialogBinding, 1));
        dialogBinding.rightIcon.setOnClickListener(new VideoItemClickListener2(this, dialogBinding, 2));
        dialogBinding.ratingBar.setOnRatingChangeListener(new RatingListener(12, this));

        View bottomController = playerView2.findViewById(R.id.bottom_controller);
        Intrinsics.e(bottomController, "findViewById(...)");
        AppUtilsKt.setVisibleOrGone(bottomController, true);

        PrepareVideoViewModel viewModel = getViewModel();
        String videoId = video.getId();
        Intrinsics.f(videoId, "videoId");
        // The server rating is requested at once, and its result arrives through the exam LiveData
        // observed below.
        kotlinx.coroutines.a_2.g(p_2.j(viewModel), null, null, new PrepareVideoViewModel$getVideoRateInServer$1(viewModel, videoId, null), 3);

        k0_2 serverRate = getViewModel().exam;
        ViewLifecycleOwner viewLifecycleOwner2 = x();
        RateResponseHandler rateResponseHandler = new RateResponseHandler(1, this);
        serverRate.d(viewLifecycleOwner2, new ForwardingDelegate(rateResponseHandler, 17));

        RatingBaseBinding videoBinding = binding3;
        if (videoBinding == null) {
            Intrinsics.o("binding");
            throw null;
        }
        PrimaryButton examButton = videoBinding.cancelButton;
        TextView textView = videoBinding.titleText;
        String title = video.getTitle();
        // The title and description are trimmed before display. Null values give empty text.
        textView.setText(title != null ? StringsKt.Z(title).toString() : null);
        TextView textView2 = videoBinding.answerText;
        String description = video.getDescription();
        textView2.setText(description != null ? StringsKt.Z(description).toString() : null);
        Intrinsics.e(examButton, "exam");
        // The exam button is shown only when the video has no exam, or when the dialog is
        // exam-only.
        boolean z3 = !video.getVideo_has_exam() || this.examOnly;
        AppUtilsKt.setVisibleOrGone(examButton, z3);

        // The exam stays dimmed only for a visited video whose exam is not done, outside exam-only
        // mode. In every other case it is enabled.
        if (!this.examOnly && Boolean.parseBoolean(video.getVisited()) && !video.getVideo_exam_has_been_done()) {
            visitedPostion = false;
        }

        AppUtilsKt.setEnabledDimmed(examButton, visitedPostion);
        videoBinding.submitButton.setOnClickListener(new VideoClickHandler(this, 0));
    }

    @Override
    public final void onDialogStop() {
        // Closes the dialog without state loss.
        h0(false, false);
    }

    public final void startPlayback(String videoUrl, String videoId, float videoRate, boolean isExamOnly) {
        long position = 0L;
        VideoDownloadInfo download = VideoDownloads.getInstance(b0()).downloadIndex.getDownload(videoId);

        // The current playback position is carried over only in non-exam mode. Otherwise playback
        // starts at 0.
        if (!isExamOnly) {
            RatingBaseBinding dialogBinding = binding3;
            if (dialogBinding == null) {
                Intrinsics.o("binding");
                throw null;
            }
            PlayerControl exoPlayer = dialogBinding.playerView.getPlayer();
            if (exoPlayer != null) {
                position = ((VideoPlayerImpl) exoPlayer).getCurrentPosition();
            }
        }

        PrepareVideoCallbacks callback = videoListener;
        // A download counts as complete only above 95 percent.
        boolean isFullyDownloaded = download != null && download.progress.percentDownloaded > 95.0f;
        // The callback must be the NewPrepareVideo fragment. Any other PrepareVideoCallbacks
        // implementation fails the cast.
        NewPrepareVideo videoPlayerFragment = (NewPrepareVideo) callback;
        videoPlayerFragment.getClass();
        Intrinsics.f(videoId, "video");

        PrepareToFullScreenAction videoData = e4_2.a(videoId, videoUrl, isFullyDownloaded, ConstantString.FULL_SCREEN_VIDEO_SOURCE_TAG_PREPARE.getValue(), position, videoRate, 0, 896);
        w3_2.m(videoPlayerFragment).a(videoData);
    }
}
