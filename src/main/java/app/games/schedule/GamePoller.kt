/*
 * Repeats a poll action on a timer, optionally held back until a given time, and ends the stream
 * once a caller-supplied predicate says stop. An immediate tick, plus one tick after each fixed
 * delay, each subscribe to the action with network-aware retries. Each value is paired with the
 * predicate's verdict. A scan step then lets values through until the one after the first false
 * verdict, which raises GameService.PollStopped.
 */
package app.games.schedule

import app.network.NetworkStateObserver
import logging.Logger
import com.caltetra.cytetec.core.exceptions.NoNetworkException
import com.caltetra.cytetec.core.features.games.GameService
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.schedulers.Schedulers
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

internal object GamePoller {
    /**
     * Example: verdicts true, false, true give subscribers the first two values, then a
     * PollStopped error; skip(1) drops the scan seed, so unwrapPollValue never sees its null. The
     * start delay is measured when this is called, and a null or past time gives zero.
     */
    fun <T> pollUntil(
            pollCompleteAfterTime: DateTime?,
            pollDelayInMilliseconds: Long,
            pollAction : () -> Flowable<T>,
            continuePollUntil: (T)-> Boolean,
            connectivity: NetworkStateObserver): Flowable<T> =
            Flowable.timer(pollDelayInMilliseconds, TimeUnit.MILLISECONDS)
                    .repeat()
                    .startWith(0L)
                    .compose(
                            applyDelay<Long>(
                                    maxOf(
                                            (pollCompleteAfterTime?.millis ?: 0L) - DateTime.now().millis,
                                            0
                                    )
                            )
                    )
                    .subscribeOn(Schedulers.io())
                    .flatMap { pollWhenConnected(pollAction, connectivity, it) }
                    .map { toPollResult(continuePollUntil, it) }
                    .scan(Pair<Boolean, T?>(true, null), { prev, next -> continuePolling(prev, next) })
                    // Drops the initial seed emitted by scan
                    .skip(1)
                    .map(::unwrapPollValue)
                    .onBackpressureLatest()

    // Delays the start of the stream when a positive delay is given
    private fun <T> applyDelay(delayInMilliseconds: Long) : FlowableTransformer<T, T> {
        // A target 90 s ahead yields 90000 ms, so the first tick waits that long; zero leaves the
        // ticks unchanged.
        return FlowableTransformer { src : Flowable<T> ->
            src.compose {
                f ->
                if (delayInMilliseconds > 0) {
                    (Flowable.timer(delayInMilliseconds, TimeUnit.MILLISECONDS)
                            .flatMap { f })
                } else f
            }
        }
    }

    private fun <T> pollWhenConnected(pollAction: () -> Flowable<T>, connectivity: NetworkStateObserver, count: Long) =
            pollAction()
                .let {
                    retryOnError(connectivity, it)
                }

    // Retries once the connection is back, or after 30 seconds on other errors
    private fun <T> retryOnError(connectivity: NetworkStateObserver, it: Flowable<T>) =
        it.retryWhen { errors ->
            errors.flatMap<Any> { t ->
                if (t is NoNetworkException) {
                    Logger.debug("Connection lost. Waiting for re-connect.")
                    // Only true values pass, so resubscription waits for a reported connection.
                    connectivity.observeConnected()
                        .filter { Logger.debug("Connection restored: %s", it); it }
                        .doOnSubscribe { Logger.debug("No connection") }
                } else {
                    // Other errors resubscribe after 30 seconds instead of ending the stream.
                    Logger.error(t, "Error in polling stream. ReTry after 30 seconds")
                    Flowable.timer(30, TimeUnit.SECONDS)
                }
            }
        }


    private fun <T> toPollResult(continuePollUntil: (T) -> Boolean, next: T): Pair<Boolean, T> {
        val shouldContinue = continuePollUntil(next)
        Logger.debug("Continue poll: %s", shouldContinue)
        return Pair(shouldContinue, next)
    }

    /**
     * Checks the previous verdict, so a false verdict's own value still passes.
     */
    private fun <T> continuePolling(prev: Pair<Boolean, T?>, next: Pair<Boolean, T?>): Pair<Boolean, T?> {
        Logger.debug("Prev: %s, Next: %s", prev.first, next.first)
        if (!prev.first) {
            throw GameService.PollStopped()
        }
        return next
    }

    private fun <T> unwrapPollValue(poll: Pair<Boolean, T?>) : T = poll.second!!
}
