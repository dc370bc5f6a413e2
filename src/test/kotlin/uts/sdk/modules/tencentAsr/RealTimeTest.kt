/*
 * Tests realTime from the speech recognition module. Results reach the callback as items with a
 * type and data: text while recognising, and error on failure.
 */
package uts.sdk.modules.tencentAsr

import com.tencent.SpeechStandIn
import com.tencent.aai.exception.ClientException
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts._uO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uts.idleUntil
import uts.startHostActivity
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class RealTimeTest {
    @Before
    fun setUp() {
        startHostActivity()
    }

    @After
    fun tearDown() {
        SpeechStandIn.reset()
        UTSAndroid.currentActivity = null
    }

    @Test
    fun realTimeReportsWhatTheServiceHearsSegmentBySegment() {
        val reports = Collections.synchronizedList(mutableListOf<String>())
        // The callback turns each item into "type: data", so the whole sequence can be compared as
        // strings.
        val asr = realTime(_uO("appId" to 1300000000, "secretId" to "secret-id", "secretKey" to "secret-key"), fun(item) {
            reports.add("${item["type"]}: ${item["data"]}")
        })

        asr.start()
        SpeechStandIn.say("今天开会")
        SpeechStandIn.say("讨论预算")
        // The wait ends at four reports, the count the two phrases yield in the assertion below.
        idleUntil { reports.size == 4 }
        asr.end()

        // A slice shows the finished text plus the words being heard; segments are joined by " \n".
        assertEquals(
            listOf("text: 今天开会", "text: 今天开会", "text: 今天开会讨论预算", "text: 今天开会 \n讨论预算"),
            reports.toList()
        )
    }

    @Test
    fun aFailureReachesTheCallbackAsAnErrorEvent() {
        val reports = mutableListOf<String>()
        // The listener is built directly, and its failure hook is called with only an exception.
        // The exception's message becomes the error data at once, with no idling needed.
        audioRecognizeResultlistener(fun(item) { reports.add("${item["type"]}: ${item["data"]}") })
            .onFailure(null, ClientException("network unreachable"), null, null)
        assertEquals(listOf("error: network unreachable"), reports)
    }
}
