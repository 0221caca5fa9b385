/*
 * Sends each request through unchanged and, for debug logging, decrypts the request payload and
 * the response envelope with AppUtilsKt.decryptAes. The response body is read from a cloned
 * buffer, so the Response handed back to OkHttp still has its body unread. Status 500, 400 and 401
 * to 403 close the response and throw IOExceptions, the 400 one carrying the server's message;
 * every throwable leaves through rethrow unwrapped.
 */
package network;

import android.util.Log;

import com.soltelor.app.data.models.EncryptedResponse;
import com.soltelor.app.data.resposes.BaseResponse;
import com.soltelor.app.utils.AppUtilsKt;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import okio.Buffer;
import okio.BufferedSource;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;


public final class ApiInterceptor implements Interceptor
{
    private static final String TAG = "ApiInterceptor";

    @Override
    public final Response intercept(Interceptor.Chain chain)
    {
        try
        {
            // Both start empty, so when decryption or parsing fails below, the log shows an empty
            // body instead of stopping the call.
            String retrievedBodyString = "";
            String retrievedDecodedEncryptedData = "";
            Request request = chain.request();
            // Only this copy is sent; the original request is kept so its body can be written out
            // again for the log.
            Response response = chain.proceed(request.newBuilder().build());
            int responseCode = response.code();
            // The host and path logged come from the request attached to the response, not from
            // the request built above.
            Request call = response.request();
            ResponseBody body = response.body();

            // With no body, nothing is logged and no status code is turned into an exception; the
            // response is returned as is.
            if (body != null)
            {

                BufferedSource source = body.source();
                if (source != null)
                {
                    Request builtRequest = request.newBuilder().build();
                    Buffer buffer = new Buffer();

                    RequestBody requestBody = builtRequest.body();
                    if (requestBody != null)
                    {
                        // A request with no body leaves the buffer empty, so the decoded text is
                        // empty and the prefix cut below fails into the empty log.
                        requestBody.writeTo(buffer);
                    }

                    // Undoes form encoding before the prefix is cut; for a 12-character decoded
                    // body the last 7 characters are decrypted, and a body shorter than 5
                    // characters throws and is ignored.
                    String decodeResponse = URLDecoder.decode(buffer.readUtf8());

                    // The request payload starts after a five character prefix.
                    try
                    {
                        String encreptedString = decodeResponse.substring(5);
                        retrievedDecodedEncryptedData = AppUtilsKt.decryptAes(encreptedString);
                    }
                    catch (Exception ignored)
                    {
                    }

                    try
                    {
                        // Pretty-prints with a 4-space indent when the decrypted text is JSON;
                        // otherwise it is logged unchanged.
                        retrievedDecodedEncryptedData = new JSONObject(retrievedDecodedEncryptedData).toString(4);
                    }
                    catch (Exception ignored)
                    {
                    }

                    HttpUrl request2 = call.url();
                    HttpUrl request3 = call.url();
                    String path = request2.encodedPath();

                    // Checked once and reused for both the request and the response log lines.
                    final boolean loggable = Log.isLoggable(TAG, Log.DEBUG);
                    if (loggable)
                    {
                        Log.d(TAG, ">>> REQUEST OF " + request3.host() + path + "\n");
                        Log.d(TAG, "\n".concat(retrievedDecodedEncryptedData));
                        Log.d(TAG, ">>> END OF REQUEST");
                    }


                    // Buffers the whole body, then reads a clone, so the caller's body source is
                    // not consumed by this logging.
                    source.request(Long.MAX_VALUE);
                    Buffer requestBodyBuffer = source.getBuffer().clone();
                    Charset UTF8 = StandardCharsets.UTF_8;
                    String responseBodyString = requestBodyBuffer.readString(requestBodyBuffer.size(), UTF8);

                    String message;
                    // Decrypts the envelope's data into a BaseResponse and takes its message; a
                    // null inner object, a null message or any parse or decryption failure all
                    // yield an empty message.
                    try
                    {
                        Type result = new EncryptedDataTypeToken().getType();
                        EncryptedResponse baseResponse = (EncryptedResponse) new GsonBuilder().create().fromJson(responseBodyString,
                                TypeToken.get(result));
                        Type result2 = new BaseResponseTypeToken().getType();
                        String data = AppUtilsKt.decryptAes(baseResponse.getData());
                        BaseResponse.Soltelor soltelor = ((BaseResponse) new GsonBuilder().create().fromJson(data,
                                TypeToken.get(result2))).getSoltelor();
                        if (soltelor != null)
                        {
                            message = soltelor.getMsg();
                            if (message == null)
                            {
                                message = "";
                            }
                        }
                        else
                        {
                            message = "";
                        }
                    }
                    catch (Exception e)
                    {
                        message = "";
                    }

                    try
                    {
                        Type result = new EncryptedResponseTypeToken().getType();
                        EncryptedResponse baseResponse = (EncryptedResponse) new GsonBuilder().create().fromJson(responseBodyString,
                                TypeToken.get(result));
                        // The logged body is the envelope's undecrypted field, unlike the message
                        // above, which is read from the decrypted data.
                        retrievedBodyString = baseResponse.getGetData();
                    }
                    catch (Exception ignored)
                    {
                    }

                    try
                    {
                        retrievedBodyString = new JSONObject(retrievedBodyString).toString(4);
                    }
                    catch (Exception ignored)
                    {
                    }

                    if (responseCode == 500)
                    {
                        // Closing before throwing releases the body, since the caller never
                        // receives this response.
                        response.close();
                        throw new IOException("\u062e\u0637\u0627\u06cc 500");
                    }
                    else
                    {
                        switch (responseCode)
                        {
                            case 400:
                                // The refusal carries the message as a suppressed IOException, the form
                                // ApiClientManager.exceptionResource reports as the server's error, not offline.
                                response.close();
                                IOException refusal = new IOException(message);
                                refusal.addSuppressed(new IOException(message));
                                throw refusal;
                            case 401:
                            case 402:
                            case 403:
                                // All three codes share one fixed message and discard the
                                // server's.
                                response.close();
                                throw new IOException("\u062f\u0633\u062a\u0631\u0633\u06cc \u063a\u06cc\u0631\u0645\u062c\u0627\u0632. \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f");
                        }
                    }

                    // Responses from these paths skip the body log but still print the end marker
                    // below.
                    if (loggable && !(path.contains("get_top_users_rate")
                            || path.contains("get_user_profile_data")
                            || path.contains("get_meshkat")
                            || path.contains("get_notifications")
                            || path.contains("get_last_aya_read")
                            || path.contains("owghat")))
                    {
                        Log.d(TAG, "<<< " + responseCode + " RESPONSE OF " + request3.host() + path + "\n\n");
                        Log.d(TAG, "\n" + retrievedBodyString);
                    }
                    if (loggable)
                    {
                        Log.d(TAG, "<<< END OF RESPONSE");
                    }
                }
            }

            // Any other code, including other 4xx and 5xx, returns the response with its body
            // intact.
            return response;
        }
        catch (Throwable thrown)
        {
            // rethrow never returns; the throw only satisfies the compiler, and the original
            // throwable, such as the IOExceptions built above, reaches OkHttp without a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so any Throwable passes out without being
        // wrapped.
        throw (T) thrown;
    }
}
