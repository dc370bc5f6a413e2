/*
 * Checks the shipped mind-map page from end to end. The test splices a message-collecting uni
 * object and a script of calls into a copy of the page, has headless Chromium load it and dump the
 * resulting DOM, then reads the posted messages back out of that DOM. Each message's Base64
 * payload is decoded and checked by its format: the header of each image, the pos text after URL
 * decoding, the zip's content.json and the PDF header.
 */
package static

import io.dcloud.uts.JSON
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.File
import java.net.URLDecoder
import java.nio.file.Files
import java.util.Base64
import java.util.concurrent.TimeUnit
import java.util.zip.ZipInputStream
import uni.UNICD895CE.MdToPos

/** Runs the details page's mind-map web-view page (static/html/index.html) in headless Chromium, off the network. */
class MindMapPageTest {
    // The record's .pos as the app writes it: MdToPos's JSON of a markdown of two levels.
    private val pos = JSON.stringify(MdToPos("# 会议纪要\n## 议题一\n- 预算\n- 人员\n## Topic two\n- progress"))

    @Test
    fun answersEveryCall() {
        // Without the basedir property, the page path resolves against the working directory.
        val base = File(System.getProperty("basedir") ?: ".")
        val page = File(base, "src/main/assets/static/html/index.html").readText()
        val dir = Files.createTempDirectory("mindmap").toFile()
        // The bridge stand-in collects what the page posts; the driver makes the app's calls, then writes the messages out.
        val bridge = "<script>window.__msgs=[];window.uni={postMessage:function(o){__msgs.push(o.data)}};</script>"
        // The driver's call order fixes the message order checked below: init gives initEnd, the
        // two png calls differ only in their arguments, and the malformed init at the end gives
        // error.
        val driver = """<script type="application/json" id="pos">$pos</script><script>
            var r = window.record;
            r.init(document.getElementById("pos").textContent);
            r.png("tingtu_tester", ""); r.png("", 1); r.pos(); r.xmind(); r.pdf(); r.init("{not a map");
            __msgs.forEach(function (m) { var p = document.createElement("p"); p.className = "msg";
              p.setAttribute("data-type", m.type); p.textContent = m.data || ""; document.body.appendChild(p); });
            </script>"""
        val harness = File(dir, "harness.html")
        // The bridge goes in before any page script runs and the driver after the page's body
        // content; if the page had no literal <head> or </body>, that script would be left out.
        harness.writeText(page.replaceFirst("<head>", "<head>$bridge").replaceFirst("</body>", "$driver</body>"))

        // --dump-dom prints the DOM after the scripts have run, sent here to dom.html; the own
        // profile folder and the proxy flag keep the run off the user's profile and the network.
        val proc = ProcessBuilder("chromium", "--headless", "--no-sandbox", "--disable-gpu", "--disable-quic",
            "--no-first-run", "--disable-background-networking", "--disable-component-update", "--disable-sync",
            "--user-data-dir=" + File(dir, "profile"), "--proxy-server=127.0.0.1:9", "--dump-dom", harness.toURI().toString())
            .redirectOutput(File(dir, "dom.html")).redirectError(File(dir, "chromium.log")).start()
        // waitFor returns false after 60 s without ending the process, so Chromium is killed
        // before the assertion fails.
        val done = proc.waitFor(60, TimeUnit.SECONDS)
        if (!done) proc.destroyForcibly()
        assertTrue("chromium timed out", done)
        val dom = File(dir, "dom.html").readText()
        // The temp folder goes before the checks, so a failing check leaves nothing behind; after
        // a timeout the assertion above has already thrown and the folder stays.
        dir.deleteRecursively()

        // Payloads are Base64, so [^<]* captures each one whole, and data-type must be made of
        // word characters.
        val msgs = Regex("<p class=\"msg\" data-type=\"(\\w+)\">([^<]*)</p>").findAll(dom).map { it.groupValues[1] to it.groupValues[2] }.toList()
        assertEquals(listOf("initEnd", "png", "png", "pos", "xmind", "pdf", "error"), msgs.map { it.first })
        // Index i follows the type order asserted above: 1 and 2 are png, 3 is pos, 4 is xmind and
        // 5 is pdf.
        fun data(i: Int) = Base64.getDecoder().decode(msgs[i].second)

        // The first eight bytes of each png message must equal this array.
        val png = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10)
        assertArrayEquals(png, data(1).copyOf(8))
        assertArrayEquals(png, data(2).copyOf(8))
        // Both images come from the same map, so different bytes show that the first call's text
        // changed the drawing.
        assertFalse("the watermark is drawn", data(1).contentEquals(data(2)))

        // The app's decoding: atob -> decodeURIComponent -> btoa.
        assertEquals(pos, URLDecoder.decode(String(data(3), Charsets.ISO_8859_1), "UTF-8"))

        val zip = ZipInputStream(ByteArrayInputStream(data(4)))
        // Stays null if the archive has no content.json entry; every entry is walked.
        var content: String? = null
        while (true) {
            val e = zip.nextEntry ?: break
            if (e.name == "content.json") content = String(zip.readBytes(), Charsets.UTF_8)
        }
        // Each text is looked for as a quoted JSON string, so a node title must appear whole.
        for (t in listOf("会议纪要", "议题一", "预算", "人员", "Topic two", "progress")) assertTrue(t, content!!.contains("\"$t\""))

        // Only the four leading bytes are compared.
        assertEquals("%PDF", String(data(5).copyOf(4), Charsets.ISO_8859_1))
    }
}
