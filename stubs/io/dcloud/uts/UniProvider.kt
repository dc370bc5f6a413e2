// Stand-in for the uni-app x UTS runtime (io.dcloud.uts): service providers. Written from this project's callers.

package io.dcloud.uts

/** A service provider as `uni.getProviderSync` lists it (e.g. the payment provider "wxpay"). */
interface UniProvider {
    val id: String
    val description: String
}
