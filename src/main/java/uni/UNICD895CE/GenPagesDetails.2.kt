package uni.UNICD895CE

import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSliderElement
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.toString
import kotlin.reflect.KFunction
import uts.sdk.modules.ttWechatLite.getTTWeChatSDK

open class GenPagesDetails : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?): super(__ins, __renderer)
    open var initAudioDurations: KFunction<Unit> = ::gen_initAudioDurations_fn
    open var loadNext: KFunction<Unit> = ::gen_loadNext_fn
    open var formatMillisecondsToTime: KFunction<String> = ::gen_formatMillisecondsToTime_fn
    open var formatTime: KFunction<String> = ::gen_formatTime_fn
    open var onchangingSlider: KFunction<Unit> = ::gen_onchangingSlider_fn
    open var onchangeSlider: KFunction<Unit> = ::gen_onchangeSlider_fn
    open var togglePlay: KFunction<Unit> = ::gen_togglePlay_fn
    open var calcTabLeft: KFunction<String> = ::gen_calcTabLeft_fn
    open var goBack: KFunction<Unit> = ::gen_goBack_fn
    open var onTabClick: KFunction<Unit> = ::gen_onTabClick_fn
    open var onSwiperChange: KFunction<Unit> = ::gen_onSwiperChange_fn
    open var handleLoadTxt: KFunction<Unit> = ::gen_handleLoadTxt_fn
    open var handleLoadMarkdown: KFunction<Unit> = ::gen_handleLoadMarkdown_fn
    open var realmkDir: KFunction<UTSPromise<Boolean>> = ::gen_realmkDir_fn
    open var openDownloadSheet: KFunction<Unit> = ::gen_openDownloadSheet_fn
    open var handleExportPos: KFunction<Unit> = ::gen_handleExportPos_fn
    open var handleExportXmind: KFunction<Unit> = ::gen_handleExportXmind_fn
    open var handleExportPdf: KFunction<Unit> = ::gen_handleExportPdf_fn
    open var handleExportMarkDown: KFunction<Unit> = ::gen_handleExportMarkDown_fn
    open var mindmapMessage: KFunction<Unit> = ::gen_mindmapMessage_fn
    open var pause: KFunction<Unit> = ::gen_pause_fn
    open var stop: KFunction<Unit> = ::gen_stop_fn
    init {
        onLoad(fun(options: OnLoadOptions){
            stat_instance.onLoad(this)
        }
        , __ins)
        onPageShow(fun(){
            stat_instance.onShow(this)
        }
        , __ins)
        onPageHide(fun(){
            stat_instance.onHide(this)
        }
        , __ins)
        onUnload(fun(){
            stat_instance.onUnload(this)
        }
        , __ins)
        onReady(fun(){
            this._audioContext = createInnerAudioContext()
            val rect = getElementById("details-bg")!!.getBoundingClientRectAsync()!!
            rect.then(fun(rect: DOMRect){
                console.log("rectHeight: ", rect.height)
                if (numberEquals(this.swiperIndex, 0)) {
                    // Tab 0 reserves three bars (104 + 186 + 40 = 330rpx) and other tabs reserve
                    // only 104rpx. With 750rpx as the screen width, that is 165px on a 375px-wide
                    // screen.
                    this.areaheight = rect.height - rpx2px(104) - rpx2px(186) - rpx2px(40)
                } else {
                    this.areaheight = rect.height - rpx2px(104)
                }
            }
            )
            // audioInfo must hold filePath as an array of strings, because it is cast without a
            // check.
            this.fileList = (this.audioInfo as UTSJSONObject).get("filePath") as UTSArray<String>
            console.log("audio info ", this.audioInfo)
            // A mindQuality that is missing or not a number falls back to 0.
            if (UTSAndroid.`typeof`((this.audioInfo as UTSJSONObject).get("mindQuality")) == "number") {
                this.mindQuality = (this.audioInfo as UTSJSONObject).get("mindQuality") as Number
            } else {
                this.mindQuality = 0
            }
            // Position across all files: durations of the files before the current one plus its own offset
            this.onTimeUpdateCb = fun(event: Any?){
                // Position updates are skipped while _isChanging is set, so timer ticks don't
                // overwrite the value being dragged on the slider.
                if (!this._isChanging) {
                    var totalDuration: Number = 0
                    val currentTime: Number = this._audioContext!!.currentTime
                    // Example: durations [30, 45, 20], currentIndex 2, file offset 5 gives 30 + 45
                    // + 5 = 80 seconds.
                    if (this.currentIndex > 0) {
                        this.audioDurations.forEach(fun(item: Number, index: Number){
                            if (index < this.currentIndex) {
                                totalDuration += item
                            }
                        }
                        )
                    }
                    this.currentTime = totalDuration + currentTime
                    console.log("currentTime:", this.currentTime)
                }
            }
            // Durations are collected from the last file backwards
            this.canPlayCb = fun(event: Any?){
                console.log("音频进入可以播放状态事件")
                this.canplay = false
                this.`$nextTick`(fun(){
                    val duration = this._audioContext!!.duration
                    console.log("当前音频时长", duration)
                    // A non-positive duration is not known yet, so lastIndex stays the same and
                    // loadNext retries that file.
                    if ((duration as Number) > 0) {
                        // Unshift keeps audioDurations in fileList order, since the files are
                        // loaded from the last one down to the first.
                        this.audioDurations.unshift(Math.floor(duration))
                        console.log("第" + this.lastIndex.toString(10) + "个音频时长:", duration)
                        this.lastIndex = this.lastIndex - 1
                        (this.loadNext as () -> Unit)()
                    } else {
                        console.warn("获取音频" + this.lastIndex.toString(10) + "时长失败，重试中...")
                        (this.loadNext as () -> Unit)()
                    }
                }
                )
            }
            (this.initAudioDurations as () -> Unit)()
            this._audioContext!!.onPlay(fun(res){
                this.paused = false
                this.playing = true
                console.log("开始播放", this.paused)
                // Removing the handler first stops each play event from adding it again. This
                // relies on onTimeUpdateCb keeping the same function reference.
                this._audioContext!!.offTimeUpdate(this.onTimeUpdateCb)
                this._audioContext!!.onTimeUpdate(this.onTimeUpdateCb)
            }
            )
            this._audioContext!!.onEnded(fun(res){
                console.log("播放结束，当前 index:", this.currentIndex)
                // When a file ends, play moves on to the next one. After the last file, position,
                // index and slider reset so the next play starts from the first file.
                if (this.currentIndex < this.fileList.length - 1) {
                    this.currentIndex++
                    this._audioContext!!.src = this.fileList[this.currentIndex]
                    this._audioContext!!.play()
                } else {
                    console.log("全部播放结束")
                    this.currentTime = 0
                    this.startTime = 0
                    this.paused = true
                    this.playEnd = true
                    this.currentIndex = 0
                    (this.`$refs`["slider"] as UniSliderElement).setValue(0)
                    this.playing = false
                }
            }
            )
            this._audioContext!!.onStop(fun(res){
                this.paused = true
                console.log("音频停止事件")
            }
            )
            this._audioContext!!.onPause(fun(res){
                console.log("音频暂停事件")
                this.paused = true
            }
            )
            this._audioContext!!.onError(fun(res){
                console.log("err", res)
                this.playing = false
                this.paused = true
            }
            )
        }
        , __ins)
        onLoad(fun(args: OnLoadOptions){
            console.log(args)
            // Only "1" selects tab 1. Any other value, or no value, selects tab 0.
            val activeIndex: String? = args["activeIndex"]
            if (activeIndex != null) {
                if (args["activeIndex"] == "1") {
                    this.swiperIndex = 1
                } else {
                    this.swiperIndex = 0
                }
            } else {
                this.swiperIndex = 0
            }
            // A missing timeBalance counts as 0. Otherwise it is read as a string and parsed as an
            // integer.
            val countBalance: Number = if (this.userInfo["timeBalance"] == null) 0 else parseInt(this.userInfo["timeBalance"] as String)
            // The transform button needs a positive balance and an explicit activeIndex of "0". It
            // stays hidden when activeIndex is absent, even though the page still opens on tab 0.
            if (countBalance > 0 && args["activeIndex"] == "0") {
                this.showTransFormBtn = true
            }
            (this.handleLoadTxt as () -> Unit)()
            this.handleLoadMind()
            (this.handleLoadMarkdown as () -> Unit)()
            // On reloadData, audioInfo is read again from global data and only the mind and
            // markdown views are reloaded, not the txt.
            `$on`("reloadData", fun(){
                this.audioInfo = getApp().globalData.audioInfo
                this.handleLoadMind(true)
                (this.handleLoadMarkdown as () -> Unit)()
            }
            )
            this.weChat = getTTWeChatSDK()
            (this.initWeChatSDK as () -> Unit)()
            (this.getShareActive as () -> Unit)()
        }
        , __ins)
        onUnload(fun(){
            if (this._audioContext != null) {
                // Playback is stopped only while playing, then the audio context is destroyed in
                // either case.
                if (this.playing) {
                    (this.stop as () -> Unit)()
                }
                this._audioContext?.destroy()
            }
        }
        , __ins)
        onBeforeUnmount(fun(){
            // The interval timer is cleared before unmount so it doesn't keep firing after the
            // page is gone.
            clearInterval(this.timer)
        }
        , __ins)
        this.`$watch`(fun(): Any? {
            return this.swiperIndex
        }
        , fun(newVal: Number){
            getElementById("details-bg")!!.getBoundingClientRectAsync()!!.then(fun(rect: DOMRect){
                console.log("rectHeight: ", rect.height)
                // The layout is measured again on each tab change because the reserved height
                // depends on the tab. Tabs 0 and 2 subtract all three bars.
                if (numberEquals(newVal, 0) || numberEquals(newVal, 2)) {
                    this.areaheight = rect.height - rpx2px(104) - rpx2px(186) - rpx2px(40)
                } else {
                    this.areaheight = rect.height - rpx2px(104)
                }
            }
            )
        }
        )
    }
}
