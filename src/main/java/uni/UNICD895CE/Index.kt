/*
 * Provides the app's shared plumbing: formatting of durations, timestamps and prices, a backend
 * client with one small wrapper per endpoint, local file helpers under the user-data "tingtu"
 * folder, a markdown-to-mind-map converter, and the record sync that downloads cloud files or
 * uploads local ones. Every endpoint wrapper calls get or post, which build a RequestConfig for
 * request, so headers, token and apiBaseUrl are applied in one place. An upload runs getCosToken,
 * then uploadFile, then handleFileJSON to shape the result, and diffpushingAllItemData and
 * forcePushingAllItemData merge those results into a single updateFiles call. Downloads go through
 * downLoadData, which makes the record folder before copying the file into it. The file helpers
 * share the fs and fs__1 managers and settle their promises from callbacks, so callers chain with
 * then and catch.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.extapi.downloadFile as uni_downloadFile
import io.dcloud.uniapp.extapi.env
import io.dcloud.uniapp.extapi.getAppBaseInfo
import io.dcloud.uniapp.extapi.getFileSystemManager
import io.dcloud.uniapp.extapi.getFileSystemManager as uni_getFileSystemManager
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.uploadFile as uni_uploadFile
import io.dcloud.uniapp.vue.CreateVueAppComponent
import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uniapp.vue.VuePlugin
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.*
import io.dcloud.uts.Date
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.Math
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UTSRegExp
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.get
import io.dcloud.uts.lastIndexOf
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.parseFloat
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.rem
import io.dcloud.uts.replace
import io.dcloud.uts.resolveUTSValueIterator
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.substring
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.toString
import io.dcloud.uts.wrapUTSPromise
import kotlin.Unit
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudError
import uts.sdk.modules.DCloudUniFileSystemManager.AccessOptions
import uts.sdk.modules.DCloudUniFileSystemManager.CopyFileOptions
import uts.sdk.modules.DCloudUniFileSystemManager.FileManagerSuccessResult
import uts.sdk.modules.DCloudUniFileSystemManager.FileSystemManager
import uts.sdk.modules.DCloudUniFileSystemManager.IFileSystemManagerFail
import uts.sdk.modules.DCloudUniFileSystemManager.MkDirOptions
import uts.sdk.modules.DCloudUniFileSystemManager.WriteFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptionFiles
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.uniStat.Stat

var firstBackTime: Number = 0
/**
 * Turns milliseconds into a duration label, floored to whole seconds. Under a minute it is the
 * count followed by "秒" (45000 gives "45秒"), and under an hour it is "MM:SS" (125000 gives
 * "02:05"). From an hour on it is "H:MM:SS" with unpadded hours (3725000 gives "1:02:05").
 */
fun formatSeconds(ms: Number): String {
    val totalSeconds = Math.floor(ms / 1000)
    if (totalSeconds < 60) {
        return totalSeconds.toString(10) + "秒"
    } else if (totalSeconds < 3600) {
        return (Math.floor(totalSeconds / 60)).toString(10).padStart(2, "0") + ":" + (totalSeconds % 60).toString(10).padStart(2, "0")
    } else {
        return (Math.floor(totalSeconds / 3600)).toString(10) + ":" + Math.floor((totalSeconds % 3600) / 60).toString(10).padStart(2, "0") + ":" + (totalSeconds % 60).toString(10).padStart(2, "0")
    }
}
/**
 * Formats a timestamp as "YYYY-MM-DD HH:mm" from the Date getters, which read the device's local
 * time; seconds are dropped, not rounded.
 */
fun formatTimestamp(timestamp: Number): String {
    var ts = timestamp
    // A 10-digit value is in seconds
    if (ts.toString(10).length === 10) {
        // 1700000000 becomes 1700000000000; values with any other digit count, such as 13-digit
        // milliseconds, are used as they are.
        ts *= 1000
    }
    val date = Date(ts)
    val year = date.getFullYear()
    // getMonth counts from 0, hence the + 1 before padding.
    val month = (date.getMonth() + 1).toString(10).padStart(2, "0")
    val day = date.getDate().toString(10).padStart(2, "0")
    val hour = date.getHours().toString(10).padStart(2, "0")
    val minute = date.getMinutes().toString(10).padStart(2, "0")
    return year.toString(10) + "-" + month + "-" + day + " " + hour + ":" + minute
}
/**
 * Reads a price stored in cents out of any text by keeping only its digits and dividing by 100.
 * "1200" gives "12", and "¥12.50" keeps "1250" and gives "12.5". "1999" gives "20.0" because
 * toFixed(1) rounds 19.99. Whole amounts get no decimals, and all others get exactly one.
 */
fun parsePriceToString(priceStr: String): String {
    if (priceStr == "" || UTSAndroid.`typeof`(priceStr) != "string") {
        return "0.00"
    }
    val digits = priceStr.replace(UTSRegExp("[^\\d]", "g"), "")
    // Text with no digits, such as "free", gives "0.00" as well, the only result with two
    // decimals.
    if (digits == "") {
        return "0.00"
    }
    val unitPrice = parseFloat(digits) / 100
    // The remainder by 1 is zero only for whole amounts.
    if (numberEquals(unitPrice % 1, 0)) {
        return unitPrice.toFixed(0)
    } else {
        return unitPrice.toFixed(1)
    }
}
fun formatMillisecondsToTime(ms: Number): String {
    // Zero, negatives and fractions below 1 all give "00:00".
    if (ms < 1) {
        return "00:00"
    }
    val totalMs = Math.floor(ms)
    val totalMinutes = Math.floor(totalMs / 60)
    val minutes = totalMs % 60
    val padZero = { num: Number ->
        num.toString(10).padStart(2, "0")
    }
    return totalMinutes.toString(10) + ":" + padZero(minutes)
}
/**
 * Formats milliseconds as "HH:MM:SS", floored to whole seconds; anything under one second gives
 * "00:00:00". Hours are padded to two digits but not capped, so 3725000 gives "01:02:05" and
 * 360000000 gives "100:00:00".
 */
fun formatMillisecondsToHourTime(ms: Number): String {
    if (ms < 1000) {
        return "00:00:00"
    }
    val totalSeconds = Math.floor(ms / 1000)
    val hours = Math.floor(totalSeconds / 3600)
    val minutes = Math.floor((totalSeconds % 3600) / 60)
    val seconds = totalSeconds % 60
    val padZero = { num: Number ->
        num.toString(10).padStart(2, "0")
    }
    return padZero(hours) + ":" + padZero(minutes) + ":" + padZero(seconds)
}
/**
 * Inserts dashes into an eight-character "YYYYMMDD" string, so "12345678" gives "1234-56-78". Any
 * other length comes back unchanged, and the characters are not checked to be digits.
 */
fun formatDateString(dateStr: String): String {
    if (dateStr.length != 8) {
        return dateStr
    }
    val year = dateStr.substring(0, 4)
    val month = dateStr.substring(4, 6)
    val day = dateStr.substring(6, 8)
    return year + "-" + month + "-" + day
}
/**
 * True only when the global userInfo's vipStatus parses to 1. globalData.userInfo must be a
 * UTSJSONObject and vipStatus a String, as both are cast without a null check.
 */
fun IsVip(): Boolean {
    val _userInfo = getApp().globalData.userInfo as UTSJSONObject
    return numberEquals(parseInt(_userInfo.get("vipStatus") as String), 1)
}

/**
 * True while the user has time left: timeBalance, parsed as an integer, is above 0. A missing
 * timeBalance counts as 0; when present it must be a String.
 */
fun IsVipEffect(): Boolean {
    val _userInfo = getApp().globalData.userInfo as UTSJSONObject
    return (if (_userInfo.get("timeBalance") == null) 0 else parseInt(_userInfo.get("timeBalance") as String)) > 0
}
/**
 * Builds a local id from the current epoch milliseconds plus four random letters, e.g.
 * "1700000000000aBcD"; two ids made in the same millisecond differ only in those letters.
 * Math.floor(random * length) always stays inside letters.
 */
fun newId(): String {
	var str = ""
	var letters = "abcdefghijklhemnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
	var i = 0
	while(i < 4){
		str += letters.get(Math.floor(Math.random() * letters.length))
		i++
	}
	return Date.now().toString(10) + str
}

val maxVipAudioSize = (2 * 1024 * 1024 * 1024)

var lastUpdateTimeScroll: Number = 0

/**
 * The backend's address: the one setting, read here and nowhere else (the system property
 * "api.base"; without it, the stand-in server on loopback). Every request, upload and download the
 * app makes goes to it.
 */
val apiBaseUrl: String
    get() = System.getProperty("api.base") ?: "http://127.0.0.1:8787"

