/*
 * Declares a result callback: one method receives a value, one suspends and returns one.
 */
package app.async

interface ResultCallback {
    fun onResult(result: Any?)
    suspend fun awaitResult(): Any?
}
