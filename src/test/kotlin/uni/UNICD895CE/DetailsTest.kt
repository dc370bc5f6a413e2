/*
 * Exercises the details page of a finished record through the UI: the three tabs, playback and
 * seeking across several files, transcript editing with find and replace, the export and share
 * flows, and the VIP gates. record() drives a whole recording, with speech fed through
 * SpeechStandIn, and waits for the details page to load. The page talks to the mind-map web-view
 * only through the scripts it evaluates, read with webViewScripts, and the test answers with
 * message events it fires itself. Files are checked under the record's bak folder, and
 * SpeechStandIn is reset after each test because its state is reached through the class rather
 * than a test instance.
 */
package uni.UNICD895CE

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import backend.BackendServer
import com.tencent.SpeechStandIn
import io.dcloud.uniapp.Host
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import java.net.URLEncoder
import java.util.Base64

/** The details page (jobs 19-25), each job run from the app's start on a record the user finished. */
@RunWith(RobolectricTestRunner::class)
class DetailsTest : AppTestBase() {
    /**
     * A getter, so each access returns the application of the current Robolectric run.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Three sentences: the mind-map checks expect the first to become the title, the second a
     * section and the third a bullet.
     */
    private val words = "今天我们讨论项目的进度。下周完成测试。预算需要再核对。"

    @After
    fun forget() = SpeechStandIn.reset()

    private fun page() = Host.topPage() as GenPagesDetails
    /**
     * Read from the page's audioInfo, so it works only while the details page is on top.
     */
    private fun id() = page().audioInfo["id"] as String
    private fun screen() = Host.screen()
    private fun shows(text: String) = screen().contains(text)
    private fun noErrors() = assertTrue(Host.errors.toString(), Host.errors.isEmpty())

    /** Records [said] to the end as the user does: the app saves the record and opens its details page. */
    private fun record(said: String) {
        // Granted before the tap, so no permission is missing when recording starts.
        shadowOf(app).grantPermissions(RECORD_AUDIO, READ_EXTERNAL_STORAGE)
        Host.tap("开始录音")
        // Puts 4096 bytes at the cache's recorder_last.m4a while recording, so a file with content
        // is there when the app saves the record.
        File(app.cacheDir, "recorder_last.m4a").writeBytes(ByteArray(4096) { it.toByte() })
        // With said empty no speech is given, and the record has no transcript.
        if (said != "") {
            // The speech service starts listening on a thread of its own; the words are said once it listens.
            val deadline = System.currentTimeMillis() + 10_000
            // Polls wall-clock time rather than app time, since the listening thread runs outside
            // the looper that Host.idle advances.
            while (!SpeechStandIn.listening() && System.currentTimeMillis() < deadline) {
                Host.idle()
                Thread.sleep(5)
            }
            SpeechStandIn.say(said)
            Host.idle()
            assertEquals(said, Host.find(".recording-text").text)
        }
        // Lets the recording run three seconds of app time before it is finished.
        Host.idle(3000)
        Host.tap("完成")
        // The details page is ready once it is on top and no loading title shows.
        runUntil { Host.routes().last() == "pages/details" && Host.loadingTitle == null }
        Host.idle(1500) // the mind map is handed to the web-view a second after the page loads
    }

    /** Runs the app a second at a time until [done] holds (at most a minute of its time). */
    private fun runUntil(done: () -> Boolean) {
        // Sixty one-second idles cover a minute of app time; the final assertTrue checks once more
        // after the last idle.
        repeat(60) {
            if (done()) return
            Host.idle(1000)
        }
        assertTrue(done())
    }

    private fun finishRecord(said: String = words): GenPagesDetails {
        launchLoggedIn()
        record(said)
        return page()
    }

    /** Buys a plan from the sidebar with a payment the test lets succeed. */
    private fun becomeVip() {
        installWeChat()
        // The payment succeeds on the device side first, then the order is marked paid on the
        // backend; IsVip holds only after both.
        PaymentStandIn.nextPaymentSucceeds = true
        Host.tap("#icon-menu")
        Host.tap("会员中心")
        Host.idle()
        Host.tap("去支付")
        Host.idle(1000)
        assertTrue(server.markPaid(server.lastOrderId!!))
        Host.idle(2000)
        assertTrue(IsVip())
    }

