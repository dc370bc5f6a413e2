package uni.UNICD895CE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniWebViewElement
import io.dcloud.uniapp.vue.ComponentPublicInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.RendererElement
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import kotlin.Unit
import kotlin.reflect.KFunction
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.ttWechatLite.TTWeChatSDK

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME", "UNUSED_ANONYMOUS_PARAMETER")
open class GenPagesDetails : Page {
    /**
     * This constructor binds the page to an existing component instance; the renderer may be null.
     */
    constructor(__ins: ComponentPublicInstance, __renderer: RendererElement?) : super(__ins, __renderer)
    constructor() : super()
    /**
     * Every state property below delegates to `$data`, so its value is stored there rather than in
     * a field of this class. The Boolean ones are declared non-null, unlike the Number and String
     * ones.
     */
    open var weChat: TTWeChatSDK? by `$data`
    open var userInfo: UTSJSONObject? by `$data`
    open var audioInfo: UTSJSONObject? by `$data`
    open var tabs: UTSArray<Any?>? by `$data`
    open var swiperIndex: Number? by `$data`
    open var isPlaying: Boolean by `$data`
    open var timer: Number? by `$data`
    open var resTxt: String? by `$data`
    open var originTxt: String? by `$data`
    open var markDownResTxt: String? by `$data`
    open var rootDir: Any? by `$data`
    open var fs: FileSystemManager? by `$data`
    open var mindHtmlStatus: Number? by `$data`
    open var mindStr: String? by `$data`
    open var mindElement: UniWebViewElement? by `$data`
    open var _audioContext: InnerAudioContext? by `$data`
    open var isCanplay: Boolean by `$data`
    open var isPaused: Boolean by `$data`
    open var onTimeUpdateCb: ((Any?) -> Unit)? by `$data`
    open var onWaitingCb: ((Any?) -> Unit)? by `$data`
    open var canPlayCb: ((Any?) -> Unit)? by `$data`
    open var buffered: Number? by `$data`
    open var _isChanging: Boolean by `$data`
    open var currentTime: Number? by `$data`
    open var onWaitingTest: Boolean by `$data`
    open var isPlayEnd: Boolean by `$data`
    open var onSeekedTest: Boolean by `$data`
    open var onSeekingTest: Boolean by `$data`
    open var startTime: Number? by `$data`
    open var cachePath: String? by `$data`
    open var sandboxPath: String? by `$data`
    open var tempPath: String? by `$data`
    open var areaheight: Number? by `$data`
    open var fileList: UTSArray<Any?>? by `$data`
    open var currentIndex: Number? by `$data`
    open var audioDurations: UTSArray<Any?>? by `$data`
    open var lastIndex: Number? by `$data`
    open var showUpdateTip: Boolean by `$data`
    open var showTransFormBtn: Boolean by `$data`
    open var isTxtEditorMode: Boolean by `$data`
    open var replaceTextValue: String? by `$data`
    open var replaceAreaVisible: Boolean by `$data`
    open var searchTextFocus: Boolean by `$data`
    open var showReplaceArea: Boolean by `$data`
    open var willReplaceTextValue: String? by `$data`
    open var replaceMatchCount: Number? by `$data`
    open var mindQuality: Number? by `$data`
    open var curReplaceIndex: Number? by `$data`
    open var currentMatchInd: Number? by `$data`
    open var resTxtArr: UTSArray<Any?>? by `$data`
    open var currentScrollIntoId: String? by `$data`
    open var searchLockTimer: Number? by `$data`
    open var lockedSearchKeyword: String? by `$data`
    open var scrollTop: Number? by `$data`
    open var txtEditorFocus: Boolean by `$data`
    open var txtKeyboardHeight: Number? by `$data`
    open var txtEditorHeight: Number? by `$data`
    open var txtKeyboardFallbackTimer: Number? by `$data`
    open var isShareAction: Boolean by `$data`
    open var curShareType: Number? by `$data`
    open var showACSHARE: Boolean by `$data`
    open var position: Number? by `$data`
    /**
     * Each of these holds a reference bound to this instance's member function of the same name.
     * Reassigning one changes only what callers reading the property get; direct calls to the
     * function still run the member.
     */
    open var clearTxtKeyboardFallbackTimer: KFunction<Unit> = ::clearTxtKeyboardFallbackTimer
    open var scheduleTxtKeyboardFallback: KFunction<Unit> = ::scheduleTxtKeyboardFallback
    open var handlekeyboardheightchange: KFunction<Unit> = ::handlekeyboardheightchange
    open var onTxtEditorFocus: KFunction<Unit> = ::onTxtEditorFocus
    open var onTxtEditorBlur: KFunction<Unit> = ::onTxtEditorBlur
    open var syncTxtEditorHeight: KFunction<Unit> = ::syncTxtEditorHeight
    open var getTxtEditorStyle: KFunction<UTSJSONObject> = ::getTxtEditorStyle
    open var handleResetMind: KFunction<Unit> = ::handleResetMind
    open var handleTranFromMind: KFunction<Unit> = ::handleTranFromMind
    open var getShareActive: KFunction<Unit> = ::getShareActive
    open var initWeChatSDK: KFunction<Unit> = ::initWeChatSDK
    open var exportPngWidthShare: KFunction<Unit> = ::exportPngWidthShare
    open var handleShare: KFunction<Unit> = ::handleShare
    open var toShare: KFunction<Unit> = ::toShare
    open var handleShowReplaceArea: KFunction<Unit> = ::handleShowReplaceArea
    open var handleClearReplaceText: KFunction<Unit> = ::handleClearReplaceText
    open var handleReplaceAreaVisible: KFunction<Unit> = ::handleReplaceAreaVisible
    open var handleEditorMode: KFunction<Unit> = ::handleEditorMode
    open var replaceInputOnChange: KFunction<Unit> = ::replaceInputOnChange
    open var willeplaceInputOnChange: KFunction<Unit> = ::willeplaceInputOnChange
    open var changeInputTxt: KFunction<Unit> = ::changeInputTxt
    open var changeInputMarkDwon: KFunction<Unit> = ::changeInputMarkDwon
    open var buildResTxtArr: KFunction<Unit> = ::buildResTxtArr
    open var prevMatch: KFunction<Unit> = ::prevMatch
    open var nextMatch: KFunction<Unit> = ::nextMatch
    open var scrollToCurrent: KFunction<Unit> = ::scrollToCurrent
    open var replaceCurrent: KFunction<Unit> = ::replaceCurrent
    open var replaceAll: KFunction<Unit> = ::replaceAll
    open var forceRebuildMatches: KFunction<Unit> = ::forceRebuildMatches
    open var editorTxtDone: KFunction<Unit> = ::editorTxtDone
    open var transfromClick: KFunction<Unit> = ::transfromClick
    open var toPayView: KFunction<Unit> = ::toPayView
    open var closeTip: KFunction<Unit> = ::closeTip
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
         * This is left true, so attributes passed to the page are inherited by its root.
         */
        @JvmStatic
        private var inheritAttrs = true
        /**
         * The page declares no injections, emitted events or local components, so these maps start
         * empty.
         */
        @JvmStatic
        private var inject: Map<String, Map<String, Any?>> = _uM()
        @JvmStatic
        private var emits: Map<String, Any?> = _uM()
        /**
         * No props are declared, so `propsNeedCastKeys` below is empty as well.
         */
        @JvmStatic
        private var props: Map<String, Map<String, Any>> = _nP(_uM())
        @JvmStatic
        private var propsNeedCastKeys: UTSArray<String> = _uA<String>()
        @JvmStatic
        private var components: Map<String, CreateVueComponent> = _uM()
    }
}
