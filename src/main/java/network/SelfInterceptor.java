package network;

import android.util.Log;

import com.soltelor.app.data.models.EncryptedResponse;
import com.soltelor.app.data.resposes.BaseResponse;
import com.soltelor.app.utils.AppUtilsKt;

import ei.a0_2;
import ei.m_2;
import ei.n_2;
import ei.v_2;
import ei.x_2;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import ji.f_2;

import org.json.JSONObject;

import ri.g_2;
import ri.i;

import tc.e_2;

import zc.a_2;

/**
 * Interceptor that logs decrypted request and response bodies and turns error status codes into
 * IOException. The response body is peeked, not consumed.
 */
public final class SelfInterceptor implements n_2
{
    private static final String TAG = "SelfInterceptor";

    @Override
    public final x_2 a(f_2 chain)
    {
        try
        {
            // Both strings start empty, so a failed decrypt or parse leaves an empty string in the
            // log instead of null.
            String retrievedBodyString = "";
            String retrievedDecodedEncryptedData = "";
            androidx.lifecycle.b_2 request = chain.f;
            // Proceeds with a rebuilt copy of the request; everything after this inspects the
            // response that came back.
            x_2 response = chain.b(request.s().j());
            int responseCode = response.v;
            androidx.lifecycle.b_2 call = response.s;
            a0_2 body = response.y;

            if (body != null)
            {

                i source = body.s();
                if (source != null)
                {
                    // Rebuilds the request a second time only to write its body into a local
                    // buffer for logging.
                    androidx.lifecycle.b_2 builtRequest = request.s().j();
                    g_2 buffer = new g_2();

                    v_2 requestBody = (v_2) builtRequest.f;
                    if (requestBody != null)
                    {
                        requestBody.c(buffer);
                    }

                    // The body is URL-decoded before the prefix is stripped and the rest
                    // decrypted.
                    String decodeResponse = URLDecoder.decode(buffer.d0());

                    // The request payload starts after a five character prefix.
                    try
                    {
                        // A body shorter than five characters throws here, and the catch leaves
                        // the logged text empty.
                        String encreptedString = decodeResponse.substring(5);
                        retrievedDecodedEncryptedData = AppUtilsKt.decryptAes(encreptedString);
                    }
                    catch (Exception ignored)
                    {
                    }

                    try
                    {
                        // Pretty-prints with an indent of 4 when the text is JSON; otherwise the
                        // text is logged unchanged.
                        retrievedDecodedEncryptedData = new JSONObject(retrievedDecodedEncryptedData).toString(4);
                    }
                    catch (Exception ignored)
                    {
                    }

                    m_2 request2 = (m_2) call.c;
                    m_2 request3 = (m_2) call.c;
                    String path = request2.b();

                    // Checked once and reused, so the request and response log lines are all shown
                    // or all skipped together.
                    final boolean loggable = Log.isLoggable(TAG, Log.DEBUG);
                    if (loggable)
                    {
                        Log.d(TAG, ">>> REQUEST OF " + request3.e + path + "\n");
                        Log.d(TAG, "\n".concat(retrievedDecodedEncryptedData));
                        Log.d(TAG, ">>> END OF REQUEST");
                    }


                    // Buffers the whole body, then decodes a clone, so the caller can still read
                    // the original response body.
                    source.q(Long.MAX_VALUE);
                    g_2 requestBodyBuffer = source.d().clone();
                    Charset UTF8 = StandardCharsets.UTF_8;
                    String responseBodyString = requestBodyBuffer.c0(requestBodyBuffer.t, UTF8);

                    String message;
                    // Any failure while parsing or decrypting yields an empty message, which is
                    // what a 400 then reports.
                    try
                    {
                        Type result = new EncryptedDataTypeToken().b;
                        EncryptedResponse baseResponse = (EncryptedResponse) new e_2().a().c(responseBodyString,
                                new a_2<EncryptedResponse>(result));
                        Type result2 = new BaseResponseTypeToken().b;
                        String data = AppUtilsKt.decryptAes(baseResponse.getData());
                        BaseResponse.Soltelor soltelor = ((BaseResponse) new e_2().a().c(data,
                                new a_2<BaseResponse>(result2))).getSoltelor();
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

                    // Reads the body's getData field for logging only; a parse failure leaves it
                    // empty.
                    try
                    {
                        Type result = new EncryptedResponseTypeToken().b;
                        EncryptedResponse baseResponse = (EncryptedResponse) new e_2().a().c(responseBodyString,
                                new a_2<EncryptedResponse>(result));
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

                    // These throws happen after the body has been read but before any response
                    // logging, so error responses are never logged.
                    if (responseCode == 500)
                    {
                        throw new IOException("\u062e\u0637\u0627\u06cc 500");
                    }
                    else
                    {
                        switch (responseCode)
                        {
                            // A 400 uses the server's decrypted message, which may be empty.
                            case 400:
                                throw new IOException(message);
                            case 401:
                            case 402:
                            case 403:
                                throw new IOException("\u062f\u0633\u062a\u0631\u0633\u06cc \u063a\u06cc\u0631\u0645\u062c\u0627\u0632. \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f");
                        }
                    }

                    // Responses for these path fragments are not logged, although the end marker
                    // below is still written.
                    if (loggable && !(sh.g_2.I(path, "get_top_users_rate")
                            || sh.g_2.I(path, "get_user_profile_data")
                            || sh.g_2.I(path, "get_meshkat")
                            || sh.g_2.I(path, "get_notifications")
                            || sh.g_2.I(path, "get_last_aya_read")
                            || sh.g_2.I(path, "owghat")))
                    {
                        Log.d(TAG, "<<< " + responseCode + " RESPONSE OF " + request3.e + path + "\n\n");
                        Log.d(TAG, "\n" + retrievedBodyString);
                    }
                    if (loggable)
                    {
                        Log.d(TAG, "<<< END OF RESPONSE");
                    }
                }
            }

            return response;
        }
        catch (Throwable thrown)
        {
            // Rethrows checked exceptions unchanged, because the overridden method declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
