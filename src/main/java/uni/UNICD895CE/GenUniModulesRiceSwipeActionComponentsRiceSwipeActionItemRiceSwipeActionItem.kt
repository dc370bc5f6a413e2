/*
 * Renders a list cell that the user drags sideways to reveal a left or right menu, built from
 * menu-array props or from slots. Touch handlers pass each event to the touch helper, move the
 * cell within the measured menu widths, and on release open or close it by comparing the offset
 * with a threshold. Opening and closing write the `modelValue` model, and a watcher turns outside
 * writes of that model back into open or close calls. The cell finds its nearest ancestor whose
 * options name is riceSwipeAction, registers with it on mount, and asks it to close other cells on
 * every touchstart and open. Menu widths live in shared state; resize fills them from layout, and
 * it reruns when a menu container mounts or unmounts or the name changes.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.SetupContext
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.computed
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.renderSlot
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.useModel
import io.dcloud.uniapp.vue.useSlots
import io.dcloud.uniapp.vue.watch
import io.dcloud.uniapp.vue.setRefValue
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import io.dcloud.uts.setTimeout
import io.dcloud.uts.clearTimeout
import io.dcloud.uts.await
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.div
import io.dcloud.uts.unaryMinus
import io.dcloud.uts.inc
import io.dcloud.uts.toString
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO

/**
 * Component class whose properties read and write the props map by key, or the exposed map through
 * unref and setRefValue; all behaviour is built in the companion setup function.
 */
