package uni.UNICD895CE

import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Math

open class GenPagesDetails : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {}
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
}
