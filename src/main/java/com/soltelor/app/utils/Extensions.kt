/*
 * Counts down once a second: after a one-second wait it emits startSeconds down to 1, so 3 gives
 * 3, 2, 1 and 0 gives nothing.
 */
package com.soltelor.app.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun secondTimerFlow(startSeconds: Int): Flow<Int> = flow {
    var counter = startSeconds
    delay(1000)
    while (counter != 0) {
        emit(counter--)
        delay(1000)
    }
}
