/*
 * Exposes the page's base64 buffer-size method as a (String) -> Number function value.
 */
package uni.UNICD895CE

internal class ArrayBufferSizeFromBase64Ref(private val page: GenPagesIndexIndex) : (String) -> Number {
    override fun invoke(base64: String): Number {
        return page.gen_getArrayBufferSizeFromBase64_fn(base64)
    }
}
