package com.soltelor.app.ui.splash

import com.soltelor.app.data.models.LastAppVersionModel

/**
 * What the app-version check tells the splash: a newer version to offer, nothing to update, or a
 * failed request (offline, server error).
 */
sealed class VersionState {
    data class UpdateAvailable(val version: LastAppVersionModel) : VersionState()
    object NoUpdate : VersionState()
    data class Error(val exception: Exception) : VersionState()
}
