package app.core.misc;

import client.ClientImpl;

import android.content.Context;
import android.util.Log;

import com.soltelor.app.data.models.error.ErrorModel;
import com.soltelor.app.data.models.error.SoltelorErrorModel;
import com.soltelor.app.utils.NewResource;
import com.soltelor.app.utils.StatusResource;

import http.HttpBody;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import retrofit2.Response;

import assertions.Checks;
import base.BaseClient;
import cache.ContentCache;
import checks.NullChecks;
import client.Client;
import client.ClientBuilder;
import client.FactorySupplier;
import collections.CollectionUtils;
import datasource.CachingFactory;
import datasource.UpstreamFactory;
import extractor.ExtractorSet;
import internal.HttpUtils;
import io.TextSource;
import json.GsonParser;
import media.CacheProvider;
import source.SourceFactory;
import storage.CacheStorage;
import util.CloseUtils;

public final class ApiClientManager {
    public static ClientImpl primaryClient;
    public static ClientImpl secondaryClient;
    public static ClientImpl tertiaryClient;
    public static ClientImpl quaternaryClient;

    /**
     * Turns a network failure into an ErrorModel and never throws; every failure path falls back
     * to an ErrorModel built here.
     */
    public static ErrorModel toErrorModel(Exception exception) {


        try {
            if (exception instanceof SocketTimeoutException) {
                // Socket timeouts map to an ErrorModel wrapping an empty SoltelorErrorModel
                return new ErrorModel(new SoltelorErrorModel(null, 0, 1, null), null, 0, 2, null);
            }

            // Extract the HTTP exception from the original Exception object
            HttpException httpException = (HttpException) exception;

            // Get the response object from the HttpException
            Response response = httpException.response;

            // Get the error body from the response
            HttpBody errorBody;
            if (response == null || (errorBody = response.errorBody) == null) {
                // Return an empty ErrorModel if there is no response or no error body
                return new ErrorModel(null, null, 0, 7, null);
            }
        GsonParser parser = new GsonParser();
            TextSource source = errorBody.source();

            String bodyText;
            try {
                // The body is decoded with its byte order mark charset when one is present, else
                // with the declared charset.
                bodyText = source.readString(HttpUtils.readBomCharset(source, errorBody.charset()));
            } catch (Throwable e) {
                // Close the source without hiding the original failure
                CloseUtils.closeFinally(source, e);
                // Rethrown after closing so the outer catch still builds the fallback model.
                throw e;
            }
            source.close();
            ErrorModel errorModel = (ErrorModel) parser.parse(ErrorModel.class, bodyText);
        // A body that parses to null throws here and so also ends in the fallback model.
        NullChecks.checkNotNull(errorModel);
        return errorModel;


        }

        catch (Exception e) {
            // If any error occurs, return a new ErrorModel object, and set its message to the original exception message
            ErrorModel errorModel = new ErrorModel(null,null,0,7,null);
            // The message comes from the exception passed in, not from the parse failure caught
            // here.
            String message = exception.getMessage();
            if (message != null) {
               errorModel.setMsg(message);
            }
            return errorModel;
        }
    }

    /**
     * Clients are built lazily and cached per slot; types 0 and 1 share primaryClient and any type
     * above 3 uses quaternaryClient. Not synchronized, so concurrent first calls may build two
     * clients.
     */
    public static Client getClient(Context context, int type) {
        switch (type) {
            case 0:
                if (primaryClient == null) {
                    primaryClient = new ClientBuilder(context).build();
                }
                return primaryClient;
            case 1:
                if (primaryClient == null) {
                    primaryClient = new ClientBuilder(context).build();
                }
                return primaryClient;
            case 2:
                if (secondaryClient == null) {
                    secondaryClient = new ClientBuilder(context).build();
                }
                return secondaryClient;
            case 3:
                if (tertiaryClient == null) {
                    tertiaryClient = new ClientBuilder(context).build();
                }
                return tertiaryClient;
            default:
                if (quaternaryClient == null) {
                    quaternaryClient = new ClientBuilder(context).build();
                }
                return quaternaryClient;
        }
    }

    public static ClientImpl resetClient(Context context, boolean recreate) {
        // The old primary is released before the field is cleared, so callers must stop holding
        // it.
        ClientImpl client = primaryClient;
        if (client != null) {
            client.release();
        }

        primaryClient = null;
        ClientImpl newClient;
        if (recreate) {
            newClient = new ClientBuilder(context).build();
        } else {
            // Build a client whose sources go through the shared caching factory
            ClientBuilder builder = new ClientBuilder(context);
            CachingFactory cachingFactory;
            // The caching factory is created once per process under the CacheProvider lock and
            // then shared by every client built this way.
            synchronized (CacheProvider.class) {
                if (CacheProvider.factory == null) {
                    // The application context is used so the shared cache does not hold on to an
                    // activity.
                    Context applicationContext = context.getApplicationContext();
                    CacheStorage storage = CacheProvider.createStorage(applicationContext);
                    ContentCache cache = new ContentCache(applicationContext, storage);
                    UpstreamFactory upstream = CacheProvider.createUpstream(applicationContext);
                    CachingFactory factory = new CachingFactory();
                    factory.upstream = upstream;
                    factory.cache = cache;
                    factory.enabled = true;
                    CacheProvider.factory = factory;
                }
                cachingFactory = CacheProvider.factory;
            }
            ExtractorSet extractors = new ExtractorSet();
            SourceFactory sourceFactory = new SourceFactory(cachingFactory, extractors);
            // The source factory can only be set before the builder has built.
            Checks.checkState(!builder.built);
            builder.sourceFactorySupplier = new FactorySupplier(0, sourceFactory);
            newClient = builder.build();
        }
        primaryClient = newClient;
        return newClient;
    }

