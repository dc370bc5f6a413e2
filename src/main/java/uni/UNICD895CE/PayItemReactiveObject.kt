/*
 * Wraps a PayItem so that reads of id and name go through _tRG with the readonly and shallow
 * flags, and writes are checked by __v_canSet, stored on the raw PayItem, then reported to _tRS
 * with old and new values.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The PayItem base is built from the raw id and name, but the accessors read and write only
 * __v_raw.
 */
class PayItemReactiveObject(__v_raw: PayItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : PayItem(__v_raw.id, __v_raw.name), IUTSReactive<PayItem> {
    override var __v_raw: PayItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * Cloning shares the same raw PayItem and changes only the flags.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): PayItemReactiveObject {
        return PayItemReactiveObject(__v_raw, __v_isReadonly = __v_isReadonly, __v_isShallow = __v_isShallow, __v_skip = __v_skip)
    }
    override var id: String
        get() {
            return _tRG(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A write refused by __v_canSet leaves the raw field alone and sends no change report.
            if (!__v_canSet("id")) {
                return
            }
            // The previous value is saved before assignment so _tRS receives old and new together.
            val oldValue = __v_raw.id
            __v_raw.id = value
            _tRS(__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            val oldValue = __v_raw.name
            __v_raw.name = value
            _tRS(__v_raw, "name", oldValue, value)
        }
    /**
     * Copies the constructor arguments into the overridden properties, which are declared without
     * initial values.
     */
    init{
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
}
