package uni.UNICD895CE

import io.dcloud.uts.UTSPromise

/**
 * Returns the page's promise unchanged, so callers can await the start of recording.
 */
internal class HandleRecordPlayRef(private val target: GenPagesIndexIndex) : () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
      return this.target.gen_handleRecordPlay_fn()
    }
}