/**
 * Sends a RequestConfig to the backend with the default headers (RequestHeader), the caller's
 * headers over them, and the stored token (the login "token", else the guest "temp_token") in the
 * "token" header. A GET sends data as its query, a POST as its JSON body. The reply's JSON object
 * resolves whatever the HTTP status (callers read its code and data); a request that fails, or a
 * reply that is no JSON object, rejects.
 */
val request = fun(config: RequestConfig): UTSPromise<Any?> {
    return UTSPromise<Any?>(fun(resolve: (value: Any?) -> Unit, reject: (reason: Any?) -> Unit){
        // assign lets later objects win: the caller's header overrides RequestHeader's defaults,
        // which are built from the platform and the app channel ("" when there is none). A stored
        // token set below replaces any "token" the caller passed.
        val header = UTSJSONObject.assign<UTSJSONObject>(UTSJSONObject(), RequestHeader(getSystemInfoSync().platform, getAppBaseInfo(null).channel ?: ""), config.header ?: UTSJSONObject()) as UTSJSONObject
        val token = getStorageSync("token")
        val tempToken = getStorageSync("temp_token")
        // Only non-empty strings count; with neither token stored, no "token" header is added
        // beyond what the caller gave.
        if (UTSAndroid.`typeof`(token) == "string" && (token as String).length > 0) {
            header["token"] = token
        } else if (UTSAndroid.`typeof`(tempToken) == "string" && (tempToken as String).length > 0) {
            header["token"] = tempToken
        }
        uni_request<UTSJSONObject>(RequestOptions(url = apiBaseUrl + config.url, method = config.method, data = config.data, header = header, success = fun(res: RequestSuccess<UTSJSONObject>){
            if (res.data != null) {
                resolve(res.data)
            } else {
                // This rejection reason is a plain string, while the fail branch rejects with the
                // RequestFail object, so catch handlers may receive either.
                reject("request " + config.url + " failed: " + res.statusCode.toString(10))
            }
        }, fail = fun(err: RequestFail){
            console.error("request fail", config.url, err)
            reject(err)
        }))
    })
}

/**
 * Converts markdown text into a .pos mind-map document in three passes. The first rewrites every
 * non-blank line as a heading: list lines ("- x") and plain text lines get one "#" more than the
 * nearest heading above them, and that heading must exist. The second stores each line as a topic
 * "node-<index>" with its level and title. The third nests those topics into a tree under the
 * first line, which becomes the root. The result is {diagram: {elements: tree}, meta: Meta}.
 */
fun MdToPos(md: String): UTSJSONObject {
    // 初始化内部结构
    val json = object : UTSJSONObject() {
        var page = MindPage()
        var topics: UTSJSONObject = UTSJSONObject()
    }
    var ids: UTSArray<Any?> = UTSArray()
    // 解析每个节点
    var lastHashtags: Number = 0
    // lastNodes holds the ids along the current heading path, so each topic can record a parent
    // id; the tree pass below works out parents again from level alone.
    var lastNodes = UTSArray<String>()
    val lines: UTSArray<String> = md.split("\n")
    val childrens: UTSArray<Any?> = UTSArray()
    var lineIndex: Number = 0
    val linesLength = lines.length
    while (lineIndex < linesLength) {
        var line = lines[lineIndex]
        if (line.trim() == "") {
            lineIndex++
            continue
        }
        if (line.startsWith("-")) {
            // 列表项：沿用上方最近标题的 "#" 前缀并下降一级
            var lastIndex = lineIndex - 1
            var last = lines[lastIndex]
            while(!last.startsWith("#")){
                lastIndex--
                last = lines[lastIndex]
            }
            var hashtags = ""
            var i: Number = 0
            // Counts the heading's leading "#" marks and stops at the first other character.
            while(i < last.length){
                if (last[i].toString() == "#") {
                    hashtags += last[i]
                } else {
                    break
                }
                i++
            }
            // Under "## Plan", the line "- item" becomes "### item", one level deeper than its
            // heading.
            line = line.replace("-", "$hashtags#")
        } else if (!line.startsWith("#")) {
            // 普通文本：挂到上方最近标题的下一级
            var lastIndex = lineIndex - 1
            var last = lines[lastIndex]
            while(!last.startsWith("#")){
                lastIndex--
                last = lines[lastIndex]
            }
            var hashtags = ""
            var i: Number = 0
            while(i < last.length){
                if (last[i].toString() == "#") {
                    hashtags += last[i]
                } else {
                    break
                }
                i++
            }
            // Under "# Intro", the text "hello" becomes "##hello"; no space is inserted, so the
            // title stays "hello".
            line = "$hashtags#$line"
        }
        // From here on every entry starts with at least one "#", and blank lines have already been
        // dropped.
        childrens.push(line)
        lineIndex++
    }
    var topicIndex: Number = 0
    val childrensLength = childrens.length
    while(topicIndex < childrensLength){
        val topicText = childrens[topicIndex] as String
        if (topicText.trim() == "") {
            topicIndex++
            continue
        }
        // Ids follow the position in childrens, so the first non-blank line is always node-0 and
        // becomes the root.
        val nodeId = "node-" + topicIndex.toString(10)
        val topic = UTSJSONObject()
        var i: Number = 0
        var level: Number = 0
        // level is the number of leading "#" marks, and the title is everything after them, spaces
        // included: "## Goals" gives level 2 and title " Goals".
        while(i < topicText.length && topicText[i].toString() == "#"){
            level++
            i++
        }
        val title = topicText.substring(level, topicText.length)
        if (numberEquals(topicIndex, 0)) {
            topic.set("root", true)
        } else {
            // The stored level is one less than the "#" count and never below 0, so "#" and "##"
            // give 0 and 1.
            topic.set("level", Math.max(0, level - 1))
            // The parent is the path entry two above this level. When that index is out of range
            // it is the first path entry, and on an empty path it is null.
            topic.set("parent", if (lastNodes.length > 0) (if (level - 2 >= 0 && level - 2 < lastNodes.length) lastNodes[level - 2] else lastNodes[0]) else null)
        }
        topic.set("id", nodeId)
        topic.set("title", title)
        topic.set("children", UTSArray<Any?>())
        (json["topics"] as UTSJSONObject).set(nodeId, topic)
        ids.push(nodeId)
        // Going deeper pushes this id, and going up pops the difference plus one before pushing
        // this id. At the same depth the path is left as it is.
        if (level > lastHashtags){
            lastNodes.push(nodeId)
        } else if (level < lastHashtags){
            var rollupNum: Number = 0
            while(rollupNum <= lastHashtags - level){
                lastNodes.pop()
                rollupNum++
            }
            lastNodes.push(nodeId)
        }
        topicIndex++
        lastHashtags = level
    }
    json["ids"] = ids

    // posJson is the tree's root element. Its id "root" and its title are replaced by node-0's
    // below, and its children array receives the first-level topics.
    val posJson = object : UTSJSONObject() {
        var showWatermark = false
        var id = "root"
        var freeChildren: UTSArray<UTSJSONObject> = UTSArray()
        var children: UTSArray<UTSJSONObject> = UTSArray()
        var data = Data()
        var note = ""
        var watermark = ""
        var comments: UTSArray<UTSJSONObject> = UTSArray()

        var category = "mind_free"
        var theme = ""
        var structure = "mind_free"
        var version: Number = 0
    }
    var lastLevel: Number = 0
    // nodeStack holds the chain from the root to the last placed node, so its top is always the
    // most recent node and the entries below it are its ancestors.
    val nodeStack: UTSArray<UTSJSONObject> = UTSArray()
    var idIndex: Number = 0
    while(idIndex < ids.length){
        val nodeId = ids[idIndex] as String
        val element = ((json["topics"] as UTSJSONObject)[nodeId] as UTSJSONObject)
        val level = element["level"] as Number?
        val content = (element["title"] as String)
        val node = _uO("id" to nodeId, "title" to content, "children" to UTSArray<Any?>())
        // Only node-0 has no level, since the second pass marks it root instead.
        if(level == null){
            //如果不存在level，表示当前是根节点，根节点独立存在
            posJson.set("title", element["title"])
            posJson.set("id", element["id"])
            nodeStack.push(posJson)
        } else{
            var itemPrev = UTSJSONObject()
            //当前值比上一个值大
            if(level > lastLevel){
                //新的节点应该为最后一个节点的子节点--父节点应该为倒数第一个节点
                itemPrev = nodeStack[nodeStack.length - 1]
                node["parent"] = itemPrev["id"]
                nodeStack.push(node)
                //同级时，
            } else if(numberEquals(level, lastLevel)){
                //先移除上一个同级节点，剩下的最后一个节点即为父节点
                nodeStack.pop()
                itemPrev = nodeStack[nodeStack.length - 1]
                node["parent"] = itemPrev["id"]
                //将当前赋值
                nodeStack.push(node)
                //向上级回退，由当前的值回溯到上一个节点
            } else{
                // Going up from level 3 to level 1 pops levelDrop + 1 = 3 entries: the last node
                // and the two nodes between. That leaves the ancestor one level above the new node
                // on top as its parent.
                val levelDrop = lastLevel - level
                var iNum: Number = 0
                while(iNum <= levelDrop){
                    nodeStack.pop()
                    iNum++
                }
                itemPrev = nodeStack[nodeStack.length - 1]
                node["parent"] = itemPrev["id"]
                nodeStack.push(node)
            }
            //将这个节点挂载到父节点的children里面
            (itemPrev["children"] as UTSArray<UTSJSONObject>).push(node)
            lastLevel = level
        }
        idIndex++
    }
    // right-content-index is set to the number of first-level topics.
    val rootData = posJson["data"] as UTSJSONObject
    val children = posJson["children"] as UTSArray<*>
    rootData["right-content-index"] = children.length
    val posRes = object : UTSJSONObject() {
        var diagram = Diagram()
        var meta = Meta()
    }
    (posRes.get("diagram") as UTSJSONObject).set("elements", posJson)
    return posRes
}

