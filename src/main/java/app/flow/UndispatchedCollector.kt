/*
 * Uses internal kotlinx.coroutines helpers, made reachable by the file-level suppression, to run
 * each downstream emit inside a fixed coroutine context without dispatching. The context's
 * thread-context state is computed once per collector and reused on every emit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

// Forwards each emitted value to the downstream collector inside [context] without dispatching.
private class UndispatchedCollector<T>(
    downstream: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    private val contextState = threadContextElements(context)

    private val emitRef: suspend (T) -> Unit = {
        downstream.emit(it)
    }

    override suspend fun emit(value: T) {
        withContextUndispatched(context, value, contextState, emitRef)
    }
}
