package com.soltelor.app.utils

import androidx.annotation.Keep
import com.soltelor.app.data.models.error.ErrorModel
import app.core.misc.ResourceFactory

/**
 * Result wrapper pairing a status with optional data and an error model; fromCache defaults to
 * false.
 */
@Keep
data class NewResource<out T>(
    val statusResource: StatusResource,
    val data: T?,
    val errorModel: ErrorModel,
    val fromCache: Boolean = false,
) {
    // The loading resource, built by ResourceFactory (a Java class: Kotlin reaches its static
    // methods only through it).
    companion object {
        fun loadingResource(): NewResource<*> = ResourceFactory.loadingResource()
        fun loading(): NewResource<*> = ResourceFactory.loading()
    }
}
