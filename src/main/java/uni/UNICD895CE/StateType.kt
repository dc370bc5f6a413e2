/*
 * Holds reactive offset x, an opened flag defaulting to false, and right and left widths;
 * __v_create passes this instance and the readonly, shallow and skip flags to
 * StateTypeReactiveObject.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class StateType(
    @JsonNotNull
    open var x: Number,
    @JsonNotNull
    open var opened: Boolean = false,
    @JsonNotNull
    open var rightWidth: Number,
    @JsonNotNull
    open var leftWidth: Number,
) : UTSReactiveObject() {
    @Suppress("NAME_SHADOWING")
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StateTypeReactiveObject(this, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
}
