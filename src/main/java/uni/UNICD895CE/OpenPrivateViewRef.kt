package uni.UNICD895CE

/**
 * The URL is forwarded exactly as given, with no checks.
 */
internal class OpenPrivateViewRef(private val target: GenPagesIndexIndex) : (String) -> Unit {
    override fun invoke(url: String) {
      return this.target.gen_openPrivateView_fn(url)
    }
}