open class GenUniModulesRiceSwipeActionComponentsRiceSwipeActionItemRiceSwipeActionItem : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    /**
     * Every delegate field points at the same `$props` map, and each getter casts the stored value
     * with `as`, so it depends on the defaults declared in props being present.
     */
    private val nameDelegate: Map<String, Any?> = `$props`
    /**
     * Optional identifier that is copied into the payload of every event this component emits
     * (open, close, menuClick, contentClick) and is part of the watch target that triggers a
     * resize.
     */
    open var name: String?
        get(): String? {
            return nameDelegate["name"] as String?
        }
        set(value) {
            nameDelegate["name"] = value
        }
    private val leftMenuDelegate: Map<String, Any?> = `$props`
    /**
     * Items rendered in the left container. A non-empty list or a provided left slot makes the
     * left side exist.
     */
    open var leftMenu: UTSArray<SwipeMenu>
        get(): UTSArray<SwipeMenu> {
            return leftMenuDelegate["leftMenu"] as UTSArray<SwipeMenu>
        }
        set(value) {
            leftMenuDelegate["leftMenu"] = value
        }
    private val rightMenuDelegate: Map<String, Any?> = `$props`
    open var rightMenu: UTSArray<SwipeMenu>
        get(): UTSArray<SwipeMenu> {
            return rightMenuDelegate["rightMenu"] as UTSArray<SwipeMenu>
        }
        set(value) {
            rightMenuDelegate["rightMenu"] = value
        }
    private val iosStyleDelegate: Map<String, Any?> = `$props`
    /**
     * Defaults to true; when set, every cell move also repositions the individual menu items so
     * they spread out as the menu is revealed.
     */
    open var iosStyle: Boolean
        get(): Boolean {
            return iosStyleDelegate["iosStyle"] as Boolean
        }
        set(value) {
            iosStyleDelegate["iosStyle"] = value
        }
    private val disabledDelegate: Map<String, Any?> = `$props`
    /**
     * When true, all three touch handlers return at once, but open and close can still be called
     * or driven through modelValue.
     */
    open var disabled: Boolean
        get(): Boolean {
            return disabledDelegate["disabled"] as Boolean
        }
        set(value) {
            disabledDelegate["disabled"] = value
        }
    private val durationDelegate: Map<String, Any?> = `$props`
    /**
     * Transition length in milliseconds, kept as a string because "ms" is appended to it; used
     * only while no finger is down.
     */
    open var duration: String
        get(): String {
            return durationDelegate["duration"] as String
        }
        set(value) {
            durationDelegate["duration"] = value
        }
    private val autoCloseDelegate: Map<String, Any?> = `$props`
    /**
     * Defaults to true; when set, a menu click or a content tap closes the cell before the event
     * is emitted.
     */
    open var autoClose: Boolean
        get(): Boolean {
            return autoCloseDelegate["autoClose"] as Boolean
        }
        set(value) {
            autoCloseDelegate["autoClose"] = value
        }
    private val customStyleDelegate: Map<String, Any?> = `$props`
    /**
     * Applied to the outermost view of the render tree.
     */
    open var customStyle: UTSJSONObject
        get(): UTSJSONObject {
            return customStyleDelegate["customStyle"] as UTSJSONObject
        }
        set(value) {
            customStyleDelegate["customStyle"] = value
        }
    private val modelValueDelegate: Map<String, Any?> = `$props`
    /**
     * Open side as "none", "left" or "right"; defaults to "none".
     */
    open var modelValue: String
        get(): String {
            return modelValueDelegate["modelValue"] as String
        }
        set(value) {
            modelValueDelegate["modelValue"] = value
        }
    /**
     * Read from the exposed map, which setup fills with the local open function; any direction
     * other than "left" opens the right side.
     */
    open var open: (direction: String) -> Unit
        get(): (direction: String) -> Unit {
            return unref(`$exposed`["open"]) as (direction: String) -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "open", value)
        }
    open var close: () -> Unit
        get(): () -> Unit {
            return unref(`$exposed`["close"]) as () -> Unit
        }
        set(value) {
            setRefValue(`$exposed`, "close", value)
        }
    /**
     * Resolves after both menu containers have been measured into the state widths.
     */
    open var resize: () -> UTSPromise<Unit>
        get(): () -> UTSPromise<Unit> {
            return unref(`$exposed`["resize"]) as () -> UTSPromise<Unit>
        }
        set(value) {
            setRefValue(`$exposed`, "resize", value)
        }
    companion object {
        /**
         * Runs once per instance: creates the reactive state, the measuring and animation helpers
         * and the touch and click handlers, registers watchers and lifecycle hooks, exposes
         * open/close/resize, and returns the render function.
         */
        var setup: (__props: GenUniModulesRiceSwipeActionComponentsRiceSwipeActionItemRiceSwipeActionItem, __setupCtx: SetupContext) -> Any? = fun(__props, __setupCtx): Any? {
            val __expose = __setupCtx.expose
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesRiceSwipeActionComponentsRiceSwipeActionItemRiceSwipeActionItem
            val _cache = __ins.renderCache
            // Forwards the spread arguments to the instance emit, so each event reaches the parent
            // with a single payload object.
            fun emit(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            console.log("uvue")
            val touch = useTouch()
            ref(false)
            // Two-way binding for the open side; writes to it are meant to reach the parent as
            // update:modelValue, which emits declares.
            val modelValue = useModel<String>(__ins.props, "modelValue")
            val slots = useSlots()
            // true while a finger is down; animations then run without a transition
            val rice_bind_transition = ref(false)
            // set once a gesture turns out to be vertical, blocks swiping until the next touchstart
            val disabled = ref(false)
            // offset of the cell when the current touch started
            val rice_bind_offset = ref<Number>(0)
            // Filled by the render function's ref bindings: left menu container, right menu
            // container, and the moving cell.
            val rice_bind_leftRef = ref<UniElement?>(null)
            val rice_bind_rightRef = ref<UniElement?>(null)
            val rice_bind_wrapRef = ref<UniElement?>(null)
            // Shared geometry: x is the current cell offset (positive shows the left menu,
            // negative the right), opened says whether an open event has been emitted, and
            // leftWidth/rightWidth hold the measured menu widths; all start at zero or false.
            val rice_bind_state = ref<StateType>(
                StateType(
                    0,
                    false,
                    0,
                    0
                )
            )
            // A side counts as present when its menu prop has items or its named slot is provided;
            // the render function and the modelValue watcher both check this.
            val rice_bind_childHasLeft = computed<Boolean>(fun(): Boolean {
                return __props.leftMenu.length > 0 || slots["left"] != null
            }
            )
            val rice_bind_childHasRight = computed<Boolean>(fun(): Boolean {
                return __props.rightMenu.length > 0 || slots["right"] != null
            }
            )
            // Maps the sign of x to the side being revealed, e.g. x = -80 gives "right", x = 40
            // gives "left", x = 0 gives "none".
            val rice_bind_showRight = computed<String>(fun(): String {
                if (numberEquals(rice_bind_state.value.x, 0)) {
                    return "none"
                }
                if (rice_bind_state.value.x > 0) {
                    return "left"
                }
                return "right"
            }
            )
            // Container style for a menu item: the item's style without fontSize and color, which
            // go to the inner text instead; null gives an empty map.
            val rice_bind_formatStyle = fun(style: UTSJSONObject?): Map<String, Any?> {
                if (style == null) {
                    return Map<String, Any?>()
                }
                val result: Map<String, Any?> = style.toMap() as Map<String, Any?>
                result.delete("fontSize")
                result.delete("color")
                return result
            }
            // Text style for a menu item: only color and fontSize are carried over, with fontSize
            // renamed to font-size; a key missing from the style is left out.
            val rice_bind_formatItemStyle = fun(style: UTSJSONObject?): Map<String, Any?> {
                val result = Map<String, Any?>()
                val _style: UTSJSONObject = style
                    ?: UTSJSONObject()
                if (_style["color"] != null) {
                    result.set("color", _style["color"] ?: "#fff")
                }
                if (_style["fontSize"] != null) {
                    result.set("font-size", _style["fontSize"] ?: "30rpx")
                }
                return result
            }
            // Limits value to [min, max]; for example clamp(-200, -120, 150) gives -120 and
            // clamp(40, -120, 150) gives 40.
            val rice_bind_clamp = fun(value: Number, min: Number, max: Number): Number {
                return Math.min(Math.max(value, min), max)
            }
            // menu elements of a wrapper, descending into a single non-menu child
            val rice_bind_getClildrenItemWithChildren = fun(instance: UniElement?): UTSArray<UniElement> {
                if (instance == null) {
                    return UTSArray()
                } else {
                    // Comment placeholder nodes are filtered out, so they never count as menu
                    // items or widths.
                    var children = instance.children.filter(fun(item: UniElement): Boolean {
                        return !(item.tagName == "COMMENT" || item.nodeName == "#comment")
                    }
                    )
                    // A lone child that lacks the data-s "swipe-action" marker is treated as a
                    // wrapper, so its children are used instead. Prop menu items carry the marker,
                    // so a single prop item stays as it is.
                    if (numberEquals(children.length, 1) && children.get(0).dataset.get("s") != "swipe-action") {
                        children = children.get(0).children.filter(fun(item: UniElement): Boolean {
                            return !(item.tagName == "COMMENT" || item.nodeName == "#comment")
                        }
                        )
                    }
                    return children
                }
            }
            // Both containers are measured. An unmounted container gives width 0.
            val rice_bind_resize = fun(): UTSPromise<Unit> {
                // Widths come from getBoundingClientRect; clamp, threshold, open and both item
                // animations read these values, so they must be measured before a drag or open.
                return wrapUTSPromise(suspend {
                    val leftTarget = rice_bind_leftRef.value
                    rice_bind_state.value.leftWidth = if (leftTarget != null) {
                        leftTarget.getBoundingClientRect().width
                    } else {
                        0
                    }
                    val rightTarget = rice_bind_rightRef.value
                    rice_bind_state.value.rightWidth = if (rightTarget != null) {
                        rightTarget.getBoundingClientRect().width
                    } else {
                        0
                    }
                })
            }
            // Builds a fresh object from both container refs and the name on every change, so the
            // watcher below reruns resize when a menu container mounts or unmounts or the name
            // prop changes.
            val rice_bind_watchTarget = computed<UTSJSONObject>(fun(): UTSJSONObject {
                return object : UTSJSONObject() {
                    var leftRef = rice_bind_leftRef.value
                    var rightRef = rice_bind_rightRef.value
                    var name = __props.name
                }
            }
            )
            watch(rice_bind_watchTarget, rice_bind_resize, WatchOptions(null, null, true))
            // Spreads left menu items in step with the cell. Negative offsets count as 0. Each
            // item except the last is shifted right by the width of the items after it, scaled by
            // how much of the menu is still hidden. With leftWidth 150 and items 60, 40 and 50
            // wide, the first item sits at 90px when closed, 45px at offset 75, and 0 when fully
            // open.
            val rice_bind_leftAnimation = fun(offset: Number) {
                if (rice_bind_leftRef.value == null) {
                    return
                }
                var pos = offset
                if (pos < 0) {
                    pos = 0
                }
                val transitionTime = if (rice_bind_transition.value) {
                    "0ms"
                } else {
                    __props.duration + "ms"
                }
                val children = rice_bind_getClildrenItemWithChildren(rice_bind_leftRef.value!!)
                var _width = rice_bind_state.value.leftWidth
                var i: Number = 0
                while (i < children.length) {
                    var _pos: Number = 0
                    if (!numberEquals(i, children.length - 1)) {
                        _width = _width - children.get(i).getBoundingClientRect().width
                        _pos = _width - pos * (_width / rice_bind_state.value.leftWidth)
                    }
                    if (_pos < 0) {
                        _pos = 0
                    }
                    children.get(i).style.setProperty("transition-property", "transform")
                    children.get(i).style.setProperty("transition-duration", transitionTime)
                    children.get(i).style.setProperty("transform", "translateX(" + _pos.toString(10) + "px)")
                    // Earlier items get a higher z-index, so while they overlap the first item is
                    // drawn on top.
                    children.get(i).style.setProperty("z-index", children.length - i)
                    i++
                }
            }
            // Mirror of the left animation for negative offsets, with positive offsets counted as
            // 0. Each item after the first is shifted left by the total width of the items before
            // it, scaled the same way. With rightWidth 120 and items 50 and 70 wide, the second
            // item sits at -50px when closed and at 0 at offset -120.
            val rice_bind_rightAnimation = fun(offset: Number) {
                if (rice_bind_rightRef.value == null) {
                    return
                }
                var pos = offset
                if (pos > 0) {
                    pos = 0
                }
                val transitionTime = if (rice_bind_transition.value) {
                    "0ms"
                } else {
                    __props.duration + "ms"
                }
                val children = rice_bind_getClildrenItemWithChildren(rice_bind_rightRef.value!!)
                var _total: Number = 0
                var i: Number = 0
                while (i < children.length) {
                    var _pos: Number = 0
                    if (i > 0) {
                        _total = _total + children.get(i - 1).getBoundingClientRect().width
                        _pos = -_total + pos * (-_total / rice_bind_state.value.rightWidth)
                    }
                    if (_pos > 0) {
                        _pos = 0
                    }
                    children.get(i).style.setProperty("transition-property", "transform")
                    children.get(i).style.setProperty("transition-duration", transitionTime)
                    children.get(i).style.setProperty("transform", "translateX(" + _pos.toString(10) + "px)")
                    i++
                }
            }
            // Applies an offset to the cell and stores it in state.x; every drag, open and close
            // goes through here. With leftWidth 150 and rightWidth 120, a distance of -200 becomes
            // -120.
            val rice_bind_handlerSwipeMove = fun(distance: Number) {
                // the cell may move between -rightWidth and leftWidth
                rice_bind_state.value.x = rice_bind_clamp(distance, -rice_bind_state.value.rightWidth, rice_bind_state.value.leftWidth)
                val transitionTime = if (rice_bind_transition.value) {
                    "0ms"
                } else {
                    __props.duration + "ms"
                }
                rice_bind_wrapRef.value?.style?.setProperty("transition-property", "transform")
                rice_bind_wrapRef.value?.style?.setProperty("transition-duration", transitionTime)
                rice_bind_wrapRef.value?.style?.setProperty("transform", "translateX(" + rice_bind_state.value.x.toString(10) + "px)")
                // Both animations run on every move; each one clamps the offsets of the other sign
                // to 0 and returns early if its container is not rendered.
                if (__props.iosStyle) {
                    rice_bind_leftAnimation(rice_bind_state.value.x)
                    rice_bind_rightAnimation(rice_bind_state.value.x)
                }
            }
            // This component's proxy, used as the identity passed to the group's methods.
            val instance = getCurrentInstance()!!.proxy!!
            val rice_bind_swipeAction = ref<VueComponent?>(null)
            // Walks up the parent chain until a component whose options name is riceSwipeAction is
            // found; if none is found the result is null, and every later group call is skipped by
            // the safe-call operator.
            val rice_bind_getSwipeAction = fun() {
                console.log("getSwipeAction")
                var parent: VueComponent? = instance.`$parent`
                while(parent != null){
                    if (parent.`$options`.name == "riceSwipeAction") {
                        break
                    }
                    parent = parent.`$parent`
                }
                rice_bind_swipeAction.value = parent
            }
            val rice_bind_closeOtherSwipe = fun() {
                // Asks the group to run its closeOther method with this instance; nothing happens
                // if no group was found.
                rice_bind_swipeAction.value?.`$callMethod`("closeOther", instance)
            }
            // Opens to the full width of one side: "left" moves to +leftWidth, any other value to
            // -rightWidth. The model is written first, and if the side changed the watcher calls
            // open again after its delay; opened is already true by then, so no second event is
            // emitted.
            val rice_bind_open = fun(direction: String) {
                console.log("open")
                // 关闭其他swipe
                rice_bind_closeOtherSwipe()
                // Clears the finger-down flag so the snap uses the duration transition instead of
                // 0ms.
                rice_bind_transition.value = false
                val currentPos = if (direction == "left") {
                    rice_bind_state.value.leftWidth
                } else {
                    -rice_bind_state.value.rightWidth
                }
                modelValue.value = direction
                rice_bind_handlerSwipeMove(currentPos)
                console.log("open", rice_bind_state.value.opened)
                // The open event fires only on a change from closed to open; moving an already
                // open cell to the other side emits nothing.
                if (!rice_bind_state.value.opened) {
                    console.log()
                    rice_bind_state.value.opened = true
                    emit("open", _uO(
                        "name" to __props.name,
                        "direction" to direction
                    ))
                }
            }
            // Moves the cell back to 0 and sets the model to "none". The close event is emitted
            // only if the cell was open, so the repeat call from the model watcher is silent.
            val rice_bind_close = fun() {
                console.log("close")
                rice_bind_transition.value = false
                modelValue.value = "none"
                rice_bind_handlerSwipeMove(0)
                if (rice_bind_state.value.opened) {
                    rice_bind_state.value.opened = false
                    emit("close", object : UTSJSONObject() {
                        var name = __props.name
                    })
                }
            }
            // Receives the item index and a literal side from the render function; the cell closes
            // first when autoClose is set, then menuClick carries index, side and name.
            val rice_bind_handler_menu_click = fun(index: Number, side: String) {
                console.log("menuClick")
                if (__props.autoClose) {
                    rice_bind_close()
                }
                emit("menuClick", _uO(
                    "index" to index,
                    "direction" to side,
                    "name" to __props.name
                ))
            }
            // The touch helper's deltaX is left over from the last gesture. A drag that ends on
            // the content has a nonzero deltaX, so its click is ignored here.
            val rice_bind_handler_main_click = fun() {
                console.log("contentClick")
                val deltaX = touch.deltaX
                console.log("deltaX", deltaX.value)
                // only a tap without horizontal movement counts as a click
                if (numberEquals(deltaX.value, 0)) {
                    if (__props.autoClose) {
                        rice_bind_close()
                    }
                    emit("contentClick", object : UTSJSONObject() {
                        var name = __props.name
                        var direction: String? = __props.modelValue
                    })
                }
            }
            // Sets the finger-down flag so the cell follows the finger with no transition, resets
            // the vertical-lock flag, records the start offset, and closes other cells in the
            // group.
            val rice_bind_handlerTouchstart = fun(event: UniTouchEvent) {
                if (__props.disabled) {
                    return
                }
                rice_bind_transition.value = true
                disabled.value = false
                touch.start(event)
                rice_bind_resize()
                rice_bind_offset.value = rice_bind_state.value.x
                rice_bind_closeOtherSwipe()
            }
            // Once the helper reports a vertical gesture, the lock flag skips every later move
            // until the next touchstart. Only horizontal moves drag the cell: the offset at start
            // plus deltaX, so a cell open at -120 dragged +50 moves to -70.
            val rice_bind_handlerTouchmove = fun(event: UniTouchEvent) {
                if (__props.disabled) {
                    return
                }
                if (disabled.value) {
                    return
                }
                touch.move(event)
                if (touch.rollDirection.value == "vertical") {
                    disabled.value = true
                }
                if (touch.rollDirection.value != "horizontal") {
                    return
                }
                rice_bind_handlerSwipeMove(touch.deltaX.value + rice_bind_offset.value)
                // preventDefault is called only when the event allows it; stopPropagation keeps
                // this drag from reaching ancestor handlers.
                if (event.cancelable) {
                    event.preventDefault()
                }
                event.stopPropagation()
            }
            // distance past which a released swipe opens the menu
            val rice_bind_threshold = fun(): Number {
                var _position: Number = 0.15
                if (rice_bind_state.value.opened) {
                    _position = 1 - _position
                }
                if (rice_bind_showRight.value == "left") {
                    return rice_bind_state.value.leftWidth * _position
                } else {
                    return rice_bind_state.value.rightWidth * _position
                }
            }
            // Also bound to touchcancel. It clears the finger-down flag so the snap animates, then
            // opens toward the side currently shown or closes.
            val rice_bind_handlerTouchend = fun() {
                console.log("onTouchend")
                if (__props.disabled) {
                    return
                }
                rice_bind_transition.value = false
                val threshold = rice_bind_threshold()
                console.log("state.value.x", rice_bind_state.value.x)
                console.log("threshold", threshold)
                if (Math.abs(rice_bind_state.value.x) > threshold) {
                    rice_bind_open(rice_bind_showRight.value)
                } else {
                    rice_bind_close()
                }
            }
            // Single pending timer shared by delay and the unmount cleanup.
            var rice_bind_setTimer: Number? = null
            // 100ms debounce: starting a new delay clears the earlier timer, so an earlier promise
            // never resolves and only the most recent model change goes on to open.
            val rice_bind_delay = fun(): UTSPromise<Boolean> {
                return UTSPromise<Boolean>(fun(resolve, _reject) {
                    if (rice_bind_setTimer != null) {
                        clearTimeout(rice_bind_setTimer!!)
                    }
                    rice_bind_setTimer = setTimeout(fun() {
                        resolve(true)
                    }
                    , 100)
                })
            }
            // "none" closes at once. "left" or "right" waits for the debounce and a fresh
            // measurement, then opens only if that side has content, so a requested side with no
            // menu leaves the cell where it is.
            watch(modelValue, fun(): UTSPromise<Unit> {
                return wrapUTSPromise(suspend w@{
                    if (modelValue.value == "none") {
                        rice_bind_close()
                        return@w
                    }
                    await(rice_bind_delay())
                    await(rice_bind_resize())
                    if (modelValue.value == "right" && rice_bind_childHasRight.value) {
                        rice_bind_open("right")
                    } else if (modelValue.value == "left" && rice_bind_childHasLeft.value) {
                        rice_bind_open("left")
                    }
                })
            }, WatchOptions(null, true))
            // The group lookup must happen before registration; getChildren is called on the group
            // with this instance.
            onMounted(fun(){
                rice_bind_getSwipeAction()
                rice_bind_swipeAction.value?.`$callMethod`("getChildren", instance)
            }
            )
            // Unregisters from the group with delChildren and cancels any pending debounce timer.
            onUnmounted(fun(){
                rice_bind_swipeAction.value?.`$callMethod`("delChildren", instance)
                if (rice_bind_setTimer != null) {
                    clearTimeout(rice_bind_setTimer!!)
                }
            }
            )
            // Makes open, close and resize callable from outside through the class properties of
            // the same names.
            __expose(_uM(
                "open" to rice_bind_open,
                "close" to rice_bind_close,
                "resize" to rice_bind_resize
            ))
            // Outer view with customStyle; inside it, the moving cell holds the content and the
            // optional left and right menu containers.
            return fun(): Any? {
                return _cE("view", _uM(
                    "class" to "rice-swipe-action",
                    "style" to _nS(_ctx.customStyle)
                ), _uA(
                    _cE("view", _uM(
                        "class" to "rice-swipe-cell",
                        "ref_key" to "swipe",
                        "ref" to rice_bind_wrapRef,
                        "onTouchstart" to rice_bind_handlerTouchstart,
                        "onTouchmove" to rice_bind_handlerTouchmove,
                        "onTouchend" to rice_bind_handlerTouchend,
                        "onTouchcancel" to rice_bind_handlerTouchend
                    ), _uA(
                        _cE("view", _uM(
                            "class" to "rice-swipe-cell_content",
                            "onClick" to rice_bind_handler_main_click
                        ), _uA(
                            renderSlot(_ctx.`$slots`, "default")
                        )),
                        if (isTrue(unref(rice_bind_childHasLeft))) {
                            // Left container, rendered only when the left side exists: left slot
                            // first, then prop items. Its ref feeds resize and the left item
                            // animation. The class style shifts it by -100% so it sits just
                            // outside the cell's left edge until the cell moves right.
                            _cE("view", _uM(
                                "key" to 1,
                                "class" to "rice-swipe-cell_left",
                                "ref_key" to "leftAction",
                                "ref" to rice_bind_leftRef
                            ), _uA(
                                renderSlot(_ctx.`$slots`, "left"),
                                _cE(Fragment, null, RenderHelpers.renderList(_ctx.leftMenu, fun(menu, index, __index, _cached): Any {
                                    // Each prop item carries the data-s "swipe-action" marker that
                                    // getClildrenItemWithChildren checks, and its click reports
                                    // its list index.
                                    return _cE("view", _uM(
                                        "key" to index,
                                        "class" to "rice-menu-item_left",
                                        "style" to _nS(rice_bind_formatStyle(menu.style)),
                                        "data-s" to "swipe-action",
                                        "onClick" to fun(){
                                            rice_bind_handler_menu_click(index, "left")
                                        }
                                    ), _uA(
                                        _cE("text", _uM(
                                            "style" to _nS(rice_bind_formatItemStyle(menu.style))
                                        ), _tD(menu.text), 5)
                                    ), 12, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ), 512)
                        } else {
                            _cC("v-if", true)
                        },
                        if (isTrue(unref(rice_bind_childHasRight))) {
                            // Right container, rendered when the right side exists. It holds only
                            // the rightMenu prop items, and the class style shifts it by 100% past
                            // the cell's right edge.
                            _cE("view", _uM(
                                "key" to 0,
                                "class" to "rice-swipe-cell_right",
                                "ref_key" to "rightAction",
                                "ref" to rice_bind_rightRef
                            ), _uA(
                                _cE(Fragment, null, RenderHelpers.renderList(_ctx.rightMenu, fun(menu, index, __index, _cached): Any {
                                    return _cE("view", _uM(
                                        "key" to index,
                                        "class" to "rice-menu-item_right",
                                        "style" to _nS(rice_bind_formatStyle(menu.style)),
                                        "data-s" to "swipe-action",
                                        "onClick" to fun(){
                                            rice_bind_handler_menu_click(index, "right")
                                        }
                                    ), _uA(
                                        _cE("text", _uM(
                                            "style" to _nS(rice_bind_formatItemStyle(menu.style))
                                        ), _tD(menu.text), 5)
                                    ), 12, _uA(
                                        "onClick"
                                    ))
                                }
                                ), 128)
                            ), 512)
                        } else {
                            _cC("v-if", true)
                        }
                    ), 544)
                ), 4)
            }
        }
        /**
         * Matches no search in this file; the group lookup searches for riceSwipeAction instead.
         */
        var name: String = "riceSwipeActionItem"
        /**
         * Built once from styles0 on first access.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        /**
         * Events this component emits; update:modelValue is the one written through the modelValue
         * model.
         */
        var emits: Map<String, Any?> = _uM(
            "open" to null,
            "close" to null,
            "menuClick" to null,
            "contentClick" to null,
            "update:modelValue" to null
        )
        /**
         * Prop declarations with defaults: empty menus and style, iosStyle and autoClose true,
         * disabled false, duration "300", modelValue "none".
         */
        var props: Map<String, Map<String, Any?>> = _nP(_uM(
            "name" to _uM<String, Any?>(
                "type" to "String",
                "required" to false
            ),
            "leftMenu" to _uM<String, Any?>(
                "type" to "Array",
                "required" to false,
                "default" to fun(): UTSArray<Any?> {
                    return UTSArray()
                }
            ),
            "rightMenu" to _uM<String, Any?>(
                "type" to "Array",
                "required" to false,
                "default" to fun(): UTSArray<Any?> {
                    return UTSArray()
                }
            ),
            "iosStyle" to _uM<String, Any?>(
                "type" to "Boolean",
                "required" to false,
                "default" to true
            ),
            "disabled" to _uM<String, Any?>(
                "type" to "Boolean",
                "required" to false,
                "default" to false
            ),
            "duration" to _uM<String, Any?>(
                "type" to "String",
                "required" to false,
                "default" to "300"
            ),
            "autoClose" to _uM<String, Any?>(
                "type" to "Boolean",
                "required" to false,
                "default" to true
            ),
            "customStyle" to _uM<String, Any?>(
                "type" to "UTSJSONObject",
                "required" to false,
                "default" to fun(): UTSJSONObject {
                    return UTSJSONObject()
                }
            ),
            "modelValue" to _uM<String, Any?>(
                "type" to "String",
                "default" to "none"
            )
        ))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "leftMenu",
            "rightMenu",
            "iosStyle",
            "disabled",
            "duration",
            "autoClose",
            "customStyle",
            "modelValue"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        /**
         * Static class styles. The cell and menu items declare a 0ms transform transition, which
         * the code replaces inline on every move. The menu containers are absolutely placed and
         * translated fully outside the cell, so they show only as the cell is moved.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "rice-swipe-action" to _pS(_uM(
                        "width" to "750rpx",
                        "overflow" to "hidden"
                    )),
                    "rice-swipe-cell" to _pS(_uM(
                        "transitionProperty" to "transform",
                        "transitionDuration" to "0ms",
                        "transitionTimingFunction" to "ease",
                        "overflow" to "visible",
                        "position" to "relative",
                        "width" to "750rpx",
                        "flexDirection" to "row",
                        "flexShrink" to 0,
                        "zIndex" to 2
                    )),
                    "rice-swipe-cell_left" to _pS(_uM(
                        "position" to "absolute",
                        "top" to 0,
                        "left" to 0,
                        "zIndex" to 1,
                        "height" to "100%",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "transform" to "translateX(-100%)"
                    )),
                    "rice-swipe-cell_right" to _pS(_uM(
                        "position" to "absolute",
                        "top" to 0,
                        "right" to 0,
                        "zIndex" to 1,
                        "height" to "100%",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "transform" to "translateX(100%)"
                    )),
                    "rice-swipe-cell_content" to _pS(_uM("width" to "100%")),
                    "rice-menu-item_left" to _pS(_uM(
                        "transitionProperty" to "transform",
                        "transitionDuration" to "0ms",
                        "transitionTimingFunction" to "ease",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "height" to "100%",
                        "paddingTop" to 0,
                        "paddingRight" to "20rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "20rpx",
                        "boxSizing" to "border-box"
                    )),
                    "rice-menu-item_right" to _pS(_uM(
                        "transitionProperty" to "transform",
                        "transitionDuration" to "0ms",
                        "transitionTimingFunction" to "ease",
                        "flexDirection" to "row",
                        "alignItems" to "center",
                        "justifyContent" to "center",
                        "height" to "100%",
                        "paddingTop" to 0,
                        "paddingRight" to "20rpx",
                        "paddingBottom" to 0,
                        "paddingLeft" to "20rpx",
                        "boxSizing" to "border-box"
                    )),
                    "@TRANSITION" to _uM<String, Map<String, Any?>>(
                        "rice-swipe-cell" to _uM<String, Any?>(
                            "property" to "transform",
                            "duration" to "0ms",
                            "timingFunction" to "ease"
                        ),
                        "rice-menu-item_left" to _uM<String, Any?>(
                            "property" to "transform",
                            "duration" to "0ms",
                            "timingFunction" to "ease"
                        ),
                        "rice-menu-item_right" to _uM<String, Any?>(
                            "property" to "transform",
                            "duration" to "0ms",
                            "timingFunction" to "ease"
                        )
                    )
                )
            }
    }
}
