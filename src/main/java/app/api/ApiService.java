package app.api;

import ah.Continuation;

import com.soltelor.app.data.models.EncryptedResponse;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel;

import retrofit2.Response;

import xi.c_2;
import xi.e_2;
import xi.f_2;
import xi.k_2;
import xi.o_2;
import xi.s_2;
import xi.t_2;

/// Retrofit service interface.
public interface ApiService {

    /**
     * Referencing the config here makes it load as soon as the service interface is used.
     */
    ApiConfig API = ApiConfig.INSTANCE;

    /**
     * Form-encoded POST whose folder and path are filled into the relative URL, so both must be
     * URL path segments without a leading slash.
     */
    @e_2
    @k_2({"Cache-Control: no-cache"})
    @o_2("{folder}/{path}")
    Object uploadEncrypted(
            @c_2(value = "data") String data,
            @s_2("folder") String folder,
            @s_2("path") String path,
            Continuation<? super EncryptedResponse> continuation);

    /**
     * Absolute URL, so this call ignores the base URL; the query values are appended as city, day
     * and month.
     */
    @f_2("https://api.keybit.ir/owghat/?")
    Object fetchOwqat(
            @t_2(value = "city") String city,
            @t_2(value = "day") String day,
            @t_2(value = "month") String month,
            Continuation<? super Response<HomeViewModel.OwqatResponse>> continuation);
}
