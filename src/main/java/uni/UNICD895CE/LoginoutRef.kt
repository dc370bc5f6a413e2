/*
 * Exposes the page's gen_loginout_fn as a function value that takes no arguments.
 */
package uni.UNICD895CE

internal class LoginoutRef(private val target: GenPagesIndexIndex) : () -> Unit {
    override fun invoke() {
      return this.target.gen_loginout_fn()
    }
}
