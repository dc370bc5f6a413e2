/*
 * Binds a GenPagesDetails instance as a one-argument function that passes a UniSwiperChangeEvent
 * to gen_onSwiperChange_fn.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GenPagesDetailsOnSwiperChange (receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesDetails::class.java, "gen_onSwiperChange_fn", "gen_onSwiperChange_fn(Lio/dcloud/uniapp/runtime/UniSwiperChangeEvent;)V", 0), Function1<UniSwiperChangeEvent, Any?> {
    /**
     * The receiver must be a GenPagesDetails, or this cast throws.
     */
    override fun invoke(e: UniSwiperChangeEvent): Unit = (this.receiver as GenPagesDetails).gen_onSwiperChange_fn(e)
}
