/*
 * Binds a GenPagesDetails instance as a one-argument function that passes a UniSliderChangeEvent
 * to gen_onchangeSlider_fn.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.framework.UniSliderChangeEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The event type comes from io.dcloud.uniapp.framework, not runtime, and the signature string must
 * match it.
 */
internal class GenPagesDetailsOnchangeSlider (receiver: Any): FunctionReferenceImpl(1, receiver, GenPagesDetails::class.java, "gen_onchangeSlider_fn", "gen_onchangeSlider_fn(Lio/dcloud/uniapp/framework/UniSliderChangeEvent;)V", 0), Function1<UniSliderChangeEvent, Any?> {
    override fun invoke(e: UniSliderChangeEvent): Unit = (this.receiver as GenPagesDetails).gen_onchangeSlider_fn(e)
}
