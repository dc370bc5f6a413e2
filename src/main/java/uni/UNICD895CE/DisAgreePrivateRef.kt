/*
 * Zero-argument function object that calls the page's gen_disAgreePrivate_fn when invoked.
 */
package uni.UNICD895CE

internal class DisAgreePrivateRef(
    private val receiver: GenPagesIndexIndex
) : Function0<Unit> {
    override fun invoke() {
        receiver.gen_disAgreePrivate_fn()
    }
}
