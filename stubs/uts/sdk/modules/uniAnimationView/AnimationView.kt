// Stand-in for the uni-animation-view plugin (uts.sdk.modules.uniAnimationView): a Lottie view is
// not rendered here; the element keeps its tag and props (path, loop, autoplay, action) in the tree.
// Written from this project's callers.
package uts.sdk.modules.uniAnimationView

object AnimationViewComponent {
    const val name: String = "animation-view"
}
