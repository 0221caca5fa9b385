package api;

import app.api.ApiConfig;

/// The base URL the Retrofit instance is built with; it ends in "/" as Retrofit requires.
public final class ApiServiceCompanion {

    public static final String baseUrl = ApiConfig.BASE_URL;
}
