// Stand-in for the uni-app x WeChat-pay provider (uts.sdk.modules.DCloudUniPaymentWxpay): the
// provider getProviderSync("payment") lists as "wxpay"; isWeChatInstalled asks the package manager.
// Written from this project's callers.
package uts.sdk.modules.DCloudUniPaymentWxpay

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UniProvider

interface UniPaymentWxpayProvider : UniProvider {
    val isWeChatInstalled: Boolean
}

internal class WxpayProvider : UniPaymentWxpayProvider {
    override val id: String = "wxpay"
    override val description: String = "微信支付"
    override val isWeChatInstalled: Boolean
        get() = try {
            UTSAndroid.getAppContext()!!.packageManager.getPackageInfo("com.tencent.mm", 0)
            true
        } catch (_: Exception) {
            false
        }
}

internal fun wxpayProvider(): UniPaymentWxpayProvider = WxpayProvider()
