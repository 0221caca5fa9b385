/*
 * RecyclerView adapter that shows a course's videos as cards, each one locked until the video
 * before it is cleared. onCreateViewHolder inflates a card binding. onBindViewHolder loads the
 * poster with Glide, dims locked cards using isVideoUnlocked, wires click handlers and, on the
 * first card, may show a one-time tooltip. isVideoUnlocked reads the video list, the course type
 * and the watchedIds list held by the adapter.
 */
package app.prepareVideo;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import adapters.ClickHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.measurement.Preconditions;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.database.tabels.VideoModel;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.ui.memorize.prepareVideo.NewPrepareVideo;

import app.ui.binding.BaseCardBinding;

import java.util.ArrayList;
import java.util.List;

import notifications.BindingClickHandler;

import recycler.BaseAdapter;
import recycler.BaseViewHolder;

import runnables.VideoPosterPostListener;

public final class PrepareVideoAdapter extends BaseAdapter {
	public final Context context;
	public final List videos;
	public final TypeCourse courseType;
	public final InjectableFragment listener;
	/**
	 * Ids counted as watched in addition to each video's visited flag; isVideoUnlocked looks them
	 * up as Integer values.
	 */
	public final ArrayList watchedIds;

	public PrepareVideoAdapter(Context context, List<VideoModel> videos, TypeCourse courseType, InjectableFragment listener) {
		super();
		this.context = context;
		this.videos = videos;
		this.courseType = courseType;
		this.listener = listener;
		this.watchedIds = new ArrayList();
	}

	/**
	 * Position 0 is always open. Any other card opens only when the previous video was watched
	 * and, outside GENERAL courses, its exam is either absent or done. Example: in a non-GENERAL
	 * course, card 3 stays locked while video 2 is visited but has an exam not yet done.
	 */
	public final boolean isVideoUnlocked(int position) {
		if (position == 0) return true;
		VideoModel previous = (VideoModel) this.videos.get(position - 1);
		// getVisited is parsed as a boolean string, so only "true" in any letter case counts;
		// getId must be numeric or Integer.parseInt throws.
		boolean previousWatched = Boolean.parseBoolean(previous.getVisited()) || this.watchedIds.contains(Integer.parseInt(previous.getId()));
		boolean previousExamCleared = this.courseType == TypeCourse.GENERAL || !previous.getVideo_has_exam() || previous.getVideo_exam_has_been_done();
		return previousWatched && previousExamCleared;
	}

	@Override
	public final int getItemCount() {
		return this.videos.size();
	}

	@Override
	public final void onBindViewHolder(BaseViewHolder holder, int position) {
		VideoViewHolder viewHolder = (VideoViewHolder) holder;
		VideoModel video = (VideoModel) this.videos.get(position);
		// Holders are kept out of the recycle pool, so each bound position keeps its own view.
		viewHolder.setIsRecyclable(false);
		BaseCardBinding binding = viewHolder.binding;
		Context context = viewHolder.context;
		PrepareVideoAdapter vHost = viewHolder.adapter;
		Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
		RequestManager requestManager = Glide.get(context).getRequestManagerRetriever().get(context);
		String posterLink = video.getPoster_video_link();
		RequestBuilder glideRequest = requestManager.as(Drawable.class);
		glideRequest.load(posterLink);
		glideRequest.into(binding.iconView);
		// Locked cards are drawn at half opacity on both the overlay and the body; unlocked cards
		// are drawn at full opacity.
		binding.overlayView.setAlpha(vHost.isVideoUnlocked(viewHolder.getAdapterPosition()) ? 1.0f : 0.5f);
		binding.bodyView.setAlpha(vHost.isVideoUnlocked(viewHolder.getAdapterPosition()) ? 1.0f : 0.5f);
		binding.titleView.setText(video.getTitle());
		binding.bodyView.setOnClickListener(new ClickHandler(vHost, viewHolder, video, 12));
		binding.overlayView.setOnClickListener(new BindingClickHandler(7, binding));
		// The tooltip is shown once, on the first item only
		if (viewHolder.getAdapterPosition() == 0) {
			// Assumes the listener is a NewPrepareVideo; any other InjectableFragment makes this
			// cast throw.
			NewPrepareVideo fragment = (NewPrepareVideo) vHost.listener;
			UserModel user = fragment.getViewModel().getUser();
			if (user != null) {
				// The flag is set and saved through updateUser before the tooltip is posted 500 ms
				// later, so later binds of position 0 skip it.
				if (!user.getTooltipPrepareVideo()) {
					user.setTooltipPrepareVideo(true);
					fragment.getViewModel().updateUser(user);
					binding.bodyView.postDelayed(new VideoPosterPostListener(binding.bodyView, 15, fragment), 500L);
				}
			}
		}
	}

	@Override
	public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		BaseCardBinding binding = BaseCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
		return new VideoViewHolder(this, this.context, binding);
	}
}
