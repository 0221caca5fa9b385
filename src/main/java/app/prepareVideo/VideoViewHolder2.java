package app.prepareVideo;

import android.widget.ImageView;

import app.ui.binding.VideoReviewBinding;

import recycler.BaseViewHolder;

public final class VideoViewHolder2 extends BaseViewHolder {
	public final VideoPagingAdapter adapter;
	public final VideoReviewBinding binding;
	public final ImageView btnFullScreen;
	public final ImageView btnRate;
	public final ImageView btnPlay;

	public VideoViewHolder2(VideoPagingAdapter adapter, VideoReviewBinding binding) {
		super(binding.getRoot());
		this.adapter = adapter;
		this.binding = binding;

		ImageView fullScreenView = binding.btnHomeMovieFullScreen;
		this.btnFullScreen = fullScreenView;

		ImageView rateView = binding.btnHomeMovieRate;
		this.btnRate = rateView;

		ImageView playView = binding.prepareBtnPlay;
		this.btnPlay = playView;

		// The holder is stored as the item view's tag so code holding only the view can get back
		// to it.
		this.itemView.setTag(this);
	}
}
