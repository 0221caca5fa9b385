/*
 * Keeps four lazily built ExoPlayer instances in static fields, selected by an int type, and
 * offers ways to fetch, rebuild, release or close them. All methods read and write the same static
 * fields, so a release through one method affects every later getClient caller of that type. It
 * also turns exceptions into ErrorModel values and wraps them, or success data, in ResourceOnce
 * objects. Error statuses come from ResourceFactory.resourceFromError, where code 0 means
 * TIMED_OUT and any other code means ERROR.
 */
package app.core.misc;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import android.content.Context;
import android.util.Log;

import com.soltelor.app.data.models.error.ErrorModel;
import com.soltelor.app.data.models.error.SoltelorErrorModel;
import com.soltelor.app.utils.NewResource;
import com.soltelor.app.utils.StatusResource;

import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

import retrofit2.HttpException;
import retrofit2.Response;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.gson.Gson;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import media.CacheProvider;
import okio.BufferedSource;

public final class ApiClientManager {
    /**
     * Shared players: getClient types 0 and 1 both use primaryClient, 2 uses secondaryClient, 3
     * uses tertiaryClient and any other value uses quaternaryClient.
     */
    public static ExoPlayer primaryClient;
    public static ExoPlayer secondaryClient;
    public static ExoPlayer tertiaryClient;
    public static ExoPlayer quaternaryClient;

    /**
     * Ordinary failures inside do not escape: a read or parse failure falls to the outer catch,
     * which returns a blank ErrorModel carrying the original exception's message.
     */
    public static ErrorModel toErrorModel(Exception exception) {


        // The HttpException cast throws ClassCastException for other types, so a plain IOException
        // with message "reset" ends in the catch and gives an ErrorModel whose msg is "reset".
        try {
            if (exception instanceof SocketTimeoutException) {
                // Socket timeouts map to an ErrorModel wrapping an empty SoltelorErrorModel
                return new ErrorModel(new SoltelorErrorModel(new SoltelorErrorModel().getMsg(), 0), new ErrorModel().getMsg(), 0);
            }

            // Extract the HTTP exception from the original Exception object
            HttpException httpException = (HttpException) exception;

            // Get the response object from the HttpException
            Response response = httpException.response();

            // Get the error body from the response
            ResponseBody errorBody;
            // An HTTP error with no response or no error body gives a default ErrorModel, not the
            // exception message.
            if (response == null || (errorBody = response.errorBody()) == null) {
                // Return an empty ErrorModel if there is no response or no error body
                return new ErrorModel();
            }
        Gson parser = new Gson();
            BufferedSource source = errorBody.source();

            String bodyText;
            try {
                // readBomAsCharset uses a byte-order mark if the body starts with one, otherwise
                // the Content-Type charset, and falls back to UTF-8 when either is absent.
                bodyText = source.readString(Util.readBomAsCharset(source, errorBody.contentType() != null ? errorBody.contentType().charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8));
            } catch (Throwable e) {
                // Close the source without hiding the original failure
                CloseableKt.closeFinally(source, e);
                throw e;
            }
            // Closed here only on the success path, because the failure path already closed it in
            // the catch above.
            source.close();
            // Malformed JSON makes Gson throw, and the outer catch then turns that into a
            // message-only ErrorModel.
            ErrorModel errorModel = (ErrorModel) parser.fromJson(bodyText, ErrorModel.class);
        // Gson returns null for an empty body, so this throws NullPointerException, which is also
        // caught below.
        Intrinsics.checkNotNull(errorModel);
        return errorModel;


        }

        catch (Exception e) {
            // If any error occurs, return a new ErrorModel object, and set its message to the original exception message
            ErrorModel errorModel = new ErrorModel();
            // Uses the caller's exception rather than the parse failure, so the message describes
            // the original error; a null message leaves the model's default msg.
            String message = exception.getMessage();
            if (message != null) {
               errorModel.setMsg(message);
            }
            return errorModel;
        }
    }

