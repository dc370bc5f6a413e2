/*
 * Wraps a MatchRes so that every field read and write goes to the wrapped raw object. Reads pass
 * the field name, the raw value and the readonly and shallow flags to _tRG and return its result.
 * Writes first ask __v_canSet, then store the value on the raw object, then report the old and new
 * values to _tRS. Several wrappers can share one raw object, so a write through any of them
 * changes the same data.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The raw fields go to the MatchRes constructor only to satisfy it; the overridden accessors below
 * never use those copies and always work on __v_raw.
 */
class MatchResReactiveObject(__v_raw: MatchRes, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : MatchRes(__v_raw.value, __v_raw.type, __v_raw.ind), IUTSReactive<MatchRes> {
    override var __v_raw: MatchRes
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The clone wraps the same raw object, not a copy, with new flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MatchResReactiveObject {
        return MatchResReactiveObject(__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    override var value: String
        get() {
            return _tRG(__v_raw, "value", __v_raw.value, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A rejected write returns silently: the raw value stays unchanged and _tRS is not
            // called.
            if (!__v_canSet("value")) {
                return
            }
            // The old value is read before the assignment so that _tRS gets both values; reading
            // it afterwards would pass the new value twice.
            val oldValue = __v_raw.value
            __v_raw.value = value
            _tRS(__v_raw, "value", oldValue, value)
        }
    override var type: String
        get() {
            return _tRG(__v_raw, "type", __v_raw.type, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("type")) {
                return
            }
            val oldValue = __v_raw.type
            __v_raw.type = value
            _tRS(__v_raw, "type", oldValue, value)
        }
    override var ind: Number?
        get() {
            return _tRG(__v_raw, "ind", __v_raw.ind, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("ind")) {
                return
            }
            val oldValue = __v_raw.ind
            __v_raw.ind = value
            _tRS(__v_raw, "ind", oldValue, value)
        }
    /**
     * The overridden properties have no initializers, so they are set here from the constructor
     * parameters of the same names.
     */
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