/**
 * Sends a GET through request; post below does the same with POST, and every endpoint wrapper here
 * uses one of the two.
 */
fun get(url: String, data: Any?, header: UTSJSONObject? = null): UTSPromise<Any?> {
    return request(RequestConfig(url = url, method = "GET", data = data, header = header))
}

fun post(url: String, data: Any?, header: UTSJSONObject? = null): UTSPromise<Any?> {
    return request(RequestConfig(url = url, method = "POST", data = data, header = header))
}

/**
 * Only the account field of params is sent, as the query.
 */
fun verify(params: UTSJSONObject): UTSPromise<Any?> {
    return get("/api/v1/auth/verify", object : UTSJSONObject() {
        var account = params["account"]
    })
}

/**
 * The caller's header goes over the defaults in request.
 */
fun Login(params: UTSJSONObject, header: UTSJSONObject?): UTSPromise<Any?> {
    return post("/api/v1/auth/login", params, header)
}

fun getUserDetails(): UTSPromise<Any?> {
    return get("/api/v1/user/details", UTSJSONObject())
}

// 刷新token
fun refreshToken(): UTSPromise<Any?> {
    return get("/api/v1/user/token", UTSJSONObject())
}

fun recordAdd(params: UTSJSONObject): UTSPromise<Any?> {
    return post("/api/v1/record/add", params)
}

fun deleteRecord(params: UTSJSONObject): UTSPromise<Any?> {
    // recordId (a record's String id, as OnDeleteData carries it) travels in the query string and
    // the body is an empty object.
    return post("/api/v1/record/deleteRecord?recordId=" + (params["recordId"] as String), UTSJSONObject())
}


fun getOpenGoodsList(header: UTSJSONObject): UTSPromise<Any?> {
    return get("/api/v1/open/goods/list", UTSJSONObject(), header)
}

fun createOrder(params: UTSJSONObject): UTSPromise<Any?> {
    return post("/api/v1/order/create", params)
}

/**
 * A GET, so params travel as the query string.
 */
fun orderQuery(params: UTSJSONObject): UTSPromise<Any?> {
    return get("/api/v1/order/query", params)
}
fun userUpdate(params: UTSJSONObject): UTSPromise<Any?> {
    return post("/api/v1/user/update", params)
}
fun feedbackCreate(params: UTSJSONObject): UTSPromise<Any?> {
    return post("/api/v1/user/feedback/create", params)
}
/**
 * Asks for upload credentials for one folder; uploadData reads bucket, region and postObject out
 * of the reply's data.
 */
fun getCosToken(params: UTSJSONObject): UTSPromise<Any?> {
    return get("/api/v1/user/cos-record-token/upload", params)
}
fun getDownLoadCosToken(params: UTSJSONObject): UTSPromise<Any?> {
    return get("/api/v1/user/cos-record-token/download", params)
}
/**
 * getDataFormCloud calls this with an empty query and reads code and data from the reply.
 */
fun getCloudData(params: UTSJSONObject): UTSPromise<Any?> {
    return get("/api/v1/record/list", params)
}

/**
 * Guest login: posts an empty body with the caller's header over the defaults.
 */
fun creatTempCount(header: UTSJSONObject): UTSPromise<Any?> {
    return post("/api/v1/auth/login-guest", UTSJSONObject(), header)
}

/**
 * Default page settings; MdToPos places one in the topics object it builds.
 */
open class MindPage: UTSJSONObject() {
    open var theme: String = "dark"
    open var fontFamily: String = "0"
    open var fontSize: String = "1.0"
    open var font2Size: String = "0.9"
    open var pageButton: Boolean = false
    open var autoFit: Boolean = false
    open var leftToRight: Boolean = false
    open var alignRoot: Boolean = false
    open var dpr2low: Boolean = false
    open var showEditButton: Boolean = true
}

open class Marge: UTSJSONObject() {
    open var left: Number = 0
    open var right: Number = 0
}

open class Shape: UTSJSONObject() {
    open var active: Boolean = false
    open var count: Number = 0
}

open class Pos: UTSJSONObject() {
    open var x: Number = 0
    open var y: Number = 0
}

open class FreeContent: UTSJSONObject() {
    open var marge: Marge = Marge()
    open var shape: Object = Object()
    open var pos: Pos = Pos()

    // Proxy::get - 返回 any 类型的属性值
    open fun __get(prop: String): Any? {
        return this[prop]
    }
}

open class MindUnit: UTSJSONObject() {
    open var uid: Number = 0
    open var text: String = ""
}

/**
 * The diagram root's data in MdToPos, which adds right-content-index to it.
 */
open class Data: UTSJSONObject() {
    open var type: String = ""
    open var title: String = ""
}

open class Topic: UTSJSONObject() {
    open var title: String = ""
    open var uid: Number = 0
}

open class LoginParams: UTSJSONObject {
    open lateinit var username: String
    open lateinit var password: String
    open var type: String? = null
    open var randomNumber: String? = null
    open var from: String? = null

    constructor(username: String, password: String, type: String?, randomNumber: String, from: String) : super() {
        this.username = username
        this.password = password
        this.type = type
        this.randomNumber = randomNumber
        this.from = from
    }
}

/**
 * A note with its text, its transcript and its time and image axes. A null id leaves id as "", and
 * a null showFullScreen becomes false. showUploadCloudSpace keeps its true default, since the
 * constructor never sets it.
 */
open class notesInterface: UTSJSONObject {
    open var id: String = ""
    open var title: String = ""
    open var html: String = ""
    open var transcription: String = ""
    open var duration: Number = 0
    /**
     * The class's one constructor assigns both lateinit axes, so they are set on every instance.
     */
    open lateinit var timeAxle: TimeAxle
    open lateinit var imgAxle: ImgAxle
    open var floatingWindows: UTSArray<UTSJSONObject>? = null
    open var copySize: Number = 0
    open var tags: UTSArray<String> = _uA()
    open var theme: String = ""
    open var collected: Boolean = false
    open var createDate: Number = 0
    open var showFullScreen: Boolean = false
    open var showUploadCloudSpace: Boolean = true
    constructor(
        id: String?, 
        title: String, 
        html: String, 
        transcription: String, 
        duration: Number, 
        timeAxle: TimeAxle, 
        imgAxle: ImgAxle, 
        floatingWindows: UTSArray<UTSJSONObject>?, 
        copySize: Number, 
        tags: UTSArray<String>, 
        theme: String, 
        collected: Boolean, 
        createDate: Number, 
        showFullScreen: Boolean?
    ) : super() {
        if (id != null) {
            this.id = id
        }
        this.title = title
        this.html = html
        this.transcription = transcription
        this.duration = duration
        this.timeAxle = timeAxle
        this.imgAxle = imgAxle
        this.floatingWindows = floatingWindows
        this.copySize = copySize
        this.tags = tags
        this.theme = theme
        this.collected = collected
        this.createDate = createDate
        this.showFullScreen = showFullScreen ?: false
    }
}

open class TimeAxle: UTSJSONObject() {
    open var list: UTSArray<Number> = _uA()
    open var selection: TimeAxleSelection? = null
    open var hideTimes: UTSArray<UTSJSONObject> = _uA()
    open var optimizing: Boolean = false
    open var durations: UTSArray<Number> = _uA()
    open var states: UTSArray<Number> = _uA()
    open var removes: UTSArray<Number> = _uA()
    open var preRemoves: UTSArray<Number> = _uA()
    open var queue: UTSArray<UTSArray<String>> = _uA()
    open var locked: Boolean = false
    open var edits: UTSArray<UTSArray<String>> = _uA()
}

