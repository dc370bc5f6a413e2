package uts.sdk.modules.tencentAsr

import com.tencent.SpeechStandIn
import io.dcloud.uniapp.extapi.env
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.settle
import uts.startHostActivity
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class RecognizeTest {
    private val config = _uO("appid" to "1300000000", "secretId" to "secret-id", "secretKey" to "secret-key")

    @Before
    fun setUp() {
        startHostActivity()
    }

    @After
    fun tearDown() {
        SpeechStandIn.reset()
        UTSAndroid.currentActivity = null
    }

    private fun audioFile(name: String, size: Long): File {
        val file = File(UTSAndroid.convert2AbsFullPath(env.USER_DATA_PATH + "tingtu/" + name)!!)
        file.parentFile!!.mkdirs()
        // setLength only extends the file to the given size without writing audio, so each test
        // controls the file's size and not its content.
        RandomAccessFile(file, "rw").use { it.setLength(size) }
        return file
    }

    /** What read(path) resolves with, as "code: txt". */
    private fun read(path: String): String {
        val settled = settle(recognize(config).read(path))
        // read is expected to resolve even when it fails, with the outcome carried in code and
        // txt, so a rejection fails the test.
        assertFalse(settled.rejected)
        val result = settled.value as UTSJSONObject
        return "${result["code"]}: ${result["txt"]}"
    }

    @Test
    fun readResolvesWithTheTextOrTheCodeForAMissingOrTooLargeFile() {
        SpeechStandIn.sayInNextFile("本周会议纪要")
        assertEquals("0: 本周会议纪要", read(audioFile("123.m4a", 4096).path))

        assertEquals("401: 读取文件失败", read(env.USER_DATA_PATH + "tingtu/none.m4a"))

        val huge = audioFile("huge.m4a", 60_000_000)
        // 60,000,000 bytes is about 57.2 MiB, which matches the 57MB quoted in the expected
        // message.
        assertEquals("403: 文件过大,您手机的内存不足（57MB），请压缩音频文件后重试", read(huge.path))
    }

    @Test
    fun aFileTooLargeForReadFileIsReadWholeByThePluginItself() {
        SpeechStandIn.sayInNextFile("很长的录音")
        assertEquals("0: 很长的录音", read(audioFile("long.m4a", 12L * 1024 * 1024).path))
    }

    @Test
    fun audioWithoutSpeechResolvesTheNoVoiceCode() {
        assertEquals("201: 解析失败,未检测到人声", read(audioFile("silence.m4a", 4096).path))
    }

    @Test
    fun aRequestThatFailsResolvesAFailureCode() {
        var result: UTSJSONObject? = null
        // Calls the result callback directly with a null call, a null response and an IOException,
        // so no file or recognition is involved.
        newrecognizeResult { result = it }.recognizeResult(null, null, java.io.IOException("timeout"))
        assertEquals("201: 转写失败,请检查网络后重试", "${result?.get("code")}: ${result?.get("txt")}")
    }
}
