/*
 * RecyclerView holder for a video review card that keeps its binding and the full-screen, rate and
 * play image views taken from binding fields imageView1, imageView2 and imageView5.
 */
package app.prepareVideo;

import android.widget.ImageView;

import app.ui.binding.VideoReviewBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoViewHolder2 extends RecyclerView.ViewHolder {
	public final VideoPagingAdapter adapter;
	public final VideoReviewBinding binding;
	public final ImageView btnFullScreen;
	public final ImageView btnRate;
	public final ImageView btnPlay;

	public VideoViewHolder2(VideoPagingAdapter adapter, VideoReviewBinding binding) {
		super(binding.getRoot());
		this.adapter = adapter;
		this.binding = binding;

		ImageView fullScreenView = binding.imageView1;
		this.btnFullScreen = fullScreenView;

		ImageView rateView = binding.imageView2;
		this.btnRate = rateView;

		ImageView playView = binding.imageView5;
		this.btnPlay = playView;

		// Tagging the root with this holder lets code holding only the view get back to it.
		this.itemView.setTag(this);
	}
}
