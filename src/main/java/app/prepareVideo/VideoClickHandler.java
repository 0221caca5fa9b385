/*
 * Click listener for a PrepareVideoDialog: kind 0 only dismisses it, and any other kind opens the
 * exam for the dialog's video and then dismisses.
 */
package app.prepareVideo;

import android.view.View;

import com.soltelor.app.data.database.tabels.VideoModel;
import com.soltelor.app.data.enums.ExamType;
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoDialog;

public final class VideoClickHandler implements View.OnClickListener {
	public final int kind;
	public final PrepareVideoDialog fragment;

	public VideoClickHandler(PrepareVideoDialog fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		switch (this.kind) {
			case 0:
				this.fragment.dismiss();
				break;
			default:
				// The listener and video are read from the dialog and used before dismiss is
				// called.
				PrepareVideoCallbacks listener = this.fragment.videoListener;
				VideoModel videoModel = this.fragment.video;
				listener.navigateToExam(ExamType.VIDEOS, videoModel.getId(), videoModel.getTitle());
				this.fragment.dismiss();
				break;
		}
	}
}