open class TimeAxleSelection: UTSJSONObject() {
    open var begin: Number = 0
    open var end: Number = 0
}

open class ImgAxle: UTSJSONObject() {
    open var objectURL: String? = null
    open var list: UTSArray<UTSJSONObject> = _uA()
    open var hideImgs: UTSArray<UTSJSONObject> = _uA()
    open var optimizing: Boolean = false
    open var durations: UTSArray<Number> = _uA()
    open var states: UTSArray<Number> = _uA()
}

/**
 * MdToPos replaces elements with its root tree.
 */
open class Diagram: UTSJSONObject() {
    open var elements: UTSJSONObject = UTSJSONObject()
}


interface MPxlsx {
    var utils: MPxlsxUtils
}

interface MPxlsxUtils {
    var sheet_to_json: (worksheet: UTSJSONObject) -> UTSArray<Any>
}

interface ParseParams {
    var filePath: String
}

interface PickFile {
    var utils: PickFileUtils
}

interface PickFileUtils {
    fun parse(buffer: ArrayBuffer, params: ParseParams? = null): UTSJSONObject
}

interface CreateWorkerParams {
    var name: String
}

interface Worker {
    var ready: Boolean
    var postMessage: (data: Any) -> Unit
    var onMessage: (data: Any) -> Unit
    var onProcessKilled: (data: Any) -> Unit
    var terminate: () -> Unit
}

/**
 * Sends the merged file entries built by diffpushingAllItemData and forcePushingAllItemData:
 * recordId, mindQuality and one key per uploaded kind.
 */
fun updateFiles(params: UTSJSONObject): UTSPromise<Any?> {
	return post("/api/v1/record/updateFiles", params)
}
fun updateRecordShare(params: UTSJSONObject): UTSPromise<Any?> {
	// recordId and share go into the query string as text; the body is an empty object.
	return post("/api/v1/record/share?recordId=${params["recordId"].toString_number_nullable(10)}&share=${params["share"].toString_number_nullable(10)}", UTSJSONObject())
}
fun getShareActive(): UTSPromise<Any?> {
	return get("/api/v1/open/activity/list", UTSJSONObject())
}
fun ackShare(): UTSPromise<Any?> {
	return post("/api/v1/user/activity/ack/share", UTSJSONObject())
}
fun renameTitle(params: UTSJSONObject): UTSPromise<Any?> {
	// recordId and the new title go into the query string; the body is an empty object.
	return post("/api/v1/record/renameTitle?recordId=${params["recordId"].toString_number_nullable(10)}&title=${params["title"].toString_number_nullable(10)}", UTSJSONObject())
}
/**
 * getMarkDown sends its task id as recordId, together with the text and mindQuality.
 */
fun addTask(params: UTSJSONObject): UTSPromise<Any?> {
	return post("/api/v1/task/add", params)
}
fun getTaskList(): UTSPromise<Any?> {
	return get("/api/v1/task/getList", UTSJSONObject())
}
fun getTaskResult(params: UTSJSONObject): UTSPromise<Any?> {
	return get("/api/v1/task/getResult", params)
}
fun deleteTask(params: UTSJSONObject): UTSPromise<Any?> {
	return post("/api/v1/task/del", params)
}

/**
 * One file manager shared by copyFile, isExists, realWriteFile, realmkDir and
 * isExistsCreateLambda.
 */
val fs: FileSystemManager = getFileSystemManager()
/**
 * "tingtu" is appended to USER_DATA_PATH as it is, with no separator added here.
 */
val rootDir: String = env.USER_DATA_PATH + "tingtu"
val platform_iOS = "iOS"
val platform_Android = "Android"
val platform_Harmony = "Harmony"
/**
 * The folder of one record: with recordId "r1" it is "<base>/bak/r1".
 */
fun getRecordDirPath(baseRootDir: String, recordId: String): String {
	return "${baseRootDir}/bak/${recordId}"
}
/**
 * The record's audio file, "<base>/bak/r1/r1.m4a" unless another suffix is given.
 */
fun getRecordAudioPath(baseRootDir: String, recordId: String, suffix: String = "m4a"): String {
	return "${getRecordDirPath(baseRootDir, recordId)}/${recordId}.${suffix}"
}
/**
 * Relative to the root folder, in the form writeFile and handleSaveBak expect: "bak/r1/r1.txt".
 */
fun getRecordTxtRelativePath(recordId: String): String {
	return "bak/${recordId}/${recordId}.txt"
}
/**
 * Sets all four status flags to 1 on the given object itself, txtStatus included.
 */
fun markRecordCompleteWithoutTxt(recordData: UTSJSONObject) {
	recordData["txtStatus"] = 1
	recordData["fileStatus"] = 1
	recordData["mindStatus"] = 1
	recordData["markdownStatus"] = 1
}
/**
 * Resolves true after the copy. A failure logs the error code and rejects with false, so catch
 * handlers receive false as the reason.
 */
fun copyFile(tempPath: String, targetPath: String): UTSPromise<Boolean> {
	return UTSPromise<Boolean>({ resolve, reject ->
		fs.copyFile(CopyFileOptions(tempPath, targetPath, { result: FileManagerSuccessResult ->
			 resolve(true)
		}, fail@{ fail: IFileSystemManagerFail ->
			console.log("IFileSystemManagerFail--copyFile" + fail.errCode.toString(10));
			reject(false);
		}))
	})
}
/**
 * Resolves true when the path can be accessed and false when access fails with code 1300002.
 */
fun isExists(path: String): UTSPromise<Boolean> {
	return UTSPromise<Boolean>({ resolve, reject ->
		fs.access(AccessOptions(path, { result: FileManagerSuccessResult ->
			 resolve(true)
		}, fail@{ fail: IFileSystemManagerFail ->
			console.log("IFileSystemManagerFail--access" + fail.errCode.toString(10));
			if (numberEquals(fail.errCode, 1300002)) {
				 resolve(false);
			}
		}))
	})
}
/**
 * Type 1 writes data as UTF-8 text; any other type treats data as base64 and writes the decoded
 * bytes. A failure rejects with true.
 */
fun realWriteFile(path: String, data: String, type: Number = 1): UTSPromise<Boolean> {
	return UTSPromise<Boolean>({ resolve, reject ->
		fs.writeFile(WriteFileOptions(path, if(numberEquals(type, 1)){"utf-8"}else{"base64"}, data, { result: FileManagerSuccessResult ->
			 resolve(true)
		}, fail@{ fail: IFileSystemManagerFail ->
			console.log("FileSystemManagerFail--writeFile:", fail.errCode);
			reject(true);
		}));
	})
}
/**
 * recursive is true, so missing parent folders are created as well.
 */
fun realmkDir(path: String): UTSPromise<Boolean> {
	return UTSPromise<Boolean>({ resolve, reject ->
		fs.mkdir(MkDirOptions(path, true, { result: FileManagerSuccessResult ->
			 resolve(true)
		}, fail@{ fail: IFileSystemManagerFail ->
			console.log("FileSystemManagerFail--mkdir:", fail.errCode);
			reject(true);
		}));
	})
}
/**
 * Makes sure path exists, as an empty file for type 1 or a folder for type 2. writeFile,
 * handleSaveBak and downLoadData use type 2 on the parent folder before writing.
 */
fun isExistsCreate(path: String, type: Number = 1): UTSPromise<*> {
	return UTSPromise<Boolean>({ resolve, reject ->
		isExistsCreateLambda(path, type, resolve, reject)
	})
}
/**
 * The body of isExistsCreate: resolves once path exists, creating it when it is missing (type 1
 * an empty file, type 2 a directory).
 */
fun isExistsCreateLambda(path: String, type: Number, resolve: (value: Boolean) -> Unit, reject: (reason: Any?) -> Unit) {
		fs.access(AccessOptions(path, { result: FileManagerSuccessResult ->
			 resolve(true);
		}, fail@{ fail: IFileSystemManagerFail ->
			if (numberEquals(fail.errCode, 1300002)) {
				if (numberEquals(type, 1)) {
					// An existing file is never touched; only a missing one is created, empty.
					realWriteFile(path, "").then(fun() {
						    resolve(true);
					}).`catch`(fun() {
						    reject(true);
					})
				}
				if (numberEquals(type, 2)) {
					realmkDir(path).then(fun() {
						    resolve(true);
					}).`catch`(fun() {
						    reject(true);
					})
				}
			}
		}));
}

/**
 * 写文件
 */
