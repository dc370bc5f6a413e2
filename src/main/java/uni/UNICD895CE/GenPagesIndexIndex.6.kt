package uni.UNICD895CE

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.compareTo
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts._uO
import uts.sdk.modules.DCloudUniModal.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesIndexIndex : Page {
    open var setUserInfo = ::gen_setUserInfo_fn
    open var getUserInfo = ::gen_getUserInfo_fn
    open var openSidebar = ::gen_openSidebar_fn
    open var closeSidebar = ::gen_closeSidebar_fn
    open var onRename = ::gen_onRename_fn
    open var cofirmModal = ::gen_cofirmModal_fn
    open var cancelModal = ::gen_cancelModal_fn
    open var onDelete = ::gen_onDelete_fn
    open var showLogin = ::gen_showLogin_fn
    open var getCurrentTimestamp = ::gen_getCurrentTimestamp_fn

    open fun gen_confirmMerge_fn() {
        uni_showLoading(ShowLoadingOptions(title = "合并中...", mask = true))
        mergeNewData(curMergeListSequence, listData).then(fun(item: UTSJSONObject) {
            console.log("合并完成，准备存储本地。。", item)
            this.readFile("history/cache.json").then(fun(res: String) {
                // Cache reads of "" or "null" both count as no history yet, so the merged item
                // starts a new list.
                var setdata: UTSArray<UTSJSONObject> = if (res == "null" || res == "") {
                    utsArrayOf()
                } else {
                    JSON.parse(res) as UTSArray<UTSJSONObject>
                }
                setdata.push(item)
                writeFile("history/cache.json", JSON.stringify(setdata)).then(fun(writeStatus: String) {
                    // An empty write status means the write failed: merge state stays intact and
                    // nothing is uploaded.
                    if (writeStatus != "") {
                        uni_hideLoading()
                        console.log("存储本地完成，开始上云。。")
                        this.merging = false
                        this.curMergeList = utsArrayOf()
                        this.curMergeListSequence = utsArrayOf()
                        // The upload starts only after the local copy is saved; the list refresh
                        // is triggered only once it resolves.
                        AddRecord(item).then(fun(){
                            this.refresher_triggered = true
                        })
                    }
                })
            })
        })
    }
    open fun gen_setUserInfo_fn() {
        // nickName, vipStatus and timeBalance must be present as strings; only vipEndDate and
        // createType may be null.
        val userInfo = getApp().globalData.userInfo as UTSJSONObject
        this.nickName = userInfo.get("nickName") as String
        this.vipEndDate = userInfo.get("vipEndDate") as String?
        this.vipStatus = userInfo.get("vipStatus") as String
        this.timeBalance = userInfo.get("timeBalance") as String
        this.userCreateType = userInfo.get("createType") as String?
    }
    open fun gen_getUserInfo_fn(): UTSPromise<Unit> {
        return UTSPromise(fun(resolve: (param: Unit) -> Unit, _reject: (param: Any?) -> Unit){
            getUserDetails().then(fun(res: Any?) {
                val res_uts = res as UTSJSONObject
                // Resolves only when code is 0; no other path resolves the promise.
                if (numberEquals(res_uts["code"], 0)) {
                    val userInfo: UTSJSONObject = res_uts["data"] as UTSJSONObject
                    getApp().globalData.userInfo = userInfo
                    this.setUserInfo();
                    this.pageScene = "list";
                    console.log("获取用户信息后--", getApp().globalData.userInfo)
                    resolve(Unit)
                }
            })
        })
    }
    open fun gen_openSidebar_fn() {
        (this.`$refs`["cc-filterPopup"] as VueComponent).`$callMethod`("open")
        // User info is fetched again on every open, so the sidebar shows current balance and
        // status.
        this.getUserInfo()
    }
    open fun gen_closeSidebar_fn() {
        (this.`$refs`["cc-filterPopup"] as VueComponent).`$callMethod`("close")
    }
    open fun gen_onRename_fn(ind: Number) {
        var title = (this.listData[ind] as UTSJSONObject)["title"] as String
        var recordId = (this.listData[ind] as UTSJSONObject)["id"] as String
        uni_showModal(ShowModalOptions(title = "重命名", content = title, editable = true, success = fun(result){
            console.log((JSON.stringify(result.content)))
            var newTitle = (result.content as String).trim()
            // Titles must be 1 to 10 characters after trimming; length counts UTF-16 units.
            if (newTitle.length <= 0) {
                uni_showToast(ShowToastOptions(title = "请输入新音频的名称", icon = "none"));
                return;
            } else if (newTitle.length > 10) {
                uni_showToast(ShowToastOptions(title = "文件名称过长", icon = "none"));
                return;
            }
            // 标题经 URL 编码后提交
            renameTitle(_uO("recordId" to recordId, "title" to encodeURIComponent(newTitle))).then(fun(refResult: Any?){
                var reNameResult = refResult as UTSJSONObject;
                console.log("reNameResult", reNameResult)
                if (numberEquals(reNameResult["code"], 0)) {
                    // Only after the server accepts the rename are the cache and the list changed,
                    // so the local state never runs ahead of the server.
                    this.readFile("history/cache.json").then(fun(resulta: String){
                        val setdata: UTSArray<UTSJSONObject> = if (resulta == "") {
                            utsArrayOf()
                        } else {
                            JSON.parseArray(resulta) as UTSArray<UTSJSONObject>
                        }
                        // The cache entry is matched by id while the list entry is matched by
                        // index; the cache keeps the plain title, not the encoded one.
                        val finds = setdata.find(fun(itemb): Boolean {
                            return itemb["id"] == recordId;
                        })
                        if (finds != null) {
                            // A record missing from the cache is skipped, but the cache is still
                            // rewritten and the list still updated.
                            finds["title"] = newTitle;
                        }
                        writeFile("history/cache.json", JSON.stringify(setdata)).then(fun(wResulta: String){
                            if (wResulta == "") {
                                return;
                            }
                            this.listData = this.listData.map(fun(itema: UTSJSONObject, numa: Number): UTSJSONObject {
                                if (numberEquals(ind, numa)) {
                                    itema["title"] = newTitle
                                }
                                return itema
                            })
                            uni_showToast(ShowToastOptions(title = "操作成功", icon = "none"))
                        })
                    })
                } else {
                    uni_showToast(ShowToastOptions(title = "请求失败"))
                }
            })
        }, fail = fun(_err){
        }))
    }
    open fun gen_cofirmModal_fn(text: String) {
        if (text.trim().length <= 0) {
            uni_showToast(ShowToastOptions(title = "请输入新音频的名称"))
            return;
        }
        this.readFile("history/cache.json").then(fun(result: String){
            var setdata: UTSArray<UTSJSONObject> = if (result == "") {
                utsArrayOf()
            } else {
                JSON.parseArray(result) as UTSArray<UTSJSONObject>
            }
            (setdata[this.selectIndex] as UTSJSONObject)["title"] = text
            writeFile("history/cache.json", JSON.stringify(setdata)).then(fun(r: String){
                console.log(r)
                if (r == "") {
                    return;
                }
                this.listData = this.listData.map(fun(item: UTSJSONObject, index: Number): UTSJSONObject {
                    if (numberEquals(this.selectIndex, index)) {
                        item["title"] = text
                    }
                    return item
                })
                uni_showToast(ShowToastOptions(title = "操作成功"))
            })
        })
    }
    open fun gen_cancelModal_fn() {
        val userInfo = getApp().globalData.userInfo as UTSJSONObject
        val vipStatus = userInfo["vipStatus"] as String
        val vip_int = parseInt(vipStatus)
        val timeBalance = userInfo["timeBalance"] as String
        val time_int = parseInt(timeBalance)
        // The three checks are separate ifs; since vipStatus holds one value, at most one toast
        // shows. Status 2 warns whatever the balance.
        if (numberEquals(vip_int, 0) && time_int <= 0) {
            uni_showToast(ShowToastOptions(title = "免费时长已用完", icon = "none"))
        }
        if (numberEquals(vip_int, 2)) {
            uni_showToast(ShowToastOptions(title = "会员过期", icon = "none"))
        }
        if (numberEquals(vip_int, 1) && time_int <= 0) {
            uni_showToast(ShowToastOptions(title = "会员转写时长已过期", icon = "none"))
        }
    }
    open fun gen_onDelete_fn(ind: Number) {
        console.log("删除", ind, this.listData[ind])
        uni_showModal(ShowModalOptions(title = "确认删除?", content = "删除后，音频及转写后的文字和脑图不可恢复", success = fun(result){
            console.log(result)
            if (result.confirm) {
                // The id is read when the dialog is confirmed and reused for all later steps.
                var id = (this.listData[ind] as UTSJSONObject)["id"]
                console.log(id)
                if (id != null) {
                    deleteRecord(object : UTSJSONObject() {
                        var id = id
                    }).then(fun(_res: Any?){
                        this.readFile("history/cache.json").then(fun(resulta: String){
                            var setdata: UTSArray<UTSJSONObject> = if (resulta == "") {
                                utsArrayOf()
                            } else {
                                JSON.parseArray(resulta) as UTSArray<UTSJSONObject>
                            }
                            // Cache and list are filtered by id rather than by index, so a list
                            // reordered while the request runs still loses the right row.
                            setdata = setdata.filter(fun(item: UTSJSONObject): Boolean {
                                return !numberEquals(item["id"], id);
                            })
                            writeFile("history/cache.json", JSON.stringify(setdata)).then(fun(r: String){
                                console.log(r)
                                if (r == "") {
                                    return;
                                }
                                this.listData = this.listData.filter(fun(item: UTSJSONObject): Boolean {
                                    return !numberEquals(item["id"], id);
                                });
                                uni_showToast(ShowToastOptions(title = "操作成功", icon = "none"))
                            })
                        })
                    }).`catch`(fun(_ex){
                        uni_showToast(ShowToastOptions(title = "数据异常", icon = "none"))
                    })
                } else {
                    uni_showToast(ShowToastOptions(title = "数据异常", icon = "none"))
                }
            }
        }))
    }
    open fun gen_showLogin_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/login", animationType = "slide-in-bottom"))
    }
}
