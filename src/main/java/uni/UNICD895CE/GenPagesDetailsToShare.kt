/*
 * Wraps a GenPagesDetails instance as a one-argument function that passes a String tempFilePath to
 * gen_toShare_fn.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesDetailsToShare (receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesDetails::class.java, "gen_toShare_fn", "gen_toShare_fn(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(tempFilePath: String): Unit = (this.receiver as GenPagesDetails).gen_toShare_fn(tempFilePath)
}
