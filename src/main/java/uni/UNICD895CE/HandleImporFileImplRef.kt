package uni.UNICD895CE

/**
 * Passes path, name and size through unchanged, in that order.
 */
internal class HandleImporFileImplRef(private val target: GenPagesIndexIndex) : (String, String, Number) -> Unit {
    override fun invoke(path: String, name: String, size: Number) {
      return this.target.gen_handleImporFileImpl_fn(path, name, size)
    }
}
