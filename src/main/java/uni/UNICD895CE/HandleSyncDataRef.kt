/*
 * Wraps the page's sync handler and returns its promise unchanged, so callers can await
 * completion.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSPromise

internal class HandleSyncDataRef(private val target: GenPagesIndexIndex) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
      return this.target.gen_handleSyncData_fn()
    }
}
