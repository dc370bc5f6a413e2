// Stand-in for the ttWechatLite WeChat SDK plugin (uts.sdk.modules.ttWechatLite). The WeChat SDK is
// not rebuilt: the SDK answers that WeChat is not installed, so register and share call fail.
// Written from this project's callers.
package uts.sdk.modules.ttWechatLite

import io.dcloud.uniapp.UniError

open class TTWeChatRegisterFail(errMsg: String) : UniError("ttWechatLite", -1, errMsg)

open class TTWeChatShareFail(errMsg: String) : UniError("ttWechatLite", -1, errMsg)

open class TTWeChatRegisterOptions(
    open var appId: String,
    open var universalLink: String? = null,
    open var success: ((res: Any?) -> Unit)? = null,
    open var fail: ((error: TTWeChatRegisterFail) -> Unit)? = null
)

open class TTWeChatShareMiniProgramOptions(
    open var userName: String,
    open var path: String,
    open var id: String? = null,
    open var miniProgramType: Int = 0
)

open class TTWeChatShareOptions(
    open var type: Int,
    open var scene: Int,
    open var title: String? = null,
    open var description: String? = null,
    open var imageUrl: String? = null,
    open var thumbImage: String? = null,
    open var webpageUrl: String? = null,
    open var miniProgram: TTWeChatShareMiniProgramOptions? = null,
    open var success: ((res: Any?) -> Unit)? = null,
    open var fail: ((error: TTWeChatShareFail) -> Unit)? = null
)

open class TTWeChatSDK internal constructor() {
    /**
     * Register ignores appId and universalLink and only ever calls fail, never success; with no
     * fail callback set it does nothing.
     */
    open fun register(options: TTWeChatRegisterOptions) {
        options.fail?.invoke(TTWeChatRegisterFail("WeChat is not installed"))
    }

    /**
     * Share ignores type, scene and every content field and only calls fail, so no share is ever
     * sent.
     */
    open fun share(options: TTWeChatShareOptions) {
        options.fail?.invoke(TTWeChatShareFail("WeChat is not installed"))
    }
}

fun getTTWeChatSDK(): TTWeChatSDK? = TTWeChatSDK()
