package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject

/**
 * Forwards the menu event and the list index to the page's menu handler.
 */
internal class MenuClickRef(private val target: GenPagesIndexIndex) : (UTSJSONObject, Number) -> Unit {
    override fun invoke(e: UTSJSONObject, ind: Number) {
      return this.target.gen_menuClick_fn(e, ind)
    }
}
