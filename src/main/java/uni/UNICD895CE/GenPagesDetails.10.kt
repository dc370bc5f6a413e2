package uni.UNICD895CE

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM

/**
 * The details page. Its component options and style sheet sit in the companion object rather than
 * on each instance. The class is open, so subclasses inherit the same companion values.
 */
open class GenPagesDetails : Page {
    // Shared component options and the style sheet of the details page.
    companion object {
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
         * No child components are registered locally in this map.
         */
        var components: Map<String, CreateVueComponent> = _uM()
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
