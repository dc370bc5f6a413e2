/*
 * Supplies this app's name, app id, version name and code, and compiler version by overriding the
 * AppConfig defaults.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.appframe.AppConfig

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class UniAppConfig : AppConfig() {
    override var name: String = "听图"
    override var appid: String = "__UNI__YOUR_APPID"
    override var versionName: String = "1.1.7"
    override var versionCode: String = "1113"
    override var uniCompilerVersion: String = "4.87"
}
