package uni.UNICD895CE

import io.dcloud.uniapp.extapi.`$emit` as uni__emit
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uniapp.extapi.`$off`
import io.dcloud.uniapp.extapi.createInnerAudioContext
import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getAppBaseInfo as uni_getAppBaseInfo
import io.dcloud.uniapp.extapi.getElementById
import io.dcloud.uniapp.extapi.getFileSystemManager as uni_getFileSystemManager
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.rpx2px
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum as uni_saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.setClipboardData
import io.dcloud.uniapp.extapi.shareWithSystem as uni_shareWithSystem
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.UniSliderChangeEvent
import io.dcloud.uniapp.framework.UniSliderElement
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.DOMRect
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.runtime.UniWebViewElement
import io.dcloud.uniapp.runtime.UniWebViewMessageEvent
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.atob
import io.dcloud.uts.btoa
import io.dcloud.uts.clearInterval
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.decodeURIComponent
import io.dcloud.uts.inc
import io.dcloud.uts.lastIndexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.replace
import io.dcloud.uts.setTimeout
import io.dcloud.uts.slice
import io.dcloud.uts.substring
import io.dcloud.uts.times
import io.dcloud.uts.toString
import kotlin.Unit
import uts.sdk.modules.DCloudUniClipboard.IClipBoardError
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniFileSystemManager.AccessOptions
import uts.sdk.modules.DCloudUniFileSystemManager.CopyFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.MkDirOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.ReadFileSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.WriteFileOptions
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniShareWithSystem.IShareWithSystemFail
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemOptions
import uts.sdk.modules.DCloudUniShareWithSystem.ShareWithSystemSuccess
import uts.sdk.modules.ttWechatLite.TTWeChatRegisterOptions
import uts.sdk.modules.ttWechatLite.TTWeChatSDK
import uts.sdk.modules.ttWechatLite.TTWeChatShareFail
import uts.sdk.modules.ttWechatLite.TTWeChatShareMiniProgramOptions
import uts.sdk.modules.ttWechatLite.TTWeChatShareOptions
import uts.sdk.modules.ttWechatLite.getTTWeChatSDK
import uts.sdk.modules.uniStat.ReportOptions
import uts.sdk.modules.uniStat.report as uni_report

