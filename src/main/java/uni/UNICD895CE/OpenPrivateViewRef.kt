package uni.UNICD895CE

/**
 * The agreement type ("user" or "private") is forwarded exactly as given.
 */
internal class OpenPrivateViewRef(private val target: GenPagesIndexIndex) : (String) -> Unit {
    override fun invoke(type: String) {
      return this.target.gen_openPrivateView_fn(type)
    }
}
