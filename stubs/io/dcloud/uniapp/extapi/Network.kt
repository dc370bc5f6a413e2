// Stand-in for the uni-app x network APIs (io.dcloud.uniapp.extapi): request, uploadFile and
// downloadFile as real HTTP (HttpURLConnection on a background thread; success/fail are called on
// the main looper). request: a GET sends data as its query, other methods as a JSON body (or the
// string itself); any HTTP status is a success, the body parsed as JSON when the result type is not
// String. uploadFile: a multipart/form-data POST of formData and the file(s). downloadFile: the body
// into a file under the cache dir. Written from this project's callers.
package io.dcloud.uniapp.extapi

import io.dcloud.uniapp.Host
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.DownloadTask
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.RequestTask
import uts.sdk.modules.DCloudUniNetwork.UploadFileFail
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.UploadFileSuccess
import uts.sdk.modules.DCloudUniNetwork.UploadTask
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

private val httpPool = Executors.newCachedThreadPool { r -> Thread(r, "uni-http").apply { isDaemon = true } }

/** Runs [work] off the main thread; [deliver] with its result runs on the main looper. Host.idle() waits for both. */
private fun <R> background(work: () -> R, deliver: (Result<R>) -> Unit) {
    Host.inFlight.incrementAndGet()
    httpPool.execute {
        val result = runCatching(work)
        Host.handler.post {
            try {
                deliver(result)
            } finally {
                Host.inFlight.decrementAndGet()
            }
        }
    }
}

private fun encode(s: String) = URLEncoder.encode(s, "UTF-8")

private fun entries(data: Any?): List<Pair<String, Any?>> = when (data) {
    is UTSJSONObject -> data.toMap().entries.map { it.key to it.value }
    is kotlin.collections.Map<*, *> -> data.entries.map { it.key.toString() to it.value }
    else -> emptyList()
}

private fun plain(v: Any?): String = when (v) {
    null -> ""
    is String -> v
    is Number, is Boolean -> _tD(v)
    else -> JSON.stringify(v)
}

private fun open(url: String, method: String, header: UTSJSONObject?, timeout: Number?): HttpURLConnection {
    val c = URL(url).openConnection() as HttpURLConnection
    c.requestMethod = method
    val t = timeout?.toInt() ?: 60000
    c.connectTimeout = t
    c.readTimeout = t
    for ((k, v) in entries(header)) if (v != null) c.setRequestProperty(k, plain(v))
    return c
}

private fun readBody(c: HttpURLConnection): ByteArray {
    val stream: InputStream? = try {
        c.inputStream
    } catch (_: Exception) {
        c.errorStream
    }
    return stream?.use { it.readBytes() } ?: ByteArray(0)
}

private fun responseHeaders(c: HttpURLConnection): UTSJSONObject {
    val h = UTSJSONObject()
    for ((k, v) in c.headerFields) if (k != null && v != null && v.isNotEmpty()) h[k] = v[0]
    return h
}

private class Reply(val status: Int, val body: ByteArray, val header: UTSJSONObject)

/** uni.request; [T] decides how the body is given: String as text, anything else parsed from JSON. */
inline fun <reified T> request(options: RequestOptions<T>): RequestTask? = requestWith(options, T::class.java)

