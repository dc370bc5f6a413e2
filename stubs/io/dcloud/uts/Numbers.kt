// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): numbers. Written from this project's callers.
//
// UTS numbers are Kotlin `Number`s of mixed kinds (Int, Long, Double). The operators below follow
// JavaScript: integral operands give exact integral results, `/` is real division, and every result
// that is integral comes back as an Int (or a Long past the Int range), so that printing it gives
// "1" and not "1.0".

package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.floor

private const val MAX_SAFE_INTEGER = 9007199254740991.0

internal fun Number.isIntegral(): Boolean = this is Int || this is Long || this is Short || this is Byte

/** A double as the smallest exact kind: Int, then Long for integral values, else the Double. */
internal fun normalize(value: Double): Number {
    // Negative zero is lost here: -0.0 passes these tests and comes back as Int 0, and the
    // integral path turns 0 * -1 into 0, so 1 / (0 * -1) is Infinity here and -Infinity in
    // JavaScript.
    if (value.isNaN() || value.isInfinite() || value != floor(value)) return value
    if (value >= Int.MIN_VALUE && value <= Int.MAX_VALUE) return value.toInt()
    if (value >= -MAX_SAFE_INTEGER && value <= MAX_SAFE_INTEGER) return value.toLong()
    return value
}

internal fun normalize(value: Long): Number =
    if (value >= Int.MIN_VALUE && value <= Int.MAX_VALUE) value.toInt() else value

private inline fun integralOr(
    a: Number, b: Number,
    exact: (Long, Long) -> Long, real: (Double, Double) -> Double
): Number {
    if (a.isIntegral() && b.isIntegral()) {
        try {
            return normalize(exact(a.toLong(), b.toLong()))
        } catch (_: ArithmeticException) {
            // overflow: fall through to doubles, as JavaScript would
        }
    }
    return normalize(real(a.toDouble(), b.toDouble()))
}

operator fun Number.plus(other: Number): Number = integralOr(this, other, java.lang.Math::addExact) { x, y -> x + y }
operator fun Number.minus(other: Number): Number = integralOr(this, other, java.lang.Math::subtractExact) { x, y -> x - y }
operator fun Number.times(other: Number): Number = integralOr(this, other, java.lang.Math::multiplyExact) { x, y -> x * y }
operator fun Number.div(other: Number): Number = normalize(this.toDouble() / other.toDouble())
operator fun Number.rem(other: Number): Number {
    if (this.isIntegral() && other.isIntegral() && other.toLong() != 0L) return normalize(this.toLong() % other.toLong())
    return normalize(this.toDouble() % other.toDouble())
}
/**
 * Kotlin's Double compareTo is a total order, unlike JavaScript's relational operators, so NaN
 * sorts above every number and NaN > 1 is true here but false in JavaScript.
 */
operator fun Number.compareTo(other: Number): Int =
    if (this.isIntegral() && other.isIntegral()) this.toLong().compareTo(other.toLong())
    else this.toDouble().compareTo(other.toDouble())
operator fun Number.inc(): Number = this + 1
operator fun Number.dec(): Number = this - 1
operator fun Number.unaryMinus(): Number =
    if (this.isIntegral() && this.toLong() != Long.MIN_VALUE && this.toLong() != 0L) normalize(-this.toLong())
    else normalize(-this.toDouble())

/** `number + "text"`: the number printed as JavaScript prints it. */
operator fun Number.plus(other: String): String = jsNumberToString(this) + other

/** `==` between two values as UTS compiles it: numbers compare by value whatever their kind. */
fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) {
        return if (a.isIntegral() && b.isIntegral()) a.toLong() == b.toLong() else a.toDouble() == b.toDouble()
    }
    return a == b
}

