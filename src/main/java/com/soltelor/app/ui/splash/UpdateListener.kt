package com.soltelor.app.ui.splash

/**
 * Told by AppUpdateDialog when the user closes it without installing, so the splash goes on.
 */
fun interface UpdateListener {
    fun onClosed()
}
