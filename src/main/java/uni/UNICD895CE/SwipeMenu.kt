/*
 * Menu entry holding a required text and an optional style object that defaults to null;
 * __v_create wraps this same instance in a SwipeMenuReactiveObject.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class SwipeMenu (
    @JsonNotNull
    open var text: String,
    open var style: UTSJSONObject? = null,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return SwipeMenuReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
