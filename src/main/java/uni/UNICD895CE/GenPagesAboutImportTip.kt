/*
 * Renders a fixed help page that explains, in two numbered cards with screenshots, how to bring
 * audio into the app from chat apps and from system voice recordings. The constructor binds
 * lifecycle hooks to the component instance: load, show, hide and unload each pass the page to
 * stat_instance, and pull-down refresh only ends the refresh gesture. `$render` builds a static
 * element tree whose class names resolve against the companion object's styles, and tapping the
 * back image calls goBack. gen_savejiaqun_fn saves a bundled image to the photo album, then shows
 * a toast on success or a modal on failure.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.extapi.navigateBack as uni_navigateBack
import io.dcloud.uniapp.extapi.saveImageToPhotosAlbum as uni_saveImageToPhotosAlbum
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.stopPullDownRefresh as uni_stopPullDownRefresh
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onPullDownRefresh
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniMedia.IMediaError
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumOptions
import uts.sdk.modules.DCloudUniMedia.SaveImageToPhotosAlbumSuccess
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import kotlin.reflect.KFunction

open class GenPagesAboutImportTip : Page {
  constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
    // The load options are ignored; only the page instance is passed on.
    val __fn_onLoad: (__expr: OnLoadOptions) -> Unit = fun(option: OnLoadOptions){
      stat_instance.onLoad(this);
    }
    // Each hook is registered with __ins, so the callbacks are tied to this component instance's
    // lifecycle rather than to a global one.
    onLoad(__fn_onLoad, __ins);
    onPageShow(fun(){
      stat_instance.onShow(this);
    }
    , __ins);
    onPageHide(fun(){
      stat_instance.onHide(this);
    }
    , __ins);
    onUnload(fun(){
      stat_instance.onUnload(this);
    }
    , __ins);
    // The page has no data to reload, so the refresh indicator is stopped at once instead of
    // spinning until it times out.
    onPullDownRefresh(fun(){
      uni_stopPullDownRefresh();
    }
    , __ins);
  }
  /**
   * The handlers are held as function references so the render tree can pass them directly as
   * event values; reassigning this open var before render changes what the back tap calls.
   */
  open var goBack: KFunction<Unit> = ::gen_goBack_fn
  /**
   * Holds the album-save handler as a reference in the same way as goBack.
   */
  open var savejiaqun: KFunction<Unit> = ::gen_savejiaqun_fn
  override fun `$render`(): Any {
    with (this) {
      // Every text and image source here is constant, so the tree is the same on every render. The
      // back image passes patch flag 8 with ["onClick"], which marks onClick as its only dynamic
      // prop. The closing 64 marks the fragment's children as stable in order.
      return _cE(Fragment, null, _uA(
        _cE("view", _uM("class" to "status-bar")),
        _cE("view", _uM("class" to "setting-header"), _uA(
          _cE("image", _uM("class" to "back-btn", "src" to "/static/images/back.png", "onClick" to goBack), null, 8, _uA(
            "onClick"
          )),
          _cE("text", _uM("class" to "setting-title"), "从外部导入音频")
        )),
        _cE("scroll-view", _uM("scroll-y" to "true", "class" to "scroll-container"), _uA(
          _cE("view", _uM("class" to "container"), _uA(
            _cE("view", _uM("class" to "intro-section"), _uA(
              _cE("text", _uM("class" to "intro-text"), "按照以下步骤操作，即可轻松导入音频文件")
            )),
            _cE("view", _uM("class" to "tip-card"), _uA(
              _cE("view", _uM("class" to "tip-header"), _uA(
                _cE("view", _uM("class" to "step-number"), "1"),
                _cE("text", _uM("class" to "tip-title"), "从微信、QQ导入")
              )),
              _cE("text", _uM("class" to "tip-content"), "在软件中打开音频后，点击\"...\"或者\"分享\"图标，在弹框中点击\"用其他应用打开\""),
              _cE("view", _uM("class" to "image-container"), _uA(
                _cE("image", _uM("class" to "tip-image", "src" to "/static/images/tip1.png", "mode" to "widthFix"))
              )),
              _cE("text", _uM("class" to "tip-content"), "鸿蒙设备从微信、qq导入方式"),
              _cE("view", _uM("class" to "image-container"), _uA(
                _cE("image", _uM("class" to "tip-image", "src" to "/static/images/tip4.png", "mode" to "widthFix"))
              ))
            )),
            _cE("view", _uM("class" to "tip-card"), _uA(
              _cE("view", _uM("class" to "tip-header"), _uA(
                _cE("view", _uM("class" to "step-number"), "2"),
                _cE("text", _uM("class" to "tip-title"), "从录音导入")
              )),
              _cE("view", _uM("class" to "platform-section"), _uA(
                _cE("view", _uM("class" to "platform-item"), _uA(
                  _cE("text", _uM("class" to "platform-label"), "iOS 设备"),
                  _cE("text", _uM("class" to "tip-content"), "从\"语音备忘录\"打开录音，点击\"...\" → \"分享\"，找到\"听图\"进行导入"),
                  _cE("view", _uM("class" to "image-container"), _uA(
                    _cE("image", _uM("class" to "tip-image", "src" to "/static/images/tip2.png", "mode" to "widthFix"))
                  ))
                )),
                _cE("view", _uM("class" to "divider")),
                _cE("view", _uM("class" to "platform-item"), _uA(
                  _cE("text", _uM("class" to "platform-label"), "安卓/鸿蒙设备"),
                  _cE("text", _uM("class" to "tip-content"), "从系统录音中，点击\"分享\"，在弹框中找到\"听图\"进行导入"),
                  _cE("view", _uM("class" to "image-container"), _uA(
                    _cE("image", _uM("class" to "tip-image", "src" to "/static/images/tip3.png", "mode" to "widthFix"))
                  ))
                ))
              ))
            ))
          ))
        ))
      ), 64);
    }
  }
  open fun gen_goBack_fn() {
    // With null options, navigateBack uses its default of returning one page.
    uni_navigateBack(null);
  }
  open fun gen_savejiaqun_fn() {
    // The path points at a bundled static asset. Exactly one of success or fail runs for each
    // call.
    uni_saveImageToPhotosAlbum(SaveImageToPhotosAlbumOptions(filePath = "/static/images/jiaqun.png"
        , success = fun(res: SaveImageToPhotosAlbumSuccess){
      // The toast uses icon "none", so only the text is shown, centred on screen.
      uni_showToast(ShowToastOptions(title = "图片保存成功，请到手机相册查看"
          , icon = "none"
          , position = "center"));
    }, fail = fun(err: IMediaError){
      // The whole error object is serialized to JSON as the modal body. showCancel = false leaves
      // only the confirm button.
      uni_showModal(ShowModalOptions(title = "保存图片到相册失败"
      , content = JSON.stringify(err)
      , showCancel = false));
    }
    ));
  }
  companion object {
    /**
     * Built once on first access and then cached. It combines this page's styles0 with the
     * app-level GenApp.styles through _nCS.
     */
    val styles: Map<String, Map<String, Map<String, Any>>> by lazy { 
      _nCS(_uA(
        GenPagesAboutImportTip.styles0
      ), _uA(
        GenApp.styles
      )) }
    /**
     * The page declares no injections, emits or props, so the maps and key list below are empty.
     */
    var inheritAttrs = true
    var inject: Map<String, Map<String, Any>> = _uM()
    var emits: Map<String, Any?> = _uM()
    /**
     * Even an empty props map goes through _nP, so it has the same normalized shape as a page that
     * does declare props.
     */
    var props: Map<String, Map<String, Any?>> = _nP(_uM())
    var propsNeedCastKeys: UTSArray<String> = _uA()
    var components: Map<String, CreateVueComponent> = _uM()
    /**
     * A getter with no backing field builds a new map on every read. Because styles is lazy, it
     * reads this only once.
     */
    val styles0: Map<String, Map<String, Map<String, Any>>>
      get() {
        // Keys are class names. Entries wrapped in _pS apply wherever that class appears. Plain
        // nested maps are keyed by an ancestor selector and apply only under that ancestor. For
        // example, tip-content gets a 28rpx font, 44rpx line height and 24rpx bottom margin inside
        // .tip-card, but inside .tip-card .platform-section .platform-item its second entry sets
        // marginBottom to 20rpx. rpx values scale with screen width, where 750rpx spans the full
        // width, so the 32rpx side padding is about 4.3% of the width on each side.
        // scroll-container uses flex 1 1 0% to fill the height left below the fixed 88rpx status
        // bar and the 98rpx header.
        return _uM("status-bar" to _pS(_uM("width" to "100%", "height" to "88rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff")), "setting-header" to _pS(_uM("width" to "100%", "height" to "98rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "alignItems" to "center", "flexDirection" to "row", "marginBottom" to "16rpx", "boxShadow" to "0 2rpx 8rpx rgba(0, 0, 0, 0.04)")), "back-btn" to _pS(_uM("width" to "36rpx", "height" to "36rpx")), "setting-title" to _pS(_uM("color" to "#191F25", "fontSize" to "32rpx", "marginLeft" to "24rpx")), "scroll-container" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "backgroundImage" to "none", "backgroundColor" to "#F5F6F8")), "container" to _pS(_uM("paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "60rpx", "paddingLeft" to "32rpx")), "intro-section" to _pS(_uM("backgroundImage" to "linear-gradient(to right, #5A56FC, #7B78FF)", "backgroundColor" to "rgba(0,0,0,0)", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "40rpx", "paddingRight" to "32rpx", "paddingBottom" to "40rpx", "paddingLeft" to "32rpx", "marginBottom" to "32rpx", "boxShadow" to "0 8rpx 24rpx rgba(90, 86, 252, 0.2)")), "intro-text" to _uM(".intro-section " to _uM("color" to "#FFFFFF", "fontSize" to "30rpx", "lineHeight" to "44rpx")), "tip-card" to _pS(_uM("backgroundImage" to "none", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "marginBottom" to "32rpx", "boxShadow" to "0 2rpx 16rpx rgba(0, 0, 0, 0.06)")), "tip-header" to _uM(".tip-card " to _uM("display" to "flex", "alignItems" to "center", "marginBottom" to "24rpx", "flexDirection" to "row")), "step-number" to _uM(".tip-card .tip-header " to _uM("width" to "56rpx", "height" to "56rpx", "backgroundImage" to "linear-gradient(to bottom, #5A56FC, #7B78FF)", "backgroundColor" to "rgba(0,0,0,0)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "color" to "#FFFFFF", "fontSize" to "28rpx", "marginRight" to "20rpx", "flexShrink" to 0)), "tip-title" to _uM(".tip-card .tip-header " to _uM("fontSize" to "32rpx", "color" to "#191F25", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "tip-content" to _uM(".tip-card " to _uM("fontSize" to "28rpx", "color" to "#666666", "lineHeight" to "44rpx", "marginBottom" to "24rpx"), ".tip-card .platform-section .platform-item " to _uM("marginBottom" to "20rpx")), "image-container" to _uM(".tip-card " to _uM("backgroundImage" to "none", "backgroundColor" to "#F8F9FA", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "paddingTop" to "16rpx", "paddingRight" to "16rpx", "paddingBottom" to "16rpx", "paddingLeft" to "16rpx", "marginTop" to "24rpx", "overflow" to "hidden")), "tip-image" to _uM(".tip-card .image-container " to _uM("width" to "100%", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx")), "platform-section" to _uM(".tip-card " to _uM("display" to "flex", "flexDirection" to "column")), "platform-item" to _uM(".tip-card .platform-section " to _uM("display" to "flex", "flexDirection" to "column")), "platform-label" to _uM(".tip-card .platform-section .platform-item " to _uM("fontSize" to "28rpx", "color" to "#5A56FC", "marginBottom" to "16rpx", "paddingTop" to "12rpx", "paddingRight" to "20rpx", "paddingBottom" to "12rpx", "paddingLeft" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#F0EFFF", "borderTopLeftRadius" to "8rpx", "borderTopRightRadius" to "8rpx", "borderBottomRightRadius" to "8rpx", "borderBottomLeftRadius" to "8rpx", "alignSelf" to "flex-start")), "divider" to _uM(".tip-card .platform-section " to _uM("height" to "2rpx", "backgroundImage" to "none", "backgroundColor" to "#E5E7EB", "marginTop" to "32rpx", "marginRight" to 0, "marginBottom" to "32rpx", "marginLeft" to 0)))
      }
  }
}