fun writeFile(reassignedPath: String, data: String, type: Number = 1): UTSPromise<String> {
	var path = reassignedPath;
	return UTSPromise<String>({ resolve, reject ->
		path = if (path.startsWith("unifile")) path else "${rootDir}/${path}";
		// Everything before the last "/" is the parent folder, which is made first. Every failure
		// resolves "" instead of rejecting, so callers test the result for "".
		val dirPath = path.substring(0, path.lastIndexOf("/"));
		isExistsCreate(dirPath, 2).then(fun() {
			realWriteFile(path, data, type).then(fun() {
				resolve(path);
			}).`catch`(fun() {
				resolve("");
			})
		}).`catch`(fun() {
			resolve("");
		})
	})
}
/**
 * Asks the uni-upgrade-center cloud function about this appId and appVersion, rejecting at once
 * when either is missing or empty. A numeric code of 0 or below rejects with that code and
 * message. A positive code resolves the reply, re-parsed through JSON into UniUpgradeCenterResult.
 */
fun default_(): UTSPromise<UniUpgradeCenterResult> {
	return UTSPromise<UniUpgradeCenterResult>({ resolve, reject ->
		val appInfo = getSystemInfoSync();
		val appid = appInfo.appId;
		val version = appInfo.appVersion;
		if (UTSAndroid.`typeof`(appid) != "string" || UTSAndroid.`typeof`(version) != "string" || appid.length <= 0 || version.length <= 0) {
			reject("invalid appid or appVersion");
			return@UTSPromise
		}
		val params = _uO("action" to "checkVersion", "appid" to appid, "appVersion" to version, "is_uniapp_x" to true, "wgtVersion" to "0.0.0.0.0.1");
		try {
			uniCloud.callFunction(UniCloudCallFunctionOptions(name = "uni-upgrade-center", data = params)).then(fun(result: UniCloudCallFunctionResult) {
				val code = (result.result as UTSJSONObject)["code"]
				// code can arrive as Int, Long or number, so all three types are accepted before
				// the cast.
				if (_uA("Int", "Long", "number").includes(UTSAndroid.`typeof`(code))) {
					val codeNumber = code as Number
					when {
						numberEquals(codeNumber, 0) -> {
							reject(object : UTSJSONObject() {
								var code = (result.result as UTSJSONObject)["code"]
								var message = (result.result as UTSJSONObject)["message"]
							});
						}
						codeNumber < 0 -> {
							reject(object : UTSJSONObject() {
								var code = (result.result as UTSJSONObject)["code"]
								var message = (result.result as UTSJSONObject)["message"]
							});
						}
						else -> {
							resolve(JSON.parse<UniUpgradeCenterResult>(JSON.stringify(result.result)) as UniUpgradeCenterResult);
						}
					}
				}
			}).`catch`(fun(err: Any?) {
				console.log(err)
				val error = err as UniCloudError
				// When the cloud function is not found, errMsg is replaced by a hint to set it up;
				// every failure here rejects with the errMsg string alone.
				if (error.errMsg == "未匹配到云函数[uni-upgrade-center]") {
					error.errMsg = "【uni-upgrade-center-app】未配置uni-upgrade-center，无法升级。参考: https://uniapp.dcloud.net.cn/uniCloud/upgrade-center.html";
				}
				reject(error.errMsg);
			});
		} catch (e: Throwable) {
			reject(e.message);
		}
	})
}
/**
 * Forwards default_'s result and its error unchanged.
 */
fun default__1(): UTSPromise<UniUpgradeCenterResult> {
	return UTSPromise<UniUpgradeCenterResult>({ resolve, reject ->
		default_().then(fun(res: UniUpgradeCenterResult): UTSPromise<Unit> {
			return wrapUTSPromise(suspend {
				resolve(res)
			})
		}).`catch`(fun(error: Any?) {
			reject(error)
		})
	})
}
/**
 * Maps a task status to its Chinese label for display; an unknown status is returned as it is.
 */
fun mapTaskStatusToUi(status: String): String {
	if (status == "PENDING") {
		return "排队中";
	}
	if (status == "PROCESSING") {
		return "处理中";
	}
	if (status == "SUCCESS") {
		return "已完成";
	}
	if (status == "FAILED") {
		return "失败";
	}
	return status;
}
/**
 * Every status, known or not, gives the same pending text.
 */
fun getAiMarkdownPendingText(status: String): String {
	if (status == "PENDING") {
		return "后台转换中...";
	}
	if (status == "PROCESSING") {
		return "后台转换中...";
	}
	return "后台转换中...";
}
val PACKAGE_INFO_KEY: String = "com.yss.whisper.update.package_info"

/**
 * Builds the local form of a cloud record and hands it to resolve; the returned promise itself
 * only resolves Unit. audioInfo download URLs stay remote in filePath. Each textInfo file and the
 * markdownInfo and mindInfo originalUrl files are fetched one after another by downLoadData into
 * bak/<recordId>/, and their local paths are stored. A download that rejects ends the block before
 * resolve is called.
 */
fun handlePullFunciont(item: UTSJSONObject, resolve: (UTSJSONObject) -> Unit): UTSPromise<Unit> {
  return wrapUTSPromise(suspend {
    // 本地新建的数据，路径列表在下面逐个填入
    val localItem: UTSJSONObject = object : UTSJSONObject() {
      var recordId = item["recordId"]
      var filePath: UTSArray<String> = UTSArray()
      var txtPath: UTSArray<String> = UTSArray()
      var markdownPath: String = ""
      var mindPath: String = ""
    }
    // 查找音频路径
    if (UTSArray.isArray(item["audioInfo"])) {
      val audioInfo = item["audioInfo"] as UTSArray<UTSJSONObject>
      // 辨别有没有值
      if (audioInfo.length > 0) {
        for (a in audioInfo){
          // 有值 添加到列表 这里复用的为之前定义的列表
          (localItem["filePath"] as UTSArray<String>).push(a["downloadUrl"] as String)
        }
      }
    }
    // 查找txt路径
    if (UTSArray.isArray(item["textInfo"])){
      val textInfo = item["textInfo"] as UTSArray<UTSJSONObject>
      // 辨别有没有值
      if (textInfo.length > 0) {
        for (t in textInfo) {
          // 有值添加到列表
          // 这个需要再去下载一次存到本地  先下载完了再做合并 创建完成后再异步回来
          // 这个本地文字未替换 只是把链接下载下来本地
          val path = downLoadData(item["recordId"] as String,"textInfo",t["originalUrl"] as String).await()
          // 拿到新的本地路径
          (localItem["txtPath"] as UTSArray<String>).push(path)
        }
      }
    }

    // markdown找路径
    if (item["markdownInfo"] != null){
      val markdownInfo = (item["markdownInfo"] as UTSJSONObject)
      // An empty originalUrl skips the download and leaves markdownPath ""; originalUrl must be
      // present as a String.
      if ((markdownInfo["originalUrl"] as String).length > 0){
        // 有值添加到列表
        // 这个需要再去下载一次存到本地  先下载完了再做合并 创建完成后再异步回来
        // 这个本地文字未替换 只是把链接下载下来本地
        val path = downLoadData(item["recordId"] as String,"markdownInfo",markdownInfo.getString("originalUrl")!!).await()
        // 拿到新的本地路径
        localItem["markdownPath"] = path
      }
    }

    // 思维导图 找路径
    if (item["mindInfo"] != null){
      val mindInfo = (item["mindInfo"] as UTSJSONObject)
      // The same rule holds for the mind map: an empty originalUrl leaves mindPath "".
      if ((mindInfo["originalUrl"] as String).length > 0){
        // 有值添加到列表
        // 这个需要再去下载一次存到本地  先下载完了再做合并 创建完成后再异步回来
        // 这个本地文字未替换 只是把链接下载下来本地
        val path = downLoadData(item["recordId"] as String,"mindInfo",mindInfo.getString("originalUrl")!!).await()
        // 拿到新的本地路径
        localItem["mindPath"] = path
      }
    }

    console.log("创建这一条的最终数据:",localItem)
    resolve(localItem)
  })
}

/**
 * Uploads the local files a cloud record still lacks and records their addresses with one
 * updateFiles call. For each of audio, transcript, markdown and mind map, a cloud field that is
 * null or "" triggers the upload of the matching local path; fields the cloud already has are left
 * alone. cb receives the updateFiles reply when its code is 0. It receives an empty array when
 * nothing needed uploading or an upload failed.
 */
