/*
 * Bundles a suspending block with the LocationHost scope, the JobState and the caller's coroutine
 * context, exposed as plain Java fields.
 */
package coroutine.flow

import host.LocationHost
import kotlin.coroutines.CoroutineContext

class LaunchContext(
    block: suspend (Any?) -> Any?,
    scope: LocationHost,
    job: JobState,
    callerContext: CoroutineContext
) {
    @JvmField
    val block = block

    @JvmField
    val scope = scope

    @JvmField
    val job = job

    @JvmField
    val callerContext = callerContext
}