/** JavaScript's Number.prototype.toString(radix). */
internal fun jsNumberToString(n: Number, radix: Int = 10): String {
    // Only integral values get another radix here, so (0.5).toString(2) prints 0.5 where
    // JavaScript prints 0.1; Long.toString also uses 10 for a radix outside 2..36, where
    // JavaScript throws a RangeError.
    if (radix != 10) {
        if (n.isIntegral()) return java.lang.Long.toString(n.toLong(), radix)
        val d = n.toDouble()
        if (!d.isNaN() && !d.isInfinite() && d == floor(d) && abs(d) <= MAX_SAFE_INTEGER) {
            return java.lang.Long.toString(d.toLong(), radix)
        }
    }
    if (n.isIntegral()) return n.toLong().toString()
    val d = n.toDouble()
    return when {
        d.isNaN() -> "NaN"
        d == Double.POSITIVE_INFINITY -> "Infinity"
        d == Double.NEGATIVE_INFINITY -> "-Infinity"
        d == 0.0 -> "0"
        d == floor(d) && abs(d) < 1e21 -> BigDecimal(d).toPlainString()
        abs(d) >= 1e-6 && abs(d) < 1e21 -> BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
        else -> {
            // 1.0E-7 -> 1e-7, 1.5E22 -> 1.5e+22
            val s = d.toString()
            val mantissa = s.substringBefore("E").removeSuffix(".0")
            val exp = s.substringAfter("E")
            mantissa + "e" + (if (exp.startsWith("-")) exp else "+$exp")
        }
    }
}

/** `value.toString(radix)` as UTS compiles it: numbers print as in JavaScript, anything else as text. */
fun Any?.toString(radix: Number): String =
    if (this is Number) jsNumberToString(this, radix.toInt()) else jsToString(this)

/** `value.toString(radix)` on a value that may be null: null prints as "null". */
fun toString_number_nullable(value: Any?, radix: Number = 10): String = value.toString(radix)

@JvmName("toString_number_nullable_ext")
fun Any?.toString_number_nullable(radix: Number = 10): String = this.toString(radix)

/** JavaScript's Number.prototype.toFixed: rounds half away from zero on the exact value. */
fun Number.toFixed(digits: Number = 0): String {
    val d = this.toDouble()
    if (d.isNaN() || d.isInfinite() || abs(d) >= 1e21) return jsNumberToString(this)
    val text = BigDecimal(d).abs().setScale(digits.toInt(), RoundingMode.HALF_UP).toPlainString()
    // A negative value that rounds to zero loses its sign, so (-0.0001).toFixed(2) is 0.00 here
    // and -0.00 in JavaScript; digits outside 0..100 give no RangeError either.
    return if (d < 0 && text.any { it in '1'..'9' }) "-$text" else text
}

/** JavaScript's parseInt: leading whitespace, sign and digits of the radix; NaN when there are none. */
fun parseInt(string: String?, radix: Number? = null): Number {
    var s = (string ?: "null").trim()
    var sign = 1
    if (s.startsWith("-") || s.startsWith("+")) {
        if (s[0] == '-') sign = -1
        s = s.substring(1)
    }
    var r = radix?.toInt() ?: 0
    if ((r == 0 || r == 16) && (s.startsWith("0x") || s.startsWith("0X"))) {
        s = s.substring(2)
        r = 16
    }
    if (r == 0) r = 10
    if (r < 2 || r > 36) return Double.NaN
    val digits = s.takeWhile { Character.digit(it, r) >= 0 }
    if (digits.isEmpty()) return Double.NaN
    return try {
        normalize(sign * java.lang.Long.parseLong(digits, r))
    } catch (_: NumberFormatException) {
        normalize(sign * java.math.BigInteger(digits, r).toDouble())
    }
}

private val FLOAT_PREFIX = Regex("^[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)")

/** JavaScript's parseFloat: the longest leading decimal literal; NaN when there is none. */
fun parseFloat(string: String): Number {
    val m = FLOAT_PREFIX.find(string.trimStart()) ?: return Double.NaN
    val text = m.value
    if (text.endsWith("Infinity")) return if (text.startsWith("-")) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY
    return normalize(text.toDouble())
}
