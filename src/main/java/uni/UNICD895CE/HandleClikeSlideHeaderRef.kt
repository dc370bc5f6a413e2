package uni.UNICD895CE

/**
 * Binds one page instance so its method can be passed as a function value.
 */
internal class HandleClikeSlideHeaderRef(private val index: GenPagesIndexIndex) : () -> Unit {
    override fun invoke() {
        return index.gen_handleClikeSlideHeader_fn()
    }
}
