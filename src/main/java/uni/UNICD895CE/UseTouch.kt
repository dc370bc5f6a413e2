/*
 * Keeps one gesture's start point and its running offsets. start records the first finger's
 * position and clears the rest, and move updates the offsets and fixes the direction.
 */
package uni.UNICD895CE

import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Math
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus

// The touch tracker of the rice-swipe-action item: how far a finger moved since touchstart, and whether the
// gesture is horizontal or vertical (decided once it has moved far enough, "" until then).
open class UseTouch {
    open var startX: Number = 0
    open var startY: Number = 0
    open var deltaX: Ref<Number> = ref<Number>(0)
    open var deltaY: Ref<Number> = ref<Number>(0)
    open var rollDirection: Ref<String> = ref("")
    open fun start(event: UniTouchEvent) {
        this.startX = event.touches[0].clientX
        this.startY = event.touches[0].clientY
        this.deltaX.value = 0
        this.deltaY.value = 0
        this.rollDirection.value = ""
    }
    open fun move(event: UniTouchEvent) {
        this.deltaX.value = event.touches[0].clientX - this.startX
        this.deltaY.value = event.touches[0].clientY - this.startY
        val x = Math.abs(this.deltaX.value)
        val y = Math.abs(this.deltaY.value)
        // The direction is chosen once per gesture, on the first move past 10 in either axis, and
        // stays until the next start. For example, dx 12 and dy -5 give horizontal, and a tie such
        // as 11 and 11 gives vertical.
        if (this.rollDirection.value == "" && (x > 10 || y > 10)) {
            this.rollDirection.value = if (x > y) "horizontal" else "vertical"
        }
    }
}
fun useTouch(): UseTouch {
    return UseTouch()
}