fun diffpushingAllItemData (item:UTSJSONObject,cloudItem:UTSJSONObject,cb:(res: Any /* UTSJSONObject | UTSArray<Any> */)-> Unit) {
  // 先找到他的id
  val recordId = cloudItem["recordId"] as String
  // 再找到所有的路径 进行上传 方便多请求同时进行 看里面的key有没有值 没有就知道需要上传  上传完成后获取的链接存到对象里面
  var mindQuality: Number = 0;
  // mindQuality is sent as 0 when the item has none.
  if (item["mindQuality"] != null){
    mindQuality = item["mindQuality"] as Number
  }
  //需要判断的页面key值 Array 为true 其他直接判断是否有值
  val diffKeyList: UTSArray<UTSJSONObject> = _uA(
    object : UTSJSONObject() {
      var localKey: String = "filePath"
    var cloudKey: String = "audioInfo"
    var isArray: Boolean = true
  },object : UTSJSONObject() {
    var localKey: String = "txtPath"
    var cloudKey: String = "textInfo"
    var isArray: Boolean = true
    },object : UTSJSONObject() {
    var localKey: String = "markdownPath"
    var cloudKey: String = "markdownInfo"
    var isArray: Boolean = false
    },object : UTSJSONObject() {
    var localKey: String = "mindPath"
    var cloudKey: String = "mindInfo"
    var isArray: Boolean = false
    },
  )
  // If any upload fails, cb gets an empty list: the record stays local and the next sync uploads it.
  val uploadArray:UTSArray<UTSPromise<UTSJSONObject>> = _uA() // 保存上传promise func
    for (diffKey in diffKeyList) {
      val localKey = diffKey.getString("localKey") as String
      val cloudKey = diffKey.getString("cloudKey") as String
      val isArray = diffKey.getBoolean("isArray") as Boolean
      //  判断云端对应的key有没有值
      //  array 直接是本地 key的 数据 遍历所有的 看看前缀是否有 unifile  有就是需要上传的
      //  不是没有直接看是有没有值


       if(cloudItem[cloudKey] == null || cloudItem[cloudKey] == ""){
        console.log(cloudKey + " 在云端没有，需要上传")
        if (isArray){
          // 是个列表
          val container = item[localKey] as UTSArray<String>
          for (path in container) {
            if (UTSAndroid.`typeof`(path) == "string"){
              // Only local files, whose paths start with "unifile", are uploaded; other entries in
              // the list are skipped.
              if (path.length > 0 && path.startsWith("unifile")){
                // 没有值并且需要上传 就把他要上传的key与本地文件获取
                uploadArray.push(
                  uploadData(localKey,path)
                )
              }
            }
          }
        } else {
            // 不是列表
            // 判断是否本地有值并且是是需要上传的路径
            if (UTSAndroid.`typeof`(item[localKey]) == "string"){
              // A single field needs only a non-empty string; no "unifile" check is made here.
              if ((item[localKey] as String).length > 0){
                uploadArray.push(
                  uploadData(localKey,item[localKey] as String )
                )
              }
            }
        }
      } else {
        console.log(cloudKey + " 这个在云端有了")
      }
    }
  // end for
  // 拿到上传链接
  UTSPromise.all(uploadArray).then(fun(result: Any?) {
    if (cb != null){
      val res = result as UTSArray<UTSJSONObject>
      console.log("所有上传文件结束，开始一次性增加列表信息",res)
      // 先把初始最基础的数据放上去
      val diffObj = _uO(
        "recordId" to recordId,
        "mindQuality" to mindQuality
      )
      // 再把需要修改的数据放进去
      for ( uploaded in res ) {
        for ( key in UTSJSONObject.keys(uploaded) ) {
          // 如果有 concat 就是列表
          val value = uploaded[key]
          // Lists are concatenated: two transcript uploads, each giving {textInfo: [entry]}, merge
          // into textInfo: [entry1, entry2]. Single values simply overwrite, so the last one wins.
          if (UTSArray.isArray(value)){
            if (diffObj[key] == null){
              // 初始化为一个数组
              diffObj.set(key, UTSArray<String>())
            }
            // 作为数组进行 concat拼接
            val merged = (diffObj[key] as UTSArray<String>).concat((value as UTSArray<String>))
            diffObj.set(key, merged)
          } else {
            diffObj.set(key, value)
          }
        }
      }
      // 等待更新文件列表
      console.log("一次性列表信息合并后:",diffObj)
      // More than the two starting keys means at least one upload produced an entry.
      if (UTSJSONObject.keys(diffObj).length > 1){
        updateFiles(diffObj).then(fun (response: Any?):Unit {
          val reply = response as UTSJSONObject
          if (numberEquals(reply["code"], 0)){
            console.log("一次性更新文件信息成功",reply)
            cb(reply)
          } else {
            console.log(reply)
          }
        })
      } else {
        // 一个都没上传 cb空
        cb(UTSArray<Any>())
      }
    }

  }).`catch`(fun(err: Any?) {
    console.log("上传失败，稍后同步", err)
    cb(UTSArray<Any>())
  })
}

// 全局文件系统对象
private val fs__1: FileSystemManager = uni_getFileSystemManager()

/**
 * 一次性上传项目内所有本地文件并更新
 */
fun forcePushingAllItemData(item: UTSJSONObject, cloudItem: UTSJSONObject, cb: (resJSON: Any) -> Unit) {
  val recordId = cloudItem["recordId"] as String
  // Cast without a default, so item must hold a number under mindQuality.
  val mindQuality = item["mindQuality"] as Number
  val uploadPromises = UTSArray<UTSPromise<UTSJSONObject>>()
  // Unlike diffpushingAllItemData, this does not check the cloud record's fields and leaves audio
  // out. Transcript, markdown and mind-map files are uploaded again whenever a local path exists.
  val fileJSONs: UTSArray<UTSJSONObject> = _uA(
    object : UTSJSONObject() {
      var localKey = "txtPath"
      var cloudKey = "textInfo"
      var isArray = true
    },
    object : UTSJSONObject() {
      var isArray = false
      var localKey = "markdownPath"
      var cloudKey = "markdownInfo"
    },
    object : UTSJSONObject() {
      var isArray = false
      var localKey = "mindPath"
      var cloudKey = "mindInfo"
    }
  )
  for (fileJSON in fileJSONs) {
    val localKey = fileJSON.getString("localKey") as String
    val cloudKey = fileJSON.getString("cloudKey") as String
    val isArray = fileJSON.getBoolean("isArray") as Boolean
    console.log("$cloudKey 强制更新上传")
    if (isArray) {
      val pathArr = item.get(localKey)
      for (path in resolveUTSValueIterator(pathArr as UTSArray<String>)) {
        // List paths are uploaded only when they start with "unifile"; a single field needs only a
        // non-empty string.
        if (UTSAndroid.`typeof`(path) == "string" && path.length > 0 && path.startsWith("unifile")) {
          uploadPromises.push(uploadData(localKey, path))
        }
      }
    } else {
      if (UTSAndroid.`typeof`(item.get(localKey)) == "string" && (item.get(localKey) as String).length > 0) {
        uploadPromises.push(uploadData(localKey, item.get(localKey) as String))
      }
    }
  }
  // Results are merged as in diffpushingAllItemData: list values are concatenated per key and
  // single values overwrite. One updateFiles call follows when anything was added.
  UTSPromise.all(uploadPromises).then(fun(all){
    if (cb != null) {
      val keyItems = all as UTSArray<UTSJSONObject>
      console.log("\u6240\u6709\u4e0a\u4f20\u6587\u4ef6\u7ed3\u675f\uff0c\u5f00\u59cb\u4e00\u6b21\u6027\u589e\u52a0\u5217\u8868\u4fe1\u606f", keyItems)
      val listInfo = _uO("recordId" to recordId, "mindQuality" to mindQuality)
      for (keyItem in keyItems) {
        for (key in UTSJSONObject.keys(keyItem)) {
          val value = keyItem.get(key)
          if (UTSArray.isArray(value)) {
            if (listInfo.get(key) == null) {
              listInfo.set(key, UTSArray<Any>())
            }
            val newArr = listInfo.get(key) as UTSArray<String>
            listInfo.set(key, newArr.concat((value as UTSArray<String>)))
          } else {
            listInfo.set(key, value)
          }
        }
      }
      console.log("\u4e00\u6b21\u6027\u5217\u8868\u4fe1\u606f\u5408\u5e76\u540e:", listInfo)
      if (UTSJSONObject.keys(listInfo).length > 1) {
        updateFiles(listInfo).then(fun(reply: Any?){
          if (numberEquals((reply as UTSJSONObject).get("code"), 0)) {
            console.log("\u4e00\u6b21\u6027\u66f4\u65b0\u6587\u4ef6\u4fe1\u606f\u6210\u529f", reply)
            cb(reply)
          } else {
            console.log(reply)
          }
        }
        )
      } else {
        cb(UTSArray<Any>())
      }
    }
  }
  )
}

