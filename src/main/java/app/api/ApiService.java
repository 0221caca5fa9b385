/*
 * Declares the Retrofit endpoints in Java form: each method takes a trailing Continuation that
 * receives the result, so Kotlin callers see them as suspend functions. Encrypted uploads go to a
 * path relative to the base URL, while prayer-time lookups go to a fixed absolute URL.
 */
package app.api;

import kotlin.coroutines.Continuation;

import com.soltelor.app.data.models.EncryptedResponse;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel;

import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/// Retrofit service interface.
public interface ApiService {

    ApiConfig API = ApiConfig.INSTANCE;

    /**
     * Posts a single form field named data; folder and path fill the two URL segments, so folder
     * "a" and path "b" post to a/b under the base URL.
     */
    @FormUrlEncoded
    @Headers({"Cache-Control: no-cache"})
    @POST("{folder}/{path}")
    Object uploadEncrypted(
            @Field(value = "data") String data,
            @Path("folder") String folder,
            @Path("path") String path,
            Continuation<? super EncryptedResponse> continuation);

    /**
     * An absolute URL here makes Retrofit ignore the base URL for this call.
     */
    @GET("https://api.keybit.ir/owghat/?")
    Object fetchOwqat(
            @Query(value = "city") String city,
            @Query(value = "day") String day,
            @Query(value = "month") String month,
            Continuation<? super Response<HomeViewModel.OwqatResponse>> continuation);
}
