package uni.UNICD895CE

/**
 * Takes path, name and size and passes them on in the page method's order: name, path, size.
 */
internal class HandleImporFileImplRef(private val target: GenPagesIndexIndex) : (String, String, Number) -> Unit {
    override fun invoke(path: String, name: String, size: Number) {
      return this.target.gen_handleImporFileImpl_fn(name, path, size)
    }
}