    /**
     * Builds each player on first use with the context of that call, then returns the same
     * instance on later calls.
     */
    public static ExoPlayer getClient(Context context, int type) {
        switch (type) {
            case 0:
                if (primaryClient == null) {
                    primaryClient = new ExoPlayer.Builder(context).build();
                }
                return primaryClient;
            // Type 1 shares primaryClient with type 0.
            case 1:
                if (primaryClient == null) {
                    primaryClient = new ExoPlayer.Builder(context).build();
                }
                return primaryClient;
            case 2:
                if (secondaryClient == null) {
                    secondaryClient = new ExoPlayer.Builder(context).build();
                }
                return secondaryClient;
            case 3:
                if (tertiaryClient == null) {
                    tertiaryClient = new ExoPlayer.Builder(context).build();
                }
                return tertiaryClient;
            // Any type outside 0 to 3, including 4 and negatives, uses quaternaryClient.
            default:
                if (quaternaryClient == null) {
                    quaternaryClient = new ExoPlayer.Builder(context).build();
                }
                return quaternaryClient;
        }
    }

    /**
     * Releases the current primary player and stores a new one; recreate true gives a default
     * player, and false gives one whose progressive sources read through the shared cache. Other
     * clients are left as they are.
     */
    public static ExoPlayer resetClient(Context context, boolean recreate) {
        ExoPlayer client = primaryClient;
        if (client != null) {
            client.release();
        }

        // Cleared before building, so if the builder throws, the field holds no released player.
        primaryClient = null;
        ExoPlayer newClient;
        if (recreate) {
            newClient = new ExoPlayer.Builder(context).build();
        } else {
            // Build a client whose sources go through the shared caching factory
            ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
            CacheDataSource.Factory cachingFactory;
            // Locking on CacheProvider.class makes concurrent resets build the factory once, and
            // later calls reuse it.
            synchronized (CacheProvider.class) {
                if (CacheProvider.factory == null) {
                    // The application context is used so the cache is not tied to the passed-in
                    // context.
                    Context applicationContext = context.getApplicationContext();
                    Cache cache = CacheProvider.createStorage(applicationContext);
                    DataSource.Factory upstream = CacheProvider.createUpstream(applicationContext);
                    CacheDataSource.Factory factory = new CacheDataSource.Factory();
                    factory.setUpstreamDataSourceFactory(upstream);
                    factory.setCache(cache);
                    // A null sink factory means nothing is written to the cache, so playback only
                    // reads what is already cached.
                    factory.setCacheWriteDataSinkFactory(null);
                    CacheProvider.factory = factory;
                }
                cachingFactory = CacheProvider.factory;
            }
            DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
            // DefaultExtractorsFactory picks the container extractor for each single-file
            // progressive source.
            ProgressiveMediaSource.Factory sourceFactory = new ProgressiveMediaSource.Factory(cachingFactory, extractors);
            builder.setMediaSourceFactory(sourceFactory);
            newClient = builder.build();
        }
        primaryClient = newClient;
        return newClient;
    }

    /**
     * Always releases and rebuilds the player for the type, even if none existed. Unlike
     * getClient, type 0 falls to the default branch and rebuilds quaternaryClient, while type 1
     * rebuilds primaryClient.
     */
    public static ExoPlayer recreateClient(Context context, int type) {
        switch (type) {
            case 1:
                ExoPlayer primary = primaryClient;
                if (primary != null) {
                    primary.release();
                }

                primaryClient = null;
                primaryClient = (new ExoPlayer.Builder(context)).build();
                return primaryClient;
            case 2:
                ExoPlayer secondary = secondaryClient;
                if (secondary != null) {
                    secondary.release();
                }

                secondaryClient = null;
                secondaryClient = (new ExoPlayer.Builder(context)).build();
                return secondaryClient;
            case 3:
                ExoPlayer tertiary = tertiaryClient;
                if (tertiary != null) {
                    tertiary.release();
                }

                tertiaryClient = null;
                tertiaryClient = (new ExoPlayer.Builder(context)).build();
                return tertiaryClient;
            default:
                ExoPlayer quaternary = quaternaryClient;
                if (quaternary != null) {
                    quaternary.release();
                }

                quaternaryClient = null;
                quaternaryClient = (new ExoPlayer.Builder(context)).build();
                return quaternaryClient;
        }
    }

