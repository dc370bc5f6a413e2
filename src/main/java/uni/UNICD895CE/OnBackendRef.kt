/*
 * Exposes the page's gen_onBackend_fn as a function value that takes no arguments.
 */
package uni.UNICD895CE

internal class OnBackendRef(private val target: GenPagesIndexIndex) : () -> Unit {
    override fun invoke() {
      return this.target.gen_onBackend_fn()
    }
}
