// Stand-in for the uni-app x provider and payment APIs (io.dcloud.uniapp.extapi): getProviderSync
// lists the WeChat-pay provider for "payment"; requestPayment is the payment stand-in: it answers
// unpaid (fail) unless a test set PaymentStandIn.nextPaymentSucceeds. Written from this project's callers.
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UniProvider
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncFail
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncOptions
import uts.sdk.modules.DCloudUniGetProvider.GetProviderSyncSuccess
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn
import uts.sdk.modules.DCloudUniPayment.RequestPaymentFailImpl
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess
import uts.sdk.modules.DCloudUniPaymentWxpay.wxpayProvider

/** GetProviderSyncSuccess for "payment" (the wxpay provider), else GetProviderSyncFail. */
fun getProviderSync(options: GetProviderSyncOptions): Any {
    if (options.service != "payment") return GetProviderSyncFail("getProviderSync:fail service not found")
    return GetProviderSyncSuccess(UTSArray<UniProvider>().also { it.add(wxpayProvider()) })
}

/**
 * Never reaches a payment channel: it fails with code 700000 unless
 * PaymentStandIn.nextPaymentSucceeds is set, and one success clears that flag. uni-app x instead
 * opens the provider's payment.
 */
val requestPayment: (options: RequestPaymentOptions) -> Unit = { options ->
    onMain {
        if (PaymentStandIn.nextPaymentSucceeds) {
            PaymentStandIn.nextPaymentSucceeds = false
            done(RequestPaymentSuccess(options.orderInfo), options.success, options.complete)
        } else {
            done(RequestPaymentFailImpl(700000, "requestPayment:fail payment is not available"), options.fail, options.complete)
        }
    }
}
