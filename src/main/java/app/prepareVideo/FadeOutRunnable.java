/*
 * Starts a one-second fade of the binding's rating bar to alpha 0 when run; every kind value, zero
 * or otherwise, issues the same animation.
 */
package app.prepareVideo;

import app.ui.binding.VideoReviewBinding;

public final class FadeOutRunnable implements Runnable {
	public final int kind;
	public final VideoReviewBinding binding;

	public FadeOutRunnable(VideoReviewBinding binding, int kind) {
		this.kind = kind;
		this.binding = binding;
	}

	@Override
	public void run() {
		switch (this.kind) {
			case 0:
				this.binding.ratingBar.animate().alpha(0f).setDuration(1000);
				break;
			default:
				this.binding.ratingBar.animate().alpha(0f).setDuration(1000);
				break;
		}
	}
}
