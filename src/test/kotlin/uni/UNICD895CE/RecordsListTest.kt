/*
 * Tests the index page's record list against the test server: listing, pull to refresh, rename,
 * delete, merge, transcription and importing audio. Records made elsewhere are written straight to
 * the server through the app's own recordAdd and diffpushingAllItemData calls, so the list shows
 * them only after a launch or a pull. Results are read back from three sides. texts parses the
 * rendered screen, cache reads the local cache.json under filesDir/tingtu/history, and cloud and
 * balance query the server through the app's calls, whose results settle waits for. The ids a, b
 * and c start with 13 digits that recordElsewhere uses as begin and end time, which orders a
 * before b before c.
 */
package uni.UNICD895CE

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.SpeechStandIn
import io.dcloud.uniapp.Host
import io.dcloud.uniapp.HostActivity
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import uts.settle
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecordsListTest : AppTestBase() {
    /**
     * The application is read on each access instead of being kept across tests.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val root get() = File(app.filesDir, "tingtu")
    /**
     * The cast fails unless the index page is on top.
     */
    private val page get() = Host.topPage() as GenPagesIndexIndex

    /**
     * Each id is 17 characters: 13 digits followed by four letters. The merge tests take 17
     * characters of a file name to recover the id.
     */
    private val a = "1700000000000aaaa"
    private val b = "1700000100000bbbb"
    private val c = "1700000200000cccc"

    /**
     * The reset keeps words queued by sayInNextFile from reaching the next test.
     */
    @After
    fun forgetSpeech() = SpeechStandIn.reset()

    /** Another device of the logged-in user stores a record (audio, and a transcript when given) through the app's own calls. */
    private fun recordElsewhere(id: String, title: String, seconds: Int, text: String?) {
        // The audio and any transcript are written under the cache at elsewhere/<id>/<id>.
        val dir = "elsewhere/$id/$id"
        File(app.cacheDir, "$dir.m4a").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(2048) { it.toByte() })
        val txt = UTSArray<String>()
        // Without text the txtPath array stays empty, so the record has no transcript and its row
        // offers 转写.
        if (text != null) txt.add("unifile://cache/$dir.txt").also { File(app.cacheDir, "$dir.txt").writeText(text) }
        // beginTime and endTime are both the first 13 characters of the id.
        val begin = id.take(13)
        // recordAdd creates the server record first, and diffpushingAllItemData then attaches the
        // files. The trailing idle lets that work finish.
        settle(recordAdd(_uO("recordId" to id, "recordSecondTime" to seconds, "title" to title, "type" to 1, "beginTime" to begin, "endTime" to begin, "status" to 1)))
        diffpushingAllItemData(_uO("filePath" to _uA("unifile://cache/$dir.m4a"), "txtPath" to txt, "markdownPath" to "", "mindPath" to ""), _uO("recordId" to id)) {}
        Host.idle()
    }

    private fun pull() {
        // Fires refresherrefresh on the list and gives the reload half a second of app time.
        Host.fire(".list-warp", "refresherrefresh")
        Host.idle(500)
    }

    /**
     * Collects the quoted text of every text node whose class starts with cls, in screen order.
     * Class names that merely begin with cls match too.
     */
    private fun texts(cls: String) = Regex("text\\.$cls[.\\w-]* \"([^\"]*)\"").findAll(Host.screen()).map { it.groupValues[1] }.toList()

    private fun titles() = texts("list-item-title")

    /**
     * Ticks the row-th checkbox on screen. Checkboxes exist only in merge mode, so indexing fails
     * outside it.
     */
    private fun tick(row: Int) = Host.tap(Host.elements().filter { it.tagName == "CHECKBOX" }[row])

    private fun cache(): List<JsonObject> = JsonParser.parseString(File(root, "history/cache.json").readText()).asJsonArray.map { it.asJsonObject }

    /**
     * first throws if no cached record has this id.
     */
    private fun cached(id: String) = cache().first { it["id"].asString == id }

    @Suppress("UNCHECKED_CAST")
    private fun cloud(): List<UTSJSONObject> = settle(getDataFormCloud()).value as UTSArray<UTSJSONObject>

    /**
     * Reads timeBalance from the server's user details. It is compared as returned and parsed as a
     * String number where arithmetic is needed.
     */
    private fun balance() = ((settle(getUserDetails()).value as UTSJSONObject)["data"] as UTSJSONObject)["timeBalance"]

    /** The user records silence: the record is kept without text and its details open; back to the list. */
    private fun recordSilence() {
        shadowOf(app).grantPermissions(RECORD_AUDIO, READ_EXTERNAL_STORAGE)
        Host.tap("开始录音")
        // The audio is written only after a second of recording. Two more seconds pass with no
        // speech, so the record is saved without text before returning to the list.
        Host.idle(1000)
        File(app.cacheDir, "recorder_last.m4a").writeBytes(ByteArray(4096) { it.toByte() })
        Host.idle(2000)
        Host.tap("完成")
        Host.idle(1000)
        Host.back()
        Host.idle(1000)
    }

    /** An audio file on the phone that the media player reads as [seconds] long. */
    private fun audioFile(name: String, seconds: Int): File {
        // Sets every media file's duration to seconds × 1000, so 360 gives 360000. The last call
        // before a file is read wins.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(seconds * 1000, 0) }
        return File(app.cacheDir, "phone/$name").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(8192) { (it % 251).toByte() }) }
    }

    // ------------------------------------------------------------------ jobs

    @Test
    fun theListShowsTheUsersRecordsNewestFirstAndOpensThem() {
        launchLoggedIn()
        recordElsewhere(a, "晨会", 60000, "今天讨论进度。下周完成测试。")
        recordElsewhere(b, "访谈", 30000, null)
        launch() // the app starts again: its list loads (and syncs) by itself
        // The relaunch loads the list on its own. 访谈 (b, the later id) comes before 晨会 (a), newest
        // first.
        assertEquals(listOf("访谈", "晨会"), titles())
        // A record with text offers 思维导图 and one without offers 转写.
        assertEquals(listOf("转写", "思维导图"), texts("list-item-transfromText"))
        Host.tap("晨会")
        assertEquals("pages/details", Host.routes().last())
        // Opening a row puts its id into globalData.audioInfo before the details page shows.
        assertEquals(a, getApp().globalData.audioInfo["id"])
        assertTrue(Host.errors.toString(), Host.errors.isEmpty())
    }

    @Test
    fun pullToRefreshBringsTheServersRecordsWithTheirFilesAndEnds() {
        launchLoggedIn()
        recordElsewhere(a, "晨会", 60000, "今天讨论进度。")
        pull()
        assertEquals(listOf("晨会"), titles())
        val txt = cached(a)["txtPath"].asJsonArray[0].asString
        assertEquals("今天讨论进度。", File(app.filesDir, txt.removePrefix("unifile://usr/")).readText())
        assertTrue(cached(a)["filePath"].asJsonArray[0].asString.startsWith(server.baseUrl))
        // Both refresher flags must be cleared, or the list would stay in its refreshing state.
        assertFalse(page.refreshing)
        assertFalse(page.refresher_triggered)
    }

    @Test
    fun renameTakesATitleOfOneToTenCharacters() {
        launchLoggedIn()
        recordElsewhere(a, "晨会", 60000, "今天讨论进度。")
        pull()
        Host.tap("重命名")
        // The second argument is the typed text. Blanks alone are rejected and eleven characters
        // are too long. The padded " 周会纪要 " is trimmed and saved both in the cache and on the
        // server.
        Host.answerModal(true, "  ")
        assertEquals("请输入新音频的名称", Host.lastToast)
        Host.tap("重命名")
        Host.answerModal(true, "一二三四五六七八九十一")
        assertEquals("文件名称过长", Host.lastToast)
        Host.tap("重命名")
        Host.answerModal(true, " 周会纪要 ")
        assertEquals("操作成功", Host.lastToast)
        assertEquals(listOf("周会纪要"), titles())
        assertEquals("周会纪要", cached(a)["title"].asString)
        assertEquals("周会纪要", cloud().single()["title"])
    }

    @Test
    fun deleteRemovesTheRecordHereAndOnTheServer() {
        launchLoggedIn()
        recordElsewhere(a, "晨会", 60000, "今天讨论进度。")
        recordElsewhere(b, "访谈", 30000, null)
        pull()
        // The first 删除 belongs to the top row, 访谈 (b), so only a is left locally and on the
        // server.
        Host.tap("删除")
        assertTrue(Host.screen().contains("确认删除?"))
        Host.answerModal(true)
        assertEquals("操作成功", Host.lastToast)
        assertEquals(listOf("晨会"), titles())
        assertEquals(listOf(a), cache().map { it["id"].asString })
        assertEquals(listOf(a), cloud().map { it["recordId"] })
    }

    @Test
    fun mergeJoinsTheTickedRecordsIntoOneStoredOnTheServer() {
        launchLoggedIn()
        recordElsewhere(a, "晨会", 60000, "甲。")
        recordElsewhere(b, "访谈", 30000, "乙。")
        pull()
        val before = balance()
        Host.tap("合并")
        // Cancelling leaves merge mode, and no checkboxes remain on screen.
        Host.tap("取消")
        assertFalse(Host.elements().any { it.tagName == "CHECKBOX" })
        Host.tap("合并")
        // Rows are ticked bottom first: row 1 is 晨会 (a) and row 0 is 访谈 (b). Read bottom up, the
        // shown numbers are 1 then 2.
        tick(1)
        tick(0)
        assertEquals(listOf("1", "2"), texts("list-mergeNumber").reversed())
        Host.tap("确认合并")
        Host.idle(1000)
        assertEquals(listOf("合并录音", "访谈", "晨会"), titles())
        assertFalse(page.merging)
        // The merged record is last in the cache but first in the list. Its length is 60000 +
        // 30000 = 90000, and its texts and audio keep the tick order a, b.
        val merged = cache().last()
        assertEquals(90000, merged["recordSecondTime"].asInt)
        assertEquals(listOf(a, b), merged["txtPath"].asJsonArray.map { it.asString.substringAfterLast('/').take(17) })
        // Each audio URL holds the id as the second path segment after /records/.
        assertEquals(listOf(a, b), merged["filePath"].asJsonArray.map { it.asString.substringAfter("/records/").split('/')[1] })
        val stored = cloud().first { it["recordId"] == merged["id"].asString }
        assertEquals("90000", stored["recordSecondTime"])
        assertEquals(2, (stored["textInfo"] as UTSArray<*>).length.toInt())
        // Merging uses no minutes: the balance is unchanged.
        assertEquals(before, balance())
    }

    @Test
    fun transcribingARecordingWithoutTextMakesItsMindMap() {
        launchLoggedIn()
        recordSilence()
        assertEquals(listOf("转写"), texts("list-item-transfromText"))
        val id = cache().single()["id"].asString
        val before = balance()
        // The queued words are heard in the next transcribed file.
        SpeechStandIn.sayInNextFile("今天我们讨论项目的进度。下周完成全部测试。")
        Host.tap("转写")
        Host.idle(4000)
        assertEquals("pages/details", Host.routes().last())
        val record = cached(id)
        assertNotEquals("新录音", record["title"].asString)
        // Transcription writes the txt, md and pos files under tingtu/bak/<id>/, points mindPath
        // at the pos file and renames the record.
        assertTrue(File(root, "bak/$id/$id.txt").readText().contains("下周完成全部测试"))
        assertTrue(File(root, "bak/$id/$id.md").exists())
        assertTrue(File(root, "bak/$id/$id.pos").exists())
        assertTrue(record["mindPath"].asString.endsWith("$id.pos"))
        // The balance drops by exactly the record's recordSecondTime. Both values are parsed as
        // numbers because the server returns the balance as a string.
        assertEquals((before as String).toLong() - record["recordSecondTime"].asLong, (balance() as String).toLong())
        Host.back()
        Host.idle(500)
        Host.tap("思维导图")
        assertTrue(Host.routes().last().startsWith("pages/details"))
        assertTrue(Host.errors.toString(), Host.errors.isEmpty())
    }

    @Test
    fun transcribingWithoutMinutesStopsWithItsToast() {
        launchLoggedIn()
        recordElsewhere(a, "长会", 1800000, "今天讨论进度。")
        recordElsewhere(b, "访谈", 30000, null)
        pull()
        Host.tap("#icon-menu")
        Host.tap("转写")
        // The refusal comes before any loading starts, so no loading title is left behind.
        assertEquals("转写时长不足或vip已到期/未登录", Host.lastToast)
        assertNull(Host.loadingTitle)
    }

    @Test
    fun aPickedAudioFileIsImportedAndTranscribed() {
        launchLoggedIn()
        // With taskDelayMs at 0, the six seconds of idle below are enough for the background task
        // to finish.
        server.taskDelayMs = 0
        Host.tap("导入音频")
        // Importing from outside only opens the import tip page.
        Host.tap("从外部导入音频")
        assertEquals("pages/about/importTip", Host.routes().last())
        Host.back()
        Host.idle()
        val file = audioFile("周例会.mp3", 360)
        Host.tap("导入音频")
        Host.tap("从文件导入")
        val activity = shadowOf(Host.activity)
        val picker = activity.nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        SpeechStandIn.sayInNextFile("今天讨论进度。下周完成测试。")
        // The picker's result is delivered with the file's URI, and the 360-second file then
        // brings up the background-conversion modal.
        activity.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        Host.idle(1000)
        Host.answerModal(true) // 后台转换
        // The title is the file name, and the row shows 转换中 until the task finishes.
        assertEquals(listOf("周例会.mp3"), titles())
        assertEquals(listOf("转换中"), texts("list-item-transfromText"))
        Host.tap("周例会.mp3")
        assertEquals("后台转换中，请稍后查看", Host.lastToast)
        Host.idle(6000)
        val id = cache().single()["id"].asString
        // Imported records have type 2, and their audio is kept under bak/<id>/ with its own
        // extension.
        assertEquals(2, cached(id)["type"].asInt)
        assertTrue(File(root, "bak/$id/$id.mp3").exists())
        assertTrue(File(root, "bak/$id/$id.pos").exists())
        assertEquals(listOf("思维导图"), texts("list-item-transfromText"))
    }

    @Test
    fun aFileSharedToTheAppIsImportedOnShow() {
        launchLoggedIn()
        val file = audioFile("访谈录音.m4a", 60)
        SpeechStandIn.sayInNextFile("今天讨论进度。下周完成测试。")
        val share = Intent(Intent.ACTION_SEND).setType("audio/*").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        // A second HostActivity is started with an ACTION_SEND intent carrying the audio URI. The
        // app imports the 60-second file, transcribes it and opens its details without asking.
        Robolectric.buildActivity(HostActivity::class.java, share).setup()
        Host.idle(1000)
        Host.idle(4000)
        val record = cache().single()
        assertEquals("访谈录音.m4a", record["title"].asString)
        assertEquals(2, record["type"].asInt)
        assertTrue(record["mindPath"].asString.isNotEmpty())
        assertEquals("pages/details", Host.routes().last())
    }

    // ------------------------------------------------------------------ rules

    @Test
    fun anOlderHistoryIsNormalisedFilteredAndItsLocalRecordSynced() {
        launchLoggedIn()
        // An older cache is written by hand. Record c stores filePath and txtPath as single
        // strings, a belongs to another userId, and the third entry has an empty id.
        val dir = File(root, "bak/$c").apply { mkdirs() }
        File(dir, "$c.m4a").writeBytes(ByteArray(1024))
        File(dir, "$c.txt").writeText("旧的转写。")
        val path = "unifile://usr/tingtu/bak/$c/$c"
        File(root, "history/cache.json").apply { parentFile!!.mkdirs() }.writeText("""[
            {"id":"$c","title":"旧录音","recordSecondTime":20000,"type":1,"status":1,"filePath":"$path.m4a","txtPath":"$path.txt","markdownPath":"","mindPath":"","userId":"","beginTime":"1700000200000","endTime":"1700000200000"},
            {"id":"$a","title":"别人的","recordSecondTime":1000,"type":1,"status":1,"filePath":[],"txtPath":[],"markdownPath":"","mindPath":"","userId":"someone-else","beginTime":"1","endTime":"1"},
            {"id":"","title":"无编号","recordSecondTime":1000,"type":1,"status":1,"filePath":[],"txtPath":[],"markdownPath":"","mindPath":"","userId":"","beginTime":"1","endTime":"1"}]""")
        recordElsewhere(b, "访谈", 30000, null)
        pull()
        // Only 访谈 and 旧录音 remain: the other user's record and the one without an id are filtered
        // out.
        assertEquals(listOf("访谈", "旧录音"), titles())
        val old = page.listData.first { it["id"] == c }
        // The single string paths are turned into one-element arrays.
        assertEquals(listOf("$path.m4a"), (old["filePath"] as UTSArray<*>).toList())
        assertEquals(listOf("$path.txt"), (old["txtPath"] as UTSArray<*>).toList())
        // The record that existed only locally, c, is uploaded with its title, its length and one
        // audio and one text file.
        val stored = cloud().first { it["recordId"] == c }
        assertEquals("旧录音", stored["title"])
        assertEquals("20000", stored["recordSecondTime"])
        assertEquals(1, (stored["audioInfo"] as UTSArray<*>).length.toInt())
        assertEquals(1, (stored["textInfo"] as UTSArray<*>).length.toInt())
    }

    @Test
    fun mergeKeepsTheOrderTheRecordsWereTicked() {
        launchLoggedIn()
        recordElsewhere(a, "一", 10000, "一。")
        recordElsewhere(b, "二", 20000, "二。")
        recordElsewhere(c, "三", 30000, "三。")
        pull()
        Host.tap("合并")
        tick(1) // 二
        tick(2) // 一
        tick(0) // 三
        tick(2) // 一 off
        tick(2) // 一 on again
        // Unticking removes a from the sequence and ticking it again appends it, giving b, c, a.
        // The rows c, b, a therefore show 2, 1, 3.
        assertEquals(listOf(b, c, a), page.curMergeListSequence.toList())
        assertEquals(listOf("2", "1", "3"), texts("list-mergeNumber"))
        Host.tap("确认合并")
        Host.idle(1000)
        val merged = cache().last()
        assertEquals(listOf(b, c, a), merged["txtPath"].asJsonArray.map { it.asString.substringAfterLast('/').take(17) })
    }

    @Test
    fun renameAndDeleteWhenTheServerRefusesOrIsUnreachable() {
        launchLoggedIn()
        recordElsewhere(a, "晨会", 60000, "今天讨论进度。")
        recordElsewhere(b, "访谈", 30000, null)
        pull()
        settle(deleteRecord(OnDeleteData(b))) // deleted on another device
        // Renaming the top row, b, fails because the server no longer has it. The toast shows, and
        // both the list and the cache keep the old title.
        Host.tap("重命名")
        Host.answerModal(true, "新标题")
        assertEquals("请求失败", Host.lastToast)
        assertEquals(listOf("访谈", "晨会"), titles())
        assertEquals("访谈", cached(b)["title"].asString)
        // Deleting b still removes it locally even though the server has nothing left to delete.
        Host.tap("删除")
        Host.answerModal(true)
        assertEquals(listOf("晨会"), titles())
        // With the server stopped, deleting a fails with 数据异常 and leaves a in both the list and
        // the cache.
        server.stop()
        Host.tap("删除")
        Host.answerModal(true)
        assertEquals("数据异常", Host.lastToast)
        assertEquals(listOf("晨会"), titles())
        assertEquals(listOf(a), cache().map { it["id"].asString })
    }
}
