// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): UTSJSONObject, UTSObject. Written from this project's callers.
//
// A JavaScript object literal. Its keys are the Kotlin properties declared in subclasses
// (`object : UTSJSONObject() { var type = "text" }`, `class X : UTSJSONObject() { var code = 0 }`)
// followed by the keys set at run time; `get`/`set`/`[]`, iteration and JSON see both.

package io.dcloud.uts

import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

/** A class the generated code declares as a plain object type (options, results). */
open class UTSObject

/** Marks a property that JSON must never hold as null. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class JsonNotNull

open class UTSJSONObject {

    private val values = LinkedHashMap<String, Any?>()

    private val declared: kotlin.collections.Map<String, Field> get() = declaredProperties(javaClass)

    operator fun get(key: String): Any? {
        val field = declared[key] ?: return values[key]
        return field.get(this)
    }

    operator fun set(key: String, value: Any?) {
        val field = declared[key]
        if (field == null) values[key] = value else field.set(this, coerce(value, field.type))
    }

    fun getString(key: String): String? = get(key) as? String

    fun getBoolean(key: String): Boolean? = get(key) as? Boolean

    /** The keys in order: declared properties first, then those set at run time. */
    internal fun keyList(): List<String> = declared.keys.toList() + values.keys.filter { it !in declared }

    fun toMap(): Map<String, Any?> = Map<String, Any?>().also { m -> for (k in keyList()) m[k] = get(k) }

    override fun toString(): String = JSON.stringify(this)

    companion object {
        fun keys(obj: UTSJSONObject): UTSArray<String> = utsArrayFrom(obj.keyList())

        /** `Object.assign(target, ...sources)`: copies every key of each source into [target]. */
        @Suppress("UNCHECKED_CAST")
        fun <T> assign(target: UTSJSONObject, vararg sources: Any?): T? {
            // A Map source has its entries copied here, while JavaScript's Object.assign copies
            // only own enumerable properties, so a Map adds nothing there.
            for (source in sources) {
                when (source) {
                    is UTSJSONObject -> for (k in source.keyList()) target[k] = source[k]
                    is kotlin.collections.Map<*, *> -> for ((k, v) in source) target[k.toString()] = v
                }
            }
            return target as T?
        }

        private val propertyCache = ConcurrentHashMap<Class<*>, kotlin.collections.Map<String, Field>>()

        /** The backing fields of the properties that subclasses declare, base class first. */
        private fun declaredProperties(cls: Class<*>): kotlin.collections.Map<String, Field> =
            propertyCache.getOrPut(cls) {
                val chain = generateSequence(cls) { it.superclass }
                    .takeWhile { it != UTSJSONObject::class.java }
                    .toList()
                val byName = LinkedHashMap<String, Field>()
                // the most derived declaration of a name is the live one
                for (c in chain) for (f in c.declaredFields) {
                    if (Modifier.isStatic(f.modifiers) || f.isSynthetic || '$' in f.name) continue
                    if (f.name !in byName) byName[f.name] = f.apply { isAccessible = true }
                }
                val ordered = LinkedHashMap<String, Field>()
                for (c in chain.reversed()) for (f in c.declaredFields) byName[f.name]?.let { ordered[f.name] = it }
                ordered
            }

        /** A JavaScript number stored into a property of a Kotlin primitive type. */
        private fun coerce(value: Any?, type: Class<*>): Any? {
            if (value !is Number) return value
            return when (type) {
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> value.toInt()
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> value.toLong()
                Double::class.javaPrimitiveType, Double::class.javaObjectType -> value.toDouble()
                Float::class.javaPrimitiveType, Float::class.javaObjectType -> value.toFloat()
                else -> value
            }
        }
    }
}

/** An object literal `{ k: v, ... }`. */
fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject =
    UTSJSONObject().apply { for ((k, v) in pairs) this[k] = v }
