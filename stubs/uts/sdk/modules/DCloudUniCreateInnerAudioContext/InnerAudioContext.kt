// Stand-in for the uni-app x audio module (uts.sdk.modules.DCloudUniCreateInnerAudioContext): an
// InnerAudioContext plays its src with android.media.MediaPlayer (a path under /static/ is the app's
// asset); duration and currentTime are in seconds; the callbacks run on the main looper. Written
// from this project's callers; createInnerAudioContext is in io.dcloud.uniapp.extapi.
package uts.sdk.modules.DCloudUniCreateInnerAudioContext

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.IUniError
import io.dcloud.uniapp.UniError
import io.dcloud.uniapp.extapi.filePath
import io.dcloud.uniapp.extapi.staticAsset
import io.dcloud.uts.UTSAndroid

interface ICreateInnerAudioContextFail : IUniError

open class CreateInnerAudioContextFailImpl(errCode: Number, errMsg: String) :
    UniError("uni-createInnerAudioContext", errCode, errMsg), ICreateInnerAudioContextFail

/**
 * Unlike the uni-app InnerAudioContext, this one has no autoplay, loop, volume, paused or
 * startTime properties, and only canplay and timeUpdate listeners can be removed with an off…
 * call.
 */
open class InnerAudioContext internal constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private var player: MediaPlayer? = null
    private var prepared = false
    private var playWhenReady = false
    private var playing = false
    private var pendingSeek: Double? = null

    private val canplay = ArrayList<(Any?) -> Unit>()
    private val play = ArrayList<(Any?) -> Unit>()
    private val pause = ArrayList<(Any?) -> Unit>()
    private val stop = ArrayList<(Any?) -> Unit>()
    private val ended = ArrayList<(Any?) -> Unit>()
    private val timeUpdate = ArrayList<(Any?) -> Unit>()
    private val error = ArrayList<(ICreateInnerAudioContextFail) -> Unit>()

    /** Setting it loads the audio; canplay follows when it is ready. */
    open var src: String = ""
        set(value) {
            field = value
            load(value)
        }

    /** Seconds; 0 until the audio is ready. */
    open val duration: Number get() = seconds(if (prepared) player?.duration ?: 0 else 0)

    open val currentTime: Number get() = seconds(if (prepared) player?.currentPosition ?: 0 else 0)

    private fun seconds(ms: Int): Number = if (ms % 1000 == 0) ms / 1000 else ms / 1000.0

    private fun load(path: String) {
        release()
        val p = MediaPlayer()
        player = p
        try {
            val asset = staticAsset(path)
            if (asset != null) {
                val fd = UTSAndroid.getAppContext()!!.assets.openFd(asset)
                p.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            } else {
                p.setDataSource(filePath(path))
            }
            p.setOnPreparedListener {
                if (player !== p) return@setOnPreparedListener
                prepared = true
                pendingSeek?.let { s -> p.seekTo((s * 1000).toInt()) }
                pendingSeek = null
                fire(canplay, null)
                if (playWhenReady) play()
            }
            p.setOnCompletionListener {
                if (player !== p) return@setOnCompletionListener
                playing = false
                fire(ended, null)
            }
            p.setOnErrorListener { _, what, extra ->
                playing = false
                failLater(what, "play error $what/$extra")
                true
            }
            p.prepareAsync()
        } catch (e: Exception) {
            failLater(1107609, "createInnerAudioContext:fail " + (e.message ?: e.javaClass.simpleName))
        }
    }

    private fun failLater(code: Int, message: String) {
        handler.post {
            val err = CreateInnerAudioContextFailImpl(code, message)
            for (cb in error.toList()) cb(err)
        }
    }

    private fun fire(list: List<(Any?) -> Unit>, value: Any?) {
        for (cb in list.toList()) cb(value)
    }

    private val ticker = object : Runnable {
        override fun run() {
            if (!playing) return
            fire(timeUpdate, null)
            handler.postDelayed(this, 250)
        }
    }

    open fun play() {
        val p = player ?: return
        if (!prepared) {
            playWhenReady = true
            return
        }
        p.start()
        playing = true
        fire(play, null)
        handler.removeCallbacks(ticker)
        handler.post(ticker)
    }

    open fun pause() {
        playWhenReady = false
        val p = player ?: return
        if (prepared && playing) p.pause()
        playing = false
        fire(pause, null)
    }

    open fun stop() {
        playWhenReady = false
        val p = player ?: return
        if (prepared) {
            if (playing) p.pause()
            p.seekTo(0)
        }
        playing = false
        fire(stop, null)
    }

    /** Moves to [position] seconds. */
    open fun seek(position: Number) {
        val p = player ?: return
        if (prepared) p.seekTo((position.toDouble() * 1000).toInt()) else pendingSeek = position.toDouble()
    }

    open fun destroy() {
        release()
        for (l in listOf(canplay, play, pause, stop, ended, timeUpdate)) l.clear()
        error.clear()
    }

    private fun release() {
        handler.removeCallbacks(ticker)
        playing = false
        prepared = false
        playWhenReady = false
        player?.let {
            player = null
            try {
                it.release()
            } catch (_: Exception) {
            }
        }
    }

    open fun onCanplay(callback: (result: Any?) -> Unit) { canplay.add(callback) }
    open fun offCanplay(callback: (result: Any?) -> Unit) { canplay.remove(callback) }
    open fun onPlay(callback: (result: Any?) -> Unit) { play.add(callback) }
    open fun onPause(callback: (result: Any?) -> Unit) { pause.add(callback) }
    open fun onStop(callback: (result: Any?) -> Unit) { stop.add(callback) }
    open fun onEnded(callback: (result: Any?) -> Unit) { ended.add(callback) }
    open fun onTimeUpdate(callback: (result: Any?) -> Unit) { timeUpdate.add(callback) }
    open fun offTimeUpdate(callback: (result: Any?) -> Unit) { timeUpdate.remove(callback) }
    open fun onError(callback: (result: ICreateInnerAudioContextFail) -> Unit) { error.add(callback) }
}
