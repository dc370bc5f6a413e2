/*
 * Pins the helpers from Index.kt by input and expected output: the duration formatters, the date
 * and begin-time formatters, the markdown title picker and the markdown-to-mind-map converter.
 * Each assertion is a worked example, so a change in any helper's rounding, padding or nesting
 * shows up as one failing line. The tests share no state.
 */
package uni.UNICD895CE

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDateTime
import java.time.ZoneId

/** The app's own rules in Index.kt that the start, the list and the recording rest on. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    @Test
    fun durationsAndDatesAreFormattedForTheListTheRecorderAndTheSidebar() {
        // list rows: milliseconds, seconds under a minute, then mm:ss, then h:mm:ss
        assertEquals("0秒", formatSeconds(0))
        // 59999 ms floors to 59 whole seconds, so anything short of a minute stays in the seconds
        // form.
        assertEquals("59秒", formatSeconds(59999))
        assertEquals("01:05", formatSeconds(65000))
        assertEquals("59:59", formatSeconds(3599000))
        // 3723000 ms is 3723 s, which splits into 1 h, 2 min and 3 s. The hour is not zero-padded.
        assertEquals("1:02:03", formatSeconds(3723000))
        // the recorder's clock: whole seconds as m:ss
        assertEquals("00:00", formatMillisecondsToTime(0))
        assertEquals("0:59", formatMillisecondsToTime(59))
        // This helper takes seconds despite its name: 125.7 loses its fraction to become 125 s,
        // which is 2 min 5 s.
        assertEquals("2:05", formatMillisecondsToTime(125.7))
        // 3600 s gives 60 minutes rather than rolling over into an hour field.
        assertEquals("60:00", formatMillisecondsToTime(3600))
        // the sidebar's remaining time: milliseconds as hh:mm:ss
        assertEquals("00:00:00", formatMillisecondsToHourTime(999))
        assertEquals("01:02:03", formatMillisecondsToHourTime(3723000))
        // 360000000 ms is 100 h. The hour field widens past two digits instead of wrapping.
        assertEquals("100:00:00", formatMillisecondsToHourTime(360000000))
        // VIP end date: yyyyMMdd gets dashes, anything else stays
        assertEquals("2024-03-05", formatDateString("20240305"))
        assertEquals("2024-03-05", formatDateString("2024-03-05"))
        assertEquals("", formatDateString(""))
        // begin time: milliseconds, or a 10-digit value in seconds, as local yyyy-MM-dd HH:mm
        val ms = LocalDateTime.of(2024, 3, 5, 9, 7, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals("2024-03-05 09:07", formatTimestamp(ms))
        // ms / 1000 is a 10-digit value in seconds, and it must format the same as the millisecond
        // form.
        assertEquals("2024-03-05 09:07", formatTimestamp(ms / 1000))
    }

    @Test
    fun aRecordTakesItsTitleFromTheMarkdownsFirstHeading() {
        assertEquals("周会纪要", parseTitleFromMarkdown("# 周会纪要\n## 议题一\n- 预算\n"))
        assertEquals("周会纪要", parseTitleFromMarkdown("# 周会纪要"))
        // A heading of any level counts, and any text before it is skipped.
        assertEquals("议题一", parseTitleFromMarkdown("摘要\n\n## 议题一\n内容"))
        assertEquals("", parseTitleFromMarkdown("没有标题的一段话\n第二行"))
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun markdownBecomesAMindMapTreeUnderItsFirstHeading() {
        val md = "# 周会\n\n## 议题一\n- 预算\n补充说明\n## 议题二\n### 进度\n#### 细节\n## 议题三"
        // The converter returns the tree under diagram.elements, and root is its top node.
        val root = ((MdToPos(md)["diagram"] as UTSJSONObject)["elements"]) as UTSJSONObject
        fun kids(node: UTSJSONObject) = node["children"] as UTSArray<UTSJSONObject>
        // Titles are compared after trimming, so whitespace around a node's title does not affect
        // these checks.
        fun titles(node: UTSJSONObject) = kids(node).map { (it["title"] as String).trim() }

        assertEquals("周会", (root["title"] as String).trim())
        assertEquals("node-0", root["id"])
        assertNull(root["parent"])
        assertEquals(listOf("议题一", "议题二", "议题三"), titles(root))
        // a list item and a plain line go one level under the heading above them
        val first = kids(root)[0]
        assertEquals(listOf("预算", "补充说明"), titles(first))
        assertEquals(first["id"], kids(first)[1]["parent"])
        // deeper headings nest, and a shallower one climbs back to its own level
        val second = kids(root)[1]
        assertEquals(listOf("进度"), titles(second))
        assertEquals(listOf("细节"), titles(kids(second)[0]))
        // After the level-4 heading under the second topic, the next level-2 heading attaches to
        // the root again, not to the deeper node.
        assertEquals(root["id"], kids(root)[2]["parent"])
        // Pinned at 3 for this input, which has three second-level headings.
        assertEquals(3, ((root["data"] as UTSJSONObject)["right-content-index"] as Number).toInt())
    }
}
