package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject

/**
 * Forwards both the item and the index, even though the index is unused.
 */
internal class MenuClickRef(private val target: GenPagesIndexIndex) : (UTSJSONObject, Number) -> Unit {
    override fun invoke(item: UTSJSONObject, _index: Number) {
      return this.target.gen_menuClick_fn(item, _index)
    }
}
