// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): arrays. Written from this project's callers.
//
// A JavaScript Array as a Kotlin ArrayList: it is a List (indexing, `for`, `withIndex`), and it has
// the JavaScript members the generated code calls, with Number indices and lengths.

package io.dcloud.uts

open class UTSArray<E> : ArrayList<E>() {

    val length: Number get() = size

    operator fun get(index: Number): E = get(index.toInt())

    operator fun set(index: Number, element: E): E = set(index.toInt(), element)

    fun push(vararg items: E): Number {
        addAll(items)
        return size
    }

    fun pop(): E? = if (isEmpty()) null else removeAt(size - 1)

    fun unshift(vararg items: E): Number {
        addAll(0, items.asList())
        return size
    }

    /** Removes [deleteCount] elements at [start] (all the rest when null), inserts [items] there, returns the removed ones. */
    fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        val from = relative(start)
        val count = if (deleteCount == null) size - from else deleteCount.toInt().coerceIn(0, size - from)
        val removed = UTSArray<E>()
        repeat(count) { removed.add(removeAt(from)) }
        addAll(from, items.asList())
        return removed
    }

    fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
        val from = relative(start)
        val to = if (end == null) size else relative(end)
        return utsArrayFrom(if (from < to) subList(from, to) else emptyList())
    }

    /**
     * Only lists are taken here, while JavaScript's concat also appends a non-array argument as a
     * single element.
     */
    fun concat(vararg arrays: List<E>): UTSArray<E> {
        val out = utsArrayFrom(this)
        for (a in arrays) out.addAll(a)
        return out
    }

    /**
     * numberEquals compares NaN with ==, so [NaN].includes(NaN) is false here, while JavaScript's
     * SameValueZero makes it true.
     */
    fun includes(searchElement: E): Boolean = any { numberEquals(it, searchElement) }

    fun join(separator: String = ","): String = joinToString(separator) { if (it == null) "" else jsToString(it) }

    /** Reverses in place and returns this array, as JavaScript does. */
    fun reverse(): UTSArray<E> {
        this.asReversed().toList().let { clear(); addAll(it) }
        return this
    }

    fun forEach(callback: (E) -> Unit) {
        for (e in toList()) callback(e)
    }

    fun forEach(callback: (E, Number) -> Unit) {
        for ((i, e) in toList().withIndex()) callback(e, i)
    }

    fun filter(predicate: (E) -> Boolean): UTSArray<E> = utsArrayFrom(toList().filter(predicate))

    fun filter(predicate: (E, Number) -> Boolean): UTSArray<E> =
        utsArrayFrom(toList().filterIndexed { i, e -> predicate(e, i) })

    fun <R> map(transform: (E) -> R): UTSArray<R> = utsArrayFrom(toList().map(transform))

    fun <R> map(transform: (E, Number) -> R): UTSArray<R> =
        utsArrayFrom(toList().mapIndexed { i, e -> transform(e, i) })

    fun find(predicate: (E) -> Boolean): E? = toList().firstOrNull(predicate)

    fun findIndex(predicate: (E) -> Boolean): Number = toList().indexOfFirst(predicate)

    fun some(predicate: (E) -> Boolean): Boolean = toList().any(predicate)

    private fun relative(index: Number): Int {
        val d = index.toDouble()
        if (d.isNaN()) return 0
        return (if (d < 0) size + d else d).coerceIn(0.0, size.toDouble()).toInt()
    }

    companion object {
        fun isArray(value: Any?): Boolean = value is UTSArray<*>

        /** `Array.isArray<T>(value)`: the element type is not checked (it is erased). */
        @JvmName("isArrayOf")
        fun <T> isArray(value: Any?): Boolean = value is UTSArray<*>
    }
}

internal fun <E> utsArrayFrom(items: Iterable<E>): UTSArray<E> = UTSArray<E>().apply { addAll(items) }

/** An array literal `[a, b, c]`. */
fun <T> _uA(vararg items: T): UTSArray<T> = utsArrayFrom(items.asList())

fun <T> utsArrayOf(vararg items: T): UTSArray<T> = utsArrayFrom(items.asList())

/** The values a `for (x of array)` walks over. */
fun <T> resolveUTSValueIterator(value: UTSArray<T>): UTSArray<T> = value
