// Stand-in for the uni-app x network-type module's types (uts.sdk.modules.DCloudUniGetNetworkType):
// what onNetworkStatusChange reports. Written from this project's callers.
package uts.sdk.modules.DCloudUniGetNetworkType

open class OnNetworkStatusChangeCallbackResult(open var isConnected: Boolean)