    /** The record's file with [ext] under bak/<id>/ in the app's data folder (or [dir]). */
    private fun bak(ext: String, dir: File = File(app.filesDir, "tingtu")) = File(dir, "bak/${id()}/${id()}.$ext")

    /**
     * Fires a message event on the web-view element carrying a type and data object, as the page
     * would post it.
     */
    private fun message(type: String, data: String) = Host.fire("#mindmap", "message", UTSJSONObject().also { it["type"] = type; it["data"] = data })

    /**
     * The most recent script the page evaluated in the mind-map web-view.
     */
    private fun lastScript() = Host.webViewScripts("#mindmap").last()

    /** Two recordings merged into one record of two audio files, opened from the list. */
    private fun openTwoFileRecord(): GenPagesDetails {
        launchLoggedIn()
        record("第一段录音的内容。")
        // Each recording is finished and left with back, so the list holds two records.
        Host.back()
        Host.idle(500)
        record("第二段录音的内容。")
        Host.back()
        Host.idle(500)
        // The device's part: the two recordings last 3 s and 5 s.
        val ids = File(app.filesDir, "tingtu/bak").list()!!.sorted()
        for ((i, ms) in listOf(3000, 5000).withIndex()) {
            val path = File(app.filesDir, "tingtu/bak/${ids[i]}/${ids[i]}.m4a").absolutePath
            // Players opened on that path report this duration; the second argument is a
            // preparation delay of 0 ms.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(ms, 0))
        }
        Host.tap("合并")
        // Both checkboxes are ticked before confirming the merge.
        val boxes = Host.elements().filter { it.tagName == "CHECKBOX" }
        Host.tap(boxes[1])
        Host.tap(boxes[0])
        Host.tap("确认合并")
        // Waits for the merged record's title to appear on the list.
        runUntil { Host.findOrNull("合并录音") != null }
        Host.tap("合并录音")
        Host.idle(1000)
        return page()
    }

    // ------------------------------------------------------------------ jobs

    @Test
    fun tabsShowTheTranscriptTheMindMapAndTheMarkdown() {
        val page = finishRecord()
        // The mind map is handed to the web-view page the app ships, and its tab opens.
        assertEquals("../static/html/index.html", Host.find("#mindmap").props["src"])
        // Opening the asset shows the page src points at is in the app's assets.
        app.assets.open("static/html/index.html").close()
        // So far the only script is init with the pos file's text, JSON-quoted as a string
        // literal.
        assertEquals(listOf("window.record.init(" + JSON.stringify(bak("pos").readText()) + ")"), Host.webViewScripts("#mindmap"))
        // The page opens on index 1, the mind map.
        assertEquals(1, page.swiperIndex.toInt())
        assertTrue(shows("今天我们讨论项目的进度。下周完成测试。预算需要再核对。"))
        assertTrue(shows("# 今天我们讨论项目的进度"))
        // The audio player shows only on the transcript tab; the mind-map tab shows the regenerate
        // icon instead.
        assertTrue(shows(".transfromMindIcon") && !shows(".audio-player-fixed"))
        Host.tap("文字")
        assertEquals(0, page.swiperIndex.toInt())
        assertTrue(shows(".audio-player-fixed") && shows(".resTxtEditorBtn") && !shows(".transfromMindIcon"))
        Host.tap("Markdown")
        assertEquals(2, page.swiperIndex.toInt())
        assertFalse(shows(".audio-player-fixed") || shows("您的录音转写时长不足"))
        noErrors()
    }

    @Test
    fun aRecordWithoutMindMapShowsTheUpgradeTipAndHasNothingToShare() {
        // A backend whose new users get no minutes and that runs no share activity.
        server.stop()
        val data = File.createTempFile("data", ".json").apply { deleteOnExit() }
        // The two replacements match the exact text of data.json, spacing included.
        data.writeText(File("stubs/backend/data.json").readText().replace("\"newUserMinutes\": 30", "\"newUserMinutes\": 0").replace("\"active\": true", "\"active\": false"))
        server = BackendServer(data)
        server.start(0)
        System.setProperty("api.base", server.baseUrl)
        launchLoggedIn()
        record("")
        // With no minutes and no speech, neither the mind-map button nor the active share icon
        // appears.
        assertFalse(shows(" 转写为思维导图 ") || shows(".header-share-icon-active"))
        Host.tap(".header-share-icon")
        Host.tap("链接")
        assertEquals("无分享内容", Host.lastToast)
        Host.tap("取消")
        Host.tap("Markdown")
        assertTrue(shows("您的录音转写时长不足/VIP已到期"))
        Host.tap(".vip-tip-close")
        assertFalse(shows("您的录音转写时长不足/VIP已到期"))
        Host.tap("思维导图")
        Host.tap("立即升级")
        Host.idle()
        assertEquals("pages/pay", Host.routes().last())
        noErrors()
    }

