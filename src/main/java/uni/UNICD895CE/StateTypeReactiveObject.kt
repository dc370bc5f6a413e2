/*
 * Wraps a StateType so that reads and writes of x, opened, rightWidth and leftWidth pass through
 * the uni-app Vue reactivity helpers. Each getter passes the field's current value on __v_raw,
 * plus the readonly and shallow flags, to _tRG and returns what it gives back. Each setter asks
 * __v_canSet, writes to __v_raw, then reports the old and new value to _tRS. All state lives on
 * __v_raw, so several wrappers around one raw object see the same values.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class StateTypeReactiveObject : StateType, IUTSReactive<StateType> {
    override var __v_raw: StateType
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The super call needs the four values, but the overridden accessors below never read those
     * copies; they always go to __v_raw.
     */
    constructor(__v_raw: StateType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.x, __v_raw.opened, __v_raw.rightWidth, __v_raw.leftWidth) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * The clone wraps the same raw object and changes only the flags, so writes through either
     * wrapper reach one StateType.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StateTypeReactiveObject {
        return StateTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var x: Number
        get() {
            return _tRG<StateType, Number>(this.__v_raw, "x", this.__v_raw.x, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns silently: __v_raw keeps its value and _tRS is not called.
            if (!this.__v_canSet("x")) {
                return
            }
            // Read before assigning so _tRS gets both values, e.g. 0 and 240 when x moves from 0
            // to 240.
            val oldValue = this.__v_raw.x
            this.__v_raw.x = value
            _tRS<StateType, Number>(this.__v_raw, "x", oldValue, value)
        }
    override var opened: Boolean
        get() {
            return _tRG<StateType, Boolean>(this.__v_raw, "opened", this.__v_raw.opened, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("opened")) {
                return
            }
            val oldValue = this.__v_raw.opened
            this.__v_raw.opened = value
            _tRS<StateType, Boolean>(this.__v_raw, "opened", oldValue, value)
        }
    override var rightWidth: Number
        get() {
            return _tRG<StateType, Number>(this.__v_raw, "rightWidth", this.__v_raw.rightWidth, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("rightWidth")) {
                return
            }
            val oldValue = this.__v_raw.rightWidth
            this.__v_raw.rightWidth = value
            _tRS<StateType, Number>(this.__v_raw, "rightWidth", oldValue, value)
        }
    override var leftWidth: Number
        get() {
            return _tRG<StateType, Number>(this.__v_raw, "leftWidth", this.__v_raw.leftWidth, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("leftWidth")) {
                return
            }
            val oldValue = this.__v_raw.leftWidth
            this.__v_raw.leftWidth = value
            _tRS<StateType, Number>(this.__v_raw, "leftWidth", oldValue, value)
        }
}
