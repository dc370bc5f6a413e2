/*
 * Wraps a pay page so invoking it calls gen_appleNotClose_fn.
 */
package uni.UNICD895CE

internal class AppleNotCloseCallback (private val page: GenPagesPay): (() -> Unit) {
    override fun invoke() {
        return page.`gen_appleNotClose_fn`()
    }
}