/**
 * Wraps one uploaded address in the cloud field for fileType, using the ...Path classes' key and
 * asArray. ("txtPath", u) gives {textInfo: [{url: u, size: 0, status: 0}]}, and ("mindPath", u)
 * gives {mindInfo: {url: u, size: 0, status: 0}}. fileType must be filePath, txtPath, markdownPath
 * or mindPath.
 */
fun handleFileJSON(fileType: String, url: String): UTSJSONObject {
  val listItem = object : UTSJSONObject() {
    var filePath = FilePath()
    var txtPath = TxtPath()
    var markdownPath = MarkdownPath()
    var mindPath = MindPath()
  }
  val json = UTSJSONObject()
  val fileInfo = _uO("url" to url, "size" to 0, "status" to 0)
  val meta = listItem.get(fileType) as UTSJSONObject
  json.set(meta["key"] as String, if (meta["asArray"] as Boolean) _uA(fileInfo) else fileInfo)
  return json
}

/**
 * Uploads one local file and resolves handleFileJSON(fileType, address). The path needs at least
 * one "/", since its last two segments give the folder and the file name.
 */
fun uploadData(fileType: String, filePath: String): UTSPromise<UTSJSONObject> {
  return UTSPromise<UTSJSONObject>(fun(resolve, reject){
    val parts = filePath.split("/")
    val penultimate = parts[parts.length - 2]
    val lastSegment = parts[parts.length - 1]
    // The token request names the parent folder: ".../bak/r1/r1.txt" gives "r1/" and the file name
    // "r1.txt".
    val dynamicPart = "$penultimate/"
    console.log("dynamicPart", dynamicPart)
    getCosToken(cosTokenRequest(dynamicPart)).then(fun(res: Any?){
      val data = (res as UTSJSONObject)["data"] as UTSJSONObject
      val bucket = data["bucket"]
      val region = data["region"]
      // The upload host is a path on the one base address: <base>/cos/<bucket>.<region>
      val host = apiBaseUrl + "/cos/" + bucket.toString(10) + "." + region.toString(10)
      val postObject = data["postObject"] as UTSJSONObject
      // The headers come from the token reply's data; the form fields come from postObject, the
      // file name and that same data.
      uni_uploadFile(UploadFileOptions(url = host, filePath = filePath, name = "file", files = _uA(UploadFileOptionFiles("file", filePath)), header = uploadHeader(data), formData = uploadFormData(postObject, lastSegment, data), success = fun(_res: UploadFileSuccess){
          console.log("上传成功：", filePath)
          // The stored address joins host, "/", postObject.key and the file name, matching the
          // object key uploadFormData sends.
          val fullPath = "$host/" + postObject["key"].toString(10) + lastSegment
          resolve(handleFileJSON(fileType, fullPath))
        }
      , fail = fun(err: UploadFileFail){
          console.error("上传失败", err)
          reject(err)
        }
      ))
    }
    )
    .`catch`(fun(err: Any?){
      // A refused token request (or a reply without its fields) settles the upload too.
      console.error("上传失败", err)
      reject(err)
    })
  }
  )
}

///////////////////////// save /////////////////////////
fun handleSaveBak(path: String, value: String, type: Number = 1): UTSPromise<String> {
  return UTSPromise<String>(fun(resolve, _reject){
    val basePath = (env.USER_DATA_PATH + "tingtu").replace("", "") + "/" + path
    isExistsCreate(basePath.substring(0, basePath.lastIndexOf("/")), 2).then(fun(){
      realWriteFile(basePath, value, type).then(fun(){
        console.log("写入文件成功", basePath)
        resolve(basePath)
      }
      ).catch(fun(){
        console.log("写入文件失败", basePath)
        resolve("")
      }
      )
    }
    ).catch(fun(){
      resolve("")
    }
    )
  }
  )
}

/**
 * The same write as realWriteFile, on fs__1 and without logging the error.
 */
fun realWriteFile__1(path: String, data: String, type: Number = 1): UTSPromise<Boolean> {
  return UTSPromise<Boolean>(fun(resolve, reject){
    val options = WriteFileOptions(filePath = path, encoding = if (numberEquals(type, 1)) {
      "utf-8"
    } else {
      "base64"
    }
  , data = data, success = fun(_res: FileManagerSuccessResult){
      resolve(true)
    }
  , fail = fun(_err: IFileSystemManagerFail){
      reject(true)
    })
    fs__1.writeFile(options)
  }
  )
}

/**
 * The same recursive mkdir as realmkDir, on fs__1.
 */
fun realmkDir__1(path: String): UTSPromise<Boolean> {
  return UTSPromise<Boolean>(fun(resolve, reject){
    console.log("mkDir $path")
    val options = MkDirOptions(dirPath = path, recursive = true, success = fun(_res: FileManagerSuccessResult){
      resolve(true)
    }
    , fail = fun(res: IFileSystemManagerFail){
      console.log(res.errCode)
      reject(true)
    })
    fs__1.mkdir(options)
  }
  )
}

/**
 * The same as isExistsCreate; isExistsCreateLambda works on fs, not fs__1.
 */
fun isExistsCreate__1(path: String, type: Number = 1): UTSPromise<*> {
  return UTSPromise<Boolean>(fun(resolve, reject){
    isExistsCreateLambda(path, type, resolve, reject)
  }
  )
}

///////////////////////// app, COS upload, cloud records /////////////////////////
/**
 * The running app, as pages and components read it (app.globalData…).
 */
val app get() = getApp()

/**
 * Query of the upload-token request: the record folder ("<recordId>/") the file goes to.
 */
fun cosTokenRequest(filePath: String): UTSJSONObject {
    return UploadData(filePath)
}

/**
 * Upload headers, from the token reply's bucket and region.
 */
fun uploadHeader(record: UTSJSONObject): UTSJSONObject {
    return CosHostInfo(record)
}

/**
 * Upload form fields: the object key (postObject.key + the file name), postObject's policy and
 * signature, and the token reply's temporary credentials (sessionToken, tmpSecretId).
 */
fun uploadFormData(params: UTSJSONObject, keySuffix: String, credentials: UTSJSONObject): UTSJSONObject {
    return CosUploadParams(params, keySuffix, credentials)
}

/**
 * handleFileJSON's map from a record's local path field to its cloud field: filePath → audioInfo,
 * a list.
 */
open class FilePath: UTSJSONObject() {
    open var key: String = "audioInfo"
    open var asArray: Boolean = true
}

/**
 * txtPath → textInfo, a list.
 */
open class TxtPath: UTSJSONObject() {
    open var key: String = "textInfo"
    open var asArray: Boolean = true
}

/**
 * markdownPath → markdownInfo, a single entry.
 */
open class MarkdownPath: UTSJSONObject() {
    open var key: String = "markdownInfo"
    open var asArray: Boolean = false
}

/**
 * mindPath → mindInfo, a single entry.
 */
open class MindPath: UTSJSONObject() {
    open var key: String = "mindInfo"
    open var asArray: Boolean = false
}

/**
 * The meta part of a .pos mind-map document (MdToPos).
 */
open class Meta: UTSJSONObject() {
    open var type: String = "mind_free"
    open var version: String = "1.0"
}

/**
 * What the uni-upgrade-center cloud function answers when an update exists (default_ resolves it).
 */
open class UniUpgradeCenterResult(
    @JsonNotNull
    open var code: Number = 0,
    @JsonNotNull
    open var message: String = "",
    open var title: String? = null,
    open var contents: String? = null,
    open var url: String? = null,
    open var version: String? = null,
    open var platform: String? = null,
    open var is_mandatory: Boolean? = null,
) : UTSObject()

/**
 * A payment provider the pay page offers (id, e.g. "wxpay", and its name).
 */
