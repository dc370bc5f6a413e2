// Stand-in for the uni-app x runtime's app config base (io.dcloud.uniapp.appframe.AppConfig): the
// app's name, id and version, which the start code's UniAppConfig sets and the host reads (by the
// class name `<package>.UniAppConfig`) for getSystemInfoSync and getAppBaseInfo.
package io.dcloud.uniapp.appframe

open class AppConfig {
    open var name: String = ""
    open var appid: String = ""
    open var versionName: String = ""
    open var versionCode: String = ""
    open var uniCompilerVersion: String = ""
}
