package uni.UNICD895CE

import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uts.*
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

val maxVipAudioSize = (2 * 1024 * 1024 * 1024)

@Suppress("USELESS_CAST")
@VueComponent
open class GenUniModulesGlobalConstantMainIndexComponent(
    __ins: ComponentInternalInstance,
    __props: ShallowUnwrapRef<GenUniModulesGlobalConstantMainIndexProps>?,
    __ctx: SetupContext<PublicEmitsOptions>?
): BaseComponent(__ins, __props, __ctx) {
    open var isTempLogin: Boolean by `$props`.prop("isTempLogin")
    open var auditVersion: String by `$props`.prop("auditVersion")
    open var fontFamily: UTSJSONObject by `$props`.json("fontFamily")
    open var anotherMainUrl: String by `$props`.prop("anotherMainUrl")
    open var useHttpSocket: Boolean by `$props`.prop("useHttpSocket")
    open var hzAgreementUrl: String by `$props`.prop("hzAgreementUrl")
    open var isUseSocket: Boolean by `$props`.prop("isUseSocket")

    override fun setup(__props: ShallowUnwrapRef<GenUniModulesGlobalConstantMainIndexProps>?, __ins: SetupContext<PublicEmitsOptions>): Map<String, Any> {
        val __ins = getCurrentInstance()!!
        val `$options` = reactive(__ins.type)
        val `$props` = __props as GenUniModulesGlobalConstantMainIndexProps
        val __ctx = ComponentInternalInstance(__ins, `$props`, __ins.emit as SetupContext<PublicEmitsOptions>)
        // An injected setup takes precedence. Without one, the component exposes an empty binding
        // object.
        val setup = __injectedSetup
        if (setup != null) {
            return setup(`$props`, __ins)
        }
        return object : UTSJSONObject() {}
    }

    companion object {
        var inheritAttrs = false
        var inject: Map<String, Map<String, Any?>> = _nI(mapOf())
        var emits: Map<String, Any?>? = null
        /**
         * Every prop has a default. useHttpSocket is the only Boolean that defaults to true, and
         * fontFamily defaults to an empty object.
         */
        var props = normalizePropsOptions(_nM("isTempLogin", _nM("type", "Boolean", "default", false), "auditVersion", _nM("type", "String", "default", ""), "fontFamily", _nM("type", "Object", "default", _nM()), "anotherMainUrl", _nM("type", "String", "default", ""), "useHttpSocket", _nM("type", "Boolean", "default", true), "hzAgreementUrl", _nM("type", "String", "default", ""), "isUseSocket", _nM("type", "Boolean", "default", false)))
        /**
         * Lists all seven props, in the same order as they are declared above.
         */
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "isTempLogin",
            "auditVersion",
            "fontFamily",
            "anotherMainUrl",
            "useHttpSocket",
            "hzAgreementUrl",
            "isUseSocket"
        )
        var components: Map<String, CreateVueComponent> = _nM()
    }
}

var lastUpdateTimeScroll: Number = 0
val GenComponentsRecordingClass: CreateVueComponent = { GenUniModulesGlobalConstantMainIndexComponent(it, null, null) }
val request = requestRequest

/**
 * Builds a two-pass outline. The first pass turns every line into a "#"-prefixed topic; the second
 * nests topics under posJson by level. Only posRes is returned, and json only carries topics and
 * ids between the passes.
 */
