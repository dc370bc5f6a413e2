/*
 * Exposes the page's import handler as a function value that takes no arguments.
 */
package uni.UNICD895CE

internal class ImportFileRef(private val target: GenPagesIndexIndex) : () -> Unit {
    override fun invoke() {
      return this.target.gen_importFile_fn()
    }
}
