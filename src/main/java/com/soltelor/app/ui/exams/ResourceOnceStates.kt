package com.soltelor.app.ui.exams

import app.core.misc.ResourceOnce
import com.soltelor.app.utils.StatusResource

/**
 * State branches for a [ResourceOnce] observed by the exam screens. Each reads the held resource
 * without taking it, so several branches can look at the same value.
 */
private val networkStates = setOf(
    StatusResource.OFFLINE, StatusResource.NO_NET, StatusResource.NO_INTERNET,
    StatusResource.NO_INTERNET_ERROR, StatusResource.TIMED_OUT, StatusResource.SOCKET_TIMEOUT
)

private val nonErrorStates = setOf(
    StatusResource.LOADING, StatusResource.LOADED, StatusResource.NOT_LOADED, StatusResource.SUCCESS
)

fun ResourceOnce<*>.onLoading(block: () -> Unit) {
    if (resource.statusResource == StatusResource.LOADING) block()
}

fun ResourceOnce<*>.onErrorNetwork(block: () -> Unit) {
    if (resource.statusResource in networkStates) block()
}

fun ResourceOnce<*>.onErrorServer(block: () -> Unit) {
    val status = resource.statusResource
    if (status !in networkStates && status !in nonErrorStates) block()
}
