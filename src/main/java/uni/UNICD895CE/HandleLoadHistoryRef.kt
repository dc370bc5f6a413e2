package uni.UNICD895CE

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

/**
 * Returns the page's promise as is; it resolves to the records by id.
 */
internal class HandleLoadHistoryRef(private val target: GenPagesIndexIndex) : () -> UTSPromise<UTSJSONObject> {
    override fun invoke(): UTSPromise<UTSJSONObject> {
      return this.target.gen_handleLoadHistory_fn()
    }
}
