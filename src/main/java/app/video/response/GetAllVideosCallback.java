/*
 * Subclassing Gson's TypeToken keeps the full GetAllVideosResponse type available at runtime for
 * Gson.
 */
package app.video.response;

import com.soltelor.app.data.resposes.GetAllVideosResponse;

import com.google.gson.reflect.TypeToken;

public final class GetAllVideosCallback extends TypeToken<GetAllVideosResponse> {
}