/**
 * The details page. Its component options and style sheet sit in the companion object rather than
 * on each instance. The class is open, so subclasses inherit the same companion values.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER", "invisible_member", "invisible_reference", "STRING_CONCATENATION", "IMPLICIT_CAST_TO_ANY")
open class GenPagesDetails : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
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
            getElementById("details-bg")!!.getBoundingClientRectAsync()!!.then(fun(rect: DOMRect){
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
            this.fileList = this.audioInfo.get("filePath") as UTSArray<String>
            console.log("audio info ", this.audioInfo)
            // A mindQuality that is missing or not a number falls back to 0.
            if (UTSAndroid.`typeof`(this.audioInfo.get("mindQuality")) == "number") {
                this.mindQuality = this.audioInfo.get("mindQuality") as Number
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
                this.isCanplay = false
                this.`$nextTick`(fun(){
                    val duration = this._audioContext!!.duration
                    console.log("当前音频时长", duration)
                    // A non-positive duration is not known yet, so lastIndex stays the same and
                    // loadNext retries that file.
                    if (duration > 0) {
                        // Unshift keeps audioDurations in fileList order, since the files are
                        // loaded from the last one down to the first.
                        this.audioDurations.unshift(Math.floor(duration))
                        console.log("第" + this.lastIndex.toString(10) + "个音频时长:", duration)
                        this.lastIndex = this.lastIndex - 1
                        this.loadNext()
                    } else {
                        console.warn("获取音频" + this.lastIndex.toString(10) + "时长失败，重试中...")
                        this.loadNext()
                    }
                }
                )
            }
            this.initAudioDurations()
            this._audioContext!!.onPlay(fun(res){
                this.isPaused = false
                this.isPlaying = true
                console.log("开始播放", this.isPaused)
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
                    this.isPaused = true
                    this.isPlayEnd = true
                    this.currentIndex = 0
                    (this.`$refs`["slider"] as UniSliderElement).setValue(0)
                    this.isPlaying = false
                }
            }
            )
            this._audioContext!!.onStop(fun(res){
                this.isPaused = true
                console.log("音频停止事件")
            }
            )
            this._audioContext!!.onPause(fun(res){
                console.log("音频暂停事件")
                this.isPaused = true
            }
            )
            this._audioContext!!.onError(fun(res){
                console.log("err", res)
                this.isPlaying = false
                this.isPaused = true
            }
            )
        }
        , __ins)
        // the reloadData listener this page adds, removed at its unload
        var reloadDataListenerId: Number? = null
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
            val timeBalance: Number = if (this.userInfo["timeBalance"] == null) 0 else parseInt(this.userInfo["timeBalance"] as String)
            // The transform button needs a positive balance and an explicit activeIndex of "0". It
            // stays hidden when activeIndex is absent, even though the page still opens on tab 0.
            if (timeBalance > 0 && args["activeIndex"] == "0") {
                this.showTransFormBtn = true
            }
            this.handleLoadTxt()
            this.handleLoadMind()
            this.handleLoadMarkdown()
            // On reloadData, audioInfo is read again from global data and only the mind and
            // markdown views are reloaded, not the txt.
            reloadDataListenerId = `$on`("reloadData", fun(){
                this.audioInfo = getApp().globalData.audioInfo
                this.handleLoadMind(true)
                this.handleLoadMarkdown()
            }
            )
            this.weChat = getTTWeChatSDK()
            this.initWeChatSDK()
            this.getShareActive()
        }
        , __ins)
        onUnload(fun(){
            reloadDataListenerId?.let { `$off`("reloadData", it) }
            if (this._audioContext != null) {
                // Playback is stopped only while playing, then the audio context is destroyed in
                // either case.
                if (this.isPlaying) {
                    this.stop()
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
    // Builds the page: header with tabs, content swiper (text, mind map, markdown), replace panel,
    // audio player, floating action icons and the download/share/regenerate sheets.
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        val _component_slider = resolveComponent("slider")
        val _component_lcy_custom_sheet = resolveEasyComponent("lcy-custom-sheet", GenUniModulesLcyCustomSheetComponentsLcyCustomSheetLcyCustomSheetClass)
        return _cE("view", _uM("class" to "details-bg", "id" to "details-bg"), _uA(
            _cE("view", _uM("class" to "details-header"), _uA(
                _cE("image", _uM("class" to "back-btn", "src" to "/static/images/back.png", "onClick" to goBack), null, 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "header-info"), _uA(
                    _cE("view", _uM("class" to "details-tabs"), _uA(
                        _cE("view", _uM("class" to "tab-item-warp"), _uA(
                            _cE(Fragment, null, RenderHelpers.renderList(tabs, fun(tab, idx, __index, _cached): Any {
                                return _cE("text", _uM("key" to tab, "class" to "tab-item", "style" to _nS(_uM("color" to (if (numberEquals(idx, _ctx.swiperIndex)) {
                                    "#5A56FC"
                                } else {
                                    "#212930"
                                }))), "onClick" to fun(){
                                    (_ctx.onTabClick)(idx)
                                }), _tD(tab), 13, _uA(
                                    "onClick"
                                ))
                            }), 128)
                        )),
                        _cE("view", _uM("class" to "tab-underline", "style" to _nS(_uM("left" to calcTabLeft(_ctx.swiperIndex)))), null, 4)
                    ))
                )),
                _cE("image", _uM("class" to "header-share-icon", "src" to "/static/images/share.png", "mode" to "aspectFit", "onClick" to exportPngWidthShare), null, 8, _uA(
                    "onClick"
                )),
                if (isTrue(_ctx.showACSHARE)) {
                    _cE("image", _uM("key" to 0, "class" to "header-share-icon-active", "src" to "/static/images/active/active.png", "mode" to "aspectFit"))
                } else {
                    _cC("v-if", true)
                }
            )),
            _cE("view", _uM("class" to "details-content"), _uA(
                _cE("swiper", _uM("class" to "details-swiper", "disable-touch" to true, "current" to _ctx.swiperIndex, "onChange" to _ctx.onSwiperChange), _uA(
                    _cE("swiper-item", _uM("class" to "details-swiper-item"), _uA(
                        _cE("scroll-view", _uM("direction" to "vertical", "scroll-top" to _ctx.scrollTop, "scroll-with-animation" to "true", "show-scrollbar" to true, "class" to "swiper-content", "style" to _nS(_uM("height" to areaheight, "padding" to if (replaceAreaVisible) {
                            "350rpx 0"
                        } else {
                            "0"
                        })), "scroll-into-view" to currentScrollIntoId), _uA(
                            if (replaceAreaVisible) {
                                _cE("view", _uM("key" to 0, "class" to "swiper-content-text"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(resTxtArr, fun(res, index, __index, _cached): Any {
                                        return _cE("text", _uM("key" to index, "id" to if (res.type === "match") {
                                            "match-" + res.ind.toString(10)
                                        } else {
                                            ""
                                        }, "style" to _nS(_uM("color" to if (res.type === "match") {
                                            if (numberEquals(_ctx.currentMatchInd, res.ind)) {
                                                "darkblue"
                                            } else {
                                                "blue"
                                            }
                                        } else {
                                            "#212930"
                                        }, "backgroundColor" to if (res.type === "match" && numberEquals(_ctx.currentMatchInd, res.ind)) {
                                            "#eef"
                                        } else {
                                            "transparent"
                                        })), "class" to _nC(_uA(
                                            "swiper-content-arrText ",
                                            if (res.type === "match") {
                                                "replace-match"
                                            } else {
                                                ""
                                            }
                                        ))), _tD(res.value), 15, _uA(
                                            "id"
                                        ))
                                    }), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(!isTxtEditorMode && !replaceAreaVisible)) {
                                _cE("text", _uM("key" to 1, "class" to "swiper-content-text", "style" to _nS(_uM("width" to "100%"))), _tD(resTxt), 5)
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(isTxtEditorMode && !replaceAreaVisible)) {
                                _cE("textarea", _uM("key" to 2, "adjust-position" to false, "focus" to _ctx.txtEditorFocus, "auto-focus" to false, "auto-height" to "false", "cursor" to 0, "id" to "txt-editor", "class" to "swiper-content-text swiper-content-textarea", "onKeyboardheightchange" to _ctx.handlekeyboardheightchange, "hold-keyboard" to true, "onFocus" to _ctx.onTxtEditorFocus, "onBlur" to _ctx.onTxtEditorBlur, "style" to _nS(_ctx.getTxtEditorStyle()), "value" to originTxt, "onInput" to changeInputTxt), null, 44, _uA(
                                    "focus",
                                    "onKeyboardheightchange",
                                    "onFocus",
                                    "onBlur",
                                    "value",
                                    "onInput"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 12, _uA(
                            "scroll-top",
                            "scroll-into-view"
                        ))
                    )),
                    _cE("swiper-item", _uM("class" to "details-swiper-item"), _uA(
                        _cE("view", _uM("class" to "swiper-content", "style" to _nS(_uM("height" to areaheight))), _uA(
                            _cE("view", _uM("class" to "swiper-content-mind"), _uA(
                                _cE("web-view", _uM("class" to "swiper-content-mind-webview", "id" to "mindmap", "src" to "../static/html/index.html", "onMessage" to _ctx.mindmapMessage), null, 40, _uA(
                                    "onMessage"
                                ))
                            ))
                        ), 4)
                    )),
                    _cE("swiper-item", _uM("class" to "details-swiper-item"), _uA(
                        _cE("scroll-view", _uM("direction" to "vertical", "scroll-with-animation" to "true", "show-scrollbar" to true, "class" to "swiper-content-markdown", "style" to _nS(_uM("height" to areaheight, "padding" to if (replaceAreaVisible) {
                            "350rpx 0"
                        } else {
                            "0"
                        })), "scroll-into-view" to currentScrollIntoId), _uA(
                            if (replaceAreaVisible) {
                                _cE("view", _uM("key" to 0, "class" to "swiper-content-text"), _uA(
                                    _cE(Fragment, null, RenderHelpers.renderList(resTxtArr, fun(res, index, __index, _cached): Any {
                                        return _cE("text", _uM("key" to index, "id" to if (res.type === "match") {
                                            "match-" + res.ind.toString(10)
                                        } else {
                                            ""
                                        }, "style" to _nS(_uM("color" to if (res.type === "match") {
                                            if (numberEquals(_ctx.currentMatchInd, res.ind)) {
                                                "darkblue"
                                            } else {
                                                "blue"
                                            }
                                        } else {
                                            "#212930"
                                        }, "backgroundColor" to if (res.type === "match" && numberEquals(_ctx.currentMatchInd, res.ind)) {
                                            "#eef"
                                        } else {
                                            "transparent"
                                        })), "class" to _nC(_uA(
                                            "swiper-content-arrText ",
                                            if (res.type === "match") {
                                                "replace-match"
                                            } else {
                                                ""
                                            }
                                        ))), _tD(res.value), 15, _uA(
                                            "id"
                                        ))
                                    }), 128)
                                ))
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(!isTxtEditorMode && !replaceAreaVisible)) {
                                _cE("text", _uM("key" to 1, "class" to "swiper-content-text"), _tD(markDownResTxt), 1)
                            } else {
                                _cC("v-if", true)
                            },
                            if (isTrue(isTxtEditorMode && !replaceAreaVisible)) {
                                _cE("textarea", _uM("key" to 2, "adjust-position" to false, "focus" to _ctx.isTxtEditorMode, "auto-focus" to true, "auto-height" to "false", "cursor" to 0, "class" to "swiper-content-text", "style" to _nS(_uM("height" to (areaheight - 80), "width" to "100%")), "value" to originTxt, "onInput" to changeInputMarkDwon), null, 44, _uA(
                                    "focus",
                                    "value",
                                    "onInput"
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 12, _uA(
                            "scroll-into-view"
                        ))
                    ))
                ), 40, _uA(
                    "current",
                    "onChange"
                )),
                if (_ctx.replaceAreaVisible) {
                    _cE("view", _uM("key" to 0, "class" to "replaceWarper"), _uA(
                        _cE("view", _uM("class" to "replaceWarper-input-flex"), _uA(
                            _cE("view", _uM("class" to "replaceWarper-input-wrapper"), _uA(
                                _cE("input", _uM("class" to "replaceWarper-input", "placeholder" to "搜索查找内容", "focus" to _ctx.searchTextFocus, "auto-focus" to "true", "value" to replaceTextValue, "onInput" to replaceInputOnChange), null, 40, _uA(
                                    "focus",
                                    "value",
                                    "onInput"
                                )),
                                if (!numberEquals(replaceMatchCount, 0)) {
                                    _cE("view", _uM("key" to 0, "class" to "replaceWarper-replaceContent-flex"), _uA(
                                        _cE("image", _uM("class" to "replaceContent-jiantou", "src" to "/static/images/replace/zuojiantou.png", "onClick" to _ctx.prevMatch), null, 8, _uA(
                                            "onClick"
                                        )),
                                        _cE("text", _uM("class" to "replaceContent-result-count"), _tD(curReplaceIndex) + "/" + _tD(replaceMatchCount), 1),
                                        _cE("image", _uM("class" to "replaceContent-jiantou", "src" to "/static/images/replace/youjiantou.png", "onClick" to _ctx.nextMatch), null, 8, _uA(
                                            "onClick"
                                        ))
                                    ))
                                } else {
                                    _cC("v-if", true)
                                },
                                withDirectives(_cE("image", _uM("class" to "replaceWarper-input-clear", "src" to "/static/images/replace/clearBtn.png", "onClick" to handleClearReplaceText), null, 8, _uA(
                                    "onClick"
                                )), _uA(
                                    _uA(
                                        vShow,
                                        replaceTextValue.length > 0
                                    )
                                ))
                            ))
                        )),
                        _cE("view", _uM("class" to "replaceWarper-replaceContent-flex-tip"), _uA(
                            _cE("text", _uM("class" to "replaceContent-tip", "onClick" to handleShowReplaceArea), _tD(if (_ctx.showReplaceArea) {
                                "收起"
                            } else {
                                "替换为"
                            }), 9, _uA(
                                "onClick"
                            )),
                            _cE("image", _uM("src" to "/static/images/replace/xiajiantou.png", "class" to "replaceContent-tip-icon", "onClick" to handleShowReplaceArea, "style" to _nS(_uM("transform" to if (_ctx.showReplaceArea) {
                                "rotate(180deg)"
                            } else {
                                "rotate(0deg)"
                            }))), null, 12, _uA(
                                "onClick"
                            )),
                            withDirectives(_cE("text", _uM("style" to _nS(_uM("margin-left" to "auto", "margin-right" to "20rpx")), "class" to "replaceButtonArea-btn", "onClick" to fun(){
                                _ctx.handleReplaceAreaVisible(false)
                            }), "关闭", 12, _uA(
                                "onClick"
                            )), _uA(
                                _uA(
                                    vShow,
                                    !_ctx.showReplaceArea
                                )
                            ))
                        )),
                        if (isTrue(_ctx.showReplaceArea)) {
                            _cE("view", _uM("key" to 0, "class" to "replaceWarper-input-flex"), _uA(
                                _cE("view", _uM("class" to "replaceWarper-input-wrapper"), _uA(
                                    _cE("input", _uM("class" to "willReplaceWarper-input", "placeholder" to "输入替换内容", "value" to willReplaceTextValue, "onInput" to willeplaceInputOnChange), null, 40, _uA(
                                        "value",
                                        "onInput"
                                    ))
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(_ctx.showReplaceArea)) {
                            _cE("view", _uM("key" to 1, "class" to "replaceButtonArea"), _uA(
                                _cE("text", _uM("class" to "replaceButtonArea-btn", "onClick" to replaceAll), "全部替换", 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "replaceButtonArea-btn", "onClick" to replaceCurrent), "替换", 8, _uA(
                                    "onClick"
                                )),
                                _cE("text", _uM("class" to "replaceButtonArea-btn", "onClick" to fun(){
                                    _ctx.handleReplaceAreaVisible(false)
                                }), "关闭", 8, _uA(
                                    "onClick"
                                ))
                            ))
                        } else {
                            _cC("v-if", true)
                        }
                    ))
                } else {
                    _cC("v-if", true)
                }
            )),
            if (_ctx.showUpdateTip) {
                _cE("view", _uM("key" to 0, "class" to "recording-vip-tip"), _uA(
                    _cE("view", _uM("class" to "vip-tip-left"), _uA(
                        _cE("text", _uM("class" to "vip-tip-title"), "您的录音转写时长不足/VIP已到期"),
                        _cE("text", _uM("class" to "vip-tip-desc"), "无法将音频转为文字和思维导图，"),
                        _cE("text", _uM("class" to "vip-tip-desc"), "但您依然可以正常使用录音功能。")
                    )),
                    _cE("view", _uM("class" to "vip-upgrade-btn", "onClick" to withModifiers(toPayView, _uA(
                        "stop"
                    ))), _uA(
                        _cE("text", _uM("class" to "vip-upgrade-btn-text"), "立即升级")
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("image", _uM("class" to "vip-tip-close", "src" to "/static/images/close.png", "onClick" to _ctx.closeTip), null, 8, _uA(
                        "onClick"
                    ))
                ))
            } else {
                _cC("v-if", true)
            },
            if (_ctx.showTransFormBtn) {
                _cE("button", _uM("key" to 1, "class" to "recording-transfrom-button", "onClick" to transfromClick), " 转写为思维导图 ", 8, _uA(
                    "onClick"
                ))
            } else {
                _cC("v-if", true)
            },
            withDirectives(_cE("view", _uM("class" to "audio-player-fixed"), _uA(
                _cE("view", _uM("class" to "audio-player-content"), _uA(
                    _cE("image", _uM("class" to "audio-play-btn", "src" to if (_ctx.isPlaying) {
                        "/static/images/lettile_pause.png"
                    } else {
                        "/static/images/play.png"
                    }, "onClick" to _ctx.togglePlay), null, 8, _uA(
                        "src",
                        "onClick"
                    )),
                    _cE("text", _uM("class" to "audio-time"), _tD(_ctx.formatMillisecondsToTime(_ctx.currentTime)), 1),
                    _cV(_component_slider, _uM("ref" to "slider", "class" to "audio-slider", "value" to _ctx.position, "min" to 0, "max" to Math.floor((_ctx.audioInfo["recordSecondTime"] as Number) / 1000), "onChanging" to _ctx.onchangingSlider, "backgroundColor" to "#ccc", "block-size" to 20, "activeBackgroundColor" to "#5A56FC", "onChange" to _ctx.onchangeSlider), null, 8, _uA(
                        "value",
                        "max",
                        "onChanging",
                        "onChange"
                    )),
                    _cE("text", _uM("class" to "audio-time"), _tD(_ctx.formatMillisecondsToTime(Math.floor((_ctx.audioInfo["recordSecondTime"] as Number) / 1000))), 1)
                ))
            ), 512), _uA(
                _uA(
                    vShow,
                    numberEquals(swiperIndex, 0) && !isTxtEditorMode && !replaceAreaVisible
                )
            )),
            withDirectives(_cE("image", _uM("src" to "/static/images/editor.png", "class" to "resTxtEditorBtn", "onClick" to withModifiers(fun(){
                _ctx.handleEditorMode(true)
            }, _uA(
                "stop"
            ))), null, 8, _uA(
                "onClick"
            )), _uA(
                _uA(
                    vShow,
                    numberEquals(swiperIndex, 0) && !isTxtEditorMode && !replaceAreaVisible
                )
            )),
            withDirectives(_cE("image", _uM("class" to "replaceIcon", "onClick" to fun(){
                _ctx.handleReplaceAreaVisible(true)
            }, "src" to "/static/images/replace.png"), null, 8, _uA(
                "onClick"
            )), _uA(
                _uA(
                    vShow,
                    numberEquals(swiperIndex, 0) && !replaceAreaVisible
                )
            )),
            withDirectives(_cE("image", _uM("class" to "transfromMindIcon", "src" to "/static/images/loopArrow.png", "mode" to "aspectFit", "onClick" to handleTranFromMind), null, 8, _uA(
                "onClick"
            )), _uA(
                _uA(
                    vShow,
                    numberEquals(swiperIndex, 1) && !isTxtEditorMode && !replaceAreaVisible
                )
            )),
            withDirectives(_cE("image", _uM("class" to "downLoadIcon", "src" to "/static/images/downLoad.png", "mode" to "aspectFit", "onClick" to openDownloadSheet), null, 8, _uA(
                "onClick"
            )), _uA(
                _uA(
                    vShow,
                    !isTxtEditorMode && !replaceAreaVisible
                )
            )),
            if (isTrue(isTxtEditorMode || replaceAreaVisible)) {
                _cE("view", _uM("key" to 2, "class" to "buttomOpreation"), _uA(
                    _cE("button", _uM("class" to "editorTxtDoneBtn", "onClick" to editorTxtDone), "完成并重新生成思维导图", 8, _uA(
                        "onClick"
                    )),
                    _cE("text", _uM("class" to "editorTxtDoneBtnCancel", "onClick" to fun(){
                        _ctx.handleEditorMode(false)
                    }), "取消", 8, _uA(
                        "onClick"
                    ))
                ))
            } else {
                _cC("v-if", true)
            },
            _cV(_component_lcy_custom_sheet, _uM("ref" to "lcy-custom-sheet", "title" to "请选择格式下载", "id" to "pop1"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "sheet-list-item", "onClick" to withModifiers(fun(){
                        _ctx.handleDownLoad(0)
                    }, _uA(
                        "stop"
                    ))), _uA(
                        _cE("image", _uM("class" to "sheet-list-item-icon", "src" to "/static/images/export/png.png")),
                        _cE("text", _uM("class" to "sheet-list-item-name"), "PNG"),
                        withDirectives(_cE("image", _uM("class" to "sheet-list-item-VipIcon water", "src" to "/static/images/export/vip_water.png"), null, 512), _uA(
                            _uA(
                                vShow,
                                _ctx.userInfo["vipStatus"] == "1"
                            )
                        ))
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "sheet-list-item", "onClick" to withModifiers(fun(){
                        _ctx.handleDownLoad(1)
                    }, _uA(
                        "stop"
                    ))), _uA(
                        _cE("image", _uM("class" to "sheet-list-item-icon", "src" to "/static/images/export/pos.png")),
                        _cE("text", _uM("class" to "sheet-list-item-name"), "POS文件"),
                        _cE("image", _uM("class" to "sheet-list-item-VipIcon", "src" to "/static/images/vip.png"))
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "sheet-list-item", "onClick" to withModifiers(fun(){
                        _ctx.handleDownLoad(2)
                    }, _uA(
                        "stop"
                    ))), _uA(
                        _cE("image", _uM("class" to "sheet-list-item-icon", "src" to "/static/images/export/pdf.png")),
                        _cE("text", _uM("class" to "sheet-list-item-name"), "PDF"),
                        _cE("image", _uM("class" to "sheet-list-item-VipIcon", "src" to "/static/images/vip.png"))
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "sheet-list-item", "onClick" to withModifiers(fun(){
                        _ctx.handleDownLoad(3)
                    }, _uA(
                        "stop"
                    ))), _uA(
                        _cE("image", _uM("class" to "sheet-list-item-icon", "src" to "/static/images/export/markdown.png")),
                        _cE("text", _uM("class" to "sheet-list-item-name"), "Markdown文件"),
                        _cE("image", _uM("class" to "sheet-list-item-VipIcon", "src" to "/static/images/vip.png"))
                    ), 8, _uA(
                        "onClick"
                    )),
                    _cE("view", _uM("class" to "sheet-list-item", "onClick" to withModifiers(fun(){
                        _ctx.handleDownLoad(4)
                    }, _uA(
                        "stop"
                    ))), _uA(
                        _cE("image", _uM("class" to "sheet-list-item-icon", "src" to "/static/images/export/xmind.png")),
                        _cE("text", _uM("class" to "sheet-list-item-name"), "Xmind文件"),
                        _cE("image", _uM("class" to "sheet-list-item-VipIcon", "src" to "/static/images/vip.png"))
                    ), 8, _uA(
                        "onClick"
                    ))
                )
            }), "_" to 1), 512),
            _cV(_component_lcy_custom_sheet, _uM("ref" to "lcy-custom-sheet-share", "title" to "分享", "id" to "pop2"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "sheet-list-share-warpper"), _uA(
                        _cE("view", _uM("class" to "sheet-list-item-share", "onClick" to withModifiers(fun(){
                            _ctx.handleShare(0)
                        }, _uA(
                            "stop"
                        ))), _uA(
                            _cE("image", _uM("class" to "sheet-list-item-shareIcon", "src" to "/static/images/active/shareIcon/wx.png")),
                            _cE("text", _uM("class" to "sheet-list-item-shareName"), "微信")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "sheet-list-item-share", "onClick" to withModifiers(fun(){
                            _ctx.handleShare(1)
                        }, _uA(
                            "stop"
                        ))), _uA(
                            _cE("image", _uM("class" to "sheet-list-item-shareIcon", "src" to "/static/images/active/shareIcon/pyq.png")),
                            _cE("text", _uM("class" to "sheet-list-item-shareName"), "朋友圈")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "sheet-list-item-share", "onClick" to withModifiers(fun(){
                            _ctx.handleShare(2)
                        }, _uA(
                            "stop"
                        ))), _uA(
                            _cE("image", _uM("class" to "sheet-list-item-shareIcon", "src" to "/static/images/active/shareIcon/xiaochengxu.png")),
                            _cE("text", _uM("class" to "sheet-list-item-shareName"), "小程序")
                        ), 8, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to "sheet-list-item-share", "onClick" to withModifiers(fun(){
                            _ctx.handleShare(3)
                        }, _uA(
                            "stop"
                        ))), _uA(
                            _cE("image", _uM("class" to "sheet-list-item-shareIcon", "src" to "/static/images/active/shareIcon/lianjie.png")),
                            _cE("text", _uM("class" to "sheet-list-item-shareName"), "链接")
                        ), 8, _uA(
                            "onClick"
                        ))
                    ))
                )
            }), "_" to 1), 512),
            _cV(_component_lcy_custom_sheet, _uM("ref" to "lcy-custom-sheet-transfrom", "title" to "重新生成思维导图", "id" to "pop3"), _uM("default" to withSlotCtx(fun(): UTSArray<Any> {
                return _uA(
                    _cE("view", _uM("class" to "sheet-transfrom-container"), _uA(
                        _cE("view", _uM("class" to _nC(_uA(
                            "sheet-transfrom-item",
                            _uM("sheet-transfrom-item-active" to numberEquals(_ctx.mindQuality, 0))
                        )), "onClick" to withModifiers(fun(){
                            _ctx.handleResetMind(0)
                        }, _uA(
                            "stop"
                        ))), _uA(
                            _cE("text", _uM("class" to "sheet-transfrom-item-title"), "默认"),
                            _cE("text", _uM("class" to "sheet-transfrom-item-desc"), "内容精炼的思维导图")
                        ), 10, _uA(
                            "onClick"
                        )),
                        _cE("view", _uM("class" to _nC(_uA(
                            "sheet-transfrom-item",
                            _uM("sheet-transfrom-item-active" to numberEquals(_ctx.mindQuality, 1))
                        )), "onClick" to withModifiers(fun(){
                            _ctx.handleResetMind(1)
                        }, _uA(
                            "stop"
                        ))), _uA(
                            _cE("view", _uM("class" to "sheet-transfrom-item-details"), _uA(
                                _cE("text", _uM("class" to "sheet-transfrom-item-title"), "详细版"),
                                _cE("image", _uM("class" to "sheet-transfrom-item-title-vipIcon", "src" to "/static/images/vip.png"))
                            )),
                            _cE("text", _uM("class" to "sheet-transfrom-item-desc"), "内容更丰富的思维导图")
                        ), 10, _uA(
                            "onClick"
                        ))
                    ))
                )
            }), "_" to 1), 512)
        ))
    }
    /**
     * Every state property below delegates to `$data`, so its value is stored there rather than in
     * a field of this class.
     */
    /**
     * This is nullable, so a null entry under its key reads back as null. Non-null properties such as
     * userInfo assume their key always holds a value of the declared type.
     */
    open var weChat: TTWeChatSDK? by `$data`
    /**
     * The key is the property name, so renaming this or any other property here changes which `$data`
     * entry it uses. Anything that reads the entry by the old name no longer sees it.
     */
    open var userInfo: UTSJSONObject by `$data`
    open var audioInfo: UTSJSONObject by `$data`
    open var tabs: UTSArray<String> by `$data`
    /**
     * Number can hold either an integer or a fractional value, so code reading this or the other
     * Number properties must not assume an Int.
     */
    open var swiperIndex: Number by `$data`
    open var isPlaying: Boolean by `$data`
    open var timer: Number by `$data`
    open var resTxt: String by `$data`
    open var originTxt: String by `$data`
    open var markDownResTxt: String by `$data`
    /**
     * Typed Any?, so reading it enforces no type, and callers must cast the value themselves.
     */
    open var rootDir: Any? by `$data`
    open var fs: FileSystemManager by `$data`
    open var mindHtmlStatus: Number by `$data`
    open var mindStr: String by `$data`
    open var mindElement: UniWebViewElement? by `$data`
    open var _audioContext: InnerAudioContext? by `$data`
    open var isCanplay: Boolean by `$data`
    open var isPaused: Boolean by `$data`
    /**
     * The callbacks are stored in `$data` beside the plain state, so assigning a new lambda replaces
     * the stored entry like any other value.
     */
    open var onTimeUpdateCb: (Any?) -> Unit by `$data`
    open var onWaitingCb: (Any?) -> Unit by `$data`
    open var canPlayCb: (Any?) -> Unit by `$data`
    open var buffered: Number by `$data`
    open var _isChanging: Boolean by `$data`
    open var currentTime: Number by `$data`
    open var onWaitingTest: Boolean by `$data`
    open var isPlayEnd: Boolean by `$data`
    open var onSeekedTest: Boolean by `$data`
    open var onSeekingTest: Boolean by `$data`
    open var startTime: Number by `$data`
    open var cachePath: String by `$data`
    open var sandboxPath: String by `$data`
    open var tempPath: String by `$data`
    open var areaheight: Number by `$data`
    open var fileList: UTSArray<String> by `$data`
    open var currentIndex: Number by `$data`
    open var audioDurations: UTSArray<Number> by `$data`
    open var lastIndex: Number by `$data`
    open var showUpdateTip: Boolean by `$data`
    open var showTransFormBtn: Boolean by `$data`
    open var isTxtEditorMode: Boolean by `$data`
    open var replaceTextValue: String by `$data`
    open var replaceAreaVisible: Boolean by `$data`
    open var searchTextFocus: Boolean by `$data`
    open var showReplaceArea: Boolean by `$data`
    open var willReplaceTextValue: String by `$data`
    open var replaceMatchCount: Number by `$data`
    open var mindQuality: Number by `$data`
    open var curReplaceIndex: Number by `$data`
    open var currentMatchInd: Number by `$data`
    /**
     * Only the array reference is stored under this key. Changing elements in place leaves the
     * `$data` entry pointing at the same array.
     */
    open var resTxtArr: UTSArray<MatchRes> by `$data`
    open var currentScrollIntoId: String by `$data`
    open var searchLockTimer: Number by `$data`
    open var lockedSearchKeyword: String by `$data`
    open var scrollTop: Number by `$data`
    open var txtEditorFocus: Boolean by `$data`
    open var txtKeyboardHeight: Number by `$data`
    /**
     * Page state lives in `$data`. Each typed accessor casts on read, so storing a value of another
     * type under one of these keys throws when it is read.
     */
    open var txtEditorHeight: Number
        get() {
            return this.`$data`["txtEditorHeight"] as Number
        }
        set(value) {
            this.`$data`["txtEditorHeight"] = value
        }


    open var txtKeyboardFallbackTimer: Number
        get() {
            return this.`$data`["txtKeyboardFallbackTimer"] as Number
        }
        set(value) {
            this.`$data`["txtKeyboardFallbackTimer"] = value
        }


    open var isShareAction: Boolean
        get() {
            return this.`$data`["isShareAction"] as Boolean
        }
        set(value) {
            this.`$data`["isShareAction"] = value
        }


    open var curShareType: Number
        get() {
            return this.`$data`["curShareType"] as Number
        }
        set(value) {
            this.`$data`["curShareType"] = value
        }


    open var showACSHARE: Boolean
        get() {
            return this.`$data`["showACSHARE"] as Boolean
        }
        set(value) {
            this.`$data`["showACSHARE"] = value
        }


    open val position: Number
        get() {
            // Once playback has ended the position reads 0, not the last `currentTime`.
            if (isPlayEnd) {
                return 0
            }
            return this.currentTime
        }


    /**
     * Timer ids start at -1, meaning nothing is pending. `clearTxtKeyboardFallbackTimer` checks
     * for that value before clearing.
     */
    override fun data(): Map<String, Any?> {
        return _uM(
            "weChat" to null,
            "userInfo" to getApp().globalData.userInfo,
            "audioInfo" to getApp().globalData.audioInfo,
            "tabs" to _uA(
                "\u6587\u5b57",
                "\u601d\u7ef4\u5bfc\u56fe",
                "Markdown"
            ),
            "swiperIndex" to 1,
            "isPlaying" to false,
            "timer" to 0,
            "resTxt" to "",
            "originTxt" to "",
            "markDownResTxt" to "",
            "rootDir" to env.USER_DATA_PATH + "tingtu",
            "fs" to uni_getFileSystemManager(),
            "mindHtmlStatus" to 0,
            "mindStr" to "",
            "mindElement" to null,
            "_audioContext" to null,
            "isCanplay" to false,
            "isPaused" to true,
            "onTimeUpdateCb" to fun(res: Any){},
            "onWaitingCb" to fun(res: Any){},
            "canPlayCb" to fun(res: Any){},
            "buffered" to 0,
            "_isChanging" to false,
            "currentTime" to 0,
            "onWaitingTest" to false,
            "isPlayEnd" to false,
            "onSeekedTest" to false,
            "onSeekingTest" to false,
            "startTime" to 0,
            "cachePath" to env.CACHE_PATH,
            "sandboxPath" to env.SANDBOX_PATH,
            "tempPath" to "unifile://temp/",
            "areaheight" to 0,
            "fileList" to UTSArray<Any>(),
            "currentIndex" to 0,
            "audioDurations" to UTSArray<Any>(),
            "lastIndex" to 0,
            "showUpdateTip" to false,
            "showTransFormBtn" to false,
            "isTxtEditorMode" to false,
            "replaceTextValue" to "",
            "replaceAreaVisible" to false,
            "searchTextFocus" to true,
            "showReplaceArea" to false,
            "willReplaceTextValue" to "",
            "replaceMatchCount" to 0,
            "mindQuality" to 0,
            "curReplaceIndex" to 1,
            "currentMatchInd" to 0,
            "resTxtArr" to UTSArray<Any>(),
            "currentScrollIntoId" to "",
            "searchLockTimer" to -1,
            "lockedSearchKeyword" to "",
            "scrollTop" to 0,
            "txtEditorFocus" to false,
            "txtKeyboardHeight" to 0,
            "txtEditorHeight" to 0,
            "txtKeyboardFallbackTimer" to -1,
            "isShareAction" to false,
            "curShareType" to 0,
            "showACSHARE" to false
        )
    }


    open var clearTxtKeyboardFallbackTimer = ::gen_clearTxtKeyboardFallbackTimer_fn
    open fun gen_clearTxtKeyboardFallbackTimer_fn() {
        // Resetting the id to -1 makes a repeated call a no-op, so callers may clear without
        // checking first.
        if (!numberEquals(this.txtKeyboardFallbackTimer, -1)) {
            clearTimeout(txtKeyboardFallbackTimer)
            txtKeyboardFallbackTimer = -1
        }
    }


    open var scheduleTxtKeyboardFallback = ::gen_scheduleTxtKeyboardFallback_fn
    open fun gen_scheduleTxtKeyboardFallback_fn() {
        // Clearing first keeps at most one fallback pending; a repeated focus restarts the 260 ms
        // window.
        this.clearTxtKeyboardFallbackTimer()
        // If no keyboard height arrives in time, assume the keyboard covers 42% of the window
        txtKeyboardFallbackTimer = setTimeout(fun(){
            // The timer has fired, so its id is dropped before anything else runs.
            txtKeyboardFallbackTimer = -1
            // The guess applies only while still editing on swiper page 0 with no real height
            // reported. A window height of 800 gives a keyboard height of 336.
            if (isTxtEditorMode && numberEquals(swiperIndex, 0) && txtKeyboardHeight <= 0) {
                txtKeyboardHeight = Math.floor(getWindowInfo().windowHeight * 0.42)
                this.syncTxtEditorHeight()
            }
        }, 260)
    }


    open var handlekeyboardheightchange = ::gen_handlekeyboardheightchange_fn
    open fun gen_handlekeyboardheightchange_fn(e: UniInputKeyboardHeightChangeEvent) {
        // A missing detail or a non-numeric height counts as 0, and negative heights are clamped
        // to 0.
        txtKeyboardHeight = Math.max(0, if (e.detail != null && UTSAndroid.`typeof`(e.detail.height) == "number") e.detail.height else 0)
        // A zero height means the keyboard closed. Zeroing the editor height lets
        // `getTxtEditorStyle` fall back to the full area.
        if (txtKeyboardHeight <= 0) {
            this.clearTxtKeyboardFallbackTimer()
            txtEditorHeight = 0
            return
        }
        // A real height arrived, so the 42% guess must not overwrite it.
        this.clearTxtKeyboardFallbackTimer()
        // Measuring after the next tick and again 120 ms later catches layout that settles late.
        // The second pass is skipped if the keyboard closed meanwhile.
        this.`$nextTick`(fun(){
            this.syncTxtEditorHeight()
            setTimeout(fun(){
                if (txtKeyboardHeight > 0) {
                    this.syncTxtEditorHeight()
                }
            }, 120)
        })
    }


    open var onTxtEditorFocus = ::gen_onTxtEditorFocus_fn
    open fun gen_onTxtEditorFocus_fn() {
        this.scheduleTxtKeyboardFallback()
        this.`$nextTick`(fun(){
            this.syncTxtEditorHeight()
            // A second measurement 180 ms after focus covers the keyboard animation.
            setTimeout(fun(){
                this.syncTxtEditorHeight()
            }, 180)
        })
    }


    open var onTxtEditorBlur = ::gen_onTxtEditorBlur_fn
    open fun gen_onTxtEditorBlur_fn() {
        txtEditorFocus = false
        this.clearTxtKeyboardFallbackTimer()
        txtKeyboardHeight = 0
        txtEditorHeight = 0
    }


    open var syncTxtEditorHeight = ::gen_syncTxtEditorHeight_fn
    open fun gen_syncTxtEditorHeight_fn() {
        // Only the text editor on swiper page 0 gets a computed height; every other view reports
        // 0.
        if (!isTxtEditorMode || !numberEquals(swiperIndex, 0)) {
            txtEditorHeight = 0
            return
        }
        // This is the editor height with no keyboard shown: `areaheight` minus 80.
        val availableHeight = areaheight - 80
        if (txtKeyboardHeight <= 0) {
            txtEditorHeight = availableHeight
            return
        }
        val editorNode = getElementById("txt-editor")
        if (editorNode == null) {
            // Without the node, this estimate is used: areaheight 700 and keyboard 300 give
            // max(rpx2px(260), 320).
            txtEditorHeight = Math.max(rpx2px(260), availableHeight - txtKeyboardHeight)
            return
        }
        // Editor height reaches from its top edge down to the keyboard, at least 260rpx
        editorNode.getBoundingClientRectAsync()!!
            .then(fun(rect: DOMRect){
                // With a window height of 800, keyboard 300 and top 150, the editor gets 350.
                val measuredHeight = getWindowInfo().windowHeight - txtKeyboardHeight - rect.top
                txtEditorHeight = Math.max(rpx2px(260), measuredHeight)
            })
            .`catch`(fun(){
                txtEditorHeight = Math.max(rpx2px(260), availableHeight - txtKeyboardHeight)
            })
    }


    open var getTxtEditorStyle = ::gen_getTxtEditorStyle_fn
    open fun gen_getTxtEditorStyle_fn(): UTSJSONObject {
        var editorHeight = areaheight - 80
        val editorMinHeight = rpx2px(260)
        // A measured height wins. Otherwise the keyboard height is subtracted from the full area,
        // and `minHeight` keeps at least 260rpx.
        if (txtEditorHeight > 0) {
            editorHeight = txtEditorHeight
        } else if (txtKeyboardHeight > 0) {
            editorHeight = editorHeight - txtKeyboardHeight
        }
        return object : UTSJSONObject() {
            var minHeight = editorMinHeight
            var height = editorHeight
        }
    }


    open var handleResetMind = ::gen_handleResetMind_fn
    open fun gen_handleResetMind_fn(type: Number) {
        // `mindQuality` is stored even when a non-VIP is sent to the pay page.
        mindQuality = type
        console.log(type)
        // Only type 1 requires VIP; other types go straight to the reset.
        if (numberEquals(type, 1)) {
            if (!IsVip()) {
                navigateTo(NavigateToOptions(
                    url = "/pages/pay"
                ))
                return
            }
        }

        (this.`$refs`["lcy-custom-sheet-transfrom"] as VueComponent).`$callMethod`("close")
        uni__emit("reSetMindUploadWithMd", resTxt, mindQuality)
    }

    open var handleTranFromMind = ::gen_handleTranFromMind_fn
    open fun gen_handleTranFromMind_fn() {
        val dialog = this.`$refs`["lcy-custom-sheet-transfrom"] as VueComponent
        dialog.`$callMethod`("open")
    }
    open var getShareActive = ::gen_getShareActive_fn
    open fun gen_getShareActive_fn() {
        // Only a response with code 0 is read. showACSHARE is only ever set to true here, so one
        // active AC-SHARE item is enough and nothing resets it.
        uni.UNICD895CE.getShareActive().then(fun(e: Any?){
            val res = e as UTSJSONObject
            console.log("@@active:", res)
            if (numberEquals(res["code"], 0)) {
                val data = (res["data"] as UTSArray<UTSJSONObject>)
                data.map(fun(item: UTSJSONObject){
                    if (item["activityType"] == "AC-SHARE" && item["active"] == true) {
                        this.showACSHARE = true
                    }
                })
            }
        })
    }
    open var initWeChatSDK = ::gen_initWeChatSDK_fn
    open fun gen_initWeChatSDK_fn() {
        // A missing SDK is only logged. The user sees no toast, unlike a failed register call.
        if (weChat == null) {
            console.error("微信SDK初始化失败")
            return
        }
        weChat!!.register(TTWeChatRegisterOptions(appId = "YOUR_WECHAT_APP_ID", universalLink = "https://share.example/ulink/", success = { res ->
            console.log("✅ 微信SDK初始化成功")
        }, fail = { error ->
            console.error("❌ 微信SDK初始化失败:", error)
            showToast(ShowToastOptions(title = "微信SDK初始化失败", icon = "error"))
        }))
    }
    open var exportPngWidthShare = ::gen_exportPngWidthShare_fn
    open fun gen_exportPngWidthShare_fn() {
        val dialog = this.`$refs`["lcy-custom-sheet-share"] as VueComponent
        dialog.`$callMethod`("open")
    }
    open var handleShare = ::gen_handleShare_fn
    /**
     * When mindStr is empty, nothing changes, not even curShareType. Type 3 only copies the link
     * and returns. Every other type marks a share in progress and starts a download.
     */
    open fun gen_handleShare_fn(type: Number) {
        if (this.mindStr == "") {
            showToast(ShowToastOptions(title = "无分享内容", icon = "none"))
            return
        }
        this.curShareType = type
        if (numberEquals(type, 3)) {
            val id = this.audioInfo["id"] as String;
            val url = "https://share.example/webview/index.html?recordId=${id}"
            setClipboardData(SetClipboardDataOptions(data = url, success = fun(res){
                showToast(ShowToastOptions(title = "设置剪贴板成功", icon = "success"))
            }, fail = fun(res: IClipBoardError){
                showModal(ShowModalOptions(content = "读取剪贴板失败: ${res.errMsg}", showCancel = false))
            }))
            return;
        }
        this.isShareAction = true
        this.handleDownLoad(0, true)
    }
    open var toShare = ::gen_toShare_fn
    open fun gen_toShare_fn(tempFilePath: String) {
        console.log("拿到 路径", tempFilePath)
        updateRecordShare(_uO(
            "recordId" to this.audioInfo["id"] as String,
            "share" to true,
        )).then(fun(res){
            console.log(res)
            // This is cleared as soon as the record update resolves, whatever its code, so a
            // failed update does not leave a share marked in progress.
            this.isShareAction = false
            if (numberEquals((res as UTSJSONObject)["code"], 0)) {
                // curShareType 0 maps to a webpage shared to a chat (3, 0) and 1 to a webpage
                // shared to moments (3, 1). 2, and any other value, falls through to a mini
                // program shared to a chat (4, 0).
                var shareType = 4 // 默认小程序
                var shareScene = 0 // 默认会话,分享给朋友
                if (numberEquals(this.curShareType, 0) || numberEquals(this.curShareType, 1)) {
                    shareType = 3// 网页
                    if (numberEquals(this.curShareType, 1)) {
                        shareScene = 1 // 朋友圈,分享到朋友圈
                    }
                }
                if (numberEquals(this.curShareType, 2)) {
                    shareType = 4 // 小程序
                    shareScene = 0 // 默认会话,分享给朋友
                }
                var id = this.audioInfo["id"] as String;
                var url = "https://share.example/webview/index.html?recordId=${id}"
                val userInfo = getApp().globalData.userInfo
                console.log("bbsa");
                console.log("tempFilePath", tempFilePath);
                // 网页分享
                if (shareType == 3) {
                    // If weChat is null, no share happens and nothing is shown to the user.
                    this.weChat?.let { weChat ->
                        weChat.share(TTWeChatShareOptions(
                            3,
                            shareScene,
                            title = (this.audioInfo["title"] as String),
                            description = "@${userInfo["nickName"] as String}分享给您思维导图",
                            imageUrl = tempFilePath,
                            thumbImage = tempFilePath,
                            webpageUrl = url,
                            success = fun(res){
                                console.log("✅ 网页分享成功")
                                // The toast shows before ackShare resolves, so it appears even if
                                // that call fails.
                                showToast(ShowToastOptions(title = "分享成功", icon = "none"))
                                ackShare().then(fun(){
                                    console.log("✅ 增加时长成功")
                                })
                            },
                            fail = fun(error: TTWeChatShareFail){
                                console.error("❌ 网页分享失败:", error)
                                showToast(ShowToastOptions(title = "分享失败", icon = "error"))
                            }
                        ))
                    }
                }  else {
                    // 小程序分享
                    this.weChat?.let { weChat ->
                        weChat.share(TTWeChatShareOptions(
                            4,
                            shareScene,
                            title = (this.audioInfo["title"] as String),
                            description = "@${userInfo["nickName"] as String}分享给您思维导图",
                            thumbImage = tempFilePath,
                            webpageUrl = url,
                            miniProgram = TTWeChatShareMiniProgramOptions(
                                userName = "YOUR_MINI_PROGRAM_ID",
                                path = "pages/index/index?recordId=${id.toString(10)}",
                                id = url,
                                miniProgramType = 0
                            ),
                            success = fun(res){
                                console.log("✅ 小程序分享成功")
                                // Unlike the webpage branch, the toast waits for ackShare to
                                // resolve, so it never shows if that call fails.
                                ackShare().then(fun(){
                                    console.log("✅ 增加时长成功")
                                    showToast(ShowToastOptions(title = "分享成功", icon = "none"))
                                })
                            },
                            fail = fun(error: TTWeChatShareFail){
                                console.error("❌ 小程序分享失败:", error)
                                showToast(ShowToastOptions(title = "分享失败", icon = "error"))
                            }
                        ))
                    }
                }
            } else {
                showToast(ShowToastOptions(title = res["msg"] as String, icon = "error"))
            }
        })
    }
    // 查找文本相关
    open var handleShowReplaceArea = ::gen_handleShowReplaceArea_fn
    open fun gen_handleShowReplaceArea_fn() {
        // This toggles the area. A second call hides it.
        if (this.showReplaceArea) {
            this.showReplaceArea = false
            return
        }
        this.showReplaceArea = true
    }
    open var handleClearReplaceText = ::gen_handleClearReplaceText_fn
    open fun gen_handleClearReplaceText_fn() {
        // This clears the replacement, drops the locked keyword and refocuses search before the
        // result array is rebuilt.
        this.replaceTextValue = ""
        this.searchTextFocus = true;
        this.lockedSearchKeyword = ""
        this.buildResTxtArr()
    }
    open var handleReplaceAreaVisible = ::gen_handleReplaceAreaVisible_fn
    open fun gen_handleReplaceAreaVisible_fn(visible: Boolean) {
        // On opening, the search state is cleared and editor mode is entered before
        // replaceAreaVisible is set.
        if (visible) {
            this.lockedSearchKeyword = ""
            this.replaceTextValue = ""
            this.willReplaceTextValue = ""
            this.handleEditorMode(visible)
        }
        this.replaceAreaVisible = visible;
        // originTxt is captured only while empty, so repeated opens keep the first snapshot.
        // swiperIndex 0 takes resTxt, 2 takes markDownResTxt, and any other index leaves it empty.
        if (this.originTxt == "") {
            if (numberEquals(this.swiperIndex, 0)) {
                this.originTxt = this.resTxt
            }
            else if (numberEquals(this.swiperIndex, 2)) {
                this.originTxt = this.markDownResTxt
            }
        }
        this.buildResTxtArr()
    }
    open var handleEditorMode = ::gen_handleEditorMode_fn
    open fun gen_handleEditorMode_fn(editing: Boolean) {
        this.isTxtEditorMode = editing;
        if (!editing) {
            // Clearing originTxt on exit makes the next entry capture fresh text. The keyboard and
            // editor heights go back to 0 along with it.
            this.originTxt = "";
            this.replaceAreaVisible = editing;
            this.txtEditorFocus = false;
            this.clearTxtKeyboardFallbackTimer();

            this.txtKeyboardHeight = 0;
            this.txtEditorHeight = 0;
        }
        if (editing) {
            if (numberEquals(this.swiperIndex, 0)) {
                this.originTxt = this.resTxt;
            };
            if (numberEquals(this.swiperIndex, 2)) {
                this.originTxt = this.markDownResTxt;
            }
        }

        this.`$nextTick`(fun(){
            if (editing && numberEquals(this.swiperIndex, 0)) {
                // Focus is set to false and then true in the following tick, so the change is seen
                // even if it was already true.
                this.txtEditorFocus = false
                this.`$nextTick`(fun(){
                    this.txtEditorFocus = true
                    this.scheduleTxtKeyboardFallback()
                })
                // The height is synced three times, at 80, 220 and 420 ms, so later layout changes
                // are still picked up. Other cases sync only once.
                setTimeout(fun(){
                    this.syncTxtEditorHeight()
                }, 80)
                setTimeout(fun(){
                    this.syncTxtEditorHeight()
                }, 220)
                setTimeout(fun(){
                    this.syncTxtEditorHeight()
                }, 420)
            } else {
                this.syncTxtEditorHeight()
            }
        })
    }
    // 替换文本处理函数
    open var replaceInputOnChange = ::gen_replaceInputOnChange_fn
    fun gen_replaceInputOnChange_fn(event: UniInputEvent) {
        replaceTextValue = event.detail.value ?: ""
        // 输入变化时，先解除上一次锁，再延迟 500 ms 刷新
        if (!numberEquals(searchLockTimer, -1)) {
            clearTimeout(searchLockTimer)
            searchLockTimer = -1
        }
        searchLockTimer = setTimeout({
            // The search uses this locked copy, not replaceTextValue, which changes on every
            // keystroke.
            lockedSearchKeyword = replaceTextValue
            buildResTxtArr()
            searchLockTimer = -1
        }, 500)
    }
    open var willeplaceInputOnChange = this::gen_willeplaceInputOnChange_fn
    fun gen_willeplaceInputOnChange_fn(event: UniInputEvent) {
        willReplaceTextValue = event.detail.value ?: ""
    }
    open var changeInputTxt = this::gen_changeInputTxt_fn
    fun gen_changeInputTxt_fn(event: UniInputEvent) {
        originTxt = event.detail.value
    }
    open var changeInputMarkDwon = this::gen_changeInputMarkDwon_fn
    fun gen_changeInputMarkDwon_fn(event: UniInputEvent) {
        originTxt = event.detail.value
    }
    open var buildResTxtArr = this::gen_buildResTxtArr_fn
    fun gen_buildResTxtArr_fn() {
        val text = originTxt
        val keywordRaw = lockedSearchKeyword
        val resArr: UTSArray<MatchRes> = UTSArray()
        // An empty keyword shows the whole text as one normal segment with zero matches. This also
        // guarantees that every later match is non-empty, so the "g" exec loop always advances.
        if (keywordRaw == "") {
            resArr.push(MatchRes(value = text, type = "normal"))
            resTxtArr = resArr
            replaceMatchCount = 0
            return
        }
        // 关键词正则转义
        val escapedKeyword = keywordRaw.replace(UTSRegExp("[.*+?^\${}()|[\\]\\\\]", "g"), "\\$&")
        val regex = UTSRegExp(escapedKeyword, "g")
        var prevMatchEnd: Number = 0
        var matchIndex = 1
        var match = regex.exec(text)
        while(match != null){
            val matchStart = match.index
            // With the "g" flag, lastIndex after exec is the end of this match, where the next
            // search starts.
            val matchEnd = regex.lastIndex
            if (matchStart > prevMatchEnd) {
                resArr.push(
                    MatchRes(
                        value = text.slice(prevMatchEnd, matchStart),
                        type = "normal"
                    )
                )
            }
            val matchText = match.get(0) ?: ""
            resArr.push(
                MatchRes(
                    value = matchText,
                    type = "match",
                    ind = matchIndex
                )
            )
            matchIndex++
            prevMatchEnd = matchEnd
            match = regex.exec(text)
        }
        // 添加最后一段正文
        if (prevMatchEnd < text.length) {
            resArr.push(
                MatchRes(
                    value = text.slice(prevMatchEnd),
                    type = "normal"
                )
            )
        }
        console.log("resArr", resArr)
        resTxtArr = resArr;
        // === 初始化“当前匹配” ===
        // matchIndex starts at 1 and rises once per match. For example, three matches leave it
        // at 4, so the count is 3.
        replaceMatchCount = matchIndex - 1
        if (resTxtArr.length > 0) {
            currentMatchInd = 1
            curReplaceIndex = 1
        }
        `$nextTick` {
            scrollToCurrent()
        }
    }
    open var prevMatch = this::gen_prevMatch_fn
    fun gen_prevMatch_fn() {
        if (replaceMatchCount <= 0) return
        curReplaceIndex -= 1
        // Wraps from the first match to the last. Match ordinals are 1-based.
        if (curReplaceIndex < 1) curReplaceIndex = replaceMatchCount
        currentMatchInd = curReplaceIndex
        scrollToCurrent()
    }
    open var nextMatch = this::gen_nextMatch_fn
    fun gen_nextMatch_fn() {
        if (replaceMatchCount <= 0) return
        // Wraps from the last match back to the first.
        curReplaceIndex++
        if (curReplaceIndex > replaceMatchCount) curReplaceIndex = 1
        currentMatchInd = curReplaceIndex
        scrollToCurrent()
    }
    open var scrollToCurrent = this::gen_scrollToCurrent_fn
    fun gen_scrollToCurrent_fn() {
        `$nextTick` {
            currentScrollIntoId = "match-" + currentMatchInd.toString(10)
        }
    }
    open var replaceCurrent = this::gen_replaceCurrent_fn
    fun gen_replaceCurrent_fn() {
        // An empty replacement is ignored, so these actions never just delete matches.
        if (willReplaceTextValue == "") return
        if (replaceMatchCount <= 0) return
        val idx = curReplaceIndex
        var i = 0
        while(i < resTxtArr.length){
            val segment = resTxtArr[i]
            // Only the segment whose 1-based ordinal equals the current index is replaced.
            if (segment.type == "match" && numberEquals(segment.ind, idx)) {
                resTxtArr[i] = MatchRes(
                    value = willReplaceTextValue,
                    type = "normal"
                )
                // 原文与底层数据对齐
                originTxt = resTxtArr.map(fun(part): String {
                    return part.value
                }
                ).join("")
                // 重新构建数组，以便刷新对应计数和跳转
                buildResTxtArr()
                break
            }
            i++
        }
    }
    open var replaceAll = this::gen_replaceAll_fn
    fun gen_replaceAll_fn() {
        if (willReplaceTextValue == "") return
        if (replaceMatchCount <= 0) return
        // 遍历替换所有匹配项
        var i = 0
        while(i < resTxtArr.length){
            val segment = resTxtArr[i]
            if (segment.type == "match") {
                resTxtArr[i] = MatchRes(
                    value = willReplaceTextValue,
                    type = "normal"
                )
            }
            // 不更新 currentMatchInd
            i++
        }
        // The text is joined from the segments, where every former match is now the replacement
        // text.
        originTxt = resTxtArr.map(fun(part): String {
            return part.value
        }
        ).join("")
        // 重新构建数组，刷新对应计数和跳转
        buildResTxtArr()
    }
    open var forceRebuildMatches = this::gen_forceRebuildMatches_fn
    fun gen_forceRebuildMatches_fn() {
        buildResTxtArr()
    }
    open var editorTxtDone = this::gen_editorTxtDone_fn
    fun gen_editorTxtDone_fn() {
        if (numberEquals(swiperIndex, 0)) {
            // 普通文本
            if (replaceAreaVisible) {
                resTxt = originTxt
                replaceAreaVisible = false
            } else {
                resTxt = originTxt
            }
            // resTxt takes originTxt in both branches. Only the replace area's visibility differs.
            uni__emit("reSetAudioDataAndUpload", resTxt)
        } else if (numberEquals(swiperIndex, 2)) {
            // Markdown
            if (replaceAreaVisible) {
                markDownResTxt = originTxt
                replaceAreaVisible = false
            } else {
                markDownResTxt = originTxt
            }
            uni__emit("reSetAudioDataAndUploadWithMd", markDownResTxt)
        }
        // The editor state is reset whichever tab was edited.
        isTxtEditorMode = false
        txtEditorFocus = false
        clearTxtKeyboardFallbackTimer()
        txtKeyboardHeight = 0
        txtEditorHeight = 0
    }
    open var transfromClick = this::gen_transfromClick_fn
    fun gen_transfromClick_fn() {
        val audioInfo = getApp().globalData.audioInfo
        uni__emit("transfromData", audioInfo)
    }
    open var toPayView = this::gen_toPayView_fn
    fun gen_toPayView_fn() {
        uni__emit("recordingUpdate", null)
    }
    open var closeTip = this::gen_closeTip_fn
    fun gen_closeTip_fn() {
        showUpdateTip = false
    }
    open var initAudioDurations = this::gen_initAudioDurations_fn
    fun gen_initAudioDurations_fn() {
        currentIndex = 0
        lastIndex = fileList.length - 1
        loadNext()
    }
    open var loadNext = this::gen_loadNext_fn
    fun gen_loadNext_fn() {
        // Files are processed from the end of fileList down to index 0. A negative index means
        // every duration is loaded, so the canplay handler is removed.
        if (lastIndex < 0) {
            console.log("所有音频时长已加载,取消这里的 canplay", audioDurations)
            isCanplay = true
            _audioContext!!.offCanplay(canPlayCb)
            return
        }
        console.log("loadNext: url = ", fileList[lastIndex])
        // 先取消再注册，避免重复绑定 canplay 回调
        _audioContext!!.offCanplay(canPlayCb)
        _audioContext!!.onCanplay(canPlayCb)
        _audioContext!!.src = fileList[lastIndex]
    }
    // 毫秒时间格式处理
    open var formatMillisecondsToTime = this::gen_formatMillisecondsToTime_fn
    fun gen_formatMillisecondsToTime_fn(number: Number): String {
        return uni.UNICD895CE.formatMillisecondsToTime(number)
    }
    open var onchangingSlider = this::gen_onchangingSlider_fn
    fun gen_onchangingSlider_fn() {
        _isChanging = true
    }
    open var onchangeSlider = this::gen_onchangeSlider_fn
    fun gen_onchangeSlider_fn(e: UniSliderChangeEvent) {
        val pos = e.detail.value
        console.log("pos", pos)
        console.log("this.audioDurations", this.audioDurations)
        var fileIndex = 0
        var i = 0
        var fileStart: Number = 0
        while(i < this.audioDurations.length){
            // Finds the file whose span on the joined timeline contains pos, with fileStart as
            // that file's start offset. For example, durations [10, 20, 30] and pos 25 give file
            // 1, fileStart 10, and a seek to 15.
            if (pos < this.audioDurations[i] + fileStart) {
                fileIndex = i
                break
            }
            fileStart += this.audioDurations[i]
            i++
        }
        if (!numberEquals(this.currentIndex, fileIndex)) {
            this.currentIndex = fileIndex
            // Switching files means loading the new source and playing it before seeking to the
            // offset inside it.
            this._audioContext!!.src = this.fileList[fileIndex]
            this._audioContext!!.play()
            this._audioContext!!.seek(pos - fileStart)
        } else {
            console.log("直接 seek", pos - fileStart)
            this._audioContext!!.seek(pos - fileStart)
        }
        // Ends the drag state set by onchangingSlider.
        _isChanging = false
    }
    open var pause = ::gen_pause_fn
    open fun gen_pause_fn() {
        _audioContext!!.pause()
        isPlaying = false
    }
    
    open var stop = ::gen_stop_fn
    open fun gen_stop_fn() {
        // Unlike pause, stop leaves paused and playEnd untouched.
        _audioContext!!.stop()
        isPlaying = false
    }
    
    open var handleLoadTxt = ::gen_handleLoadTxt_fn
    open fun gen_handleLoadTxt_fn() {
        val txtPaths = getApp().globalData.audioInfo["txtPath"] as UTSArray<String>
        if (txtPaths.length > 0) {
            val parts = txtPaths.map(fun(_: String): String { return "" })
            for ((i, txtPath) in txtPaths.withIndex()) {
                readFile(txtPath).then(fun(res: String){
                    // Every text is followed by a blank line. A file that fails to read still adds
                    // the "\n\n" separator, because readFile resolves "" on failure. Each text
                    // keeps its file's slot, so the texts join in file order however the reads end.
                    parts[i] = res + "\n\n"
                    resTxt = parts.join("")
                }
                )
            }
        } else {
            console.log("没有文本数据")
        }
    }
    
    /**
     * Type 1 writes UTF-8 and any other value writes base64. Failure rejects with true, not with
     * the error.
     */
    open fun realWriteFile(path: String, data: String, type: Number = 1): UTSPromise<Boolean> {
        return UTSPromise<Boolean>(fun(resolve, reject){
            console.log("writeFile " + path)
            fs.writeFile(WriteFileOptions(filePath = path, data = data, encoding = if (numberEquals(type, 1)) {
                "utf-8"
            } else {
                "base64"
            }
            , success = fun(_res: FileManagerSuccessResult){
                resolve(true)
            }
            , fail = fun(_fail: IFileSystemManagerFail){
                reject(true)
            }
            ))
        }
        )
    }
    
    open var realmkDir = ::gen_realmkDir_fn
    open fun gen_realmkDir_fn(path: String): UTSPromise<Boolean> {
        return UTSPromise<Boolean>(fun(resolve, reject){
            console.log("mkDir " + path)
            // Recursive, so missing intermediate directories are created as well.
            fs.mkdir(MkDirOptions(dirPath = path, recursive = true, success = fun(_res: FileManagerSuccessResult){
                resolve(true)
            }
            , fail = fun(err: IFileSystemManagerFail){
                console.log(err.errCode)
                reject(true)
            }
            ))
        }
        )
    }
    
    // When the path is missing, type 1 creates an empty file and type 2 creates a directory
    open fun isExistsCreate(path: String, type: Number = 1): UTSPromise<*> {
        return UTSPromise<Boolean>(fun(resolve, reject){
            fs.access(AccessOptions(path = path, success = fun(_res: FileManagerSuccessResult){
                console.log("exists")
                resolve(true)
            }
            , fail = fun(err: IFileSystemManagerFail){
                console.log("not exists " + err.errCode.toString(10))
                if (numberEquals(err.errCode, 1300002)) {
                    if (numberEquals(type, 1)) {
                        this.realWriteFile(path, "").then(fun(){
                            resolve(true)
                        }
                        ).`catch`(fun(){
                            reject(true)
                        }
                        )
                    }
                    if (numberEquals(type, 2)) {
                        this.realmkDir(path).then(fun(){
                            resolve(true)
                        }
                        ).`catch`(fun(){
                            reject(true)
                        }
                        )
                    }
                }
            }
            ))
        }
        )
    }
    
    open fun readFile(reassignedPath: String, type: Number = 1): UTSPromise<String> {
        var path = reassignedPath
        return UTSPromise<String>(fun(resolve, reject){
            // Paths not starting with "unifile" are relative to rootDir
            path = if (path.startsWith("unifile")) {
                path
            } else {
                "" + rootDir + "/" + path
            }
            // The parent directory is created first, so a missing folder under rootDir comes into
            // being even when the file itself is absent.
            this.isExistsCreate(path.substring(0, path.lastIndexOf("/")), 2).then(fun(){
                console.log("read " + path)
                uni_getFileSystemManager().readFile(ReadFileOptions(filePath = path, encoding = if (numberEquals(type, 1)) {
                    "utf-8"
                } else {
                    "base64"
                }
                , success = fun(res: ReadFileSuccessResult){
                    resolve(res.data as String)
                }
                , fail = fun(_fail: IFileSystemManagerFail){
                    // A failed read resolves with an empty string rather than rejecting, so
                    // callers can't tell a missing file from an empty one.
                    resolve("")
                }
                ))
            }
            ).`catch`(fun(){
                // This promise never rejects; directory-creation failure also yields "".
                resolve("")
            }
            )
        }
        )
    }
    
    open var goBack = ::gen_goBack_fn
    open fun gen_goBack_fn() {
        uni_navigateBack(NavigateBackOptions(delta = 1))
    }
    
    open var onTabClick = ::gen_onTabClick_fn
    open fun gen_onTabClick_fn(idx: Number) {
        swiperIndex = idx
    }
    
    open var onSwiperChange = ::gen_onSwiperChange_fn
    open fun gen_onSwiperChange_fn(e: UniSwiperChangeEvent) {
        swiperIndex = e.detail.current
        // The update tip shows only on slides 1 and 2, only when mindPath is not a non-empty
        // string and the transform button is hidden.
        if (UTSAndroid.`typeof`(audioInfo["mindPath"]) == "string" && (audioInfo["mindPath"] as String).length > 0) {
            showUpdateTip = false
        } else {
            if (!showTransFormBtn) {
                if (numberEquals(swiperIndex, 1) || numberEquals(swiperIndex, 2)) {
                    showUpdateTip = true
                } else {
                    showUpdateTip = false
                }
            } else {
                showUpdateTip = false
            }
        }
        // Leaving a slide always closes the replace area and the text editor and zeroes the
        // keyboard-related heights, so no editor state carries over between slides.
        replaceAreaVisible = false
        isTxtEditorMode = false
        txtEditorFocus = false
        this.clearTxtKeyboardFallbackTimer()
        txtKeyboardHeight = 0
        txtEditorHeight = 0
    }
    
    open var togglePlay = ::gen_togglePlay_fn
    open fun gen_togglePlay_fn() {
        // Until the audio reports it can play, the tap only shows a toast and the play state is
        // left unchanged.
        if (!isCanplay) {
            uni_showToast(ShowToastOptions(title = "音频未进入可以播放状态，请稍后再试", icon = "error"))
            return
        }
        if (isPlaying) {
            isPaused = true
            isPlaying = false
            _audioContext!!.pause()
            isPlayEnd = false
        } else {
            isPlaying = true
            // The source is set only at index 0. Otherwise play resumes whatever src the context
            // already holds.
            if (numberEquals(currentIndex, 0)) {
                _audioContext!!.src = fileList.get(0)
            }
            _audioContext!!.play()
            isPlayEnd = false
        }
    }
    
    open var formatTime = ::gen_formatTime_fn
    open fun gen_formatTime_fn(sec: Number): String {
        // For example, 125 seconds gives "02:05". Minutes are not capped, so 6000 seconds gives
        // "100:00".
        val m = Math.floor(sec / 60)
        val s = Math.floor(sec % 60)
        return m.toString(10).padStart(2, "0") + ":" + s.toString(10).padStart(2, "0")
    }
    
    open var calcTabLeft = ::gen_calcTabLeft_fn
    open fun gen_calcTabLeft_fn(idx: Number): String {
        val tabCount: Number = 3
        val startPadding: Number = 4
        // The 512 width minus 4 padding on each side is split into 3 slots of 168. Index 0 gives
        // "4rpx", 1 gives "172rpx" and 2 gives "340rpx".
        return (startPadding + idx * ((512 - startPadding * 2) / tabCount)).toString(10) + "rpx"
    }
    
    open var openDownloadSheet = ::gen_openDownloadSheet_fn
    open fun gen_openDownloadSheet_fn() {
        (`$refs`.get("lcy-custom-sheet") as VueComponent).`$callMethod`("open")
    }
    
    open fun handleDownLoad(idx: Number, isShare: Boolean = false) {
        (`$refs`.get(if (isShare) "lcy-custom-sheet-share" else "lcy-custom-sheet") as VueComponent).`$callMethod`("close");
        // Only index 0 (PNG) is free. Every other export needs IsVip(), and without it the user is
        // sent to the pay page.
        if (!numberEquals(idx, 0) && !IsVip()) {
            uni_navigateTo(NavigateToOptions(url = "/pages/pay"))
            return
        }
        if (numberEquals(idx, 0)) {
            this.handleExportPng(isShare)
        } else if (numberEquals(idx, 1)) {
            this.handleExportPos()
        } else if (numberEquals(idx, 2)) {
            this.handleExportPdf()
        } else if (numberEquals(idx, 3)) {
            this.handleExportMarkDown()
        } else if (numberEquals(idx, 4)) {
            this.handleExportXmind()
        }
        console.log("dowonLoadIndex", idx)
    }
    open fun handleExportPng(isShare: Boolean = false) {
        // Message codes are 3 for PNG, 4 for the Pos export and 5 for Xmind.
        this.mindmapSendMessage(3, isShare)
    }
    
    open var handleExportPos = ::gen_handleExportPos_fn
    open fun gen_handleExportPos_fn() {
        this.mindmapSendMessage(4)
    }
    
    open var handleExportXmind = ::gen_handleExportXmind_fn
    open fun gen_handleExportXmind_fn() {
        this.mindmapSendMessage(5)
    }
    
    open var handleExportPdf = ::gen_handleExportPdf_fn
    open fun gen_handleExportPdf_fn() {
        this.mindmapSendMessage(6)
    }
    open var handleExportMarkDown = ::gen_handleExportMarkDown_fn
    open fun gen_handleExportMarkDown_fn() {
        val sourcePath = this.audioInfo.get("markdownPath") as String
        // On iOS the copy goes under USER_DATA_PATH, elsewhere under cachePath, at
        // bak/<id>/<id>.md. Copy and share failures are silent.
        val targetPath = (if (app.globalData.platform == "ios") env.USER_DATA_PATH else this.cachePath) + "/bak/" + (this.audioInfo.get("id").toString(10)) + "/" + (this.audioInfo.get("id").toString(10)) + ".md"
        this.fs.copyFile(CopyFileOptions(srcPath = sourcePath, destPath = targetPath, success = fun(_: FileManagerSuccessResult){
            uni_shareWithSystem(ShareWithSystemOptions(type = "file", filePaths = _uA(
                targetPath
            ), success = fun(_: ShareWithSystemSuccess){}, fail = fun(_: IShareWithSystemFail){}))
        }))
    }
    /**
     * Paths starting with "unifile" are used as given; any other path is taken relative to
     * rootDir. For example, "bak/7/7.md" becomes rootDir + "/bak/7/7.md", and rootDir/bak/7 is
     * created first. The promise never rejects: any failure resolves to "".
     */
    open fun writeFile(reassignedPath: String, data: String, type: Number = 1): UTSPromise<String> {
        var path = reassignedPath
        return UTSPromise(fun(resolve, _){
            path = if (path.startsWith("unifile")) {
                path
            } else {
                (this.rootDir.toString(10)) + "/" + path
            }
            // The parent directory is everything before the last "/". A path with no "/" gives a
            // lastIndexOf of -1, which this substring call has to handle.
            this.isExistsCreate(path.substring(0, path.lastIndexOf("/")), 2).then(fun(){
                console.log("write " + path)
                this.realWriteFile(path, data, type).then(fun(){
                    resolve(path)
                }).catch(fun(){
                    resolve("")
                })
            }).catch(fun(){
                resolve("")
            })
        })
    }
    open var mindmapMessage = ::gen_mindmapMessage_fn
    open fun gen_mindmapMessage_fn(event: UniWebViewMessageEvent) {
        val data = event.detail.data
        val normlPath = if (app.globalData.platform == "ios") env.USER_DATA_PATH else this.cachePath
        // Only the first entry of the message data is read. Unknown types are ignored.
        when(data[0]["type"]){
            "initEnd" -> {
                // This marks the webview page as having finished initialising.
                this.mindHtmlStatus = 1
            }
            "error" -> {
                uni_showToast(ShowToastOptions(title = "加载失败,请尝试修改文字重新生成", icon = "error"))
                // The base info is round-tripped through JSON so it can be indexed as a map. The
                // !! throws if parsing yields null.
                val appBaseInfo = JSON.parseObject(JSON.stringify(uni_getAppBaseInfo(null)))
                uni_report(ReportOptions(name = "mind-error", options = _uO("appVersion" to appBaseInfo!!["appVersion"] as String, "appPlatform" to app.globalData.platform, "markDown" to this.markDownResTxt)))
            }
            "png" -> {
                // This path is joined to CACHE_PATH with no "/" between them. Unless it starts
                // with "unifile", writeFile prefixes it with rootDir.
                val pngPath = env.CACHE_PATH + "bak/" + (this.audioInfo.get("id").toString(10)) + "/" + (this.audioInfo.get("id").toString(10)) + ".png"
                console.log("pngPath")
                // The resolved path is empty when the write failed; otherwise it is the file that
                // gets shared or saved.
                this.writeFile(pngPath, data[0].get("data") as String, 2).then(fun(imgPath: String){
                    console.log("pngPath2")
                    if (imgPath != "") {
                        if (this.isShareAction) {
                            this.toShare(imgPath)
                        } else {
                            uni_saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = imgPath, success = fun(res: SaveImageToPhotosAlbumSuccess){
                                console.log("saveImageToPhotosAlbum success", JSON.stringify(res))
                                uni_showToast(ShowToastOptions(title = "图片保存成功，请到手机相册查看", icon = "none", position = "center"))
                            }, fail = fun(_: IMediaError){
                                uni_showToast(ShowToastOptions(title = "保存失败", position = "bottom"))
                            }))
                        }
                    }
                })
            }
            "pos" -> {
                val posPath = normlPath + "/bak/" + (this.audioInfo.get("id").toString(10)) + "/" + (this.audioInfo.get("id").toString(10)) + ".pos"
                val posText = data[0].get("data") as String
                // The webview sends base64 of URI-encoded text. It is decoded, URI-decoded and
                // base64-encoded again, then written with type 1 rather than the default 2.
                val encordstr = atob(posText)
                val decodeStr = decodeURIComponent(encordstr) as String
                val enc = btoa(decodeStr)
                this.handleDownloadFileWithSystemShare(posPath, enc, 1)
            }
            "xmind" -> {
                val xmindPath = normlPath + "/bak/" + (this.audioInfo.get("id").toString(10)) + "/" + (this.audioInfo.get("id").toString(10)) + ".xmind"
                val xmindText = data[0].get("data") as String
                this.handleDownloadFileWithSystemShare(xmindPath, xmindText)
            }
            "pdf" -> {
                val pdfPath = normlPath + "/bak/" + (this.audioInfo.get("id").toString(10)) + "/" + (this.audioInfo.get("id").toString(10)) + ".pdf"
                val pdfText = data[0].get("data") as String
                this.handleDownloadFileWithSystemShare(pdfPath, pdfText)
            }
        }
    }
    open fun handleDownloadFileWithSystemShare(path: String, data: String, type: Number = 2) {
        // The file is shared only when the write resolved to a non-empty path. Share failures show
        // nothing.
        this.writeFile(path, data, type).then(fun(filePath: String){
            if (filePath != "") {
                uni_shareWithSystem(ShareWithSystemOptions(type = "file", filePaths = _uA(
                    filePath
                ), success = fun(_: ShareWithSystemSuccess){
                    uni_showToast(ShowToastOptions(title = "分享成功", icon = "none", position = "center"))
                }, fail = fun(_: IShareWithSystemFail){}))
            }
        })
    }
    @Suppress("UNUSED_PARAMETER")
    open fun handleLoadMind(isReloadData: Boolean = false) {
        // Nothing loads unless history/cache.json reads back non-empty. An empty mind file also
        // leaves the page unchanged.
        readFile("history/cache.json").then(fun(indexStr: String){
            if (indexStr != "") {
                val mindPath = this.audioInfo.get("mindPath") as String
                readFile(mindPath).then(fun(mindStr: String){
                    if (mindStr != "") {
                        console.log("mind ", mindStr)
                        this.mindStr = mindStr
                        uni_showLoading(ShowLoadingOptions("加载中", true))
                        val _this_mindElement = this.mindElement
                        if (_this_mindElement != null) {
                            _this_mindElement.reload()
                        }
                        // The init message, the page switch and the event are sent 1000 ms after
                        // reload, so they reach the reloaded page. The loading indicator is shown
                        // for that delay.
                        setTimeout(fun(){
                            this.mindmapSendMessage(2)
                            uni_hideLoading()
                            this.swiperIndex = 1
                            uni__emit("resetHomeSence", null)
                        }, 1000)
                    }
                })
            }
        })
    }
    open var handleLoadMarkdown = ::gen_handleLoadMarkdown_fn
    open fun gen_handleLoadMarkdown_fn() {
        // As with the mind map, the markdown is only loaded when cache.json is non-empty. An empty
        // file keeps the previous markDownResTxt.
        readFile("history/cache.json").then(fun(cacheStr: String){
            if (cacheStr != "") {
                val markdownPath = this.audioInfo.get("markdownPath") as String
                readFile(markdownPath).then(fun(markdownStr: String){
                    console.log("markdownPath---", markdownStr)
                    if (markdownStr != "") {
                        console.log("markdown ", markdownStr)
                        this.markDownResTxt = markdownStr
                    }
                })
            }
        })
    }
    /**
     * The "mindmap" element is looked up once and cached. If it is absent, the call returns
     * without doing anything. Types outside 1–6 do nothing.
     */
    open fun mindmapSendMessage(type: Number, isShare: Boolean = false) {
        if (this.mindElement == null) {
            val mindElement = getElementById("mindmap")
            if (mindElement == null) {
                return
            }
            this.mindElement = mindElement as UniWebViewElement
        }
        if (numberEquals(type, 1)) {
            val _this_mindElement = this.mindElement
            if (_this_mindElement != null) {
                _this_mindElement.evalJS("window.location.reload()")
            }
        } else if (numberEquals(type, 2)) {
            console.log("加载了 mind:", this.mindStr)
            val _this_mindElement = this.mindElement
            if (_this_mindElement != null) {
                // JSON.stringify turns mindStr into a quoted JS string literal, so quotes and
                // newlines survive evalJS.
                _this_mindElement.evalJS("window.record.init(" + JSON.stringify(this.mindStr) + ")")
            }
        } else if (numberEquals(type, 3)) {
            val isVip = this.userInfo.get("vipStatus") == "1"
            val nickName = this.userInfo.get("nickName")
            console.log("导出图片")
            val _this_mindElement = this.mindElement
            if (_this_mindElement != null) {
                // the nickname is passed as an escaped JS string literal
                _this_mindElement.evalJS(if (isVip) {
                    "window.record.png('',${if(!isShare){""}else{"1"}})"
                } else {
                    "window.record.png(${JSON.stringify("tingtu_" + nickName.toString(10))},${if(!isShare){""}else{"1"}})"
                })
            }
        } else if (numberEquals(type, 4)) {
            val _this_mindElement = this.mindElement
            if (_this_mindElement != null) {
                _this_mindElement.evalJS("window.record.pos()")
            }
        } else if (numberEquals(type, 5)) {
            val _this_mindElement = this.mindElement
            if (_this_mindElement != null) {
                _this_mindElement.evalJS("window.record.xmind()")
            }
        } else if (numberEquals(type, 6)) {
            val _this_mindElement = this.mindElement
            if (_this_mindElement != null) {
                _this_mindElement.evalJS("window.record.pdf()")
            }
        }
    }
    // Shared component options and the style sheet of the details page.
    companion object {
        @JvmStatic
        private val stylesDelegate = lazy<Map<String, Map<String, Map<String, Any>>>>(fun(): Map<String, Map<String, Map<String, Any>>> {
            return _nCS(_uA(
                Companion.styles0
            ), _uA(
                GenApp.styles
            ))
        })
        @JvmStatic
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() = stylesDelegate.value
        /**
         * Every option here is a var in the companion object, so reassigning one changes it for
         * every instance of the page, not just one. With inheritAttrs true and no props declared,
         * every attribute passed to this page falls through to its root element.
         */
        var inheritAttrs = true
        /**
         * Starts empty, so the page takes nothing from ancestor providers. Add an entry here
         * before code in the page relies on an injected value.
         */
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Declares no events. Any listener handed to the page is therefore not matched against a
         * declared emit.
         */
        var emits: Map<String, Any?> = _uM()
        /**
         * Built by _nP from an empty map, so the page declares no props. Anything passed to it
         * therefore lands in the fallthrough attributes governed by inheritAttrs.
         */
        var props = _nP(_uM())
        /**
         * Starts empty, which matches props, since props itself is built from an empty map.
         */
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * The custom sheet that `$render` resolves is registered locally in this map.
         */
        var components: Map<String, CreateVueComponent> = _uM("lcy-custom-sheet" to GenUniModulesLcyCustomSheetComponentsLcyCustomSheetLcyCustomSheetClass)
        /**
         * This is a getter, not a stored value. Every read calls _uM and _pS again and returns a
         * newly built map, so nothing written into a returned map carries over to the next read. A
         * caller that needs the sheet several times should read it once and keep the result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>> get() {
            return _uM(
                "details-bg" to _pS(
                    _uM(
                        "backgroundImage" to "none",
                        "backgroundColor" to "#FFFFFF",
                        "height" to "100%",
                        "paddingTop" to "115rpx",
                        "boxSizing" to "border-box",
                        "position" to "relative"
                    )
                ),
                "details-header" to _pS(
                    _uM(
                        "position" to "relative",
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "paddingTop" to "34rpx",
                        "paddingRight" to "24rpx",
                        "paddingBottom" to "34rpx",
                        "paddingLeft" to "24rpx",
                        "width" to "100%",
                        "height" to "104rpx"
                    )
                ),
                "back-btn" to _pS(
                    _uM(
                        "width" to "44rpx",
                        "height" to "44rpx",
                        "marginRight" to "8rpx"
                    )
                ),
                "header-info" to _pS(
                    _uM(
                        "display" to "flex",
                        "flexDirection" to "column"
                    )
                ),
                "details-title" to _pS(
                    _uM(
                        "fontSize" to "36rpx",
                        "fontWeight" to "bold",
                        "color" to "#212930"
                    )
                ),
                "header-share-icon" to _pS(
                    _uM(
                        "width" to "44rpx",
                        "height" to "44rpx",
                        "marginLeft" to "auto",
                        "marginRight" to "20rpx"
                    )
                ),
                "header-share-icon-active" to _pS(
                    _uM(
                        "position" to "absolute",
                        "right" to "15rpx",
                        "overflow" to "visible",
                        "top" to "0rpx",
                        "width" to "64rpx",
                        "height" to "30rpx"
                    )
                ),
                "details-tabs" to _pS(
                    _uM(
                        "backgroundImage" to "none",
                        "backgroundColor" to "rgba(118,118,128,0.12)",
                        "height" to "64rpx",
                        "width" to "512rpx",
                        "borderTopLeftRadius" to "40rpx",
                        "borderTopRightRadius" to "40rpx",
                        "borderBottomRightRadius" to "40rpx",
                        "borderBottomLeftRadius" to "40rpx",
                        "marginLeft" to "40rpx",
                        "position" to "relative",
                        "overflow" to "hidden"
                    )
                ),
                "tab-item" to _pS(
                    _uM(
                        "fontSize" to "26rpx",
                        "fontWeight" to "700",
                        "height" to "56rpx",
                        "lineHeight" to "56rpx",
                        "textAlign" to "center",
                        "width" to "166.6rpx",
                        "color" to "#FF0000"
                    )
                ),
                "tab-item-warp" to _pS(
                    _uM(
                        "width" to "512rpx",
                        "height" to "100%",
                        "position" to "absolute",
                        "left" to 0,
                        "top" to 0,
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "paddingTop" to 0,
                        "paddingRight" to "4rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "4rpx",
                        "zIndex" to 2
                    )
                ),
                "tab-underline" to _pS(
                    _uM(
                        "position" to "absolute",
                        "top" to "6rpx",
                        "zIndex" to 1,
                        "bottom" to "0rpx",
                        "width" to "164rpx",
                        "height" to "52rpx",
                        "borderTopLeftRadius" to "40rpx",
                        "borderTopRightRadius" to "40rpx",
                        "borderBottomRightRadius" to "40rpx",
                        "borderBottomLeftRadius" to "40rpx",
                        "borderTopWidth" to "1rpx",
                        "borderRightWidth" to "1rpx",
                        "borderBottomWidth" to "1rpx",
                        "borderLeftWidth" to "1rpx",
                        "borderTopStyle" to "solid",
                        "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid",
                        "borderLeftStyle" to "solid",
                        "borderTopColor" to "rgba(0,0,0,0.04)",
                        "borderRightColor" to "rgba(0,0,0,0.04)",
                        "borderBottomColor" to "rgba(0,0,0,0.04)",
                        "borderLeftColor" to "rgba(0,0,0,0.04)",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#FFFFFF",
                        "boxShadow" to "0rpx 6rpx 16rpx 0rpx rgba(0, 0, 0, 0.12)",
                        "transitionProperty" to "all",
                        "transitionDuration" to "0.1s",
                        "transitionTimingFunction" to "linear"
                    )
                ),
                "details-content" to _pS(
                    _uM(
                        "width" to "100%",
                        "height" to "1432rpx",
                        "marginTop" to 0,
                        "position" to "relative"
                    )
                ),
                "details-swiper" to _pS(
                    _uM(
                        "width" to "100%",
                        "height" to "1432rpx",
                        "marginTop" to 0
                    )
                ),
                "details-swiper-item" to _pS(
                    _uM(
                        "width" to "100%"
                    )
                ),
                "swiper-content" to _pS(
                    _uM(
                        "display" to "flex",
                        "position" to "relative",
                        "flexDirection" to "column",
                        "alignItems" to "flex-start",
                        "minHeight" to "900rpx"
                    )
                ),
                "swiper-content-text" to _pS(
                    _uM(
                        "fontSize" to "28rpx",
                        "color" to "#212930",
                        "width" to "100%",
                        "lineHeight" to 1.5,
                        "marginBottom" to "60rpx",
                        "paddingTop" to "30rpx",
                        "paddingRight" to "40rpx",
                        "paddingBottom" to "30rpx",
                        "paddingLeft" to "40rpx"
                    )
                ),
                "swiper-content-textarea" to _pS(
                    _uM(
                        "scrollBehavior" to "smooth",
                        "WebktiScrollBehavior" to "smooth",
                        "WebkitOverflowScrolling" to "touch",
                        "touchAction" to "manipulation"
                    )
                ),
                "swiper-content-arrText" to _pS(
                    _uM(
                        "fontSize" to "28rpx",
                        "color" to "#212930",
                        "lineHeight" to 1.5
                    )
                ),
                "buttomOpreation" to _pS(
                    _uM(
                        "position" to "absolute",
                        "width" to "100%",
                        "height" to "256rpx",
                        "bottom" to 0,
                        "left" to 0,
                        "backgroundImage" to "none",
                        "backgroundColor" to "#FFFFFF",
                        "boxShadow" to "0 -4rpx 10rpx 0 rgba(0, 0, 0, 0.08)",
                        "display" to "flex",
                        "alignItems" to "center",
                        "flexDirection" to "column"
                    )
                ),
                "editorTxtDoneBtn" to _pS(
                    _uM(
                        "width" to "620rpx",
                        "height" to "88rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#5A56FC",
                        "color" to "#ffffff",
                        "fontSize" to "32rpx",
                        "lineHeight" to "88rpx",
                        "borderTopLeftRadius" to "16rpx",
                        "borderTopRightRadius" to "16rpx",
                        "borderBottomRightRadius" to "16rpx",
                        "borderBottomLeftRadius" to "16rpx",
                        "marginTop" to "40rpx"
                    )
                ),
                "editorTxtDoneBtnCancel" to _pS(
                    _uM(
                        "color" to "#333333",
                        "fontSize" to "28rpx",
                        "marginTop" to "20rpx"
                    )
                ),
                "recording-transfrom-button" to _pS(
                    _uM(
                        "position" to "fixed",
                        "left" to "50%",
                        "bottom" to "300rpx",
                        "fontSize" to "30rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#5A56FC",
                        "color" to "#ffffff",
                        "transform" to "translateX(-50%)"
                    )
                ),
                "audio-player-fixed" to _pS(
                    _uM(
                        "position" to "fixed",
                        "left" to 0,
                        "bottom" to 0,
                        "width" to "100%",
                        "height" to "186rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#ffffff",
                        "paddingTop" to "38rpx",
                        "paddingRight" to "28rpx",
                        "paddingBottom" to "68rpx",
                        "paddingLeft" to "28rpx",
                        "zIndex" to 99,
                        "borderTopLeftRadius" to "15rpx",
                        "borderTopRightRadius" to "15rpx",
                        "boxShadow" to "0 -2rpx 10rpx 0 rgba(0, 0, 0, 0.1)"
                    )
                ),
                "audio-player-content" to _pS(
                    _uM(
                        "width" to "100%",
                        "height" to "82rpx",
                        "display" to "flex",
                        "alignItems" to "center",
                        "flexDirection" to "row"
                    )
                ),
                "audio-play-btn" to _pS(
                    _uM(
                        "width" to "80rpx",
                        "height" to "80rpx",
                        "marginRight" to "26rpx"
                    )
                ),
                "audio-time" to _pS(
                    _uM(
                        "fontSize" to "22rpx",
                        "color" to "#6C7D8F",
                        "width" to "80rpx",
                        "textAlign" to "center"
                    )
                ),
                "audio-slider" to _pS(
                    _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "width" to "346rpx",
                        "marginTop" to 0,
                        "marginRight" to "11rpx",
                        "marginBottom" to 0,
                        "marginLeft" to "11rpx"
                    )
                ),
                "swiper-content-mind" to _pS(
                    _uM(
                        "width" to "100%",
                        "height" to "100%"
                    )
                ),
                "swiper-content-mind-webview" to _pS(
                    _uM(
                        "width" to "100%",
                        "height" to "100%"
                    )
                ),
                "swiper-content-markdown" to _pS(
                    _uM(
                        "width" to "100%",
                        "height" to "100%",
                        "marginBottom" to "60rpx",
                        "paddingBottom" to "30rpx"
                    )
                ),
                "sheet-list-item" to _pS(
                    _uM(
                        "width" to "100%",
                        "height" to "132rpx",
                        "borderBottomWidth" to "1rpx",
                        "borderBottomStyle" to "solid",
                        "borderBottomColor" to "rgba(25,31,37,0.04)",
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center"
                    )
                ),
                "sheet-list-item-icon" to _pS(
                    _uM(
                        "width" to "40rpx",
                        "height" to "40rpx",
                        "marginLeft" to "46rpx"
                    )
                ),
                "sheet-list-item-name" to _pS(
                    _uM(
                        "fontSize" to "28rpx",
                        "color" to "#212930",
                        "marginLeft" to "26rpx"
                    )
                ),
                "sheet-list-item-shareName" to _pS(
                    _uM(
                        "fontSize" to "24rpx",
                        "color" to "#6C7D8F",
                        "marginTop" to "10rpx"
                    )
                ),
                "sheet-transfrom-container" to _pS(
                    _uM(
                        "width" to "100%",
                        "display" to "flex",
                        "flexDirection" to "row",
                        "paddingTop" to "20rpx",
                        "paddingRight" to "20rpx",
                        "paddingBottom" to "20rpx",
                        "paddingLeft" to "20rpx",
                        "justifyContent" to "space-between"
                    )
                ),
                "sheet-transfrom-item" to _pS(
                    _uM(
                        "display" to "flex",
                        "flexDirection" to "column",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "paddingTop" to "28rpx",
                        "paddingRight" to "20rpx",
                        "paddingBottom" to "28rpx",
                        "paddingLeft" to "20rpx",
                        "borderTopLeftRadius" to "16rpx",
                        "borderTopRightRadius" to "16rpx",
                        "borderBottomRightRadius" to "16rpx",
                        "borderBottomLeftRadius" to "16rpx",
                        "borderTopWidth" to "2rpx",
                        "borderRightWidth" to "2rpx",
                        "borderBottomWidth" to "2rpx",
                        "borderLeftWidth" to "2rpx",
                        "borderTopStyle" to "solid",
                        "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid",
                        "borderLeftStyle" to "solid",
                        "borderTopColor" to "rgba(25,31,37,0.08)",
                        "borderRightColor" to "rgba(25,31,37,0.08)",
                        "borderBottomColor" to "rgba(25,31,37,0.08)",
                        "borderLeftColor" to "rgba(25,31,37,0.08)",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#FFFFFF",
                        "transitionProperty" to "all",
                        "transitionDuration" to "0.3s",
                        "transitionTimingFunction" to "ease",
                        "width" to "290rpx",
                        "height" to "130rpx",
                        "marginRight:first-child" to "20rpx"
                    )
                ),
                "sheet-transfrom-item-active" to _pS(
                    _uM(
                        "borderTopWidth" to "2rpx",
                        "borderRightWidth" to "2rpx",
                        "borderBottomWidth" to "2rpx",
                        "borderLeftWidth" to "2rpx",
                        "borderTopStyle" to "solid",
                        "borderRightStyle" to "solid",
                        "borderBottomStyle" to "solid",
                        "borderLeftStyle" to "solid",
                        "borderTopColor" to "#007AFF",
                        "borderRightColor" to "#007AFF",
                        "borderBottomColor" to "#007AFF",
                        "borderLeftColor" to "#007AFF",
                        "backgroundImage" to "none",
                        "backgroundColor" to "rgba(0,122,255,0.05)",
                        "boxShadow" to "0 4rpx 12rpx rgba(0, 122, 255, 0.15)"
                    )
                ),
                "sheet-transfrom-item-details" to _pS(
                    _uM(
                        "display" to "flex",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "center"
                    )
                ),
                "sheet-transfrom-item-title-vipIcon" to _pS(
                    _uM(
                        "width" to "60rpx",
                        "height" to "35rpx",
                        "marginLeft" to "4rpx",
                        "marginTop" to "-2rpx"
                    )
                ),
                "sheet-transfrom-item-title" to _uM(
                    "" to _uM(
                        "fontSize" to "36rpx",
                        "color" to "#212930",
                        "marginBottom" to "8rpx"
                    ),
                    ".sheet-transfrom-item-active " to _uM(
                        "color" to "#007AFF"
                    )
                ),
                "sheet-transfrom-item-desc" to _uM(
                    "" to _uM(
                        "fontSize" to "24rpx",
                        "color" to "#6C7D8F",
                        "textAlign" to "center",
                        "lineHeight" to 1.4
                    ),
                    ".sheet-transfrom-item-active " to _uM(
                        "color" to "#5A9FD4"
                    )
                ),
                "sheet-list-item-VipIcon" to _uM(
                    "" to _uM(
                        "width" to "56rpx",
                        "height" to "31rpx",
                        "marginLeft" to "auto",
                        "marginRight" to "40rpx"
                    ),
                    ".water" to _uM(
                        "width" to "168rpx",
                        "height" to "46rpx"
                    )
                ),
                "recording-vip-tip" to _pS(
                    _uM(
                        "backgroundImage" to "none",
                        "backgroundColor" to "#FFF2DC",
                        "position" to "absolute",
                        "width" to "670rpx",
                        "height" to "149rpx",
                        "bottom" to "200rpx",
                        "left" to "40rpx",
                        "borderTopLeftRadius" to "20rpx",
                        "borderTopRightRadius" to "20rpx",
                        "borderBottomRightRadius" to "20rpx",
                        "borderBottomLeftRadius" to "20rpx",
                        "paddingTop" to "20rpx",
                        "paddingRight" to "24rpx",
                        "paddingBottom" to "20rpx",
                        "paddingLeft" to "24rpx",
                        "display" to "flex",
                        "alignItems" to "center",
                        "flexDirection" to "row"
                    )
                ),
                "sheet-list-share-warpper" to _pS(
                    _uM(
                        "display" to "flex",
                        "marginTop" to "27rpx",
                        "marginRight" to 0,
                        "marginBottom" to "27rpx",
                        "marginLeft" to 0,
                        "width" to "100%",
                        "height" to "130rpx",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "space-between"
                    )
                ),
                "sheet-list-item-share" to _pS(
                    _uM(
                        "width" to "88rpx",
                        "height" to "126rpx",
                        "display" to "flex",
                        "flexDirection" to "column",
                        "alignItems" to "center",
                        "justifyContent" to "space-around"
                    )
                ),
                "sheet-list-item-shareIcon" to _pS(
                    _uM(
                        "width" to "88rpx",
                        "height" to "88rpx"
                    )
                ),
                "vip-tip-left" to _pS(
                    _uM(
                        "flexGrow" to 1,
                        "flexShrink" to 1,
                        "flexBasis" to "0%",
                        "display" to "flex",
                        "flexDirection" to "column",
                        "width" to "408rpx"
                    )
                ),
                "vip-tip-title" to _pS(
                    _uM(
                        "color" to "#B7835C",
                        "fontSize" to "28rpx",
                        "fontWeight" to "bold",
                        "marginBottom" to "8rpx"
                    )
                ),
                "vip-tip-desc" to _pS(
                    _uM(
                        "color" to "#9B8362",
                        "fontSize" to "22rpx"
                    )
                ),
                "vip-upgrade-btn" to _pS(
                    _uM(
                        "width" to "120rpx",
                        "height" to "50rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#FDE0A8",
                        "borderTopLeftRadius" to "8rpx",
                        "borderTopRightRadius" to "8rpx",
                        "borderBottomRightRadius" to "8rpx",
                        "borderBottomLeftRadius" to "8rpx",
                        "paddingTop" to 8,
                        "paddingRight" to "12rpx",
                        "paddingBottom" to 8,
                        "paddingLeft" to "12rpx",
                        "marginLeft" to "22rpx",
                        "borderTopWidth" to "medium",
                        "borderRightWidth" to "medium",
                        "borderBottomWidth" to "medium",
                        "borderLeftWidth" to "medium",
                        "borderTopStyle" to "none",
                        "borderRightStyle" to "none",
                        "borderBottomStyle" to "none",
                        "borderLeftStyle" to "none",
                        "borderTopColor" to "#000000",
                        "borderRightColor" to "#000000",
                        "borderBottomColor" to "#000000",
                        "borderLeftColor" to "#000000",
                        "display" to "flex",
                        "alignItems" to "center",
                        "justifyContent" to "center"
                    )
                ),
                "vip-upgrade-btn-text" to _pS(
                    _uM(
                        "fontSize" to "24rpx",
                        "color" to "#825A27"
                    )
                ),
                "vip-tip-close" to _pS(
                    _uM(
                        "width" to "32rpx",
                        "height" to "32rpx",
                        "marginLeft" to "24rpx"
                    )
                ),
                "replaceWarper" to _pS(
                    _uM(
                        "position" to "absolute",
                        "top" to 0,
                        "left" to 0,
                        "width" to "100%",
                        "height" to "auto",
                        "paddingBottom" to "10rpx",
                        "backgroundImage" to "none",
                        "backgroundColor" to "#ffffff",
                        "boxShadow" to "0 12rpx 32rpx 0 rgba(0, 0, 0, 0.08)"
                    )
                ),
                "replaceWarper-input-flex" to _pS(
                    _uM(
                        "display" to "flex",
                        "alignItems" to "center",
                        "flexDirection" to "row",
                        "paddingTop" to "10rpx",
                        "paddingRight" to "32rpx",
                        "paddingBottom" to "10rpx",
                        "paddingLeft" to "32rpx"
                    )
                ),
                "replaceWarper-replaceContent-flex" to _pS(
                    _uM(
                        "display" to "flex",
                        "alignItems" to "center",
                        "flexDirection" to "row",
                        "paddingTop" to "10rpx",
                        "paddingRight" to "32rpx",
                        "paddingBottom" to "10rpx",
                        "paddingLeft" to "32rpx",
                        "width" to "300rpx",
                        "marginRight" to "90rpx",
                        "marginLeft" to "auto"
                    )
                ),
                "replaceWarper-replaceContent-flex-tip" to _pS(
                    _uM(
                        "display" to "flex",
                        "alignItems" to "center",
                        "flexDirection" to "row",
                        "paddingTop" to "10rpx",
                        "paddingRight" to "32rpx",
                        "paddingBottom" to "10rpx",
                        "paddingLeft" to "32rpx",
                        "width" to "100%"
                    )
                ),
                "replaceWarper-input-wrapper" to _pS(
                    _uM(
                        "display" to "flex",
                        "flexDirection" to "row",
                        "flexWrap" to "nowrap",
                        "width" to "100%",
                        "height" to "72rpx",
                        "backgroundColor" to "#F4F5F6",
                        "borderTopLeftRadius" to "12rpx",
                        "borderTopRightRadius" to "12rpx",
                        "borderBottomRightRadius" to "12rpx",
                        "borderBottomLeftRadius" to "12rpx"
                    )
                ),
                "replaceWarper-input" to _pS(
                    _uM(
                        "paddingTop" to 8,
                        "paddingRight" to 13,
                        "paddingBottom" to 8,
                        "paddingLeft" to 13,
                        "width" to "400rpx",
                        "marginRight" to "4rpx",
                        "borderTopLeftRadius" to "12rpx",
                        "borderTopRightRadius" to "12rpx",
                        "borderBottomRightRadius" to "12rpx",
                        "borderBottomLeftRadius" to "12rpx",
                        "fontSize" to "30rpx"
                    )
                ),
                "willReplaceWarper-input" to _pS(
                    _uM(
                        "width" to "464rpx",
                        "height" to "72rpx",
                        "paddingTop" to 8,
                        "paddingRight" to 13,
                        "paddingBottom" to 8,
                        "paddingLeft" to 13,
                        "marginRight" to "4rpx",
                        "fontSize" to "30rpx",
                        "backgroundColor" to "#F4F5F6",
                        "borderTopLeftRadius" to "12rpx",
                        "borderTopRightRadius" to "12rpx",
                        "borderBottomRightRadius" to "12rpx",
                        "borderBottomLeftRadius" to "12rpx"
                    )
                ),
                "replaceWarper-input-clear" to _pS(
                    _uM(
                        "width" to "36rpx",
                        "height" to "36rpx",
                        "position" to "absolute",
                        "right" to "30rpx",
                        "top" to "18rpx"
                    )
                ),
                "replaceContent-result-count" to _pS(
                    _uM(
                        "color" to "#191F25",
                        "fontSize" to "30rpx",
                        "marginTop" to 0,
                        "marginRight" to "6rpx",
                        "marginBottom" to 0,
                        "marginLeft" to "6rpx"
                    )
                ),
                "replaceContent-jiantou" to _pS(
                    _uM(
                        "width" to "40rpx",
                        "height" to "40rpx",
                        "marginTop" to 0,
                        "marginRight" to "6rpx",
                        "marginBottom" to 0,
                        "marginLeft" to "6rpx"
                    )
                ),
                "resTxtEditorBtn" to _pS(
                    _uM(
                        "position" to "fixed",
                        "bottom" to "373rpx",
                        "right" to "20rpx",
                        "width" to "140rpx",
                        "height" to "140rpx"
                    )
                ),
                "replaceIcon" to _pS(
                    _uM(
                        "position" to "fixed",
                        "width" to "140rpx",
                        "height" to "140rpx",
                        "right" to "20rpx",
                        "bottom" to "273rpx"
                    )
                ),
                "downLoadIcon" to _pS(
                    _uM(
                        "position" to "fixed",
                        "width" to "140rpx",
                        "height" to "140rpx",
                        "right" to "20rpx",
                        "bottom" to "173rpx"
                    )
                ),
                "transfromMindIcon" to _pS(
                    _uM(
                        "position" to "fixed",
                        "width" to "140rpx",
                        "height" to "140rpx",
                        "right" to "20rpx",
                        "bottom" to "273rpx"
                    )
                ),
                "replaceContent-tip" to _pS(
                    _uM(
                        "fontSize" to "26rpx",
                        "color" to "#6C7D8F"
                    )
                ),
                "replaceContent-tip-icon" to _pS(
                    _uM(
                        "width" to "30rpx",
                        "height" to "30rpx"
                    )
                ),
                "replaceButtonArea" to _pS(
                    _uM(
                        "width" to "100%",
                        "height" to "88rpx",
                        "display" to "flex",
                        "alignItems" to "center",
                        "flexDirection" to "row-reverse"
                    )
                ),
                "replaceButtonArea-btn" to _pS(
                    _uM(
                        "color" to "#6C7D8F",
                        "height" to "60rpx",
                        "fontSize" to "30rpx",
                        "fontWeight" to "bold",
                        "marginRight" to "25rpx",
                        "lineHeight" to "60rpx",
                        "paddingTop" to 0,
                        "paddingRight" to 0,
                        "paddingBottom" to 0,
                        "paddingLeft" to 0
                    )
                ),
                "replace-match" to _pS(
                    _uM(
                        "cursor" to "pointer",
                        "paddingTop" to 0,
                        "paddingRight" to 2,
                        "paddingBottom" to 0,
                        "paddingLeft" to 2,
                        "borderTopLeftRadius" to 2,
                        "borderTopRightRadius" to 2,
                        "borderBottomRightRadius" to 2,
                        "borderBottomLeftRadius" to 2
                    )
                ),
                "@TRANSITION" to _uM(
                    "tab-underline" to _uM(
                        "property" to "all",
                        "duration" to "0.1s",
                        "timingFunction" to "linear"
                    ),
                    "sheet-transfrom-item" to _uM(
                        "property" to "all",
                        "duration" to "0.3s",
                        "timingFunction" to "ease"
                    )
                )
            )
        }
    }
}
