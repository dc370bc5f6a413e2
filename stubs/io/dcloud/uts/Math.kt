// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): Math. Written from this project's callers.

package io.dcloud.uts

object Math {
    fun floor(x: Number): Number = if (x.isIntegral()) x else normalize(kotlin.math.floor(x.toDouble()))

    /** JavaScript rounds halves up: round(-2.5) is -2. */
    fun round(x: Number): Number = if (x.isIntegral()) x else normalize(kotlin.math.floor(x.toDouble() + 0.5))

    fun abs(x: Number): Number = if (x < 0) -x else x

    fun max(vararg values: Number): Number =
        values.fold(Double.NEGATIVE_INFINITY as Number) { m, v -> if (v.toDouble().isNaN() || m.toDouble().isNaN()) Double.NaN else if (v > m) v else m }

    fun min(vararg values: Number): Number =
        values.fold(Double.POSITIVE_INFINITY as Number) { m, v -> if (v.toDouble().isNaN() || m.toDouble().isNaN()) Double.NaN else if (v < m) v else m }

    fun random(): Number = kotlin.random.Random.nextDouble()
}
