package com.soltelor.app.utils

/**
 * The state a NewResource reports to the screens: loading, success, or the kind of failure.
 */
enum class StatusResource {
    LOADING,
    LOADED,
    NOT_LOADED,
    SUCCESS,
    ERROR,
    ERROR_SHOW_TOAST,
    ERROR_SHOW_NO_API,
    SOLTELOR_ERROR,
    VALIDATION_ERROR,
    SERVER_ERROR,
    AUTH_ERROR,
    REFRESH_TOKEN,
    TIMED_OUT,
    SOCKET_TIMEOUT,
    OFFLINE,
    NO_NET,
    NO_INTERNET,
    NO_INTERNET_ERROR,
}
