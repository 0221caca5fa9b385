package app.api;

import com.soltelor.app.data.enums.ConstantString;

import com.soltelor.app.utils.AppUtilsKt;

/// Holds the API base URL and a value decoded from an obfuscated literal at class load.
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
     * Decoded once when the class loads, so a decoding failure surfaces as a class initialization
     * error.
     */
    public static final String encodedPath =
            AppUtilsKt.decodeString(
                    "89%9~6_!^E81$[8c]1-N#Tb3]736<3.)d3a3.Y7c-4!f/97b^7f_e6**Q47+PO*01@0)a47.1bKU{4a91i]");
}
