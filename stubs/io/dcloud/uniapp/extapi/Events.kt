// Stand-in for the uni-app x runtime's app-wide event bus (uni.$on / uni.$off / uni.$emit).
// Listeners run at once on the emitting thread, in the order they were added. A listener takes
// 0, 1 or 2 of the emitted arguments, as many as it declares; missing ones are null.
package io.dcloud.uniapp.extapi

private val eventListeners = mutableMapOf<String, MutableList<Pair<Number, Function<*>>>>()
private var lastListenerId = 0

/** Adds a listener and returns its id, which [`$off`] takes. */
fun `$on`(eventName: String, callback: Function<*>): Number {
    synchronized(eventListeners) {
        eventListeners.getOrPut(eventName) { mutableListOf() }.add(++lastListenerId to callback)
        return lastListenerId
    }
}

/** Removes the listener with this id (or this callback); without one, every listener of the event. */
fun `$off`(eventName: String, callback: Any? = null) {
    synchronized(eventListeners) {
        eventListeners[eventName]?.removeAll { callback == null || it.first == callback || it.second === callback }
    }
}

@Suppress("UNCHECKED_CAST")
fun `$emit`(eventName: String, vararg args: Any?) {
    val listeners = synchronized(eventListeners) { eventListeners[eventName]?.toList() } ?: return
    for ((_, cb) in listeners) {
        when (cb) {
            is Function0<*> -> cb()
            is Function1<*, *> -> (cb as (Any?) -> Any?)(args.getOrNull(0))
            is Function2<*, *, *> -> (cb as (Any?, Any?) -> Any?)(args.getOrNull(0), args.getOrNull(1))
            else -> throw IllegalArgumentException("listener of $eventName takes more than 2 arguments")
        }
    }
}

/** The host's shutdown: the app's own listeners (classes of [appPackage]) end with the app; plugins' stay. */
internal fun offAppListeners(appPackage: String) {
    synchronized(eventListeners) {
        eventListeners.values.forEach { list -> list.removeAll { it.second.javaClass.name.startsWith("$appPackage.") } }
    }
}
