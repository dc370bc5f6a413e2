/*
 * Exposes the page's gen_guideToImportTip_fn as a no-argument function value.
 */
package uni.UNICD895CE

internal class GuideToImportTipRef(private val page: GenPagesIndexIndex) : () -> Unit {
    override fun invoke() {
        return page.gen_guideToImportTip_fn()
    }
}