fun MdToPos(md: String): UTSJSONObject {
    // 初始化内部结构
    val json = object : UTSJSONObject() {
        var page = Page()
        var topics: UTSJSONObject = UTSJSONObject()
    }
    var ids: UTSArray<Any?> = UTSArray()
    // 解析每个节点
    var lastHashtags: Number = 0
    var lastNodes = UTSArray<String>()
    // Blank lines are dropped here, so childrens holds only "#"-prefixed lines.
    val lines: UTSArray<String> = md.split("\n")
    val childrens: UTSArray<Any?> = UTSArray()
    var lineIndex1: Number = 0
    val linesLength = lines.length
    while (lineIndex1 < linesLength) {
        var line = lines[lineIndex1] as String
        if (line.trim() == "") {
            lineIndex1++
            continue
        }
        if (line.startsWith("-")) {
            // 列表项：沿用上方最近标题的 "#" 前缀并下降一级
            var lastIndex = lineIndex1 - 1
            var last = lines[lastIndex] as String
            // This backward scan assumes some earlier line starts with "#". It has no lower bound
            // on lastIndex.
            while(!last.startsWith("#")){
                lastIndex--
                last = lines[lastIndex] as String
            }
            // Only the leading run of '#' is copied. For example, "## Intro" gives "##", so "- x"
            // becomes "### x".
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
            line = line.replace("-", "$hashtags#")
        } else if (!line.startsWith("#")) {
            // 普通文本：挂到上方最近标题的下一级
            var lastIndex = lineIndex1 - 1
            var last = lines[lastIndex] as String
            while(!last.startsWith("#")){
                lastIndex--
                last = lines[lastIndex] as String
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
            line = "$hashtags#$line"
        }
        childrens.push(line)
        lineIndex1++
    }
    var topicIndex: Number = 0
    val childrensLength = childrens.length
    while(topicIndex < childrensLength){
        val topicText = childrens[topicIndex] as String
        if (topicText.trim() == "") {
            topicIndex++
            continue
        }
        val nodeId = "node-" + topicIndex.toString(10)
        val topic = UTSJSONObject()
        var i: Number = 0
        var level: Number = 0
        // Counts the leading '#'. The title keeps everything after them, so "### b" gives level 3
        // and title " b".
        while(i < topicText.length && topicText[i].toString() == "#"){
            level++
            i++
        }
        val tit = topicText.substring(level, topicText.length)
        // The first entry is always the root, whatever its "#" count. It gets no "level" key, and
        // the second pass relies on that to recognise it.
        if (numberEquals(topicIndex, 0)) {
            topic.set("root", true)
        } else {
            // Stored level is the hash count minus one, with a floor of 0. For example, "##" gives
            // 1 and "#" gives 0.
            topic.set("level", Math.max(0, level - 1))
            // The parent comes from the id stack as it stood before this node is pushed. A level
            // of 3 takes lastNodes[1], and an index outside the stack falls back to lastNodes[0].
            topic.set("parent", if (lastNodes.length > 0) (if (level - 2 >= 0 && level - 2 < lastNodes.length) lastNodes[level - 2] else lastNodes[0]) else null)
        }
        topic.set("id", nodeId)
        topic.set("title", tit)
        topic.set("children", UTSArray<Any?>())
        (json["topics"] as UTSJSONObject).set(nodeId, topic)
        ids.push(nodeId)
        // lastNodes holds the id chain of the open headings. At equal depth it is left unchanged.
        if (level > lastHashtags){
            lastNodes.push(nodeId)
        } else if (level < lastHashtags){
            var rollupNum: Number = 0
            // Moving up pops one entry more than the level drop, because the previous node is
            // popped as well. For example, going from 3 hashes to 1 pops 3 ids, then this node is
            // pushed.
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
    // lastLevel starts at 0, so a first topic at "##" (level 1) becomes a child of the root.
    var lastLevel: Number = 0
    val stack2: UTSArray<UTSJSONObject> = UTSArray()
    var idIndex: Number = 0
    while(idIndex < ids.length){
        val number = ids[idIndex] as String
        val element = ((json["topics"] as UTSJSONObject)[number] as UTSJSONObject)
        val level = element["level"] as Number?
        val content = (element["title"] as String)
        val obj = _uO("id" to number, "title" to content, "children" to UTSArray<Any?>())
        if(level == null){
            //如果不存在level，表示当前是根节点，根节点独立存在
            posJson.set("title", element["title"])
            posJson.set("id", element["id"])
            stack2.push(posJson)
        } else{
            var itemPrev = UTSJSONObject()
            //当前值比上一个值大
            if(level > lastLevel){
                //新的节点应该为最后一个节点的子节点--父节点应该为倒数第一个节点
                itemPrev = stack2[stack2.length - 1]
                obj["parent"] = itemPrev["id"]
                stack2.push(obj)
                //同级时，
            } else if(numberEquals(level, lastLevel)){
                //先移除上一个同级节点，剩下的最后一个节点即为父节点
                stack2.pop()
                itemPrev = stack2[stack2.length - 1]
                obj["parent"] = itemPrev["id"]
                //将当前赋值
                stack2.push(obj)
                //向上级回退，由当前的值回溯到上一个节点
            } else{
                val fldsaflsdal = lastLevel - level
                var iNum: Number = 0
                // Pops (lastLevel - level + 1) entries. For example, going from level 3 to 1 pops
                // 3, which leaves the level-0 ancestor on top as parent.
                while(iNum <= fldsaflsdal){
                    stack2.pop()
                    iNum++
                }
                itemPrev = stack2[stack2.length - 1]
                obj["parent"] = itemPrev["id"]
                stack2.push(obj)
            }
            //将这个节点挂载到父节点的children里面
            (itemPrev["children"] as UTSArray<UTSJSONObject>).push(obj)
            lastLevel = level
        }
        idIndex++
    }
    val dataa = posJson["data"] as UTSJSONObject
    val children = posJson["children"] as UTSArray<*>
    // Set to the number of direct children of the root.
    dataa["right-content-index"] = children.length
    val posRes = object : UTSJSONObject() {
        var diagram = Diagram()
        var meta = Meta()
    }
    (posRes.get("diagram") as UTSJSONObject).set("elements", posJson)
    return posRes
}

/**
 * A null header passes straight into RequestConfig.
 */
fun get(url: String, data: Any?, header: UTSJSONObject? = null): UTSPromise<Any?> {
    return request(RequestConfig(url = url, method = "GET", data = data, header = header))
}

fun post(url: String, data: Any?, header: UTSJSONObject? = null): UTSPromise<Any?> {
    return request(RequestConfig(url = url, method = "POST", data = data, header = header))
}

fun verify(params: UTSJSONObject): UTSPromise<Any?> {
    // Only "account" is forwarded. Every other key in params is dropped.
    return get("/api/v1/auth/verify", object : UTSJSONObject() {
        var account = params["account"]
    })
}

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
    // recordId travels in the query string and the body is an empty object. A missing recordId
    // makes the toString(10) call operate on null.
    return post("/api/v1/record/deleteRecord?recordId=" + (params["recordId"] as Number?).toString(10), UTSJSONObject())
}


fun getOpenGoodsList(header: UTSJSONObject): UTSPromise<Any?> {
    return get("/api/v1/open/goods/list", UTSJSONObject(), header)
}

fun createOrder(params: UTSJSONObject): UTSPromise<Any?> {
    return post("/api/v1/order/create", params)
}

fun orderQuery(params: UTSJSONObject): UTSPromise<Any?> {
    return get("/api/v1/order/query", params)
}
fun userUpdate(params: UTSJSONObject): UTSPromise<Any?> {
    return post("/api/v1/user/update", params)
}
fun feedbackCreate(params: UTSJSONObject): UTSPromise<Any?> {
    return post("/api/v1/user/feedback/create", params)
}
fun getCosToken(params: UTSJSONObject): UTSPromise<Any?> {
    return get("/api/v1/user/cos-record-token/upload", params)
}
fun getDownLoadCosToken(params: UTSJSONObject): UTSPromise<Any?> {
    return get("/api/v1/user/cos-record-token/download", params)
}
fun getCloudData(params: UTSJSONObject): UTSPromise<Any?> {
    return get("/api/v1/record/list", params)
}

/**
 * Guest login sends an empty body. Only the header varies.
 */
fun creatTempCount(header: UTSJSONObject): UTSPromise<Any?> {
    return post("/api/v1/auth/login-guest", UTSJSONObject(), header)
}

open class Page: UTSJSONObject() {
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
        // Reads by key through UTSJSONObject indexing, so properties that are not declared can
        // also be returned.
        return this[prop]
    }
}

open class Unit: UTSJSONObject() {
    open var uid: Number = 0
    open var text: String = ""
}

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

    /**
     * type may be null, but randomNumber and from must be non-null here even though the fields are
     * nullable.
     */
    constructor(username: String, password: String, type: String?, randomNumber: String, from: String) : super() {
        this.username = username
        this.password = password
        this.type = type
        this.randomNumber = randomNumber
        this.from = from
    }
}

