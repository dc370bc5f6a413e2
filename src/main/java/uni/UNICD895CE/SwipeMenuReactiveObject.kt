/*
 * Reactive view over one SwipeMenu. Text and style are read from and written to __v_raw through
 * _tRG and _tRS, with a __v_canSet check before each write. All wrappers of one menu entry
 * therefore share its values.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class SwipeMenuReactiveObject : SwipeMenu, IUTSReactive<SwipeMenu> {
    override var __v_raw: SwipeMenu
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * style may be null here, and super accepts that because its parameter is nullable.
     */
    constructor(__v_raw: SwipeMenu, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.text, __v_raw.style) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): SwipeMenuReactiveObject {
        return SwipeMenuReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var text: String
        get() {
            return _tRG<SwipeMenu, String>(this.__v_raw, "text", this.__v_raw.text, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("text")) {
                return
            }
            val oldValue = this.__v_raw.text
            this.__v_raw.text = value
            _tRS<SwipeMenu, String>(this.__v_raw, "text", oldValue, value)
        }
    override var style: UTSJSONObject?
        get() {
            // _tRG is typed with UTSJSONObject? because a menu entry may have no style.
            return _tRG<SwipeMenu, UTSJSONObject?>(this.__v_raw, "style", this.__v_raw.style, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("style")) {
                return
            }
            // Setting style to null is allowed and is reported like any other change, with the
            // previous object as oldValue.
            val oldValue = this.__v_raw.style
            this.__v_raw.style = value
            _tRS<SwipeMenu, UTSJSONObject?>(this.__v_raw, "style", oldValue, value)
        }
}
