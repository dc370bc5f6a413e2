/*
 * Exposes the page's sidebar-opening handler as a function value that takes no arguments.
 */
package uni.UNICD895CE

internal class OpenSidebarRef(private val target: GenPagesIndexIndex) : () -> Unit {
    override fun invoke() {
      return this.target.gen_openSidebar_fn()
    }
}