@PublishedApi
@Suppress("UNCHECKED_CAST")
internal fun <T> requestWith(options: RequestOptions<T>, type: Class<*>): RequestTask {
    val method = (options.method ?: "GET").uppercase()
    background({
        var url = options.url
        val data = options.data
        val c: HttpURLConnection
        if (method == "GET" || method == "HEAD") {
            val query = if (data is String) data else entries(data).filter { it.second != null }.joinToString("&") { encode(it.first) + "=" + encode(plain(it.second)) }
            if (query.isNotEmpty()) url += (if (url.contains('?')) "&" else "?") + query
            c = open(url, method, options.header, options.timeout)
        } else {
            c = open(url, method, options.header, options.timeout)
            val type0 = c.getRequestProperty("Content-Type") ?: c.getRequestProperty("content-type")
            val body = when {
                data == null -> ""
                data is String -> data
                type0 != null && type0.contains("x-www-form-urlencoded") -> entries(data).joinToString("&") { encode(it.first) + "=" + encode(plain(it.second)) }
                else -> JSON.stringify(data)
            }
            if (type0 == null) c.setRequestProperty("Content-Type", "application/json")
            c.doOutput = true
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        Reply(c.responseCode, readBody(c), responseHeaders(c))
    }) { result ->
        result.fold({ reply ->
            val text = String(reply.body, Charsets.UTF_8)
            val value: Any? = if (type == String::class.java) text else {
                val parsed = JSON.parse(text)
                when {
                    parsed != null && type.isInstance(parsed) -> parsed
                    parsed == null -> if (type.isInstance(text)) text else null
                    parsed is UTSJSONObject && UTSJSONObject::class.java.isAssignableFrom(type) -> JSON.parseAs(text, type)
                    else -> null
                }
            }
            done(RequestSuccess(value as T?, reply.status, reply.header), options.success, options.complete)
        }, { e ->
            done(RequestFail(600003, "request:fail " + (e.message ?: e.javaClass.simpleName)), options.fail, options.complete)
        })
    }
    return RequestTask()
}

/** uni.uploadFile: formData fields, then each file (or filePath under name), as multipart/form-data. */
fun uploadFile(options: UploadFileOptions): UploadTask? {
    background({
        val boundary = "----uni" + System.currentTimeMillis()
        val c = open(options.url, "POST", options.header, options.timeout)
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        c.doOutput = true
        val out = ByteArrayOutputStream()
        fun line(s: String) = out.write((s + "\r\n").toByteArray())
        for ((k, v) in entries(options.formData)) {
            line("--$boundary")
            line("Content-Disposition: form-data; name=\"$k\"")
            line("")
            line(plain(v))
        }
        val files = options.files?.toList()?.takeIf { it.isNotEmpty() }?.map { (it.name ?: options.name ?: "file") to it.uri }
            ?: listOf((options.name ?: "file") to (options.filePath ?: throw IllegalArgumentException("no filePath")))
        for ((name, path) in files) {
            val bytes = openPath(path).use { it.readBytes() }
            line("--$boundary")
            line("Content-Disposition: form-data; name=\"$name\"; filename=\"${path.substringAfterLast('/')}\"")
            line("Content-Type: application/octet-stream")
            line("")
            out.write(bytes)
            line("")
        }
        line("--$boundary--")
        c.outputStream.use { it.write(out.toByteArray()) }
        Reply(c.responseCode, readBody(c), responseHeaders(c))
    }) { result ->
        result.fold({ reply ->
            done(UploadFileSuccess(String(reply.body, Charsets.UTF_8), reply.status), options.success, options.complete)
        }, { e ->
            done(UploadFileFail(600003, "uploadFile:fail " + (e.message ?: e.javaClass.simpleName)), options.fail, options.complete)
        })
    }
    return UploadTask()
}

/** uni.downloadFile: the body into filePath, or a new file under the cache dir. */
fun downloadFile(options: DownloadFileOptions): DownloadTask? {
    background({
        val c = open(options.url, "GET", options.header, options.timeout)
        val status = c.responseCode
        val name = options.url.substringBefore('?').substringAfterLast('/').ifEmpty { "download" }
        val target = options.filePath?.let { File(it.removePrefix("file://")) }
            ?: File(Host.context.cacheDir, "download_" + System.currentTimeMillis() + "_" + name)
        target.parentFile?.mkdirs()
        target.writeBytes(readBody(c))
        target.absolutePath to status
    }) { result ->
        result.fold({ (path, status) ->
            done(DownloadFileSuccess(path, status), options.success, options.complete)
        }, { e ->
            done(DownloadFileFail(600003, "downloadFile:fail " + (e.message ?: e.javaClass.simpleName)), options.fail, options.complete)
        })
    }
    return DownloadTask()
}
