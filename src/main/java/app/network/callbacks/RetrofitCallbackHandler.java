/*
 * Routes asynchronous outcomes into one shared g_2: an m_2 result arrives through f, and a
 * Retrofit call's response or failure through onResponse and onFailure. Values go to the
 * continuation's h as they are, while exceptions are first wrapped with kotlin.b_2.a.
 */
package app.network.callbacks;

import java.lang.reflect.Method;
import java.util.Map;

import kotlin.KotlinNullPointerException;

import m9.c_2;
import m9.m_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Invocation;
import retrofit2.Response;

import uh.g_2;

/**
  Handles the results of network requests and completed tasks and delegates
  success or failure to the continuation.
 */
public final class RetrofitCallbackHandler implements c_2, Callback {
    public final g_2 continuation;

    public RetrofitCallbackHandler(g_2 manager) {
        this.continuation = manager;
    }

    /**
     * A non-null error from result.d() takes priority; only when it is null does the field
     * result.d choose between q(null) and h with result.e().
     */
    @Override
    public void f(m_2 result) {
        Exception error = result.d();
        if (error == null) {
            if (result.d) {
                this.continuation.q(null);
            } else {
                this.continuation.h(result.e());
            }
        } else {
            this.continuation.h(kotlin.b_2.a(error));
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        // A true response.a.g() with a non-null body passes that body to h; a false one passes an
        // HttpException built from the whole response.
        if (response.a.g()) {
            Object responseBody = response.b;
            // A null body becomes an error naming the declaring class and method, read from the
            // Invocation stored in the request's map, e.g. "Response from app.Api.load was null
            // but ...".
            if (responseBody == null) {
                androidx.lifecycle.b_2 request = call.g();
                request.getClass();
                Object cast = Invocation.class.cast(((Map) request.g).get(Invocation.class));
                // With no Invocation stored, lh.g_2.n() is called and then throw null raises a
                // NullPointerException.
                if (cast == null) {
                    lh.g_2.n();
                    throw null;
                }

                Method method = ((Invocation) cast).a;
                Class<?> clazz = method.getDeclaringClass();
                lh.g_2.b(clazz, "method.declaringClass");
                String obj2 = clazz.getName() + "." + method.getName();
                this.continuation.h(
                        kotlin.b_2.a(new KotlinNullPointerException(
                                "Response from " + obj2 + " was null but response body type was declared as non-null")));
                return;
            }

            this.continuation.h(responseBody);
        } else {
            this.continuation.h(kotlin.b_2.a(new HttpException(response)));
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.continuation.h(kotlin.b_2.a(t));
    }
}
