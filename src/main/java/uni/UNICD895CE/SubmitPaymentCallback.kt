/*
 * Wraps a pay page, and invoking it returns gen_submitPayment_fn's Unit promise directly.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSPromise

internal class SubmitPaymentCallback (private val page: GenPagesPay): (() -> UTSPromise<Unit>) {
    override fun invoke(): UTSPromise<Unit> {
        return page.`gen_submitPayment_fn`()
    }
}
