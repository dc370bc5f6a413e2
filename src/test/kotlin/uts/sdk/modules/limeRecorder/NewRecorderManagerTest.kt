package uts.sdk.modules.limeRecorder

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.app.Application
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uts.idleUntil
import uts.settle
import uts.startHostActivity
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NewRecorderManagerTest {
    private lateinit var app: Application
    private val events = mutableListOf<String>()

    /** Where the recorder has the microphone write while recording. */
    private val recording get() = File(app.cacheDir, "recorder_last.m4a")

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        startHostActivity()
    }

    @After
    fun tearDown() {
        UTSAndroid.currentActivity = null
    }

    private fun listenTo(recorder: NewRecorderManager) {
        recorder.onStart { events.add("start") }
        recorder.onPause { events.add("pause") }
        recorder.onResume { events.add("resume") }
        recorder.onStop { events.add("stop") }
        recorder.onError { events.add("error " + it.errMsg) }
    }

    @Test
    fun startPauseResumeStopFireTheListenersAndStopHandsOnTheRecording() {
        shadowOf(app).grantPermissions(RECORD_AUDIO, READ_EXTERNAL_STORAGE)
        val recorder = NewRecorderManager()
        listenTo(recorder)
        var result: LRecorderManagerOnStopListenerResult? = null
        recorder.onStop { result = it }

        val started = System.currentTimeMillis()
        recorder.start(LRecorderManagerStartOption(duration = 36000000, format = "mp3"))
        idleUntil { events.isNotEmpty() }
        recording.writeBytes(ByteArray(4096) { it.toByte() }) // the device records
        recorder.pause()
        recorder.resume()
        recorder.stop()
        val elapsed = (System.currentTimeMillis() - started) / 1000.0

        assertEquals(listOf("start", "pause", "resume", "stop"), events)
        val stopped = result!!
        val file = File(stopped.tempFilePath)
        assertEquals(app.cacheDir, file.parentFile)
        assertTrue(file.name, file.name.matches(Regex("\\d+\\.m4a")))
        assertEquals(ByteArray(4096) { it.toByte() }.toList(), file.readBytes().toList())
        assertEquals(4096L, stopped.fileSize.toLong())
        assertTrue("${stopped.duration}", stopped.duration.toDouble() in 0.0..elapsed)
        assertFalse(recording.exists())
    }

    @Test
    fun checkSelfPermissionResolvesTrueWhenGrantedAndRejectsWithTheGrantedListWhenRefused() {
        val recorder = NewRecorderManager()
        shadowOf(app).grantPermissions(RECORD_AUDIO, READ_EXTERNAL_STORAGE)
        val granted = settle(recorder.checkSelfPermission())
        assertFalse(granted.rejected)
        assertEquals(true, granted.value)

        shadowOf(app).denyPermissions(RECORD_AUDIO)
        val refused = settle(recorder.checkSelfPermission())
        assertTrue(refused.rejected)
        assertEquals(listOf(READ_EXTERNAL_STORAGE), (refused.value as UTSArray<*>).toList())
    }

    @Test
    fun withoutTheMicrophoneStartReportsAnErrorAndNothingRecords() {
        shadowOf(app).denyPermissions(RECORD_AUDIO, READ_EXTERNAL_STORAGE)
        val recorder = NewRecorderManager()
        listenTo(recorder)

        recorder.start()
        idleUntil { events.isNotEmpty() }
        recorder.stop()

        assertEquals(listOf("error 权限不足"), events)
    }

    @Test
    fun aRecordingLeftByACrashIsRecoveredAndAnnouncedWhenItHoldsAudio() {
        val announced = mutableListOf<String>()
        var listening = true // the bus keeps its listeners: this one stops hearing when the test ends
        `$on`("hasCrashAudioURL", fun(path: String) { if (listening) announced.add(path) })
        try {
            recording.writeBytes(ByteArray(1024)) // too short to hold audio
            NewRecorderManager()
            assertEquals(listOf<String>(), announced)

            recording.writeBytes(ByteArray(3000) { 7 })
            NewRecorderManager()
            assertEquals(1, announced.size)
            val recovered = File(announced[0])
            assertTrue(recovered.name, recovered.name.matches(Regex("recovered_\\d+\\.m4a")))
            assertEquals(ByteArray(3000) { 7 }.toList(), recovered.readBytes().toList())
            assertFalse(recording.exists())
        } finally {
            listening = false
        }
    }
}
