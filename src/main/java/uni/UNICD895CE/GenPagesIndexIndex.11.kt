package uni.UNICD895CE

import io.dcloud.uniapp.framework.CSS_VAR_STATUS_BAR_HEIGHT
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uM

// The companion object builds the style table for the index page and holds the shared component options.
open class GenPagesIndexIndex : Page {
    /**
     * Companion members are shared by every instance of this page. The option fields below are
     * declared var, so reassigning one changes it for all instances at once, not just the current
     * page.
     */
    companion object {
        /**
         * This getter has no backing field, so the whole table is rebuilt on every read of
         * styles0. Each caller gets a fresh map, and changes made to a returned map are not seen
         * by later reads. Where the table is needed repeatedly, read it once and reuse the result.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each key is a class name, and each value maps a selector context to that class's
                // declarations. Entries written as a bare map keep their context key exactly as
                // written. A trailing space, as in ".list-warp ", scopes the class to descendants
                // of that ancestor. A key with no space, as in ".list" under "page-slider",
                // combines with the class itself. The empty key under "page-slider" applies the
                // class on its own. Changing the spacing in a key changes which elements match.
                val padStyles = _uM(
                    "index-bg" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "100%")),
                    "top-gradient-bg" to _pS(_uM("width" to "100%", "height" to "388rpx", "position" to "relative")),
                    "headerbg" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "absolute", "left" to 0, "right" to 0)),
                    "header" to _pS(
                        _uM(
                            "position" to "relative",
                            "width" to "100%",
                            "height" to "192rpx",
                            "flexShrink" to 0,
                            "paddingTop" to CSS_VAR_STATUS_BAR_HEIGHT
                        )
                    ),
                    "header-content" to _pS(_uM("width" to "100%", "height" to "104rpx", "display" to "flex", "position" to "absolute", "left" to 0, "bottom" to 0, "alignItems" to "center", "flexDirection" to "row", "paddingLeft" to "32rpx")),
                    "icon-menu" to _pS(_uM("width" to "45rpx", "height" to "45rpx")),
                    "logo-title-warp" to _pS(_uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row")),
                    "logo-title" to _pS(_uM("color" to "#101828", "fontSize" to "36rpx", "fontStyle" to "normal", "marginLeft" to "8rpx")),
                    "logo-title-2" to _pS(_uM("color" to "#101828", "fontSize" to "28rpx", "fontStyle" to "normal", "marginLeft" to "8rpx")),
                    "vip-btn" to _pS(
                        _uM(
                            "position" to "absolute",
                            "right" to 0,
                            "paddingTop" to "0rpx",
                            "paddingRight" to "20rpx",
                            "paddingBottom" to "0rpx",
                            "paddingLeft" to "12rpx",
                            "height" to "50rpx",
                            "lineHeight" to "50rpx",
                            "width" to "130rpx",
                            "textAlign" to "center",
                            "borderTopLeftRadius" to "60rpx",
                            "borderTopRightRadius" to "0rpx",
                            "borderBottomRightRadius" to "0rpx",
                            "borderBottomLeftRadius" to "60rpx",
                            "backgroundImage" to "linear-gradient(to left, #322D2A, #564E4A)",
                            "backgroundColor" to "rgba(0,0,0,0)",
                            "color" to "#FDDBB9",
                            "fontSize" to "24rpx"
                        )
                    ),
                    "banner-area" to _pS(_uM("position" to "relative", "width" to "100%", "height" to "180rpx", "marginTop" to "40rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "space-around")),
                    "banner-area-button" to _pS(_uM("width" to "326rpx", "height" to "100rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-around", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "paddingTop" to "20rpx", "paddingRight" to "30rpx", "paddingBottom" to "20rpx", "paddingLeft" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(255,255,255,0.2)")),
                    "banner-button-image" to _pS(_uM("width" to "60rpx", "height" to "60rpx")),
                    "banner-button-text" to _pS(_uM("color" to "#212930", "fontSize" to "32rpx", "fontWeight" to "bold")),
                    "banner-title" to _pS(_uM("color" to "#212930", "fontSize" to "44rpx", "fontStyle" to "normal", "position" to "absolute", "left" to "42rpx", "top" to "36rpx")),
                    "banner-desc" to _pS(_uM("color" to "#666666", "fontSize" to "22rpx", "fontStyle" to "normal", "fontWeight" to "400", "position" to "absolute", "left" to "42rpx", "top" to "98rpx")),
                    "banner-img" to _pS(_uM("width" to "337rpx", "height" to "217rpx", "position" to "absolute", "bottom" to "0rpx", "right" to "0rpx")),
                    "recent-card" to _pS(
                        _uM(
                            "borderTopLeftRadius" to "32rpx",
                            "borderTopRightRadius" to "32rpx",
                            "borderBottomRightRadius" to "0rpx",
                            "borderBottomLeftRadius" to "0rpx",
                            "transform" to "translateY(-16rpx)",
                            "width" to "100%",
                            "height" to "1076rpx",
                            "backgroundImage" to "none",
                            "backgroundColor" to "#ffffff",
                            "overflowY" to "scroll",
                            "paddingTop" to "30rpx",
                            "paddingRight" to 0,
                            "paddingBottom" to "30rpx",
                            "paddingLeft" to 0
                        )
                    ),
                    "recent-title" to _pS(_uM("position" to "absolute", "left" to "40rpx", "top" to "30rpx", "fontSize" to "32rpx", "fontWeight" to "bold", "color" to "#212930", "fontFamily" to "PingFang SC")),
                    "import-btn-area" to _pS(_uM("position" to "absolute", "right" to "40rpx", "top" to "30rpx", "display" to "flex", "alignItems" to "center", "flexDirection" to "row")),
                    "import_icon" to _pS(_uM("width" to "40rpx", "height" to "40rpx")),
                    "import_text" to _pS(_uM("marginLeft" to "8rpx", "fontSize" to "28rpx")),
                    "feature-list-login" to _pS(_uM("display" to "flex", "justifyContent" to "space-around", "alignItems" to "center", "width" to "560rpx", "height" to "380rpx", "marginTop" to "194rpx", "marginRight" to "auto", "marginBottom" to "194rpx", "marginLeft" to "auto", "textAlign" to "center", "zIndex" to 999)),
                    "login-tip" to _pS(_uM("color" to "#191F25", "fontSize" to "30rpx", "fontStyle" to "normal")),
                    "login-desContent" to _pS(_uM("display" to "flex", "width" to "100%", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-around")),
                    "feature-item" to _pS(_uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "space-between")),
                    "feature-icon" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "marginBottom" to "8rpx")),
                    "feature-login-text" to _pS(_uM("color" to "rgba(25,31,37,0.56)", "textAlign" to "center", "fontSize" to "24rpx", "fontStyle" to "normal")),
                    "login-btn" to _pS(_uM("width" to "100%", "height" to "88rpx", "lineHeight" to "88rpx", "backgroundColor" to "#5A56FC", "color" to "#ffffff", "fontSize" to "30rpx", "borderTopLeftRadius" to "48rpx", "borderTopRightRadius" to "48rpx", "borderBottomRightRadius" to "48rpx", "borderBottomLeftRadius" to "48rpx")),
                    "bottom-gradient-bg" to _pS(_uM("position" to "absolute", "left" to 0, "bottom" to 0, "height" to "226rpx", "width" to "100%", "zIndex" to 10, "overflow" to "visible")),
                    "bottom-gradient-bg-img" to _pS(_uM("width" to "100%", "height" to "186rpx", "position" to "absolute", "zIndex" to 11, "bottom" to 0, "left" to 0)),
                    "mic-btn-wrap" to _pS(_uM("width" to "100%", "display" to "flex", "justifyContent" to "center", "alignItems" to "flex-end", "position" to "absolute", "bottom" to "24rpx")),
                    "mic-icon" to _pS(_uM("width" to "120rpx", "height" to "120rpx", "position" to "absolute", "bottom" to "114rpx", "left" to "316rpx", "zIndex" to 99)),
                    "recording-btn" to _uM(".left" to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "width" to "120rpx", "height" to "95rpx", "position" to "absolute", "bottom" to "61rpx", "left" to "86rpx", "zIndex" to 12, "justifyContent" to "space-around"), ".right" to _uM("display" to "flex", "flexDirection" to "column", "alignItems" to "center", "width" to "120rpx", "height" to "95rpx", "position" to "absolute", "bottom" to "61rpx", "right" to "66rpx", "zIndex" to 13, "justifyContent" to "space-around")),
                    "recording-btn-image" to _pS(_uM("width" to "48rpx", "height" to "48rpx")),
                    "recording-btn-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#212930")),
                    "isFirstPermission" to _pS(_uM("opacity" to 0.3)),
                    "list-warp" to _pS(_uM("marginTop" to "58rpx", "width" to "750rpx", "height" to "970rpx")),
                    "list-item" to _uM(
                        ".list-warp " to _uM(
                            "width" to "100%",
                            "height" to "148rpx",
                            "display" to "flex",
                            "flexDirection" to "row",
                            "alignItems" to "center",
                            "paddingTop" to "32rpx",
                            "paddingRight" to "40rpx",
                            "paddingBottom" to "32rpx",
                            "paddingLeft" to "40rpx",
                            "zIndex" to 3
                        )
                    ),
                    "list-item-disabled" to _uM(".list-warp " to _uM("opacity" to 0.45)),
                    "list-mergeNumber-warp" to _uM(".list-warp " to _uM("position" to "absolute", "top" to "20rpx", "left" to "100rpx", "width" to "30rpx", "height" to "30rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx")),
                    "list-mergeNumber" to _uM(".list-warp " to _uM("width" to "100%", "height" to "100%", "lineHeight" to "30rpx", "textAlign" to "center", "backgroundColor" to "#5A56FC", "color" to "#ffffff", "fontSize" to "26rpx")),
                    "empty-wrap" to _uM(".list-warp " to _uM("width" to "100%", "height" to "230rpx", "marginTop" to "100rpx", "marginRight" to "auto", "marginBottom" to "100rpx", "marginLeft" to "auto", "display" to "flex", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "space-between")),
                    "empty-icon" to _uM(".list-warp .empty-wrap " to _uM("width" to "242rpx", "height" to "164rpx")),
                    "empty-icon-des" to _uM(".list-warp .empty-wrap " to _uM("fontSize" to "30rpx", "color" to "#9AA5B8")),
                    "list-item-icon" to _uM(".list-warp " to _uM("width" to "80rpx", "height" to "80rpx", "marginRight" to "26rpx")),
                    "list-item-underline" to _uM(".list-warp " to _uM("width" to "670rpx", "height" to 0, "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#F2F2F3", "position" to "absolute", "bottom" to 0, "left" to "40rpx")),
                    "list-item-description" to _uM(".list-warp " to _uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "display" to "flex", "flexDirection" to "column", "justifyContent" to "center")),
                    "list-item-title" to _uM(".list-warp .list-item-description " to _uM("fontFamily" to "PingFang SC", "fontSize" to "32rpx", "maxWidth" to "354rpx", "fontWeight" to "bold", "color" to "#212930", "marginBottom" to "8rpx", "flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%", "overflow" to "hidden", "whiteSpace" to "nowrap", "textOverflow" to "ellipsis")),
                    "list-item-info" to _uM(".list-warp .list-item-description " to _uM("fontSize" to "22rpx", "color" to "#6C7D8F", "fontWeight" to "400"), ".list-warp .list-item-description .pending" to _uM("marginTop" to "4rpx", "color" to "#FF8A00")),
                    "list-item-transfromBt" to _uM(".list-warp " to _uM("width" to "170rpx", "height" to "60rpx", "display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "center", "borderTopLeftRadius" to "40rpx", "borderTopRightRadius" to "40rpx", "borderBottomRightRadius" to "40rpx", "borderBottomLeftRadius" to "40rpx", "backgroundImage" to "none", "backgroundColor" to "rgba(90,86,252,0.1)", "paddingTop" to "12rpx", "paddingRight" to "16rpx", "paddingBottom" to "12rpx", "paddingLeft" to "16rpx")),
                    "list-item-transfromIcon" to _uM(".list-warp .list-item-transfromBt " to _uM("width" to "32rpx", "height" to "32rpx", "marginRight" to "8rpx")),
                    "list-item-transfromText" to _uM(".list-warp .list-item-transfromBt " to _uM("color" to "#212930", "fontSize" to "26rpx", "lineHeight" to "60rpx", "fontWeight" to "400"), ".list-warp .list-item-transfromBt .pending" to _uM("color" to "#FF8A00")),
                    "sidebar-mask" to _pS(_uM("position" to "fixed", "top" to 0, "left" to 0, "width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#000000", "opacity" to 0.4, "zIndex" to 1000, "transitionProperty" to "opacity", "transitionDuration" to "0.3s")),
                    "filtrate-popup" to _pS(_uM("width" to "560rpx", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "position" to "relative", "display" to "flex", "flexDirection" to "column")),
                    "sidebar-header" to _uM(".filtrate-popup " to _uM("paddingTop" to "60rpx", "paddingRight" to "40rpx", "paddingBottom" to "32rpx", "paddingLeft" to "40rpx", "display" to "flex", "flexDirection" to "row", "width" to "100%", "height" to "225rpx", "overflow" to "visible")),
                    "sidebar-avatar" to _uM(".filtrate-popup .sidebar-header " to _uM("width" to "80rpx", "height" to "80rpx", "marginRight" to "24rpx")),
                    "sidebar-userinfo" to _uM(".filtrate-popup .sidebar-header " to _uM("display" to "flex", "alignItems" to "flex-start", "flexDirection" to "column", "overflow" to "visible")),
                    "sidebar-userInfoWarp" to _uM(".filtrate-popup .sidebar-header .sidebar-userinfo " to _uM("height" to "48rpx", "display" to "flex", "alignItems" to "center", "flexDirection" to "row")),
                    "sidebar-username" to _uM(".filtrate-popup .sidebar-header .sidebar-userinfo " to _uM("fontSize" to "34rpx", "marginLeft" to "-20rpx", "fontWeight" to "400", "color" to "#191F25")),
                    "sidebar-vip" to _uM(".filtrate-popup .sidebar-header .sidebar-userinfo " to _uM("width" to "56rpx", "height" to "31rpx", "marginLeft" to "10rpx"), ".filtrate-popup .sidebar-header .sidebar-userinfo .free" to _uM("width" to "76rpx", "marginLeft" to "10rpx", "backgroundColor" to "#e9edf2", "color" to "#212930", "paddingTop" to "2rpx", "paddingRight" to "4rpx", "paddingBottom" to "2rpx", "paddingLeft" to "4rpx", "fontSize" to "20rpx", "textAlign" to "center", "height" to "31rpx", "lineHeight" to "31rpx", "borderTopLeftRadius" to "6rpx", "borderTopRightRadius" to "6rpx", "borderBottomRightRadius" to "6rpx", "borderBottomLeftRadius" to "6rpx")),
                    "sidebar-balance-warp" to _uM(".filtrate-popup .sidebar-header .sidebar-userinfo " to _uM("width" to "278rpx", "height" to "48rpx", "paddingTop" to "6rpx", "paddingRight" to "20rpx", "paddingBottom" to "6rpx", "paddingLeft" to "20rpx", "display" to "flex", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "flex-start", "backgroundImage" to "none", "backgroundColor" to "#F3F5F9", "borderTopLeftRadius" to "50rpx", "borderTopRightRadius" to "50rpx", "borderBottomRightRadius" to "50rpx", "borderBottomLeftRadius" to "50rpx", "marginTop" to "20rpx")),
                    "sidebar-balance-des" to _uM(".filtrate-popup .sidebar-header .sidebar-userinfo .sidebar-balance-warp " to _uM("color" to "#9AA5B8", "fontSize" to "26rpx")),
                    "sidebar-balance-val" to _uM(".filtrate-popup .sidebar-header .sidebar-userinfo .sidebar-balance-warp " to _uM("color" to "#5A56FC", "fontSize" to "26rpx", "marginLeft" to "12rpx")),
                    "sidebar-expire" to _uM(".filtrate-popup .sidebar-header " to _uM("fontSize" to "22rpx", "color" to "rgba(25,31,37,0.4)", "marginTop" to "8rpx")),
                    "sidebar-item" to _uM(".filtrate-popup .sidebar-list " to _uM("display" to "flex", "alignItems" to "center", "flexDirection" to "row", "paddingTop" to 0, "paddingRight" to "40rpx", "paddingBottom" to 0, "paddingLeft" to "40rpx", "height" to "98rpx", "fontSize" to "30rpx", "color" to "#232323", "borderBottomWidth" to "2rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F5F6F7", "borderBottomWidth:last-child" to "medium", "borderBottomStyle:last-child" to "none", "borderBottomColor:last-child" to "#000000")),
                    "sidebar-icon" to _uM(".filtrate-popup .sidebar-list .sidebar-item " to _uM("width" to "36rpx", "height" to "36rpx", "marginRight" to "24rpx")),
                    "sidebar-text" to _uM(".filtrate-popup .sidebar-list .sidebar-item " to _uM("fontSize" to "30rpx")),
                    "active-warp" to _uM(".filtrate-popup " to _uM("width" to "500rpx", "height" to "340rpx", "marginTop" to "44rpx", "marginLeft" to "30rpx")),
                    "active-image" to _uM(".filtrate-popup " to _uM("width" to "100%", "height" to "100%")),
                    "login-out-sliderbutton" to _uM(".filtrate-popup " to _uM("width" to "464rpx", "height" to "93rpx", "lineHeight" to "93rpx", "position" to "absolute", "left" to "48rpx", "bottom" to "214rpx", "borderTopLeftRadius" to "12rpx", "borderTopRightRadius" to "12rpx", "borderBottomRightRadius" to "12rpx", "borderBottomLeftRadius" to "12rpx", "backgroundImage" to "none", "backgroundColor" to "#F3F5F9", "fontSize" to "30rpx", "color" to "#DC3A3A", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000")),
                    "page-slider" to _uM("" to _uM("position" to "relative", "width" to "750rpx", "overflow" to "visible", "display" to "flex", "flexDirection" to "row", "transitionProperty" to "transform", "transitionDuration" to "0.35s", "transitionTimingFunction" to "cubic-bezier(0.4,0,0.2,1)", "willChange" to "transform", "userSelect" to "none", "WebkitUserDrag" to "none", "transform" to "translateX(0)"), ".list" to _uM("transform" to "translateX(0)"), ".recording" to _uM("transform" to "translateX(-100%)")),
                    "page-list" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "width" to "750rpx", "height" to "100%", "transitionProperty" to "transform", "transitionDuration" to "0.35s", "transitionTimingFunction" to "cubic-bezier(0.4,0,0.2,1)", "zIndex" to 1)),
                    "privateBg" to _pS(_uM("width" to "100%", "height" to "100%", "position" to "absolute", "top" to 0, "zIndex" to 50, "left" to 0, "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.3)", "display" to "flex", "alignItems" to "center", "justifyContent" to "center")),
                    "privateBox" to _uM(".privateBg " to _uM("width" to "620rpx", "borderTopLeftRadius" to "26rpx", "borderTopRightRadius" to "26rpx", "borderBottomRightRadius" to "26rpx", "borderBottomLeftRadius" to "26rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "zIndex" to 20, "display" to "flex", "flexDirection" to "column", "alignItems" to "center")),
                    "private-title" to _uM(".privateBg .privateBox " to _uM("fontSize" to "32rpx", "color" to "#212930", "fontWeight" to "700", "marginTop" to "20rpx")),
                    "private-content-box" to _uM(".privateBg .privateBox " to _uM("display" to "flex", "flexDirection" to "column")),
                    "private-content-title" to _uM(".privateBg .privateBox .private-content-box " to _uM("fontSize" to "32rpx", "color" to "#212930", "marginBottom" to "40rpx", "fontWeight" to "bold", "marginTop" to "40rpx")),
                    "private-content-des" to _uM(".privateBg .privateBox .private-content-box " to _uM("fontSize" to "28rpx", "letterSpacing" to "2rpx", "color" to "#212930", "lineHeight" to 1.4, "paddingBottom" to "10rpx")),
                    "private-content-des-color" to _uM(".privateBg .privateBox .private-content-box .private-content-des " to _uM("fontSize" to "26rpx", "letterSpacing" to "2rpx", "lineHeight" to 1.4, "color" to "#5A56FC")),
                    "private-agree" to _uM(".privateBg .privateBox " to _uM("width" to "100%", "height" to "80rpx", "lineHeight" to "80rpx", "fontSize" to "30rpx", "backgroundImage" to "none", "backgroundColor" to "#5A56FC", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "color" to "#ffffff", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "marginTop" to "50rpx")),
                    "private-disagree" to _uM(".privateBg .privateBox " to _uM("marginTop" to "30rpx", "fontSize" to "30rpx", "color" to "#999999", "borderTopWidth" to "medium", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "none", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "#000000", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0)")),
                    "showAuthorizedTip-warp" to _pS(_uM("position" to "fixed", "zIndex" to 9999, "width" to "100%", "height" to "100%", "backgroundImage" to "none", "backgroundColor" to "rgba(0,0,0,0.5)")),
                    "showAuthorizedTip-top-warp" to _uM(".showAuthorizedTip-warp " to _uM("width" to "500rpx", "paddingTop" to "20rpx", "paddingRight" to "50rpx", "paddingBottom" to "20rpx", "paddingLeft" to "50rpx", "display" to "flex", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "position" to "absolute", "top" to "150rpx", "left" to "125rpx", "flexDirection" to "column")),
                    "showAuthorizedTip-top-tip" to _uM(".showAuthorizedTip-warp " to _uM("fontSize" to "32rpx", "color" to "#212930", "fontWeight" to "bold", "marginBottom" to "10rpx")),
                    "showAuthorizedTip-top-des" to _uM(".showAuthorizedTip-warp " to _uM("fontSize" to "32rpx", "color" to "#212930", "marginBottom" to "10rpx")),
                    "showAuthorizedTip-bt-warp" to _pS(_uM("width" to "640rpx", "height" to "272rpx", "position" to "absolute", "bottom" to "163rpx", "left" to "55rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "display" to "flex", "alignItems" to "center", "flexDirection" to "column")),
                    "showAuthorizedTip-bt-header" to _uM(".showAuthorizedTip-bt-warp " to _uM("width" to "100%", "height" to "160rpx", "color" to "#353535", "fontSize" to "34rpx", "fontWeight" to "bold", "textAlign" to "center", "lineHeight" to "160rpx")),
                    "showAuthorizedTip-bt-box" to _uM(".showAuthorizedTip-bt-warp " to _uM("width" to "100%", "height" to "110rpx", "display" to "flex", "alignItems" to "center", "flexDirection" to "row")),
                    "showAuthorizedTip-bt-left" to _uM(".showAuthorizedTip-bt-warp .showAuthorizedTip-bt-box " to _uM("width" to "319rpx", "height" to "100%", "lineHeight" to "110rpx", "fontWeight" to "bold", "fontSize" to "34rpx", "color" to "#000000", "outline" to "none", "borderTopWidth" to "1rpx", "borderRightWidth" to "1rpx", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "solid", "borderRightStyle" to "solid", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "rgba(0,0,0,0.1)", "borderRightColor" to "rgba(0,0,0,0.1)", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)),
                    "showAuthorizedTip-bt-right" to _uM(".showAuthorizedTip-bt-warp .showAuthorizedTip-bt-box " to _uM("width" to "319rpx", "height" to "100%", "outline" to "none", "lineHeight" to "110rpx", "fontWeight" to "bold", "fontSize" to "34rpx", "backgroundImage" to "none", "backgroundColor" to "#ffffff", "color" to "#5A56FC", "borderTopWidth" to "1rpx", "borderRightWidth" to "medium", "borderBottomWidth" to "medium", "borderLeftWidth" to "medium", "borderTopStyle" to "solid", "borderRightStyle" to "none", "borderBottomStyle" to "none", "borderLeftStyle" to "none", "borderTopColor" to "rgba(0,0,0,0.1)", "borderRightColor" to "#000000", "borderBottomColor" to "#000000", "borderLeftColor" to "#000000", "borderTopLeftRadius" to 0, "borderTopRightRadius" to 0, "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)),
                    "sheet-list-item" to _pS(_uM("width" to "100%", "height" to "132rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "rgba(25,31,37,0.04)", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")),
                    "sheet-list-item-name" to _pS(_uM("fontSize" to "28rpx", "color" to "#212930", "marginLeft" to "26rpx")),
                    "@TRANSITION" to _uM("sidebar-mask" to _uM("property" to "opacity", "duration" to "0.3s"), "page-slider" to _uM("property" to "transform", "duration" to "0.35s", "timingFunction" to "cubic-bezier(0.4,0,0.2,1)"), "page-list" to _uM("property" to "transform", "duration" to "0.35s", "timingFunction" to "cubic-bezier(0.4,0,0.2,1)"))
                )
                return padStyles
            }
        /**
         * With inheritAttrs true, attributes that are not declared props fall through to the root
         * element, as in Vue's default behaviour.
         */
        var inheritAttrs = true
        /**
         * The page injects nothing; this map is empty.
         */
        var inject: Map<String, Map<String, Any>> = _uM()
        /**
         * The page declares no emitted events; this map is empty.
         */
        var emits: Map<String, Any> = _uM()
        /**
         * The page declares no props; the props map is built from an empty map.
         */
        var props = _nP(_uM())
        /**
         * This list is empty, which is consistent with the empty props above. Any prop added later
         * that needs casting must also be listed here.
         */
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * "RecordingPage" is the only component registered for this page. The key is the name it
         * is resolved by, so renaming the key changes the name that must be used to reach
         * GenComponentsRecordingClass.
         */
        var components: Map<String, CreateVueComponent> = _uM("RecordingPage" to GenComponentsRecordingClass)
    }
}