    /**
     * Code -1 is nonzero, so resourceFromError marks this as ERROR rather than TIMED_OUT; a null
     * msg becomes an empty string.
     */
    public static ResourceOnce errorResource(String msg) {
        Log.i("Exception", "handleError: ");
        if (msg == null) {
            msg = "";
        }

        ErrorModel errorModel = new ErrorModel(null, msg, -1);
        return new ResourceOnce(ResourceFactory.resourceFromError(errorModel));
    }

    public static ResourceOnce exceptionResource(Exception exception) {
        exception.printStackTrace();
        // Checked before IOException because SocketTimeoutException is one; toErrorModel gives
        // code 0, so the status becomes TIMED_OUT.
        if (exception instanceof SocketTimeoutException) {
           return new ResourceOnce(ResourceFactory.resourceFromError(toErrorModel(exception)));
        } else if (exception instanceof IOException) {

                IOException ioException = (IOException) exception;
                Throwable[] suppressed = ioException.getSuppressed();
                // An IOException with no suppressed exceptions is reported as OFFLINE with a
                // default ErrorModel.
                if (suppressed.length == 0) {
                    ErrorModel errorModel = new ErrorModel();

                    return new ResourceOnce(new NewResource(StatusResource.OFFLINE, null, errorModel, false));
                } else {
                    Throwable[] allSuppressed = ioException.getSuppressed();

                    // Only the first suppressed throwable is inspected; an IOException there goes
                    // through toErrorModel, which for a non-HTTP exception returns a message-only
                    // model.
                    Throwable exceptionSuppressed = ArraysKt.first(allSuppressed);
                    if (exceptionSuppressed instanceof IOException) {
                        return new ResourceOnce(ResourceFactory.resourceFromError(toErrorModel((Exception) exceptionSuppressed)));
                    } else {
                        ErrorModel errorModel = new ErrorModel();

                        return new ResourceOnce(new NewResource(StatusResource.OFFLINE, null, errorModel, false));
                    }
                }

        } else {
            // HTTP errors and all other exceptions take the same path, and the status depends on
            // the code toErrorModel yields.
            if (exception instanceof HttpException) {
                return new ResourceOnce(ResourceFactory.resourceFromError(toErrorModel(exception)));
            } else {
                return new ResourceOnce(ResourceFactory.resourceFromError(toErrorModel(exception)));

            }
        }
    }

    /**
     * Differs from successResourceChecked only in the last NewResource flag, true here and false
     * there.
     */
    public static ResourceOnce successResource(Object data) {
        return new ResourceOnce(new NewResource(StatusResource.SUCCESS, data, new ErrorModel(), true));
    }

    public static ResourceOnce successResourceChecked(Object data) {
        return new ResourceOnce(new NewResource(StatusResource.SUCCESS, data, new ErrorModel(), false));
    }

    /**
     * getClient builds the primary player if it is missing, so a first call creates a player only
     * to release it. A playing player is stopped before it is released.
     */
    public static void closeClient(Context context) {
        if (((Player) getClient(context, 0)).isPlaying()) {
            ExoPlayer client = primaryClient;
            if (client != null) {
                client.stop();
            }

            client = primaryClient;
            if (client != null) {
                client.release();
            }

        } else {
            ExoPlayer client = primaryClient;
            if (client != null) {
                client.release();
            }

        }
    }

    public static void closeAllClients(Context context) {
        // index + 1 covers types 1 to 4, which map to primary, secondary, tertiary and quaternary;
        // type 4 reaches the default branch. Missing players are created first, then released.
        for (int index = 0; index < 4; index++) {

                try {
                    ExoPlayer client = getClient(context, index + 1);
                    if (((Player) client).isPlaying()) {
                        ((ExoPlayer) client).stop();
                    }
                    ((ExoPlayer) client).release();
                } catch (Exception e) {
                    // Closing is best effort; a failing client is skipped
                }

        }
    }
}
