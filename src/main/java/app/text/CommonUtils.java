/*
 * Static helpers for small repeated chores: string building, hash steps, Gson parsing, copying
 * request fields into maps, resource release, error toasts and posts, and navigation back to the
 * splash screen. The helpers share no state, so each can be called on its own and in any order.
 */
package app.text;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import com.soltelor.app.data.api.RequestBodies.BaseRequestBody;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;

import app.navigation.actions.GoToSplash;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import androidx.navigation.NavController;

import app.core.misc.ApiClientManager;

public abstract class CommonUtils {
    /**
     * Shifts value by offset, scales it, then adds base; for example lerp(5, 1, 2, 3) is (5 - 1) *
     * 2 + 3 = 11.
     */
    public static float lerp(float value, float offset, float scale, float base) {
        return ((value - offset) * scale) + base;
    }

    /**
     * Unlike combineHash, a null string throws NullPointerException here; offset 7, multiplier 31
     * and a string hashing to 3 give (3 + 7) * 31 = 310.
     */
    public static int hashCombine(int offset, int multiplier, String string) {
        return (string.hashCode() + offset) * multiplier;
    }

    public static ClassCastException classCastError(Object key) {
        // getClass throws NullPointerException when key is null, so a null key never yields the
        // ClassCastException.
        key.getClass();
        return new ClassCastException();
    }

    public static Object getFromEnd(int offset, ArrayList list) {
        // offset counts back from the end: 1 returns the last element and 2 the one before; 0, or
        // a value above the size, throws IndexOutOfBoundsException.
        return list.get(list.size() - offset);
    }

    public static <T> T fromJson(Type type, Gson gsonParser, String jsonStr) {
        // The TypeToken built from type keeps generic arguments, so a type such as a list of
        // models is parsed into those models rather than into raw maps.
        return (T) gsonParser.fromJson(jsonStr, TypeToken.get(type));
    }

    /**
     * Copies the secret key, device id and mobile from the request body into hashMap under the
     * three given keys, in that order, and returns the token; if two keys are equal, the later
     * value wins.
     */
    public static String storeCredentialsAndGetToken(BaseRequestBody baseRequestBody, HashMap hashMap, String str, String str2, String str3) {
        hashMap.put(str, baseRequestBody.getSecret_key());
        hashMap.put(str2, baseRequestBody.getDevice_id());
        hashMap.put(str3, baseRequestBody.getMobile());
        return baseRequestBody.getToken();
    }

    public static String concatInt(String str, int number) {
        return new StringBuilder(str).append(number).toString();
    }

    public static String concatIntAndString(String str, int number, String str2) {
        return new StringBuilder(str).append(number).append(str2).toString();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String appendIntAndString(StringBuilder builder, int number, String str) {
        builder.append(number);
        builder.append(str);
        return builder.toString();
    }

    public static String appendIntegerAndChar(StringBuilder builder, Integer num, char ch) {
        builder.append(num);
        builder.append(ch);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String str, String str2) {
        builder.append(str);
        builder.append(str2);
        return builder.toString();
    }

    public static String appendBooleanAndChar(StringBuilder builder, boolean value, char ch) {
        builder.append(value);
        builder.append(ch);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /** One step of a data-class hash: (hash + str's hash, 0 for null) times multiplier. */
    public static int combineHash(int hash, int multiplier, String str) {
        return (hash + (str == null ? 0 : str.hashCode())) * multiplier;
    }

    public static HashMap newHashMap(Object obj) {
        // throwOnFailure rethrows the exception held by a failed Kotlin Result; only a successful
        // result reaches the new, empty map.
        ResultKt.throwOnFailure(obj);
        return new HashMap();
    }

    public static Gson createJsonParser(Type object) {
        // type must be non-null; the returned Gson has default settings.
        Intrinsics.checkNotNull(object);
        return new GsonBuilder().create();
    }

    public static void putTwoInts(int firstValue, HashMap map, String key, int secondValue, String key2) {
        // If key and key2 are equal, secondValue replaces firstValue.
        map.put(key, Integer.valueOf(firstValue));
        map.put(key2, Integer.valueOf(secondValue));
    }

    public static void showErrorToast(NewResource res, Context context) {
        AppUtilsKt.showToast(context, res.getErrorModel().getMsg());
    }

    public static void closeResource(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
            return;
        }
        if (closeable instanceof ExecutorService) {
            ((ExecutorService) closeable).shutdown();
            return;
        }
        if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
            return;
        }
        if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
            return;
        }
        if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
            return;
        }
        if (closeable instanceof DrmManagerClient) {
            ((DrmManagerClient) closeable).release();
            return;
        }
        if (!(closeable instanceof ContentProviderClient)) {
            throw new IllegalArgumentException();
        }
        ((ContentProviderClient) closeable).release();
    }

    public static void failWithException(ApiClientManager apiClientManager, Exception e, MutableLiveData liveData) {
        apiClientManager.getClass();
        // getClass throws on a null manager before anything is posted; postValue may be called off
        // the main thread and delivers the resource to observers later.
        liveData.postValue(ApiClientManager.exceptionResource(e));
    }

    public static String encodeBase64(String text) {
        return AppUtilsKt.encodeBase64(text);
    }

    public static void emitEmpty(NavController navigationHost) {
        navigationHost.navigate(new GoToSplash());
    }

    /** Signs the user out: the stored user is removed and the app starts again at the splash. */
    public static void logOut(NavController navigationHost) {
        com.orhanobut.hawk.Hawk.delete(com.soltelor.app.data.enums.ConstantString.USER_MODEL.getValue());
        navigationHost.navigate(new GoToSplash());
    }

    public static boolean containsBundleKey(Bundle bundle, String name, Class classType, String key) {
        // name is only the text of the null-check failure message, not a bundle key.
        Intrinsics.checkNotNullParameter(bundle, name);
        // The class loader is set first so that reading the bundle for containsKey can unparcel
        // values of classType's classes.
        bundle.setClassLoader(classType.getClassLoader());
        return bundle.containsKey(key);
    }
}
