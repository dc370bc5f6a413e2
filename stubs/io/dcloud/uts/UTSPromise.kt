// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): promises, async/await. Written from this project's callers.
//
// UTSPromise keeps JavaScript's semantics: the executor runs at once; `then`/`catch`/`finally`
// callbacks run later on the main looper (as microtasks would), each returns a new promise, a callback
// that throws rejects that promise, and a callback that returns a UTSPromise is followed.
// `wrapUTSPromise` runs a suspend block (an async function) on the main looper, and `await`
// suspends it until a promise settles.

package io.dcloud.uts

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.reflect.typeOf

/** Posts work to the main looper, where the JavaScript event loop of the app runs. */
internal object MainLooperDispatcher : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        Handler(Looper.getMainLooper()).post(block)
    }
}

private fun onMainLooper(): Boolean = Looper.myLooper() == Looper.getMainLooper()

/** A rejection reason that is not a Throwable, carried through `await` as an exception. */
internal class UTSPromiseRejection(val reason: Any?) : Exception(jsToString(reason))

@Suppress("UNCHECKED_CAST")
open class UTSPromise<T>(executor: (resolve: (T) -> Unit, reject: (Any?) -> Unit) -> Unit) {

    private enum class State { PENDING, FULFILLED, REJECTED }

    private class Reaction(val onFulfilled: (Any?) -> Unit, val onRejected: (Any?) -> Unit)

    private var state = State.PENDING
    private var result: Any? = null
    private var settling = false
    private var handled = false
    private val reactions = ArrayList<Reaction>()

    init {
        try {
            executor({ value -> resolveWith(value) }, { reason -> rejectWith(reason) })
        } catch (e: Throwable) {
            rejectWith(e)
        }
    }

    /** Resolves with [value]; a UTSPromise value is followed. Only the first resolve or reject counts. */
    internal fun resolveWith(value: Any?) {
        synchronized(this) {
            if (settling) return
            settling = true
        }
        // Only a UTSPromise is followed here, not the other thenables JavaScript follows.
        // Resolving a promise with itself leaves it pending forever here, where JavaScript rejects
        // it with a TypeError.
        if (value is UTSPromise<*>) value.subscribe({ settle(State.FULFILLED, it) }, { settle(State.REJECTED, it) })
        else settle(State.FULFILLED, value)
    }

    internal fun rejectWith(reason: Any?) {
        synchronized(this) {
            if (settling) return
            settling = true
        }
        settle(State.REJECTED, reason)
    }

    private fun settle(newState: State, value: Any?) {
        val pending: List<Reaction>
        synchronized(this) {
            state = newState
            result = value
            pending = ArrayList(reactions)
            reactions.clear()
        }
        pending.forEach { schedule(it) }
        if (newState == State.REJECTED) {
            post {
                if (!handled) console.error("Uncaught (in promise)", value)
            }
        }
    }

    private fun schedule(reaction: Reaction) {
        val (s, value) = synchronized(this) { state to result }
        post {
            if (s == State.FULFILLED) reaction.onFulfilled(value) else reaction.onRejected(value)
        }
    }

    // Reactions go onto the looper's message queue, not a microtask queue, so they share one order
    // with timers. A setTimeout(…, 0) posted before a then callback runs first here, while
    // JavaScript runs every pending then callback before any timer.
    private fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    /** Calls back once this promise settles (on the main looper). */
    internal fun subscribe(onFulfilled: (Any?) -> Unit, onRejected: (Any?) -> Unit) {
        val reaction = Reaction(onFulfilled, onRejected)
        val settled = synchronized(this) {
            handled = true
            if (state == State.PENDING) reactions.add(reaction)
            state != State.PENDING
        }
        if (settled) schedule(reaction)
    }

