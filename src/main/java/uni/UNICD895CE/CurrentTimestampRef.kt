package uni.UNICD895CE

/**
 * Binds one page instance so its method can be passed as a function value.
 */
internal class CurrentTimestampRef(private val index: GenPagesIndexIndex) : () -> String {
    override fun invoke(): String {
        return index.gen_getCurrentTimestamp_fn()
    }
}