open class PayItem(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var name: String,
) : UTSReactiveObject() {
    /**
     * Passes this item and the readonly, shallow and skip flags to PayItemReactiveObject when a
     * reactive version of the item is requested.
     */
    @Suppress("NAME_SHADOWING")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return PayItemReactiveObject(this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
}

/**
 * Fetches one file of a cloud record (kind: textInfo, markdownInfo or mindInfo) into the record's
 * local folder, bak/<recordId>/<the url's file name>, and resolves its local path. The url's path
 * is fetched from the one base address. A failed download rejects.
 */
fun downLoadData(recordId: String, kind: String, url: String): UTSPromise<String> {
    return UTSPromise<String>(fun(resolve: (value: String) -> Unit, reject: (reason: Any?) -> Unit){
        val schemeEnd = url.indexOf("://")
        val pathStart = if (numberEquals(schemeEnd, -1)) 0 else url.indexOf("/", schemeEnd + 3)
        val path = if (numberEquals(pathStart, -1)) "/" else url.substring(pathStart)
        val fileName = path.substring(path.lastIndexOf("/") + 1).split("?")[0]
        val dirPath = getRecordDirPath(rootDir, recordId)
        val localPath = "$dirPath/$fileName"
        console.log("下载", kind, url, localPath)
        isExistsCreate(dirPath, 2).then(fun() {
            uni_downloadFile(DownloadFileOptions(url = apiBaseUrl + path, success = fun(res: DownloadFileSuccess){
                // Any status but 200 rejects, so an error page is not saved as the file.
                if (!numberEquals(res.statusCode, 200)) {
                    reject("download " + url + " failed: " + res.statusCode.toString(10))
                    return
                }
                // The download lands in a temporary file, which is copied into the record folder.
                // A copy failure rejects with false, copyFile's reason.
                copyFile(res.tempFilePath, localPath).then(fun() {
                    resolve(localPath)
                }).`catch`(fun(err: Any?) {
                    reject(err)
                })
            }, fail = fun(err: DownloadFileFail){
                console.error("下载失败", url, err)
                reject(err)
            }))
        }).`catch`(fun(err: Any?) {
            reject(err)
        })
    })
}

/**
 * Transcript → markdown through the backend's markdown task: adds a task for a fresh id with the
 * text and mindQuality, polls the task list (at once, then every second, two minutes at most)
 * until the task succeeds or fails, fetches its result and deletes the task. Resolves the markdown,
 * or "" when any step fails; then the callers' loading mask is taken down and the user told, as
 * the callers only stop on "".
 */
fun getMarkDown(txt: String, mindQuality: Number = 0): UTSPromise<String> {
    return UTSPromise<String>(fun(resolve: (value: String) -> Unit, _reject: (reason: Any?) -> Unit){
        val taskId = newId()
        // Counts polls; the 120th ends the wait, about two minutes at one second apart.
        var tries = 0
        fun failed() {
            hideLoading()
            showToast(ShowToastOptions(title = "markdown转换失败请重试", icon = "none"))
            resolve("")
        }
        fun finish(md: String) {
            // A failed delete is ignored; the task is removed whether the markdown came back or
            // not.
            deleteTask(_uO("recordId" to taskId)).`catch`(fun() {})
            if (md == "") failed() else resolve(md)
        }
        fun poll() {
            tries++
            getTaskList().then(fun(res: Any?){
                var status = "PENDING"
                // A missing list, or a task not found in it, leaves status as PENDING, so polling
                // goes on until the limit.
                val list = (res as UTSJSONObject)["data"]
                if (UTSArray.isArray(list)) {
                    val task = (list as UTSArray<UTSJSONObject>).find(fun(item: UTSJSONObject): Boolean {
                        return item["recordId"] == taskId
                    }) as UTSJSONObject?
                    if (task != null && UTSAndroid.`typeof`(task["status"]) == "string") {
                        status = task["status"] as String
                    }
                }
                // Both the English status and its Chinese label are accepted.
                if (status == "SUCCESS" || status == "已完成") {
                    getTaskResult(_uO("recordId" to taskId)).then(fun(result: Any?){
                        val reply = result as UTSJSONObject
                        // Only code 0 with string data counts. Anything else finishes with "",
                        // which ends in failed().
                        finish(if (numberEquals(reply["code"], 0) && UTSAndroid.`typeof`(reply["data"]) == "string") reply["data"] as String else "")
                    }).`catch`(fun() {
                        finish("")
                    })
                } else if (status == "FAILED" || status == "失败" || tries >= 120) {
                    finish("")
                } else {
                    setTimeout(fun() {
                        poll()
                    }, 1000)
                }
            }).`catch`(fun() {
                finish("")
            })
        }
        // When adding the task fails there is no task to delete, so failed() is called directly.
        addTask(_uO("recordId" to taskId, "text" to txt, "mindQuality" to mindQuality)).then(fun(res: Any?){
            if (numberEquals((res as UTSJSONObject)["code"], 0)) {
                poll()
            } else {
                failed()
            }
        }).`catch`(fun() {
            failed()
        })
    })
}

/**
 * The title of a markdown text: its first heading's text, from its "#" marks to the end of its line,
 * trimmed ("# Weekly sync\n..." gives "Weekly sync"); "" when it has no heading.
 */
fun parseTitleFromMarkdown(md: String): String {
    // The first "#" anywhere counts, even mid-line: "see #3\nmore" gives "3".
    val start = md.indexOf("#")
    if (start < 0) {
        return ""
    }
    val end = md.indexOf("\n", start)
    // Only the leading run of "#" is removed before trimming.
    return md.substring(start, if (end < 0) md.length else end).replace(UTSRegExp("^#+"), "").trim()
}

/**
 * The user's records on the server (GET /record/list). A refused list counts as none; a failed
 * request rejects.
 */
fun getDataFormCloud(): UTSPromise<UTSArray<UTSJSONObject>> {
    return UTSPromise<UTSArray<UTSJSONObject>>(fun(resolve: (value: UTSArray<UTSJSONObject>) -> Unit, reject: (reason: Any?) -> Unit){
        getCloudData(UTSJSONObject()).then(fun(res: Any?){
            val result = res as UTSJSONObject
            if (numberEquals(result["code"], 0) && UTSArray.isArray(result["data"])) {
                resolve(result["data"] as UTSArray<UTSJSONObject>)
            } else {
                resolve(UTSArray<UTSJSONObject>())
            }
        }).`catch`(fun(err: Any?) {
            reject(err)
        })
    })
}

/**
 * One record made of the ticked records, in the order they were ticked (seq holds their ids): their
 * audio files and transcripts joined in that order, durations and sizes added. It gets a new id,
 * the current time and the title "合并录音"; its markdown and mind map are made later from the joined
 * transcript. Rejects when fewer than two of the ids are in list.
 */
fun mergeNewData(seq: UTSArray<String>, list: UTSArray<UTSJSONObject>): UTSPromise<UTSJSONObject> {
    return UTSPromise<UTSJSONObject>(fun(resolve: (value: UTSJSONObject) -> Unit, reject: (reason: Any?) -> Unit){
        var filePath = UTSArray<String>()
        var txtPath = UTSArray<String>()
        var recordSecondTime: Number = 0
        var size: Number = 0
        var type: Any? = 1
        var found = 0
        // Ids not in list are skipped. An id given twice is merged twice and counts twice toward
        // the minimum of two.
        for (id in seq) {
            val item = list.find(fun(x: UTSJSONObject): Boolean {
                return x["id"] == id
            }) as UTSJSONObject?
            if (item == null) {
                continue
            }
            if (found == 0) {
                // The merged record takes the type of the first record found, or 1 when that
                // record has none.
                type = item["type"] ?: 1
            }
            found++
            if (UTSArray.isArray(item["filePath"])) {
                filePath = filePath.concat(item["filePath"] as UTSArray<String>)
            }
            if (UTSArray.isArray(item["txtPath"])) {
                txtPath = txtPath.concat(item["txtPath"] as UTSArray<String>)
            }
            // A missing duration or size counts as 0.
            recordSecondTime = recordSecondTime + ((item["recordSecondTime"] ?: 0) as Number)
            size = size + ((item["size"] ?: 0) as Number)
        }
        if (found < 2) {
            reject("合并至少需要两条录音")
            return
        }
        val now = Date.now().toString(10)
        // txtStatus is 1 only when some transcript path was joined. Markdown and mind map start
        // empty with status 0, and userId comes from the global userInfo, or "" when absent.
        resolve(_uO(
            "id" to newId(),
            "title" to "合并录音",
            "size" to size,
            "recordSecondTime" to recordSecondTime,
            "type" to type,
            "status" to 1,
            "filePath" to filePath,
            "fileStatus" to 1,
            "txtPath" to txtPath,
            "txtStatus" to if (txtPath.length > 0) 1 else 0,
            "markdownPath" to "",
            "markdownStatus" to 0,
            "mindPath" to "",
            "mindStatus" to 0,
            "mindQuality" to 0,
            "userId" to (app.globalData.userInfo["userId"] ?: ""),
            "beginTime" to now,
            "endTime" to now
        ))
    })
}

/**
 * Stores a record (e.g. a merged one) on the server: the fields the recording flow sends to
 * /record/add.
 */
fun AddRecord(item: UTSJSONObject): UTSPromise<Any?> {
    // The local id becomes recordId; size, file paths and the per-file statuses are not sent.
    return recordAdd(_uO(
        "recordId" to item["id"],
        "recordSecondTime" to item["recordSecondTime"],
        "title" to item["title"],
        "type" to item["type"],
        "beginTime" to item["beginTime"],
        "endTime" to item["endTime"],
        "status" to item["status"]
    ))
}
