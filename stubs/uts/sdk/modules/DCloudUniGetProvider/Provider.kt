// Stand-in for the uni-app x provider module's types (uts.sdk.modules.DCloudUniGetProvider): the
// options and result of getProviderSync. Written from this project's callers; the call is in
// io.dcloud.uniapp.extapi (Payment.kt).
package uts.sdk.modules.DCloudUniGetProvider

import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UniProvider

open class GetProviderSyncOptions(open var service: String)

open class GetProviderSyncSuccess(open var providerObjects: UTSArray<UniProvider>)

open class GetProviderSyncFail(errMsg: String) : UniError("uni-getProviderSync", 1, errMsg)
