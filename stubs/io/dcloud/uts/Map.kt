// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): Map. Written from this project's callers.
//
// A JavaScript Map as a LinkedHashMap (insertion order kept), with the JavaScript members called.

package io.dcloud.uts

open class Map<K, V>() : LinkedHashMap<K, V>() {

    /** `new Map([[k1, v1], [k2, v2]])`. */
    @Suppress("UNCHECKED_CAST")
    constructor(entries: UTSArray<UTSArray<Any?>>) : this() {
        for (entry in entries) put(entry[0] as K, entry[1] as V)
    }

    operator fun set(key: K, value: V): Map<K, V> {
        put(key, value)
        return this
    }

    fun has(key: K): Boolean = containsKey(key)

    fun delete(key: K): Boolean {
        val had = containsKey(key)
        remove(key)
        return had
    }
}

/** A map literal, as the generated code writes style and data tables. */
fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> = Map<K, V>().apply { for ((k, v) in pairs) put(k, v) }
