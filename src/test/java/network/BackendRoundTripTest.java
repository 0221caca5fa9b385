/*
 * Exercises the app's request path directly, without UI. Each call encrypts a parameter map, posts
 * it form-encoded as one data field to folder/path on the base URL through OkHttp with
 * ApiInterceptor, and decodes the response's encrypted data with CommonUtils into the requested
 * type. signIn chains the request and verify calls and takes the code from the BackendStandIn. The
 * tests check that a token carries into later calls, and that a wrong code, a wrong token and a
 * server error each end in an IOException with the expected message.
 */
package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import api.ApiServiceCompanion;

import app.core.misc.ApiClientManager;
import app.text.CommonUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.models.EncryptedResponse;
import com.soltelor.app.data.resposes.BaseResponse;
import com.soltelor.app.data.resposes.GetLastReadAyaResponse;
import com.soltelor.app.data.resposes.RegisterResponse;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.app.utils.StatusResource;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.OkHttpClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

import server.BackendStandIn;

/**
 * The app's request path against the backend stand-in: OkHttp with ApiInterceptor, Retrofit on
 * ApiServiceCompanion.baseUrl with the Gson converter (as app/di/SwitchingProvider ids 2-4 build
 * them), AppUtilsKt.encryptMap, EncryptedResponse.getData and CommonUtils.fromJson.
 * ApiService itself is not in the build yet (its prayer-time method returns a HomeViewModel type),
 * so its uploadEncrypted is declared here the same way, returning a Call.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BackendRoundTripTest {

    /**
     * Folder and path fill the URL template, so this one method serves every endpoint; the
     * encrypted string is the only form field.
     */
    interface Backend {
        @FormUrlEncoded
        @Headers({"Cache-Control: no-cache"})
        @POST("{folder}/{path}")
        Call<EncryptedResponse> uploadEncrypted(@Field("data") String data, @Path("folder") String folder,
                @Path("path") String path);
    }

    private static BackendStandIn standIn;

    @BeforeClass
    public static void startStandIn() throws Exception {
        standIn = BackendStandIn.start();
    }

    /**
     * JUnit creates a new instance for each test, so each test gets its own client.
     */
    private final Backend backend = createBackend();

    private static Backend createBackend() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.interceptors().add(new ApiInterceptor());
        // Lenient Gson accepts JSON that strict parsing would refuse.
        Gson gson = new GsonBuilder().setLenient().create();
        return new Retrofit.Builder().client(new OkHttpClient(clientBuilder)).baseUrl(ApiServiceCompanion.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson)).build().create(Backend.class);
    }

    private <T> T call(String folder, String path, HashMap<String, Object> params, TypeToken<T> token)
            throws IOException {
        // execute runs synchronously on the test thread. The token's Type picks both the parser
        // and the target type of fromJson, and the cast to T relies on fromJson returning that
        // type.
        EncryptedResponse response = backend.uploadEncrypted(AppUtilsKt.encryptMap(params), folder, path).execute().body();
        Type type = token.getType();
        return (T) CommonUtils.fromJson(type, CommonUtils.createJsonParser(type), response.getGetData());
    }

    /**
     * A fresh map per call, so callers can add a token, otp or id without changing another
     * request's parameters.
     */
    private static HashMap<String, Object> credentials(String mobile) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("secret_key", "test-secret");
        params.put("device_id", "test-device");
        params.put("mobile", mobile);
        return params;
    }

    private String signIn(String mobile) throws IOException {
        // The request's response is not used; only the code the server recorded for the mobile
        // matters.
        call("users", "singin_request", credentials(mobile), new TypeToken<RegisterResponse>() {});
        HashMap<String, Object> verify = credentials(mobile);
        verify.put("otp", standIn.lastOtp(mobile));
        return call("users", "signin_verify", verify, new TypeToken<RegisterResponse>() {}).getSoltelor().getToken();
    }

    @Test
    public void signedInUserCarriesTheTokenIntoLaterCalls() throws IOException {
        String token = signIn("09120000001");
        assertNotNull(token);

        HashMap<String, Object> save = credentials("09120000001");
        save.put("token", token);
        // Sura 2 and aya 255 are saved and must come back as the strings "2" and "255", with code
        // "200".
        save.put("sura_id", 2);
        save.put("aya_id", 255);
        BaseResponse saved = call("quran", "save_last_aya_read", save, new TypeToken<BaseResponse>() {});
        assertEquals("200", saved.getSoltelor().getCode());

        HashMap<String, Object> read = credentials("09120000001");
        read.put("token", token);
        GetLastReadAyaResponse last = call("quran", "get_last_aya_read", read, new TypeToken<GetLastReadAyaResponse>() {});
        assertEquals("2", last.getSoltelor().getLast_sura());
        assertEquals("255", last.getSoltelor().getLast_aya());
    }

    @Test
    public void wrongOtpIsRefusedWithTheServerMessage() throws IOException {
        call("users", "singin_request", credentials("09120000002"), new TypeToken<RegisterResponse>() {});
        String otp = standIn.lastOtp("09120000002");
        HashMap<String, Object> verify = credentials("09120000002");
        // A code that cannot match: 11111 when the real code is 00000, otherwise 00000.
        verify.put("otp", otp.equals("00000") ? "11111" : "00000");
        try {
            call("users", "signin_verify", verify, new TypeToken<RegisterResponse>() {});
            fail("a wrong code signed in");
        } catch (IOException refused) {
            assertEquals("کد تایید اشتباه است", refused.getMessage());
        }
        // After the refusal the server's last code for the phone is unchanged, so no new code was
        // issued.
        assertEquals(otp, standIn.lastOtp("09120000002"));
    }

    @Test
    public void callWithoutAValidTokenBecomesAnOfflineResourceWithTheDefaultErrorModel() throws IOException {
        signIn("09120000003");
        HashMap<String, Object> params = credentials("09120000003");
        params.put("token", "not-the-token");
        try {
            call("quran", "get_last_aya_read", params, new TypeToken<GetLastReadAyaResponse>() {});
            fail("a wrong token was accepted");
        } catch (IOException unauthorized) {
            assertEquals("دسترسی غیرمجاز. دوباره وارد شوید", unauthorized.getMessage());
            // exceptionResource turns the exception into an OFFLINE resource. Its error model
            // holds a default message, not the server's text.
            NewResource resource = ApiClientManager.exceptionResource(unauthorized).resource;
            assertEquals(StatusResource.OFFLINE, resource.getStatusResource());
            assertEquals("خطا هنگام دریافت اطلاعات از سرور", resource.getErrorModel().getMsg());
        }
    }

    @Test
    public void serverErrorIsReportedAsError500() throws IOException {
        String token = signIn("09120000004");
        HashMap<String, Object> params = credentials("09120000004");
        params.put("token", token);
        params.put("id", 7);
        // A non-numeric points value is sent, and the reported failure is expected to mention 500.
        params.put("points", "five");
        try {
            call("videos", "save_video_points", params, new TypeToken<BaseResponse>() {});
            fail("the server error was not reported");
        } catch (IOException serverError) {
            assertTrue(serverError.getMessage().contains("500"));
        }
    }
}
