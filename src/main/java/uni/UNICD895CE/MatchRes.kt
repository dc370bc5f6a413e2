/*
 * Holds a matched value, its type and an optional index; __v_create returns a
 * MatchResReactiveObject wrapping this instance with the requested readonly, shallow and skip
 * flags.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class MatchRes(
    @JsonNotNull
    open var value: String,
    @JsonNotNull
    open var type: String,
    open var ind: Number? = null,
) : UTSReactiveObject() {
    @Suppress("NAME_SHADOWING")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MatchResReactiveObject(this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
}
