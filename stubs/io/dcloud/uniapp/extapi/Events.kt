// Stand-in for the uni-app x runtime's app-wide event bus (uni.$on / uni.$off / uni.$emit).
// Listeners run at once on the emitting thread, in the order they were added. A listener takes
// 0, 1 or 2 of the emitted arguments, as many as it declares; missing ones are null.
package io.dcloud.uniapp.extapi

private class EventListener(val id: Number, val callback: Function<*>)

private val eventListeners = mutableMapOf<String, MutableList<EventListener>>()
private var lastListenerId = 0

/** Adds a listener; returns its id, which `$off` also accepts. */
fun `$on`(eventName: String, callback: Function<*>): Number {
    synchronized(eventListeners) {
        val id = ++lastListenerId
        eventListeners.getOrPut(eventName) { mutableListOf() }.add(EventListener(id, callback))
        return id
    }
}

/** Removes one listener (given as the function or the id `$on` returned), or all of the event. */
fun `$off`(eventName: String, callback: Any? = null) {
    synchronized(eventListeners) {
        if (callback == null) {
            eventListeners.remove(eventName)
        } else {
            eventListeners[eventName]?.removeAll { it.callback === callback || (callback is Number && callback.toDouble() == it.id.toDouble()) }
        }
    }
}

@Suppress("UNCHECKED_CAST")
fun `$emit`(eventName: String, vararg args: Any?) {
    val listeners = synchronized(eventListeners) { eventListeners[eventName]?.toList() } ?: return
    for (listener in listeners) {
        when (val cb = listener.callback) {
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
        eventListeners.values.forEach { list -> list.removeAll { it.callback.javaClass.name.startsWith("$appPackage.") } }
    }
}