open class notesInterface: UTSJSONObject {
    open var id: String = ""
    open var title: String = ""
    open var html: String = ""
    open var transcription: String = ""
    open var duration: Number = 0
    open lateinit var timeAxle: TimeAxle
    open lateinit var imgAxle: ImgAxle
    open var floatingWindows: UTSArray<UTSJSONObject>? = null
    open var copySize: Number = 0
    open var tags: UTSArray<String> = _uA()
    open var theme: String = ""
    open var collected: Boolean = false
    open var createDate: Number = 0
    open var showFullScreen: Boolean = false
    /**
     * Not set by the constructor, so every new note starts with true.
     */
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
        // A null id leaves the empty-string default in place.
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
        // A null showFullScreen is stored as false.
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

open class Diagram: UTSJSONObject() {
    open var elements: UTSJSONObject = UTSJSONObject()
}

open class NodeObject : SimplifyNodeObject {
    open lateinit var parent: Number;
    open lateinit var nodes: UTSArray<NodeObject>;
    constructor(parent:Number, nodes:UTSArray<NodeObject>,level: Number,content: String, children: UTSArray<Any>) : super(level, content, children) {
        this.parent = parent;
        this.nodes = nodes;
    }
}

interface vueRef {
    var createTime: String
    var eachCreateTime: String
    var createDateTime: String
    var recorderStatus: Number
    var timerInstance: Number
    var parentTimerInstance: Number
    var deviceScale: Number
    var `$mp`: InstanceMP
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
