package app.api;

import com.soltelor.app.data.enums.ConstantString;

/// Holds the API base URL and the AES key of the request encryption.
public final class ApiConfig {

    /**
     * Single shared instance, exposed to the service interface through its API field.
     */
    public static final ApiConfig INSTANCE = new ApiConfig();

    /**
     * Read once when the class loads; later changes to the source value are not picked up.
     */
    public static final String BASE_URL = ConstantString.BASE_API_URL.getValue();

    /**
     * The AES key of the request and response encryption. The shipped key is hidden behind a
     * decoder this tree does not hold, so the key is the setting "abraar.api.key" (a JVM system
     * property), read once when the class loads; the backend stand-in uses the same setting.
     */
    public static final String encodedPath = System.getProperty("abraar.api.key");
}
