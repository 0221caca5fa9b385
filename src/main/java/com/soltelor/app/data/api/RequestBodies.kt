/*
 * Defines the JSON request payloads for the API as Gson data classes, with each wire key fixed by
 * SerializedName and kept from shrinking by Keep. Every body carries secret_key, device_id and
 * mobile.
 */
package com.soltelor.app.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Works only as a namespace, so callers write RequestBodies.LoginBody and the like.
 */
class RequestBodies {
    @Keep
    data class BaseRequestBody(
        @JsonKey("secret_key")
        val secret_key: String,
        @JsonKey("device_id")
        val device_id: String,
        @JsonKey("mobile")
        val mobile: String,
        @JsonKey("token")
        val token: String

    )
    @Keep
    data class LoginBody(
        @JsonKey("secret_key")
        val secret_key: String,
        @JsonKey("device_id")
        val device_id: String,
        @JsonKey("mobile")
        val mobile: String
    )
    /**
     * Same fields as LoginBody, plus otp.
     */
    @Keep
    data class AuthorizeBody(
        @JsonKey("secret_key")
        val secret_key: String,
        @JsonKey("device_id")
        val device_id: String,
        @JsonKey("mobile")
        val mobile: String,
        @JsonKey("otp")
        val otp: String
    )

}
