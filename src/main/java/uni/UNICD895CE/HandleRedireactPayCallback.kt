package uni.UNICD895CE

import io.dcloud.uts.UTSPromise

/**
 * Returns the page's promise as is, so callers await its Boolean.
 */
internal class HandleRedireactPayCallback (private val r: GenPagesPay): (() -> UTSPromise<Boolean>) {
    override fun invoke(): UTSPromise<Boolean> {
        return r.`gen_handleRedireactPay_fn`()
    }
}
