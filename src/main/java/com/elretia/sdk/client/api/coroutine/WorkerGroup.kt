/*
 * Runs suspend work items on a fixed set of coroutines that all read one shared channel; callers
 * enqueue through dispatch and each worker takes the next item when free.
 */
package com.elretia.sdk.client.api.coroutine

import com.elretia.sdk.utils.logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class WorkerGroup(
    workerCount: Int = 5,
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) {
    // Sending suspends once 64 work items are waiting.
    private val channel = Channel<suspend () -> Unit>(64)
    private val workers = List(workerCount) { createWorker() }

    /**
     * Suspends while 64 items are waiting, so true comes back only once the item is accepted.
     */
    suspend fun dispatch(work: suspend () -> Unit): Boolean {
        channel.send(work)
        return true
    }

    fun start() {
        workers.forEach { it.start() }
    }

    private fun createWorker(): Job {
        return scope.launch {
            for (work in channel) {
                try {
                    work()
                } catch (e: Throwable) {
                    logger.e(e) {
                        "Error in elretia background worker"
                    }
                }
            }
        }
    }
}
