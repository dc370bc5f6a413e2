/*
 * Passes str to gen_stringToBase64String_fn and returns that method's String result unchanged.
 */
package uni.UNICD895CE

internal class GenPagesRecordStringToBase64String (private val page: GenPagesRecord): (String) -> String {
    override fun invoke(str: String): String {
        return page.gen_stringToBase64String_fn(str)
    }
}
