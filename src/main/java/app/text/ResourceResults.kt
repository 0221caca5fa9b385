/*
 * Kotlin extension functions that forward to the static result helpers of ApiClientManager,
 * ResourceFactory and CommonUtils and cast what comes back to the caller's type parameter. Several
 * are aliases: success goes through successResourceChecked, cached and successFromCache go through
 * successResource, and loadingResource goes through loading. ResourceFactory.success builds its
 * NewResource directly.
 */
package app.text

import androidx.lifecycle.MutableLiveData
import app.core.misc.ApiClientManager
import app.core.misc.ResourceFactory
import app.core.misc.ResourceOnce
import com.soltelor.app.data.models.error.ErrorModel
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.StatusResource

/**
 * The Kotlin call forms of the result helpers on [ApiClientManager] and [ResourceFactory]: view
 * models call them on an instance (`apiClientManager.successResourceChecked(it)`,
 * `NewResource.loading()`), and each result takes the type its LiveData holds.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ApiClientManager.successResource(data: Any?): ResourceOnce<T> =
    ApiClientManager.successResource(data) as ResourceOnce<T>

/**
 * T is erased, so the cast checks only ResourceOnce; a wrong T fails later, where the data is read
 * as T.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ApiClientManager.successResourceChecked(data: Any?): ResourceOnce<T> =
    ApiClientManager.successResourceChecked(data) as ResourceOnce<T>

fun <T> ApiClientManager.success(data: Any?): ResourceOnce<T> = successResourceChecked(data)

/** A result read from the cache, shown before the server answers. */
fun <T> ApiClientManager.cached(data: Any?): ResourceOnce<T> = successResource(data)

fun <T> ApiClientManager.successFromCache(data: Any?): ResourceOnce<T> = successResource(data)

@Suppress("UNCHECKED_CAST")
fun <T> ApiClientManager.error(message: String): ResourceOnce<T> =
    ApiClientManager.errorResource(message) as ResourceOnce<T>

@Suppress("UNCHECKED_CAST")
fun <T> ApiClientManager.errorResource(exception: Exception): ResourceOnce<T> =
    ApiClientManager.exceptionResource(exception) as ResourceOnce<T>

/**
 * This extension and the function below both compile to a static method taking (ApiClientManager,
 * Exception, MutableLiveData), so the JVM name keeps the two signatures from clashing.
 */
@JvmName("failWithExceptionOf")
fun ApiClientManager.failWithException(exception: Exception, liveData: MutableLiveData<*>) =
    CommonUtils.failWithException(this, exception, liveData)

fun failWithException(apiClientManager: ApiClientManager, exception: Exception, liveData: MutableLiveData<*>) =
    CommonUtils.failWithException(apiClientManager, exception, liveData)

@Suppress("UNCHECKED_CAST")
fun ResourceFactory.loading(): NewResource<Nothing> = ResourceFactory.loadingResource() as NewResource<Nothing>

fun ResourceFactory.loadingResource(): NewResource<Nothing> = loading()

/**
 * Status SUCCESS with a fresh ErrorModel and false as the last argument, built here rather than
 * through a static helper.
 */
fun <T> ResourceFactory.success(data: T): NewResource<T> =
    NewResource(StatusResource.SUCCESS, data, ErrorModel(), false)