    @Test
    fun playbackRunsAcrossTheRecordsFilesAndTheSliderSeeks() {
        val page = openTwoFileRecord()
        // The text of the first element with class audio-time.
        fun time() = Host.elements().first { it.classList.contains("audio-time") }.text
        // Each file's transcript ends in two newlines.
        assertEquals("第一段录音的内容。\n\n第二段录音的内容。\n\n", page.resTxt) // the transcripts in file order
        // Durations are kept in seconds: 3000 ms and 5000 ms become 3 and 5.
        assertEquals(listOf(3, 5), page.audioDurations.map { it.toInt() })
        Host.tap(".audio-play-btn")
        Host.idle(2000)
        assertTrue(page.isPlaying)
        assertEquals("0:02", time())
        // The first file ends after 3 s and the second plays on; the time counts across both.
        Host.idle(2000)
        // At 4 s in all, 3 s of the first file plus 1 s of the second, currentIndex is 1.
        assertEquals(1, page.currentIndex.toInt())
        assertEquals("0:04", time())
        Host.tap(".audio-play-btn")
        assertFalse(page.isPlaying)
        // Sliding back to 1 s loads the first file and plays it from there.
        Host.fire(".audio-slider", "changing", 1)
        Host.fire(".audio-slider", "change", 1)
        Host.idle(1000)
        assertEquals(0, page.currentIndex.toInt())
        assertTrue(page.isPlaying)
        // One second of playback after the seek to 1 s shows 0:02.
        assertEquals("0:02", time())
        // 6 s is 3 s into the second file; it plays to its end and the player returns to the start.
        Host.fire(".audio-slider", "change", 6)
        Host.idle(1000)
        assertEquals(1, page.currentIndex.toInt())
        assertEquals("0:07", time())
        Host.idle(2000)
        assertFalse(page.isPlaying)
        // After the reset the time reads 00:00, unlike the m:ss form shown while playing.
        assertEquals("00:00", time())
        assertEquals(0, (Host.find(".audio-slider").value as Number).toInt())
        noErrors()
    }

    @Test
    fun editingTheTranscriptRebuildsTheMarkdownAndTheMindMap() {
        val page = finishRecord()
        Host.tap("文字")
        Host.tap(".resTxtEditorBtn")
        Host.input("#txt-editor", "不要这一句。")
        Host.tap("取消")
        assertFalse(page.isTxtEditorMode)
        // Cancel drops the edit, and resTxt keeps the transcript with its two trailing newlines.
        assertEquals(words + "\n\n", page.resTxt)
        Host.tap(".resTxtEditorBtn")
        Host.input("#txt-editor", "改过的第一句。第二句也改了。第三句是新的。")
        Host.tap("完成并重新生成思维导图")
        // The rebuild is asynchronous, so the test waits until a new init script carries the
        // edited text.
        runUntil { lastScript().contains("改过的第一句") }
        // The index page saved the text and built markdown and mind map from it; the details page reloaded them.
        assertEquals("改过的第一句。第二句也改了。第三句是新的。", bak("txt").readText())
        // The three sentences become title, section and bullet, each line ending in a newline.
        assertEquals("# 改过的第一句\n## 第二句也改了\n- 第三句是新的\n", bak("md").readText())
        assertTrue(bak("pos").readText().contains("第三句是新的"))
        assertEquals("window.record.init(" + JSON.stringify(bak("pos").readText()) + ")", lastScript())
        assertTrue(shows("\"改过的第一句。第二句也改了。第三句是新的。\"") && shows("# 改过的第一句"))
        assertFalse(page.isTxtEditorMode)
        noErrors()
    }