    /** The promise a callback settles: with its return value (followed if a promise), or rejected with what it throws. */
    private fun <R> chain(onFulfilled: ((Any?) -> Any?)?, onRejected: ((Any?) -> Any?)?): UTSPromise<R> {
        val next = UTSPromise<R> { _, _ -> }
        fun run(callback: ((Any?) -> Any?)?, value: Any?, passOn: (Any?) -> Unit) {
            if (callback == null) return passOn(value)
            try {
                next.resolveWith(callback(value))
            } catch (e: Throwable) {
                next.rejectWith(e)
            }
        }
        subscribe(
            { value -> run(onFulfilled, value) { next.resolveWith(it) } },
            { reason -> run(onRejected, reason) { next.rejectWith(it) } }
        )
        return next
    }

    fun <R> then(onFulfilled: (T & Any) -> R, onRejected: ((Any) -> R)? = null): UTSPromise<R> =
        chain(onFulfilled as (Any?) -> Any?, onRejected as ((Any?) -> Any?)?)

    fun <R> then(onFulfilled: () -> R): UTSPromise<R> = chain({ onFulfilled() }, null)

    fun <R> catch(onRejected: (Any) -> R): UTSPromise<R> = chain(null, onRejected as (Any?) -> Any?)

    fun <R> catch(onRejected: () -> R): UTSPromise<R> = chain(null) { onRejected() }

    /** Runs [onFinally] either way and passes the outcome on (a throwing onFinally rejects instead). */
    fun finally(onFinally: () -> Unit): UTSPromise<T> {
        val next = UTSPromise<T> { _, _ -> }
        fun run(pass: () -> Unit) {
            try {
                onFinally()
                pass()
            } catch (e: Throwable) {
                next.rejectWith(e)
            }
        }
        subscribe({ v -> run { next.resolveWith(v) } }, { r -> run { next.rejectWith(r) } })
        return next
    }

    /** `await promise` inside a suspend block: the fulfilled value, or the rejection thrown. */
    suspend fun await(): T = suspendCancellableCoroutine { cont ->
        subscribe(
            { value -> cont.resume(value as T) },
            { reason -> cont.resumeWithException(reason as? Throwable ?: UTSPromiseRejection(reason)) }
        )
    }

    companion object {
        /** Fulfils with every value in order once all fulfil; rejects with the first rejection. */
        fun <T> all(promises: UTSArray<UTSPromise<T>>): UTSPromise<UTSArray<T>> = UTSPromise { resolve, reject ->
            val values = ArrayList<Any?>(List(promises.size) { null })
            var left = promises.size
            if (left == 0) resolve(UTSArray())
            promises.forEachIndexed { i, p ->
                p.subscribe({ v ->
                    values[i] = v
                    if (--left == 0) resolve(utsArrayFrom(values) as UTSArray<T>)
                }, reject)
            }
        }
    }
}

/** `await promise` in an async function. */
suspend fun <T> await(promise: UTSPromise<T>): T = promise.await()

/**
 * An async function: runs [block] as a coroutine on the main looper (at once when called there, up
 * to its first `await`) and returns a promise of its result. The promise's type is the caller's
 * declared one; for `UTSPromise<Unit>` it fulfils with Unit whatever the block's last expression is,
 * as an async function without `return` does.
 */
inline fun <reified T, R> wrapUTSPromise(noinline block: suspend () -> R): UTSPromise<T> =
    launchAsync(block, typeOf<T>().classifier == Unit::class)

@PublishedApi
@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
internal fun <T> launchAsync(block: suspend () -> Any?, resultIsUnit: Boolean): UTSPromise<T> {
    val promise = UTSPromise<T> { _, _ -> }
    GlobalScope.launch(MainLooperDispatcher, if (onMainLooper()) CoroutineStart.UNDISPATCHED else CoroutineStart.DEFAULT) {
        try {
            val result = block()
            promise.resolveWith(if (resultIsUnit) Unit else result)
        } catch (e: UTSPromiseRejection) {
            promise.rejectWith(e.reason)
        } catch (e: Throwable) {
            promise.rejectWith(e)
        }
    }
    return promise
}
