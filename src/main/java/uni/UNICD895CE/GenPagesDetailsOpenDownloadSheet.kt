/*
 * Wraps a GenPagesDetails instance as a no-argument function whose invoke calls
 * gen_openDownloadSheet_fn on that instance.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesDetailsOpenDownloadSheet (receiver: Any): FunctionReferenceImpl(0, receiver, GenPagesDetails::class.java, "gen_openDownloadSheet_fn", "gen_openDownloadSheet_fn()V", 0), Function0<Any?> {
    override fun invoke(): Unit = (this.receiver as GenPagesDetails).gen_openDownloadSheet_fn()
}
