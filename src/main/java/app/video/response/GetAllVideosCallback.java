package app.video.response;

import com.soltelor.app.data.resposes.GetAllVideosResponse;

import zc.a_2;

/**
 * Binds the response type GetAllVideosResponse to the generic base a_2.
 */
public final class GetAllVideosCallback extends a_2<GetAllVideosResponse> {
}
