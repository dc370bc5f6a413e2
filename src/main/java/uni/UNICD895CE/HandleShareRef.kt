/*
 * Binds a GenPagesDetails target as a one-argument function that passes its Number argument to
 * gen_handleShare_fn on each invoke.
 */
package uni.UNICD895CE

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HandleShareRef(target: Any) : FunctionReferenceImpl(1, target, GenPagesDetails::class.java, "gen_handleShare_fn", "gen_handleShare_fn(Ljava/lang/Number;)V", 0), (Number) -> Any? {
    override operator fun invoke(type: Number) = (this.receiver as GenPagesDetails).gen_handleShare_fn(type)
}
