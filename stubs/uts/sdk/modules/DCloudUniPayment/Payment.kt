// Stand-in for the uni-app x payment module (uts.sdk.modules.DCloudUniPayment): requestPayment's
// options and results. Payments are not rebuilt: the payment stand-in answers unpaid (fail), unless
// a test's own call sets PaymentStandIn.nextPaymentSucceeds for the next payment. Written from this
// project's callers; requestPayment is in io.dcloud.uniapp.extapi (Payment.kt).
package uts.sdk.modules.DCloudUniPayment

import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError

interface IRequestPaymentFail : IUniError

open class RequestPaymentFailImpl(errCode: Number, errMsg: String) : UniError("uni-requestPayment", errCode, errMsg), IRequestPaymentFail

open class RequestPaymentSuccess(open var data: Any? = null)

open class RequestPaymentOptions(
    open var provider: String,
    open var orderInfo: String,
    open var success: ((res: RequestPaymentSuccess) -> Unit)? = null,
    open var fail: ((err: IRequestPaymentFail) -> Unit)? = null,
    open var complete: ((res: Any) -> Unit)? = null
)

/** The payment stand-in: no payment succeeds unless a test sets nextPaymentSucceeds (used up by the next payment). */
object PaymentStandIn {
    @JvmStatic
    var nextPaymentSucceeds: Boolean = false
}