    @Test
    fun findAndReplaceInTheTranscript() {
        // Three occurrences of 项目, one per sentence.
        val page = finishRecord("项目很好。项目进度。项目预算。")
        fun counter() = Host.findOrNull(".replaceContent-result-count")?.text
        Host.tap("文字")
        Host.tap(".replaceIcon")
        Host.input("搜索查找内容", "项目")
        assertEquals(null, counter()) // the search waits for the typing to pause
        Host.idle(500)
        // The first match is current and is scrolled to as match-1.
        assertEquals("1/3", counter())
        assertEquals("match-1", page.currentScrollIntoId)
        // Arrow 1 moves forward and arrow 0 back, and both wrap: forward from 3/3 gives 1/3, back
        // from 1/3 gives 3/3.
        Host.tap(".replaceContent-jiantou", 1)
        Host.tap(".replaceContent-jiantou", 1)
        assertEquals("3/3", counter())
        Host.tap(".replaceContent-jiantou", 1)
        assertEquals("1/3", counter())
        Host.tap(".replaceContent-jiantou", 0)
        assertEquals("3/3", counter())
        assertEquals("match-3", page.currentScrollIntoId)
        Host.tap("替换为")
        Host.input("输入替换内容", "产品")
        // 替换 replaces only the current match, the third, which leaves two and moves the counter to
        // 1/2.
        Host.tap("替换")
        assertEquals("项目很好。项目进度。产品预算。\n\n", page.originTxt)
        assertEquals("1/2", counter())
        // 全部替换 replaces every remaining match, after which there is no count to show.
        Host.tap("全部替换")
        assertEquals("产品很好。产品进度。产品预算。\n\n", page.originTxt)
        assertEquals(null, counter())
        Host.tap(".replaceWarper-input-clear")
        assertEquals("", page.replaceTextValue)
        Host.tap("关闭")
        assertFalse(page.replaceAreaVisible)
        Host.tap("完成并重新生成思维导图")
        runUntil { lastScript().contains("产品") }
        // The saved txt keeps originTxt's trailing blank line, unlike the text saved from the
        // editor in the test above.
        assertEquals("产品很好。产品进度。产品预算。\n\n", bak("txt").readText())
        noErrors()
    }