    /**
     * Type 0 has no case here and falls to the default, rebuilding quaternaryClient rather than
     * primaryClient.
     */
    public static ClientImpl recreateClient(Context context, int type) {
        switch (type) {
            case 1:
                ClientImpl primary = primaryClient;
                if (primary != null) {
                    primary.release();
                }

                primaryClient = null;
                primaryClient = (new ClientBuilder(context)).build();
                return primaryClient;
            case 2:
                ClientImpl secondary = secondaryClient;
                if (secondary != null) {
                    secondary.release();
                }

                secondaryClient = null;
                secondaryClient = (new ClientBuilder(context)).build();
                return secondaryClient;
            case 3:
                ClientImpl tertiary = tertiaryClient;
                if (tertiary != null) {
                    tertiary.release();
                }

                tertiaryClient = null;
                tertiaryClient = (new ClientBuilder(context)).build();
                return tertiaryClient;
            default:
                ClientImpl quaternary = quaternaryClient;
                if (quaternary != null) {
                    quaternary.release();
                }

                quaternaryClient = null;
                quaternaryClient = (new ClientBuilder(context)).build();
                return quaternaryClient;
        }
    }

    /**
     * A null message becomes an empty string so the model always carries text.
     */
    public static ResourceOnce errorResource(String msg) {
        Log.i("Exception", "handleError: ");
        if (msg == null) {
            msg = "";
        }

        ErrorModel errorModel = new ErrorModel(null,msg,0,5,null);
        return new ResourceOnce(ResourceFactory.resourceFromError(errorModel));
    }

    /**
     * Timeouts and HTTP failures go through toErrorModel; other IO failures count as offline
     * unless they carry a suppressed IOException.
     */
    public static ResourceOnce exceptionResource(Exception exception) {
        exception.printStackTrace();
        if (exception instanceof SocketTimeoutException) {
           return new ResourceOnce(ResourceFactory.resourceFromError(toErrorModel(exception)));
        } else if (exception instanceof IOException) {

                IOException ioException = (IOException) exception;
                Throwable[] suppressed = ioException.getSuppressed();
                if (suppressed.length == 0) {
                    ErrorModel errorModel = new ErrorModel(null,null,0,7,null);

                    return new ResourceOnce(new NewResource(StatusResource.OFFLINE, null, errorModel, false, 8, null));
                } else {
                    Throwable[] allSuppressed = ioException.getSuppressed();

                    // Only the element chosen by pickElement is inspected, so other suppressed
                    // exceptions are ignored.
                    Throwable exceptionSuppressed = CollectionUtils.pickElement(allSuppressed);
                    if (exceptionSuppressed instanceof IOException) {
                        return new ResourceOnce(ResourceFactory.resourceFromError(toErrorModel((Exception) exceptionSuppressed)));
                    } else {
                        ErrorModel errorModel = new ErrorModel(null,null,0,7,null);

                        return new ResourceOnce(new NewResource(StatusResource.OFFLINE, null, errorModel, false, 8, null));
                    }
                }

        } else {
            if (exception instanceof HttpException) {
                return new ResourceOnce(ResourceFactory.resourceFromError(toErrorModel(exception)));
            } else {
                return new ResourceOnce(ResourceFactory.resourceFromError(toErrorModel(exception)));

            }
        }
    }

    /**
     * Differs from successResourceChecked only in the constructor form used.
     */
    public static ResourceOnce successResource(Object data) {
        return new ResourceOnce(new NewResource(StatusResource.SUCCESS, data, new ErrorModel(null, null, 0, 7, null), true));
    }

    public static ResourceOnce successResourceChecked(Object data) {
        return new ResourceOnce(new NewResource(StatusResource.SUCCESS, data, new ErrorModel(null, null, 0, 7, null), false, 8, null));
    }

    /**
     * getClient creates a primary client if none exists, so this may build one just to release it.
     * The field is not cleared after release.
     */
    public static void closeClient(Context context) {
        if (((BaseClient) getClient(context, 0)).isRunning()) {
            ClientImpl client = primaryClient;
            if (client != null) {
                client.stop();
            }

            client = primaryClient;
            if (client != null) {
                client.release();
            }

        } else {
            ClientImpl client = primaryClient;
            if (client != null) {
                client.release();
            }

        }
    }

    public static void closeAllClients(Context context) {
        // Indices 1 to 4 map to primary, secondary, tertiary and quaternary; slot 0 is skipped
        // because it shares the primary client.
        for (int index = 0; index < 4; index++) {

                try {
                    // getClient may create a client only to close it, and the released clients
                    // stay in their fields.
                    Client client = getClient(context, index + 1);
                    if (((BaseClient) client).isRunning()) {
                        ((ClientImpl) client).stop();
                    }
                    ((ClientImpl) client).release();
                } catch (Exception e) {
                    // Closing is best effort; a failing client is skipped
                }

        }
    }
}
