/*
 * Wraps gen_handleRedireactLogin_fn as a function value and returns its Boolean promise to callers
 * unchanged.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSPromise

internal class HandleRedireactLoginRef(private val target: GenPagesIndexIndex) : () -> UTSPromise<Boolean> {
    override fun invoke(): UTSPromise<Boolean> {
      return this.target.gen_handleRedireactLogin_fn()
    }
}
