/*
 * Wraps the page's rename handler and forwards the index exactly as given.
 */
package uni.UNICD895CE

internal class OnRenameRef(private val target: GenPagesIndexIndex) : (Number) -> Unit {
    override fun invoke(index: Number) {
      return this.target.gen_onRename_fn(index)
    }
}