    @Test
    fun downloadingWritesEachFormatTheMindMapPageSendsAndSavesOrSharesIt() {
        launchLoggedIn()
        // VIP comes first, since a free user's exports other than PNG lead to the pay page, as
        // vipGates shows.
        becomeVip()
        record(words)
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10)
        val album = ByteArrayOutputStream() // Robolectric has no media provider: the album's first row writes here
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), album)
        Host.tap(".downLoadIcon")
        Host.tap("PNG")
        // For a VIP the png call has an empty watermark and no second argument.
        assertEquals("window.record.png('',)", lastScript())
        assertEquals(null, Host.findOrNull("请选择格式下载"))
        // The Base64 reply is decoded, written to the record's png under cacheDir and copied into
        // the album row.
        message("png", Base64.getEncoder().encodeToString(png))
        assertArrayEquals(png, bak("png", app.cacheDir).readBytes())
        assertArrayEquals(png, album.toByteArray())
        assertEquals("图片保存成功，请到手机相册查看", Host.lastToast)

        val pos = bak("pos").readText()
        Host.tap(".downLoadIcon")
        Host.tap("POS文件")
        assertEquals("window.record.pos()", lastScript())
        // The reply is encoded as the page encodes it: URL-encoded with %20 for spaces, then
        // Base64; the shared file holds Base64 text that decodes back to the pos.
        message("pos", Base64.getEncoder().encodeToString(URLEncoder.encode(pos, "UTF-8").replace("+", "%20").toByteArray()))
        assertEquals(pos, String(Base64.getDecoder().decode(sharedFile().readText()), Charsets.UTF_8))
        assertEquals("分享成功", Host.lastToast)
        // PDF and Xmind replies are plain bytes, each shared as <id>.<ext> with the bytes
        // unchanged.
        for ((item, call, ext) in listOf(Triple("PDF", "pdf", "pdf"), Triple("Xmind文件", "xmind", "xmind"))) {
            Host.tap(".downLoadIcon")
            Host.tap(item)
            assertEquals("window.record.$call()", lastScript())
            message(call, Base64.getEncoder().encodeToString("$ext bytes".toByteArray()))
            val file = sharedFile()
            assertEquals("${id()}.$ext", file.name)
            assertEquals("$ext bytes", file.readText())
        }
        Host.tap(".downLoadIcon")
        Host.tap("Markdown文件")
        // Markdown needs no reply from the web-view; the shared file is the md file's text.
        assertEquals(bak("md").readText(), sharedFile().readText())
        noErrors()
    }

    @Test
    fun sharingCopiesTheLinkOrSharesThePngToWeChat() {
        finishRecord()
        assertTrue(shows(".header-share-icon-active"))
        Host.tap(".header-share-icon")
        Host.tap("链接")
        // The clipboard's first item holds the share link with the record id as its query.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertEquals("https://share.example/webview/index.html?recordId=${id()}", clip)
        assertEquals("设置剪贴板成功", Host.lastToast)
        Host.tap(".header-share-icon")
        Host.tap("微信")
        // The share sheet has closed before the web-view answers.
        assertEquals(null, Host.findOrNull("分享"))
        // For WeChat the png call carries the user's watermark and 1 as its second argument.
        assertEquals("window.record.png(\"tingtu_用户0000\",1)", lastScript())
        message("png", Base64.getEncoder().encodeToString(byteArrayOf(1, 2, 3)))
        // The record is marked shared on the server; the WeChat stand-in answers that WeChat is not installed.
        val list = URL(server.baseUrl + "/api/v1/record/list").openConnection().apply { setRequestProperty("token", getStorageSync("token") as String) }
        assertTrue(list.getInputStream().readBytes().toString(Charsets.UTF_8).contains("\"share\":true"))
        assertEquals("分享失败", Host.lastToast)
        noErrors()
    }

    @Test
    fun regeneratingTheMindMapRebuildsItFromTheTranscript() {
        val page = finishRecord()
        // Counts the scripts so the wait can see a new one arrive.
        val scripts = Host.webViewScripts("#mindmap").size
        // Deleting md shows that the regenerated markdown is written anew.
        bak("md").delete()
        Host.tap(".transfromMindIcon")
        Host.tap("默认")
        runUntil { Host.webViewScripts("#mindmap").size > scripts && Host.loadingTitle == null }
        assertEquals("# 今天我们讨论项目的进度\n## 下周完成测试\n- 预算需要再核对\n", bak("md").readText())
        assertEquals("window.record.init(" + JSON.stringify(bak("pos").readText()) + ")", lastScript())
        // 默认 leaves mindQuality at 0, while 详细版 in vipGates sets 1.
        assertEquals(0, page.mindQuality.toInt())
        noErrors()
    }

    // ------------------------------------------------------------------ rules

    @Test
    fun matchesAreLiteralNonOverlappingAndTheCountFollowsTheKeyword() {
        // Built to test literal matching: ., (, ), $ and & must match themselves, and aaaaa holds
        // two non-overlapping aa, at 0 and 2.
        val page = finishRecord("aaaaa。a.b和axb。(x)与\$&。")
        fun search(keyword: String): Int {
            Host.input("搜索查找内容", keyword)
            Host.idle(500)
            return page.replaceMatchCount.toInt()
        }
        Host.tap("文字")
        Host.tap(".replaceIcon")
        assertEquals(2, search("aa"))
        assertEquals(listOf("aa", "aa"), page.resTxtArr.filter { it.type == "match" }.map { it.value })
        assertEquals(1, search("a.b"))
        assertEquals(1, search("(x)"))
        assertEquals(1, search("\$&"))
        assertEquals(0, search("没有"))
        assertEquals(null, Host.findOrNull(".replaceContent-result-count"))
        // An empty keyword matches nothing and leaves the text as one segment.
        assertEquals(0, search(""))
        assertEquals(listOf(page.originTxt), page.resTxtArr.map { it.value })
        // An empty replacement changes nothing; a replacement is inserted as written.
        search("x")
        Host.tap("替换为")
        Host.tap("全部替换")
        assertEquals(2, page.replaceMatchCount.toInt())
        // $& is inserted as written, not as a back-reference to the match.
        Host.input("输入替换内容", "\$&")
        Host.tap("全部替换")
        assertEquals("aaaaa。a.b和a\$&b。(\$&)与\$&。\n\n", page.originTxt)
        noErrors()
    }

    @Test
    fun theSliderPositionPicksTheFileAndTheOffsetInIt() {
        val page = openTwoFileRecord()
        // Returns the file index and the player's offset in that file after a seek.
        fun seek(to: Number): Pair<Int, Number> {
            Host.fire(".audio-slider", "change", to)
            Host.idle()
            return page.currentIndex.toInt() to page._audioContext!!.currentTime
        }
        assertEquals(1 to 1, seek(4))   // 4 s: the second file starts at 3 s
        assertEquals(1 to 0, seek(3))   // a file's end is the next file's start
        assertEquals(0 to 2.5, seek(2.5))
        assertEquals(0 to 0, seek(0))
        // 7.9 − 3 = 4.9 s into the second file.
        assertEquals(1 to 4.9, seek(7.9))
        noErrors()
    }

    @Test
    fun vipGates() {
        val page = finishRecord()
        Host.tap(".downLoadIcon")
        Host.tap("PNG")
        assertEquals("window.record.png(\"tingtu_用户0000\",)", lastScript()) // the watermark of a free user
        // Each other format leads to the pay page, and back returns to details.
        for (item in listOf("POS文件", "PDF", "Markdown文件", "Xmind文件")) {
            Host.tap(".downLoadIcon")
            Host.tap(item)
            assertEquals(item, "pages/pay", Host.routes().last())
            Host.back()
            Host.idle()
        }
        // The gated formats sent no script, so the last one is still the PNG call.
        assertTrue(Host.webViewScripts("#mindmap").last().startsWith("window.record.png("))
        Host.tap(".transfromMindIcon")
        Host.tap("详细版")
        assertEquals("pages/pay", Host.routes().last())
        // Paying there makes the user VIP and leads back: the detailed mind map is made now.
        installWeChat()
        PaymentStandIn.nextPaymentSucceeds = true
        Host.tap("去支付")
        Host.idle(1000)
        assertTrue(server.markPaid(server.lastOrderId!!))
        Host.idle(2000)
        assertEquals("pages/details", Host.routes().last())
        Host.tap(".transfromMindIcon")
        Host.tap("详细版")
        // The detailed map repeats the section as a bullet, so the text appears twice in the init
        // script.
        runUntil { Regex("下周完成测试").findAll(lastScript()).count() == 2 }
        assertEquals("# 今天我们讨论项目的进度\n## 下周完成测试\n- 下周完成测试\n- 预算需要再核对\n", bak("md").readText())
        assertEquals(1, page.mindQuality.toInt())
        // The quality chosen is saved in the history cache's first entry as well.
        val history = JSON.parse(File(app.filesDir, "tingtu/history/cache.json").readText()) as io.dcloud.uts.UTSArray<*>
        assertEquals(1, ((history[0] as UTSJSONObject)["mindQuality"] as Number).toInt())
        noErrors()
    }

    @Test
    fun theMarkdownTabsEditBranchRebuildsTheMindMapFromTheMarkdown() {
        val page = finishRecord()
        Host.tap("Markdown")
        // Its editor opens only from code: the edit icon shows on the transcript tab, and a tab change closes the editor.
        assertEquals(null, Host.findOrNull(".resTxtEditorBtn"))
        page.handleEditorMode(true)
        Host.idle()
        Host.input(".swiper-content-text", "# 新标题\n## 第一节\n- 要点", 1)
        Host.tap("完成并重新生成思维导图")
        // Declining this modal still lets the rebuild finish, as the wait below shows.
        assertTrue(shows("录音时间较长"))
        Host.answerModal(confirm = false) // 继续等待
        runUntil { lastScript().contains("要点") }
        // The md file holds the typed markdown exactly, with no trailing newline added.
        assertEquals("# 新标题\n## 第一节\n- 要点", bak("md").readText())
        assertTrue(bak("pos").readText().contains("要点"))
        assertEquals("window.record.init(" + JSON.stringify(bak("pos").readText()) + ")", lastScript())
        noErrors()
    }

    private fun sharedFile(): File {
        // Takes the next activity the app started, a chooser wrapping the send intent, and returns
        // the file at its stream Uri's path.
        val chooser = shadowOf(Host.activity!!).nextStartedActivity
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        return File(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.path!!)
    }
}
