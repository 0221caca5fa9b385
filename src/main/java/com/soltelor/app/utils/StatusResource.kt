package com.soltelor.app.utils

/**
 * The state a NewResource reports to the screens: loading, success, or the kind of failure.
 * The first seven stand in the order the screens' result handlers switch on by ordinal (0 success,
 * 1 error toast, 2 server error dialog, 3 loading, 4 sign-out, 6 no connection; the switch map in
 * app.ui.common.StatusResourceSwitchMap fills exactly slots 0 to 6).
 */
enum class StatusResource {
    SUCCESS,
    ERROR,
    SERVER_ERROR,
    LOADING,
    AUTH_ERROR,
    TIMED_OUT,
    OFFLINE,
    LOADED,
    NOT_LOADED,
    ERROR_SHOW_TOAST,
    ERROR_SHOW_NO_API,
    SOLTELOR_ERROR,
    VALIDATION_ERROR,
    REFRESH_TOKEN,
    SOCKET_TIMEOUT,
    NO_NET,
    NO_INTERNET,
    NO_INTERNET_ERROR,
}
