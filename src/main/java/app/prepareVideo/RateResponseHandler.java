/*
 * Kotlin one-argument callback that copies a video rate response onto a rating bar. kind selects
 * the target: 0 means target is the ScaleRatingBar itself, and any other value means target is a
 * PrepareVideoDialog whose binding3.ratingBar is updated. The response's count string is parsed as
 * a float and set as the rating whenever it is non-null and non-empty, and the callback returns
 * Unit.INSTANCE.
 */
package app.prepareVideo;

import com.soltelor.app.data.resposes.GetVideoRateResponse;
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoDialog;
import com.willy.ratingbar.ScaleRatingBar;

import kotlin.Unit;

import app.ui.binding.RatingBaseBinding;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

// Generic Callback Handler
public final class RateResponseHandler implements Function1<Object, Object> {
	public final int kind;
	public final Object target;

	public RateResponseHandler(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke(Object responseObj) {
		switch (kind) {
			case 0: {
				// Both casts fail with ClassCastException if the caller pairs the wrong target or
				// response type with this kind.
				ScaleRatingBar ratingBar = (ScaleRatingBar) target;
				GetVideoRateResponse response = (GetVideoRateResponse) responseObj;

				String count = response.getSoltelor().getCount();
				if (count != null && !count.equals("")) {
					if (count.equals("0")) {
						// Example: count "4" sets the rating to 4.0; a count such as "abc" makes
						// Float.parseFloat throw NumberFormatException.
						ratingBar.setRating(Float.parseFloat(response.getSoltelor().getCount()));
					} else {
						ratingBar.setRating(Float.parseFloat(response.getSoltelor().getCount()));
					}
				}

				String count1 = response.getSoltelor().getCount();
				if (count1 != null && !Objects.equals(count1, "")) {
					ratingBar.setRating(Float.parseFloat(response.getSoltelor().getCount()));
				} else if (response.getSoltelor().getCount() != null) {
					Objects.equals(response.getSoltelor().getCount(), "0");
				}
				// Returning Unit.INSTANCE satisfies the Kotlin Function1 contract for a callback
				// with no result.
				return Unit.INSTANCE;
			}
			default: {
				PrepareVideoDialog targetDialog = (PrepareVideoDialog) target;
				GetVideoRateResponse response = (GetVideoRateResponse) responseObj;

				String count = response.getSoltelor().getCount();
				if (count != null && !count.equals("")) {
					if (count.equals("0")) {
						RatingBaseBinding binding;
						binding = targetDialog.binding3;
						binding.ratingBar.setRating(Float.parseFloat(response.getSoltelor().getCount()));
					} else {
						RatingBaseBinding binding;
						binding = targetDialog.binding3;
						binding.ratingBar.setRating(Float.parseFloat(response.getSoltelor().getCount()));
					}
				}

				String count1 = response.getSoltelor().getCount();
				if (count1 != null && !Objects.equals(count1, "")) {
					RatingBaseBinding binding;
					binding = targetDialog.binding3;
					binding.ratingBar.setRating(Float.parseFloat(response.getSoltelor().getCount()));
				} else if (response.getSoltelor().getCount() != null) {
					Objects.equals(response.getSoltelor().getCount(), "0");
				}
				return Unit.INSTANCE;
			}
		}
	}
}
