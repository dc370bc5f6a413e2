/*
 * Wraps a pay page, and invoking it returns the Boolean promise from gen_handleRedireactPay_fn
 * unchanged.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSPromise

internal class HandleRedireactPayCallback (private val page: GenPagesPay): (() -> UTSPromise<Boolean>) {
    override fun invoke(): UTSPromise<Boolean> {
        return page.`gen_handleRedireactPay_fn`()
    }
}
