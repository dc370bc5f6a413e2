/*
 * Reactive view over one StoreListItem: enable, id, name, scheme and priority are not held here
 * but are read from and written to __v_raw. Getters return whatever _tRG yields for the raw value
 * under the current readonly and shallow flags. Setters first ask __v_canSet, then assign to
 * __v_raw and pass the old and new value to _tRS. Both __v_clone and StoreListItem.__v_create
 * build wrappers around an existing raw item, so every wrapper of one item shares its state.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
class StoreListItemReactiveObject : StoreListItem, IUTSReactive<StoreListItem> {
    override var __v_raw: StoreListItem
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * The five values go to super only because StoreListItem's constructor requires them; enable
     * has a default there but is passed explicitly so the copy matches the raw item.
     */
    constructor(__v_raw: StoreListItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.enable, __v_raw.id, __v_raw.name, __v_raw.scheme, __v_raw.priority) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Keeps __v_raw and changes only the flags, e.g. a readonly view of an item that is otherwise
     * editable.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StoreListItemReactiveObject {
        return StoreListItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var enable: Boolean
        get() {
            return _tRG<StoreListItem, Boolean>(this.__v_raw, "enable", this.__v_raw.enable, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet says no, the assignment is dropped without error and no change is
            // reported.
            if (!this.__v_canSet("enable")) {
                return
            }
            // Captured first because the next line overwrites it and _tRS needs both, e.g. false
            // then true when an item is enabled.
            val oldValue = this.__v_raw.enable
            this.__v_raw.enable = value
            _tRS<StoreListItem, Boolean>(this.__v_raw, "enable", oldValue, value)
        }
    override var id: String
        get() {
            return _tRG<StoreListItem, String>(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("id")) {
                return
            }
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            _tRS<StoreListItem, String>(this.__v_raw, "id", oldValue, value)
        }
    override var name: String
        get() {
            return _tRG<StoreListItem, String>(this.__v_raw, "name", this.__v_raw.name, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("name")) {
                return
            }
            val oldValue = this.__v_raw.name
            this.__v_raw.name = value
            _tRS<StoreListItem, String>(this.__v_raw, "name", oldValue, value)
        }
    override var scheme: String
        get() {
            return _tRG<StoreListItem, String>(this.__v_raw, "scheme", this.__v_raw.scheme, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("scheme")) {
                return
            }
            val oldValue = this.__v_raw.scheme
            this.__v_raw.scheme = value
            _tRS<StoreListItem, String>(this.__v_raw, "scheme", oldValue, value)
        }
    override var priority: Number
        get() {
            return _tRG<StoreListItem, Number>(this.__v_raw, "priority", this.__v_raw.priority, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("priority")) {
                return
            }
            val oldValue = this.__v_raw.priority
            this.__v_raw.priority = value
            _tRS<StoreListItem, Number>(this.__v_raw, "priority", oldValue, value)
        }
}
