// Stand-in for the app's backend: the HTTP API under /api/v1/… that the app calls, and the
// object storage (COS) host its files are uploaded to and downloaded from. A small server on
// loopback built on the JDK's own com.sun.net.httpserver; it keeps users, sign-in codes, tokens,
// records, stored files, markdown tasks, orders, feedback and share rewards in memory. Goods and
// share activities come from stubs/backend/data.json. The sign-in service is a plain stand-in:
// the code it makes is printed in this server's log. Payment: an order is paid only when
// markPaid(orderId) is called (the billing stand-in's job; nothing in the app path calls it).
// Replies are JSON {code, msg, data}, code 0 on success, always with HTTP 200 for /api/ paths.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class BackendServer(dataFile: File = defaultDataFile()) {
    private class ApiError(val code: Int, msg: String) : Exception(msg)
    private class User(val userId: String, val account: String, val createType: String, var nickName: String, val createDate: String) {
        var vipEnd: LocalDate? = null
        var timeBalance = 0L; var timeUsed = 0L; var timeTotal = 0L   // milliseconds
        var lastShareReward: LocalDate? = null
    }
    private class Code(val code: String, val expires: Long)
    private class FileRef(val key: String, val size: Int, val status: Int)
    private class Record(val recordId: String, val userId: String, val createTime: Long) {
        var title = "新录音"; var type: JsonElement? = null; var status: JsonElement? = null
        var beginTime: JsonElement? = null; var endTime: JsonElement? = null
        var recordSecondTime = 0L; var mindQuality = 0; var share = false; var charged = false
        var audio: List<FileRef>? = null; var text: List<FileRef>? = null
        var markdown: FileRef? = null; var mind: FileRef? = null
    }
    private class Task(val recordId: String, val userId: String, val text: String, val mindQuality: Int, val created: Long) {
        var polls = 0; var status = "PENDING"; var markdown: String? = null
    }
    private class Order(val orderId: String, val userId: String, val goods: JsonObject, val payMethod: String, val created: Long) {
        var paid = false
    }
    private class Cred(val userId: String, val prefix: String, val secretId: String, val secretKey: String, val policy: String, val keyTime: String, val expires: Long)
    private class Obj(val bytes: ByteArray, val contentType: String)

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val random = SecureRandom()
    private val lock = Any()
    private val data: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    private val serverSecret = hex(ByteArray(20).also { random.nextBytes(it) })
    private val bucket = "records"
    private val region = "local"

    private val users = LinkedHashMap<String, User>()          // userId → user
    private val accounts = HashMap<String, String>()           // account → userId
    private val codes = HashMap<String, Code>()                // account → latest sign-in code
    private val tokens = HashMap<String, Pair<String, Long>>() // token → (userId, expiry)
    private val records = LinkedHashMap<String, Record>()      // recordId → record
    private val tasks = LinkedHashMap<String, Task>()          // recordId → task
    private val orders = LinkedHashMap<String, Order>()
    private val creds = HashMap<String, Cred>()                // session token → temporary storage key
    private val objects = HashMap<String, Obj>()               // storage key → bytes
    private val chargedText = HashSet<String>()                // storage keys of transcripts already charged
    private val feedbackList = ArrayList<Map<String, Any?>>()
    private var seq = 0

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val stopped = CountDownLatch(1)

    /** The port it listens on (after start). */
    var port = 0
        private set
    val baseUrl: String get() = "http://127.0.0.1:$port"
    /** A markdown task finishes this long after it was added, or at its second poll. */
    @Volatile var taskDelayMs = 2000L
    /** When true the storage refuses new uploads (as a full or unavailable bucket would): upload tokens are refused. */
    @Volatile var refuseUploads = false
    /** The sign-in code the last /auth/verify made (also printed in the log). */
    @Volatile var lastSignInCode: String? = null
        private set
    /** The id of the order the last /order/create made (the billing stand-in reports its payment with markPaid). */
    @Volatile var lastOrderId: String? = null
        private set

    /** Starts on 127.0.0.1; port 0 takes a free port. Returns the port. */
    fun start(port: Int = 0): Int {
        check(server == null) { "already started" }
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val ex = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
        s.executor = ex
        s.createContext("/") { handle(it) }
        s.start()
        server = s; executor = ex
        this.port = s.address.port
        log("listening on $baseUrl")
        return this.port
    }

    fun stop() {
        server?.stop(0); executor?.shutdownNow()
        server = null; executor = null
        stopped.countDown()
    }

    fun awaitStop() = stopped.await()

    /** The billing stand-in's word that an order is paid: applies its goods to the user once. */
    fun markPaid(orderNo: String): Boolean = synchronized(lock) {
        val o = orders[orderNo] ?: return false
        if (o.paid) return false
        o.paid = true
        val u = users[o.userId] ?: return false
        val days = o.goods.get("vipDays")?.asLong ?: 0L
        if (days > 0) {
            val today = LocalDate.now()
            val from = u.vipEnd?.takeIf { !it.isBefore(today) } ?: today.minusDays(1)
            u.vipEnd = from.plusDays(days)
        }
        credit(u, (o.goods.get("minutes")?.asLong ?: 0L) * 60_000)
        log("order $orderNo paid: ${o.goods.get("skuCode").asString} for user ${u.userId}")
        true
    }

    /** Feedback received so far (userId, content, contact, createTime). */
    fun feedback(): List<Map<String, Any?>> = synchronized(lock) { feedbackList.toList() }

    // ---------------------------------------------------------------- HTTP

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            if (path.startsWith("/cos/")) {
                handleCos(ex, path.removePrefix("/cos/"))
                return
            }
            val reply: Map<String, Any?> = try {
                val params = params(ex)
                synchronized(lock) { api(ex.requestMethod.uppercase() + " " + path, params, ex.requestHeaders) }
            } catch (e: ApiError) {
                mapOf("code" to e.code, "msg" to e.message, "data" to null)
            }
            log("${ex.requestMethod} $path -> ${reply["code"]}")
            send(ex, if (reply["code"] == 404 && reply["msg"] == "no such endpoint") 404 else 200, gson.toJson(reply).toByteArray(), "application/json; charset=utf-8")
        } catch (e: Exception) {
            log("error on ${ex.requestURI}: $e")
            runCatching { send(ex, 500, "{\"code\":500,\"msg\":\"server error\"}".toByteArray(), "application/json") }
        } finally {
            ex.close()
        }
    }

    private fun api(route: String, p: JsonObject, h: Headers): Map<String, Any?> = when (route) {
        "GET /api/v1/auth/verify" -> verify(p)
        "POST /api/v1/auth/login" -> login(p)
        "POST /api/v1/auth/login-guest" -> ok(session(newUser("guest", "guest", "游客" + (1000 + random.nextInt(9000)))))
        "GET /api/v1/user/token" -> auth(h).let { ok(mapOf("token" to newToken(it.userId))) }
        "GET /api/v1/user/details" -> ok(userJson(auth(h)))
        "POST /api/v1/user/update" -> updateUser(auth(h), p)
        "POST /api/v1/user/feedback/create" -> createFeedback(auth(h), p)
        "GET /api/v1/user/cos-record-token/upload" -> if (refuseUploads) throw ApiError(503, "存储暂不可用") else ok(cosToken(auth(h), p))
        "POST /api/v1/user/activity/ack/share" -> ackShare(auth(h))
        "POST /api/v1/record/add" -> addRecord(auth(h), p)
        "GET /api/v1/record/list" -> auth(h).let { u -> ok(records.values.filter { it.userId == u.userId }.sortedByDescending { it.createTime }.map { recordJson(it) }) }
        "POST /api/v1/record/updateFiles" -> updateFiles(auth(h), p)
        "POST /api/v1/record/renameTitle" -> rename(auth(h), p)
        "POST /api/v1/record/deleteRecord" -> deleteRecord(auth(h), p)
        "POST /api/v1/record/share" -> ownRecord(auth(h), p).let { it.share = str(p, "share") == "true"; ok(mapOf("recordId" to it.recordId, "share" to it.share)) }
        "POST /api/v1/task/add" -> addTask(auth(h), p)
        "GET /api/v1/task/getList" -> auth(h).let { u -> ok(tasks.values.filter { it.userId == u.userId }.map { t -> t.polls++; mapOf("recordId" to t.recordId, "status" to status(t), "mindQuality" to t.mindQuality, "createTime" to t.created) }) }
        "GET /api/v1/task/getResult" -> taskResult(auth(h), p)
        "POST /api/v1/task/del" -> ownTask(auth(h), p).let { tasks.remove(it.recordId); ok(mapOf("recordId" to it.recordId)) }
        "GET /api/v1/open/goods/list" -> ok(data.getAsJsonArray("goods").map { it.asJsonObject }.filter { it.get("platform").asString == (if (h.getFirst("platform") == "ios") "ios" else "android") })
        "GET /api/v1/open/activity/list" -> ok(data.getAsJsonArray("activities"))
        "POST /api/v1/order/create" -> createOrder(auth(h), p)
        "GET /api/v1/order/query" -> queryOrder(auth(h), p)
        else -> throw ApiError(404, "no such endpoint")
    }

    // ---------------------------------------------------------------- accounts

    private fun verify(p: JsonObject): Map<String, Any?> {
        val account = validAccount(p)
        val code = (100000 + random.nextInt(900000)).toString()
        codes[account] = Code(code, now() + 5 * 60_000)
        lastSignInCode = code
        log("sign-in code for $account: $code")
        return ok(mapOf("account" to account, "expiresIn" to 300))
    }

    private fun login(p: JsonObject): Map<String, Any?> {
        val account = validAccount(p)
        val given = str(p, "verify")?.trim().orEmpty()
        if (given.isEmpty()) throw ApiError(400, "请输入验证码")
        val c = codes[account]
        if (c == null || c.expires < now() || c.code != given) throw ApiError(1001, "验证码错误")
        codes.remove(account)
        val userId = accounts[account]
        val u = if (userId != null) users.getValue(userId) else {
            val isPhone = !account.contains('@')
            newUser(account, if (isPhone) "phone" else "email", if (isPhone) "用户" + account.takeLast(4) else account.substringBefore('@').take(10))
        }
        return ok(session(u))
    }

    private fun validAccount(p: JsonObject): String {
        val account = str(p, "account")?.trim().orEmpty()
        if (!Regex("^1[3-9]\\d{9}$").matches(account) && !Regex("^[a-zA-Z0-9._%+-]+@[a-zA-Z0-9.-]+\\.[a-zA-Z]{2,}$").matches(account))
            throw ApiError(400, "请输入正确的手机号/邮箱")
        return account
    }

    private fun newUser(account: String, createType: String, nickName: String): User {
        val u = User("u" + (100000 + users.size), account, createType, nickName, LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        credit(u, (data.get("newUserMinutes")?.asLong ?: 0L) * 60_000)
        users[u.userId] = u
        if (createType != "guest") accounts[account] = u.userId
        return u
    }

    private fun session(u: User): Map<String, Any?> = userJson(u).apply { put("token", newToken(u.userId)) }

    private fun newToken(userId: String): String {
        val t = hex(ByteArray(24).also { random.nextBytes(it) })
        tokens[t] = userId to now() + 30L * 24 * 3600_000
        return t
    }

    private fun auth(h: Headers): User {
        val a = h.getFirst("Authorization")?.trim().orEmpty()
        val t = (if (a.startsWith("Bearer ", ignoreCase = true)) a.substring(7).trim() else a).ifEmpty { h.getFirst("token")?.trim().orEmpty() }
        val s = tokens[t]
        if (t.isEmpty() || s == null || s.second < now()) throw ApiError(401, "用户未登录或登录已过期")
        return users.getValue(s.first)
    }

    private fun vipStatus(u: User): String = when {
        u.vipEnd == null -> "0"
        u.vipEnd!!.isBefore(LocalDate.now()) -> "2"
        else -> "1"
    }

    private fun userJson(u: User): MutableMap<String, Any?> = linkedMapOf(
        "userId" to u.userId,
        "phone" to (if (u.createType == "phone") u.account else ""),
        "email" to (if (u.createType == "email") u.account else ""),
        "createDate" to u.createDate,
        "photoUrl" to "",
        "nickName" to u.nickName,
        "vipLevel" to (if (vipStatus(u) == "1") 1 else 0),
        "vipStatus" to vipStatus(u),
        "timeBalance" to u.timeBalance.toString(),
        "timeUsed" to u.timeUsed.toString(),
        "timeTotal" to u.timeTotal.toString(),
        "vipEndDate" to (u.vipEnd?.format(DateTimeFormatter.BASIC_ISO_DATE) ?: ""),
        "createType" to u.createType,
    )

    private fun credit(u: User, ms: Long) { u.timeBalance += ms; u.timeTotal += ms }

    private fun updateUser(u: User, p: JsonObject): Map<String, Any?> {
        val name = str(p, "nickName")?.trim().orEmpty()
        if (name.isEmpty()) throw ApiError(400, "请输入昵称")
        if (name.length > 10) throw ApiError(400, "内容过长")
        u.nickName = name
        return ok(userJson(u))
    }

    private fun createFeedback(u: User, p: JsonObject): Map<String, Any?> {
        val content = (str(p, "content") ?: str(p, "text"))?.trim().orEmpty()
        if (content.isEmpty()) throw ApiError(400, "请输入反馈内容")
        val item = mapOf("feedbackId" to "f" + (++seq), "userId" to u.userId, "content" to content, "contact" to str(p, "contact"), "createTime" to now())
        feedbackList.add(item)
        return ok(item)
    }

    private fun ackShare(u: User): Map<String, Any?> {
        val act = data.getAsJsonArray("activities").map { it.asJsonObject }
            .firstOrNull { it.get("activityType").asString == "AC-SHARE" && it.get("active").asBoolean }
            ?: throw ApiError(404, "暂无分享活动")
        if (u.lastShareReward == LocalDate.now()) throw ApiError(1005, "今日已领取分享奖励")
        u.lastShareReward = LocalDate.now()
        credit(u, act.get("rewardMinutes").asLong * 60_000)
        return ok(userJson(u))
    }

    // ---------------------------------------------------------------- records

    private fun ownRecord(u: User, p: JsonObject): Record {
        val id = str(p, "recordId").orEmpty()
        val r = records[id]
        if (id.isEmpty() || r == null || r.userId != u.userId) throw ApiError(404, "记录不存在")
        return r
    }

    private fun addRecord(u: User, p: JsonObject): Map<String, Any?> {
        val id = str(p, "recordId").orEmpty()
        if (id.isEmpty() || id.contains('/') || id.contains("..")) throw ApiError(400, "recordId 无效")
        val old = records[id]
        if (old != null && old.userId != u.userId) throw ApiError(403, "无权操作该记录")
        val r = old ?: Record(id, u.userId, now()).also { records[id] = it }
        str(p, "title")?.let { r.title = it }
        p.get("type")?.let { r.type = it }
        p.get("status")?.let { r.status = it }
        p.get("beginTime")?.let { r.beginTime = it }
        p.get("endTime")?.let { r.endTime = it }
        // The app sends 0 for a record without text and adds it again with its length once transcribed.
        long(p, "recordSecondTime")?.let { if (old == null || it > 0) r.recordSecondTime = it }
        return ok(recordJson(r).apply { put("timeBalance", u.timeBalance.toString()) })
    }

    private fun updateFiles(u: User, p: JsonObject): Map<String, Any?> {
        val r = ownRecord(u, p)
        fun ref(e: JsonElement): FileRef {
            val o = e.asJsonObject
            val key = keyOf(str(o, "url").orEmpty())
            val obj = objects[key]
            if (key == null || !key.startsWith(u.userId + "/") || obj == null) throw ApiError(400, "文件不存在: ${str(o, "url")}")
            return FileRef(key, obj.bytes.size, long(o, "status")?.toInt() ?: 0)
        }
        fun one(name: String): FileRef? = p.get(name)?.takeIf { !it.isJsonNull && it.isJsonObject }?.let { ref(it) }
        fun list(name: String): List<FileRef>? = p.get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.map { ref(it) }
        // Every file is checked before any is set.
        val audio = list("audioInfo"); val text = list("textInfo"); val md = one("markdownInfo"); val mind = one("mindInfo")
        if (p.has("audioInfo")) r.audio = audio
        if (p.has("textInfo")) r.text = text
        if (p.has("markdownInfo")) r.markdown = md
        if (p.has("mindInfo")) r.mind = mind
        long(p, "mindQuality")?.let { r.mindQuality = it.toInt() }
        // Transcription time is charged when a record's transcript first reaches the server, unless all of
        // it was charged before (a merged record joins the transcripts of the records it was made from).
        if (!text.isNullOrEmpty() && !r.charged) {
            if (text.any { it.key !in chargedText }) {
                val charge = minOf(u.timeBalance, r.recordSecondTime)
                u.timeBalance -= charge; u.timeUsed += charge
            }
            r.charged = true
        }
        text?.forEach { chargedText.add(it.key) }
        return ok(recordJson(r))
    }

    private fun rename(u: User, p: JsonObject): Map<String, Any?> {
        val r = ownRecord(u, p)
        val title = str(p, "title")?.trim().orEmpty()
        if (title.isEmpty()) throw ApiError(400, "请输入新音频的名称")
        if (title.length > 10) throw ApiError(400, "文件名称过长")
        r.title = title
        return ok(recordJson(r))
    }

    private fun deleteRecord(u: User, p: JsonObject): Map<String, Any?> {
        val r = ownRecord(u, p)
        records.remove(r.recordId)
        tasks.remove(r.recordId)
        objects.keys.removeIf { it.startsWith("${u.userId}/${r.recordId}/") }
        return ok(mapOf("recordId" to r.recordId))
    }

    private fun recordJson(r: Record): MutableMap<String, Any?> {
        fun file(f: FileRef, urlName: String) = mapOf("url" to objectUrl(f.key), urlName to presign(f.key), "size" to f.size, "status" to f.status)
        return linkedMapOf(
            "recordId" to r.recordId, "userId" to r.userId, "title" to r.title, "type" to r.type, "status" to r.status,
            "beginTime" to r.beginTime, "endTime" to r.endTime, "recordSecondTime" to r.recordSecondTime.toString(),
            "mindQuality" to r.mindQuality, "share" to r.share, "createTime" to r.createTime,
            "audioInfo" to r.audio?.map { file(it, "downloadUrl") },
            "textInfo" to r.text?.map { file(it, "originalUrl") },
            "markdownInfo" to r.markdown?.let { file(it, "originalUrl") },
            "mindInfo" to r.mind?.let { file(it, "originalUrl") },
        )
    }

    // ---------------------------------------------------------------- markdown tasks

    private fun addTask(u: User, p: JsonObject): Map<String, Any?> {
        val id = str(p, "recordId").orEmpty()
        if (id.isEmpty()) throw ApiError(400, "recordId 无效")
        val text = str(p, "text").orEmpty()
        if (text.isBlank()) throw ApiError(400, "转写内容为空")
        records[id]?.let { if (it.userId != u.userId) throw ApiError(403, "无权操作该记录") }
        val t = Task(id, u.userId, text, (long(p, "mindQuality") ?: 0L).toInt(), now())
        tasks[id] = t
        return ok(mapOf("recordId" to id, "status" to t.status))
    }

    /** PENDING, then PROCESSING once polled, then SUCCESS (or FAILED when the text has no sentence) after taskDelayMs or a second poll. */
    private fun status(t: Task): String {
        if (t.status == "PENDING" || t.status == "PROCESSING") {
            if (now() - t.created >= taskDelayMs || t.polls >= 2) {
                t.markdown = Markdown.fromTranscript(t.text, t.mindQuality)
                t.status = if (t.markdown != null) "SUCCESS" else "FAILED"
            } else if (t.polls >= 1) t.status = "PROCESSING"
        }
        return t.status
    }

    private fun ownTask(u: User, p: JsonObject): Task {
        val t = tasks[str(p, "recordId").orEmpty()]
        if (t == null || t.userId != u.userId) throw ApiError(404, "任务不存在")
        return t
    }

    private fun taskResult(u: User, p: JsonObject): Map<String, Any?> {
        val t = ownTask(u, p)
        return when (status(t)) {
            "SUCCESS" -> ok(t.markdown)
            "FAILED" -> throw ApiError(1003, "任务失败")
            else -> throw ApiError(1002, "任务未完成")
        }
    }

    // ---------------------------------------------------------------- orders

    private fun createOrder(u: User, p: JsonObject): Map<String, Any?> {
        val payMethod = str(p, "payMethod").orEmpty()
        if (payMethod != "wechat_pay" && payMethod != "apple_pay") throw ApiError(400, "不支持的支付方式")
        val sku = p.get("goodsItems")?.takeIf { it.isJsonArray }?.asJsonArray?.firstOrNull()?.let { str(it.asJsonObject, "skuCode") }
        val goods = data.getAsJsonArray("goods").map { it.asJsonObject }.firstOrNull { it.get("skuCode").asString == sku }
            ?: throw ApiError(400, "商品不存在")
        if (Regex("^(IOS[_-])?VIP[_-]H1").containsMatchIn(sku!!) && vipStatus(u) != "1") throw ApiError(1004, "时长包仅限VIP购买")
        val o = Order("O" + System.currentTimeMillis() + (++seq), u.userId, goods, payMethod, now())
        orders[o.orderId] = o
        lastOrderId = o.orderId
        val payReq = gson.toJson(mapOf("orderId" to o.orderId, "prepayId" to "prepay_" + o.orderId, "skuCode" to sku,
            "amount" to goods.get("price").asString, "payMethod" to payMethod, "timeStamp" to (now() / 1000).toString(),
            "nonceStr" to hex(ByteArray(8).also { random.nextBytes(it) })))
        log("order ${o.orderId} created: $sku for user ${u.userId}")
        return ok(mapOf("orderId" to o.orderId, "payReq" to payReq, "skuCode" to sku, "amount" to goods.get("price").asString))
    }

    private fun queryOrder(u: User, p: JsonObject): Map<String, Any?> {
        val o = orders[str(p, "orderId").orEmpty()]
        if (o == null || o.userId != u.userId) throw ApiError(404, "订单不存在")
        return ok(mapOf("orderId" to o.orderId, "payStatus" to (if (o.paid) "success" else "pending"),
            "vipLevel" to (o.goods.get("vipLevel")?.asInt ?: 0).toString(), "skuCode" to o.goods.get("skuCode").asString))
    }

    // ---------------------------------------------------------------- storage host (COS stand-in)

    /** Temporary credentials and a signed POST policy for keys under "<userId>/<filePath>". */
    private fun cosToken(u: User, p: JsonObject): Map<String, Any?> {
        val dir = (str(p, "filePath") ?: "").trimStart('/')
        if (dir.contains("..")) throw ApiError(400, "filePath 无效")
        val prefix = u.userId + "/" + (if (dir.isNotEmpty() && !dir.endsWith("/")) "$dir/" else dir)
        val start = now() / 1000
        val end = start + 1800
        val keyTime = "$start;$end"
        val secretId = "AKID" + hex(ByteArray(12).also { random.nextBytes(it) })
        val secretKey = hex(ByteArray(20).also { random.nextBytes(it) })
        val token = hex(ByteArray(24).also { random.nextBytes(it) })
        val policy = gson.toJson(mapOf("expiration" to Instant.ofEpochSecond(end).toString(), "conditions" to listOf(
            mapOf("q-sign-algorithm" to "sha1"), mapOf("q-ak" to secretId), mapOf("q-sign-time" to keyTime),
            mapOf("bucket" to bucket), listOf("starts-with", "\$key", prefix))))
        creds[token] = Cred(u.userId, prefix, secretId, secretKey, policy, keyTime, end * 1000)
        val credentials = mapOf("tmpSecretId" to secretId, "tmpSecretKey" to secretKey, "sessionToken" to token)
        val reply = linkedMapOf<String, Any?>("bucket" to bucket, "region" to region, "host" to "$baseUrl/cos/$bucket",
            "startTime" to start, "expiredTime" to end, "credentials" to credentials)
        reply.putAll(credentials)
        reply["postObject"] = mapOf("key" to prefix, "policy" to Base64.getEncoder().encodeToString(policy.toByteArray()),
            "keyTime" to keyTime, "signature" to signature(secretKey, keyTime, policy), "qSignAlgorithm" to "sha1", "qAk" to secretId)
        return reply
    }

    private fun handleCos(ex: HttpExchange, rest: String) {
        val seg = rest.substringBefore('/')
        // Tencent COS names the bucket in the request's host name. This stub instead takes it from
        // the first path segment after /cos/, and accepts "records" itself or any segment
        // beginning "records.".
        if (seg != bucket && !seg.startsWith("$bucket.")) return cosError(ex, 404, "NoSuchBucket")
        // Only form uploads (POST) and GET Object are served here, and PUT, DELETE, HEAD and every
        // other method get 405 MethodNotAllowed. COS itself also serves PUT, DELETE and HEAD on
        // objects.
        when (ex.requestMethod.uppercase()) {
            "POST" -> cosUpload(ex)
            "GET" -> {
                val key = rest.substringAfter('/', "")
                val obj = synchronized(lock) { objects[key] } ?: return cosError(ex, 404, "NoSuchKey")
                if (!signedRead(ex, key)) return cosError(ex, 403, "AccessDenied")
                send(ex, 200, obj.bytes, obj.contentType)
            }
            else -> cosError(ex, 405, "MethodNotAllowed")
        }
    }

    private fun cosUpload(ex: HttpExchange) {
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        if (!type.startsWith("multipart/form-data")) return cosError(ex, 400, "multipart/form-data expected")
        val (fields, file) = multipart(ex.requestBody.readBytes(), type.substringAfter("boundary=").substringBefore(';').trim('"', ' '))
        fun f(name: String) = fields[name] ?: fields[name.replace('-', '_')]
        val token = f("x-cos-security-token") ?: ex.requestHeaders.getFirst("x-cos-security-token")
        // COS replaces ${filename} in the form's key field with the uploaded file's name. This
        // stub stores the object under the key exactly as sent.
        val key = f("key").orEmpty()
        val stored = synchronized(lock) {
            val c = creds[token.orEmpty()]
            val policy = runCatching { String(Base64.getDecoder().decode(f("policy").orEmpty())) }.getOrNull()
            when {
                c == null || c.expires < now() -> "InvalidAccessKeyId"
                // COS evaluates the policy's conditions, such as expiry, bucket and the key's
                // starts-with prefix. This stub instead requires the base64-decoded policy to
                // equal, character for character, the one it issued with the session token, and it
                // checks the key against the stored credential's prefix two lines below.
                f("q-ak") != c.secretId || f("q-key-time") != c.keyTime || policy != c.policy -> "AccessDenied"
                f("q-signature") != signature(c.secretKey, c.keyTime, c.policy) -> "SignatureDoesNotMatch"
                !key.startsWith(c.prefix) || key.endsWith("/") || key.contains("..") -> "AccessDenied"
                file == null -> "InvalidArgument"
                else -> { objects[key] = Obj(file.second, file.first); null }
            }
        }
        if (stored != null) return cosError(ex, if (stored == "InvalidArgument") 400 else 403, stored)
        log("stored $key (${file!!.second.size} bytes)")
        // COS answers a successful form upload with 204 and no body unless success_action_status
        // or success_action_redirect asks for something else. This stub always answers 200 with a
        // JSON body of key, size and url.
        send(ex, 200, gson.toJson(mapOf("key" to key, "size" to file.second.size, "url" to objectUrl(key))).toByteArray(), "application/json")
    }

    /** Objects are private: a read needs an unexpired signed URL as the record list hands out (presign). */
    private fun signedRead(ex: HttpExchange, key: String): Boolean {
        val q = query(ex.requestURI.rawQuery)
        val end = q["q-sign-time"]?.substringAfter(';')?.toLongOrNull()
        // Unlike COS, a read is checked only against the end of q-sign-time and a q-signature made
        // with this server's own secret over the key and that end. q-ak, q-key-time, the header
        // and parameter lists and the start of the time window are never examined, so only URLs
        // made by presign pass.
        return end != null && end * 1000 >= now() && q["q-signature"] == hmacHex(serverSecret, "$key\n$end")
    }

    private fun objectUrl(key: String) = "$baseUrl/cos/$bucket/" + key.split('/').joinToString("/") { URLEncoder.encode(it, Charsets.UTF_8).replace("+", "%20") }

    private fun presign(key: String): String {
        val start = now() / 1000
        val end = start + 24 * 3600
        return objectUrl(key) + "?q-sign-time=$start%3B$end&q-signature=" + hmacHex(serverSecret, "$key\n$end")
    }

    /** The storage key in a URL this server handed out: what follows /cos/<bucket>/. */
    private fun keyOf(url: String): String? {
        val i = url.indexOf("/cos/")
        if (i < 0) return null
        val rest = url.substring(i + 5).substringBefore('?').substringAfter('/', "")
        return rest.ifEmpty { null }?.let { runCatching { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }.getOrDefault(it) }
    }

    private fun signature(secretKey: String, keyTime: String, policy: String): String =
        hmacHex(hmacHex(secretKey, keyTime), hex(MessageDigest.getInstance("SHA-1").digest(policy.toByteArray())))

    private fun cosError(ex: HttpExchange, status: Int, code: String) {
        log("storage ${ex.requestMethod} ${ex.requestURI.path} -> $status $code")
        // COS error bodies also carry Message, Resource and RequestId elements, while this XML
        // holds only Code.
        send(ex, status, "<Error><Code>$code</Code></Error>".toByteArray(), "application/xml")
    }

    // ---------------------------------------------------------------- plumbing

    private fun now() = System.currentTimeMillis()
    private fun ok(data: Any?): Map<String, Any?> = mapOf("code" to 0, "msg" to "ok", "data" to data)
    private fun log(s: String) = println("[backend] $s")

    private fun send(ex: HttpExchange, status: Int, body: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) ex.responseBody.use { it.write(body) }
    }

    private fun query(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore('='), Charsets.UTF_8) to URLDecoder.decode(it.substringAfter('=', ""), Charsets.UTF_8)
    }

    /** Query parameters, then the body's members (JSON object, or a url-encoded form). */
    private fun params(ex: HttpExchange): JsonObject {
        val p = JsonObject()
        query(ex.requestURI.rawQuery).forEach { (k, v) -> p.addProperty(k, v) }
        val body = String(ex.requestBody.readBytes(), Charsets.UTF_8).trim()
        if (body.startsWith("{")) {
            val o = runCatching { JsonParser.parseString(body).asJsonObject }.getOrElse { throw ApiError(400, "请求体不是 JSON") }
            o.entrySet().forEach { (k, v) -> p.add(k, v) }
        } else if (body.isNotEmpty()) {
            query(body).forEach { (k, v) -> p.addProperty(k, v) }
        }
        return p
    }

    private fun str(o: JsonObject, name: String): String? {
        val e = o.get(name)
        if (e == null || !e.isJsonPrimitive) return null
        val prim = e.asJsonPrimitive
        if (prim.isNumber) { val d = prim.asDouble; if (d == Math.floor(d) && !d.isInfinite()) return d.toLong().toString() }
        return prim.asString
    }

    private fun long(o: JsonObject, name: String): Long? = str(o, name)?.toDoubleOrNull()?.toLong()

    /** Form fields, and the file part as (content type, bytes). */
    private fun multipart(body: ByteArray, boundary: String): Pair<Map<String, String>, Pair<String, ByteArray>?> {
        val fields = HashMap<String, String>()
        var file: Pair<String, ByteArray>? = null
        val delim = "--$boundary".toByteArray()
        var pos = indexOf(body, delim, 0)
        while (pos >= 0) {
            var start = pos + delim.size
            if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
            start += 2
            val next = indexOf(body, delim, start)
            val headEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
            if (next < 0 || headEnd < 0 || headEnd > next) break
            val head = String(body, start, headEnd - start, Charsets.UTF_8)
            val content = body.copyOfRange(headEnd + 4, maxOf(headEnd + 4, next - 2))
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
            if (Regex("filename=\"").containsMatchIn(head)) {
                val type = Regex("(?im)^content-type:\\s*(.+)$").find(head)?.groupValues?.get(1)?.trim() ?: "application/octet-stream"
                file = type to content
            } else fields[name] = String(content, Charsets.UTF_8)
            pos = next
        }
        return fields to file
    }

    private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
        var i = from
        while (i <= hay.size - needle.size) {
            var j = 0
            while (j < needle.size && hay[i + j] == needle[j]) j++
            if (j == needle.size) return i
            i++
        }
        return -1
    }

    private fun hmacHex(key: String, msg: String): String {
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(key.toByteArray(), "HmacSHA1"))
        return hex(mac.doFinal(msg.toByteArray()))
    }

    private fun hex(b: ByteArray) = b.joinToString("") { "%02x".format(it) }

    companion object {
        /** stubs/backend/data.json under the working directory, or the file named by -Dbackend.data. */
        fun defaultDataFile(): File = File(System.getProperty("backend.data") ?: "stubs/backend/data.json")
    }
}

/** Starts the stand-in on 127.0.0.1 at the port given as first argument (default 8787). */
fun main(args: Array<String>) {
    val server = BackendServer()
    server.start(args.firstOrNull()?.toIntOrNull() ?: 8787)
    println("Backend stand-in listening on ${server.baseUrl}")
    server.awaitStop()
}
