// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): binary data and base64. Written from this project's callers.
//
// ArrayBuffer holds bytes; Uint8Array is a byte view over one; atob/btoa convert between base64 and
// JavaScript "binary strings" (one char per byte, 0..255).

package io.dcloud.uts

import java.nio.ByteBuffer
import java.util.Base64

/** Raw bytes: `ArrayBuffer(byteLength)` zero-filled, or [fromByteArray] over bytes a file read returns. */
class ArrayBuffer private constructor(internal val bytes: ByteArray) {

    constructor(byteLength: Number) : this(ByteArray(byteLength.toInt()))

    val byteLength: Number get() = bytes.size

    /** A heap ByteBuffer over these bytes (so `.array()` gives them). */
    fun toByteBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)

    companion object {
        /** A buffer over [bytes] (not a copy). */
        fun fromByteArray(bytes: ByteArray): ArrayBuffer = ArrayBuffer(bytes)
    }
}

/** Unsigned bytes over an [ArrayBuffer]; values are stored modulo 256. */
class Uint8Array(length: Number) {

    /**
     * Only a length is taken; JavaScript also accepts an ArrayBuffer or an array.
     */
    val buffer: ArrayBuffer = ArrayBuffer(length)

    val length: Number get() = buffer.bytes.size

    /**
     * An index outside the array throws here, while a JavaScript Uint8Array reads undefined and
     * ignores the write.
     */
    operator fun get(index: Number): Number = buffer.bytes[index.toInt()].toInt() and 0xFF

    operator fun set(index: Number, value: Number) {
        buffer.bytes[index.toInt()] = value.toInt().toByte()
    }
}

/** Decodes base64 to a binary string; whitespace is ignored and the "=" padding may be left out. */
fun atob(data: String): String {
    val text = data.filterNot { it.isWhitespace() }
    val bytes = Base64.getDecoder().decode(text.padEnd((text.length + 3) / 4 * 4, '='))
    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
}

/**
 * Encodes a binary string (every char 0..255) as base64. Text with characters beyond that range (the
 * app's callers pass JSON text, e.g. a mind map's titles) is encoded as its UTF-8 bytes.
 */
fun btoa(data: String): String {
    if (data.any { it.code > 0xFF }) return Base64.getEncoder().encodeToString(data.toByteArray(Charsets.UTF_8))
    val bytes = ByteArray(data.length) { i -> data[i].code.toByte() }
    return Base64.getEncoder().encodeToString(bytes)
}
