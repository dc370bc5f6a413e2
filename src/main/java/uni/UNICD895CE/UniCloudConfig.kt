/*
 * Supplies the cloud client's settings, with development mode and secure networking turned off.
 */
package uni.UNICD895CE

import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudConfig

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class UniCloudConfig : InternalUniCloudConfig() {
    override var isDev: Boolean = false
    /**
     * A JSON array in string form with one entry giving the provider, space name, space id, client
     * secret and endpoint.
     */
    override var spaceList: String = "[{\"provider\":\"aliyun\",\"spaceName\":\"tingtu\",\"spaceId\":\"YOUR_SPACE_ID\",\"clientSecret\":\"YOUR_CLIENT_SECRET\",\"endpoint\":\"https://api.next.bspapp.com\"}]"
    override var debuggerInfo: String? = null
    override var secureNetworkEnable: Boolean = false
    override var secureNetworkConfig: String? = "[]"
}
