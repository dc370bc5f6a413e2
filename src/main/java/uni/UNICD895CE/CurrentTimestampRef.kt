/*
 * Exposes the page's timestamp method as a no-argument function value returning a String.
 */
package uni.UNICD895CE

internal class CurrentTimestampRef(private val page: GenPagesIndexIndex) : () -> String {
    override fun invoke(): String {
        return page.gen_getCurrentTimestamp_fn()
    }
}
