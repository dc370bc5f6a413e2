// Stand-in for the uni-app x ad module (uts.sdk.modules.DCloudUniAd): rewarded-video ads are not
// rebuilt; an ad never loads (load rejects and onError listeners hear why). Written from this
// project's callers; createRewardedVideoAd is in io.dcloud.uniapp.extapi (Misc.kt).
package uts.sdk.modules.DCloudUniAd

import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uts.UTSPromise

interface IUniAdError : IUniError

open class UniAdErrorImpl(errCode: Number, errMsg: String) : UniError("uni-ad", errCode, errMsg), IUniAdError

open class UrlCallbackOptions(open var userId: String? = null, open var extra: String? = null)

open class CreateRewardedVideoAdOptions(
    open var adpid: String? = null,
    open var adUnitId: String? = null,
    open var urlCallback: UrlCallbackOptions? = null
)

open class VideoAdClose(open var isEnded: Boolean = false)

open class RewardedVideoAd internal constructor(private val options: CreateRewardedVideoAdOptions) {
    private val errorListeners = ArrayList<(IUniAdError) -> Unit>()
    private val loadListeners = ArrayList<(Any?) -> Unit>()
    private val closeListeners = ArrayList<(VideoAdClose) -> Unit>()

    private fun noAd(): IUniAdError = UniAdErrorImpl(-5001, "no ad: rewarded-video ads are not available")

    open fun load(): UTSPromise<Unit> = UTSPromise { _, reject ->
        val err = noAd()
        Handler(Looper.getMainLooper()).post { for (l in errorListeners.toList()) l(err) }
        reject(err)
    }

    /**
     * show always rejects with the same -5001 error and, unlike load, does not pass it to the
     * onError listeners; onLoad and onClose listeners are stored but never called.
     */
    open fun show(): UTSPromise<Unit> = UTSPromise { _, reject -> reject(noAd()) }

    open fun destroy() {
        errorListeners.clear()
        loadListeners.clear()
        closeListeners.clear()
    }

    open fun onLoad(callback: (result: Any?) -> Unit) { loadListeners.add(callback) }
    open fun onError(callback: (result: IUniAdError) -> Unit) { errorListeners.add(callback) }
    open fun onClose(callback: (result: VideoAdClose) -> Unit) { closeListeners.add(callback) }
}
