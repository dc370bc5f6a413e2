/*
 * Exposes the page's user-info method as a no-argument function returning UTSPromise<Unit>.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSPromise

internal class UserInfoRef(private val page: GenPagesIndexIndex) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return page.gen_getUserInfo_fn()
    }
}
