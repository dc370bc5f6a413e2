package uni.UNICD895CE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.runtime.UniWebViewElement
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.Unit
import uts.sdk.modules.DCloudUniCreateInnerAudioContext.InnerAudioContext
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.ttWechatLite.TTWeChatSDK

// The page's state properties, each backed by the page data map keyed by property name.
open class GenPagesDetails : Page {
 /**
  * Every ...Delegate field refers to the same `$data` map, so all properties here read and write
  * one shared store. The separate fields hold no state of their own.
  */
 private val weChatDelegate: Map<String, Any?> = `$data`
 /**
  * This is nullable, so a null entry under its key reads back as null. Non-null properties such as
  * userInfo assume their key always holds a value of the declared type.
  */
 var weChat: TTWeChatSDK? by weChatDelegate
 private val userInfoDelegate: Map<String, Any?> = `$data`
 /**
  * The key is the property name, so renaming this or any other property here changes which `$data`
  * entry it uses. Anything that reads the entry by the old name no longer sees it.
  */
 var userInfo: UTSJSONObject by userInfoDelegate
 private val audioInfoDelegate: Map<String, Any?> = `$data`
 var audioInfo: UTSJSONObject by audioInfoDelegate
 private val tabsDelegate: Map<String, Any?> = `$data`
 var tabs: UTSArray<String> by tabsDelegate
 private val swiperIndexDelegate: Map<String, Any?> = `$data`
 /**
  * Number can hold either an integer or a fractional value, so code reading this or the other
  * Number properties must not assume an Int.
  */
 var swiperIndex: Number by swiperIndexDelegate
 private val isPlayingDelegate: Map<String, Any?> = `$data`
 var isPlaying: Boolean by isPlayingDelegate
 private val timerDelegate: Map<String, Any?> = `$data`
 var timer: Number by timerDelegate
 private val resTxtDelegate: Map<String, Any?> = `$data`
 var resTxt: String by resTxtDelegate
 private val originTxtDelegate: Map<String, Any?> = `$data`
 var originTxt: String by originTxtDelegate
 private val markDownResTxtDelegate: Map<String, Any?> = `$data`
 var markDownResTxt: String by markDownResTxtDelegate
 private val rootDirDelegate: Map<String, Any?> = `$data`
 /**
  * Typed Any?, so reading it enforces no type, and callers must cast the value themselves.
  */
 var rootDir: Any? by rootDirDelegate
 private val fsDelegate: Map<String, Any?> = `$data`
 var fs: FileSystemManager by fsDelegate
 private val mindHtmlStatusDelegate: Map<String, Any?> = `$data`
 var mindHtmlStatus: Number by mindHtmlStatusDelegate
 private val mindStrDelegate: Map<String, Any?> = `$data`
 var mindStr: String by mindStrDelegate
 private val mindElementDelegate: Map<String, Any?> = `$data`
 var mindElement: UniWebViewElement? by mindElementDelegate
 private val _audioContextDelegate: Map<String, Any?> = `$data`
 var _audioContext: InnerAudioContext? by _audioContextDelegate
 private val isCanplayDelegate: Map<String, Any?> = `$data`
 var isCanplay: Boolean by isCanplayDelegate
 private val isPausedDelegate: Map<String, Any?> = `$data`
 var isPaused: Boolean by isPausedDelegate
 private val onTimeUpdateCbDelegate: Map<String, Any?> = `$data`
 /**
  * The callbacks are stored in `$data` beside the plain state, so assigning a new lambda replaces
  * the stored entry like any other value.
  */
 var onTimeUpdateCb: (Any?) -> Unit by onTimeUpdateCbDelegate
 private val onWaitingCbDelegate: Map<String, Any?> = `$data`
 var onWaitingCb: (Any?) -> Unit by onWaitingCbDelegate
 private val canPlayCbDelegate: Map<String, Any?> = `$data`
 var canPlayCb: (Any?) -> Unit by canPlayCbDelegate
 private val bufferedDelegate: Map<String, Any?> = `$data`
 var buffered: Number by bufferedDelegate
 private val _isChangingDelegate: Map<String, Any?> = `$data`
 var _isChanging: Boolean by _isChangingDelegate
 private val currentTimeDelegate: Map<String, Any?> = `$data`
 var currentTime: Number by currentTimeDelegate
 private val onWaitingTestDelegate: Map<String, Any?> = `$data`
 var onWaitingTest: Boolean by onWaitingTestDelegate
 private val isPlayEndDelegate: Map<String, Any?> = `$data`
 var isPlayEnd: Boolean by isPlayEndDelegate
 private val onSeekedTestDelegate: Map<String, Any?> = `$data`
 var onSeekedTest: Boolean by onSeekedTestDelegate
 private val onSeekingTestDelegate: Map<String, Any?> = `$data`
 var onSeekingTest: Boolean by onSeekingTestDelegate
 private val startTimeDelegate: Map<String, Any?> = `$data`
 var startTime: Number by startTimeDelegate
 private val cachePathDelegate: Map<String, Any?> = `$data`
 var cachePath: String by cachePathDelegate
 private val sandboxPathDelegate: Map<String, Any?> = `$data`
 var sandboxPath: String by sandboxPathDelegate
 private val tempPathDelegate: Map<String, Any?> = `$data`
 var tempPath: String by tempPathDelegate
 private val areaheightDelegate: Map<String, Any?> = `$data`
 var areaheight: Number by areaheightDelegate
 private val fileListDelegate: Map<String, Any?> = `$data`
 var fileList: UTSArray<String> by fileListDelegate
 private val currentIndexDelegate: Map<String, Any?> = `$data`
 var currentIndex: Number by currentIndexDelegate
 private val audioDurationsDelegate: Map<String, Any?> = `$data`
 var audioDurations: UTSArray<Number> by audioDurationsDelegate
 private val lastIndexDelegate: Map<String, Any?> = `$data`
 var lastIndex: Number by lastIndexDelegate
 private val showUpdateTipDelegate: Map<String, Any?> = `$data`
 var showUpdateTip: Boolean by showUpdateTipDelegate
 private val showTransFormBtnDelegate: Map<String, Any?> = `$data`
 var showTransFormBtn: Boolean by showTransFormBtnDelegate
 private val isTxtEditorModeDelegate: Map<String, Any?> = `$data`
 var isTxtEditorMode: Boolean by isTxtEditorModeDelegate
 private val replaceTextValueDelegate: Map<String, Any?> = `$data`
 var replaceTextValue: String by replaceTextValueDelegate
 private val replaceAreaVisibleDelegate: Map<String, Any?> = `$data`
 var replaceAreaVisible: Boolean by replaceAreaVisibleDelegate
 private val searchTextFocusDelegate: Map<String, Any?> = `$data`
 var searchTextFocus: Boolean by searchTextFocusDelegate
 private val showReplaceAreaDelegate: Map<String, Any?> = `$data`
 var showReplaceArea: Boolean by showReplaceAreaDelegate
 private val willReplaceTextValueDelegate: Map<String, Any?> = `$data`
 var willReplaceTextValue: String by willReplaceTextValueDelegate
 private val replaceMatchCountDelegate: Map<String, Any?> = `$data`
 var replaceMatchCount: Number by replaceMatchCountDelegate
 private val mindQualityDelegate: Map<String, Any?> = `$data`
 var mindQuality: Number by mindQualityDelegate
 private val curReplaceIndexDelegate: Map<String, Any?> = `$data`
 var curReplaceIndex: Number by curReplaceIndexDelegate
 private val currentMatchIndDelegate: Map<String, Any?> = `$data`
 var currentMatchInd: Number by currentMatchIndDelegate
 private val resTxtArrDelegate: Map<String, Any?> = `$data`
 /**
  * Only the array reference is stored under this key. Changing elements in place leaves the
  * `$data` entry pointing at the same array.
  */
 var resTxtArr: UTSArray<MatchRes> by resTxtArrDelegate
 private val currentScrollIntoIdDelegate: Map<String, Any?> = `$data`
 var currentScrollIntoId: String by currentScrollIntoIdDelegate
 private val searchLockTimerDelegate: Map<String, Any?> = `$data`
 var searchLockTimer: Number by searchLockTimerDelegate
 private val lockedSearchKeywordDelegate: Map<String, Any?> = `$data`
 var lockedSearchKeyword: String by lockedSearchKeywordDelegate
 private val scrollTopDelegate: Map<String, Any?> = `$data`
 var scrollTop: Number by scrollTopDelegate
 private val txtEditorFocusDelegate: Map<String, Any?> = `$data`
 var txtEditorFocus: Boolean by txtEditorFocusDelegate
 private val txtKeyboardHeightDelegate: Map<String, Any?> = `$data`
 var txtKeyboardHeight: Number by txtKeyboardHeightDelegate
}
