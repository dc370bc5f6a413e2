/*
 * Exercises NewRecorderManager, and RecorderManager where both must agree, inside a host activity.
 * Permissions are granted or denied through the application shadow. The test itself writes the
 * bytes the microphone would produce into recorder_last.m4a. Each test waits with idleUntil for
 * the asynchronous start event before pausing, resuming or stopping. Stop and crash recovery are
 * judged by where the file ends up, its bytes, its size and the reported duration.
 */
package uts.sdk.modules.limeRecorder

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.RECORD_AUDIO
import android.app.Application
import android.media.AudioManager
import android.os.Looper
import io.dcloud.uniapp.extapi.`$on`
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager
import uts.idleUntil
import uts.settle
import uts.startHostActivity
import java.io.File
import java.time.Duration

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
        // Clears the activity set by startHostActivity so the next test starts without it.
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
        // A second stop listener alongside the one from listenTo. Both fire, giving the stop event
        // and the result.
        recorder.onStop { result = it }

        val started = System.currentTimeMillis()
        // The 10 h limit keeps the auto-stop out of this test. Although mp3 is requested, the file
        // checked below is .m4a.
        recorder.start(LRecorderManagerStartOption(duration = 36000000, format = "mp3"))
        // start reports asynchronously, so pausing before the start event would race it.
        idleUntil { events.isNotEmpty() }
        recording.writeBytes(ByteArray(4096) { it.toByte() }) // the device records
        recorder.pause()
        recorder.resume()
        recorder.stop()
        // Wall-clock seconds from just before start to just after stop. The reported duration must
        // fit within this span.
        val elapsed = (System.currentTimeMillis() - started) / 1000.0

        assertEquals(listOf("start", "pause", "resume", "stop"), events)
        val stopped = result!!
        val file = File(stopped.tempFilePath)
        // Stop moves the recording out of recorder_last.m4a to a digits-only .m4a name in the
        // cache directory. The bytes are kept exactly, and nothing is left at the old path.
        assertEquals(app.cacheDir, file.parentFile)
        assertTrue(file.name, file.name.matches(Regex("\\d+\\.m4a")))
        assertEquals(ByteArray(4096) { it.toByte() }.toList(), file.readBytes().toList())
        assertEquals(4096L, stopped.fileSize.toLong())
        assertTrue("${stopped.duration}", stopped.duration.toDouble() in 0.0..elapsed)
        assertFalse(recording.exists())
    }

    @Test
    fun checkSelfPermissionResolvesTrueWhenGrantedAndRejectsWithTheGrantedListWhenRefused() {
        // The recorder is created before any permission is granted, and the check reads the
        // permissions at the time of the call.
        val recorder = NewRecorderManager()
        shadowOf(app).grantPermissions(RECORD_AUDIO, READ_EXTERNAL_STORAGE)
        val granted = settle(recorder.checkSelfPermission())
        assertFalse(granted.rejected)
        assertEquals(true, granted.value)

        shadowOf(app).denyPermissions(RECORD_AUDIO)
        val refused = settle(recorder.checkSelfPermission())
        assertTrue(refused.rejected)
        // With the microphone refused, the rejection carries the permissions that are still
        // granted, here only READ_EXTERNAL_STORAGE.
        assertEquals(listOf(READ_EXTERNAL_STORAGE), (refused.value as UTSArray<*>).toList())
    }

    @Test
    fun withoutTheMicrophoneStartReportsAnErrorAndNothingRecords() {
        shadowOf(app).denyPermissions(RECORD_AUDIO, READ_EXTERNAL_STORAGE)
        val recorder = NewRecorderManager()
        listenTo(recorder)

        recorder.start()
        idleUntil { events.isNotEmpty() }
        // Stopping after the refused start adds no stop event, so the list holds only the error.
        recorder.stop()

        assertEquals(listOf("error 权限不足"), events)
    }

    @Test
    fun aRecordingLeftByACrashIsRecoveredAndAnnouncedWhenItHoldsAudio() {
        val announced = mutableListOf<String>()
        var listening = true // the bus keeps its listeners: this one stops hearing when the test ends
        `$on`("hasCrashAudioURL", fun(path: String) { if (listening) announced.add(path) })
        try {
            // Constructing a recorder looks for a recording left at recorder_last.m4a. 1024 bytes
            // is below the size it treats as audio, so nothing is announced.
            recording.writeBytes(ByteArray(1024)) // too short to hold audio
            NewRecorderManager()
            assertEquals(listOf<String>(), announced)

            // 3000 bytes is enough: the new recorder moves the file to a recovered_<digits>.m4a
            // name and emits its path on hasCrashAudioURL.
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

    @Test
    fun theDurationLeavesOutTheTimePausedWhetherOrNotTheRecordingResumed() {
        shadowOf(app).grantPermissions(RECORD_AUDIO, READ_EXTERNAL_STORAGE)
        val recorder = NewRecorderManager()
        val old = RecorderManager()
        var started = 0
        val durations = mutableListOf<Double>()
        recorder.onStart { started++ }
        old.onStart { started++ }
        recorder.onStop { durations.add(it.duration.toDouble()) }
        old.onStop { durations.add(it.duration.toDouble()) }
        // Runs each recorder twice, once stopping while paused and once after resuming, which
        // gives four durations.
        for (resume in listOf(false, true)) {
            recorder.start()
            // Waits for this run's own start. On the first pass, started reaches 1 while durations
            // is still empty. After the stop, durations is 1, and old's start brings started to 2.
            idleUntil { started == durations.size + 1 }
            // Written on every pass because stop moves the file away.
            recording.writeBytes(ByteArray(4096)) // the device records
            recorder.pause()
            Thread.sleep(1000)
            if (resume) recorder.resume()
            recorder.stop()
            old.start()
            idleUntil { started == durations.size + 1 }
            old.pause()
            Thread.sleep(1000)
            if (resume) old.resume()
            old.stop()
        }
        assertEquals(4, durations.size)
        // Each run pauses for a full second, yet every duration stays at 0.6 s or less, so paused
        // time is not counted.
        assertTrue("$durations", durations.all { it in 0.0..0.6 })
    }

    @Test
    fun anEarlierRecordingsAutoStopLeavesTheNextRecordingAlone() {
        shadowOf(app).grantPermissions(RECORD_AUDIO, READ_EXTERNAL_STORAGE)
        val recorder = NewRecorderManager()
        val old = RecorderManager()
        var started = 0
        var stopped = 0
        recorder.onStart { started++ }
        old.onStart { started++ }
        recorder.onStop { stopped++ }
        old.onStop { stopped++ }
        // Both recordings get a 1000 ms auto-stop and are then stopped by hand before it fires.
        recorder.start(LRecorderManagerStartOption(duration = 1000))
        old.start(LRecorderManagerStartOption(duration = 1000))
        idleUntil { started == 2 }
        recording.writeBytes(ByteArray(4096)) // the device records
        recorder.stop()
        old.stop()

        recorder.start()
        old.start()
        idleUntil { started == 4 }
        recording.writeBytes(ByteArray(4096))
        // Advancing the looper by 2 s lets the earlier 1000 ms timers come due while the new
        // recordings run. stopped staying at 2 shows those timers stopped nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(2, stopped)
    }

    @Test
    fun aRefusedStartGivesBackTheAudioFocusAndCancelTheWakeLock() {
        // No permissions are granted yet, so this first start fails with an error event.
        val recorder = NewRecorderManager()
        listenTo(recorder)
        recorder.start()
        idleUntil { events.isNotEmpty() }
        val audio = shadowOf(app.getSystemService(AudioManager::class.java))
        // The listener of the last focus request is the one that was abandoned, so the refused
        // start gives back the focus it took.
        assertSame(audio.lastAudioFocusRequest.listener, audio.lastAbandonedAudioFocusListener)

        shadowOf(app).grantPermissions(RECORD_AUDIO, READ_EXTERNAL_STORAGE)
        recorder.start()
        idleUntil { events.size == 2 }
        recorder.cancel()
        // After cancel, the latest wake lock is no longer held.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
    }

    @Test
    fun fromAndroid13OnTheMicrophoneAloneLetsARecordingStart() {
        shadowOf(app).grantPermissions(RECORD_AUDIO) // the system no longer grants READ_EXTERNAL_STORAGE
        val recorder = NewRecorderManager()
        listenTo(recorder)
        recorder.start()
        idleUntil { events.isNotEmpty() }
        assertEquals(listOf("start"), events)
    }
}
