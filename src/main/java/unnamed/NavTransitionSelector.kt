/*
 * Chooses the content transform for a navigation animation from the entries of scene.p(), looking
 * under the key that matches the case: predictive pop, then pop, then forward. When that entry is
 * missing or not a function of the expected shape, the matching default given to the constructor
 * is used. predictivePop is checked first, so it wins even when isPop is also true.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.navigation3.scene.Scene
import androidx.navigation3.ui.NavDisplay

class NavTransitionSelector(
    val predictivePop: Boolean,
    val scene: Scene<*>,
    val initialIndex: Int,
    val predictiveDefault: NavDisplayState,
    val isPop: Boolean,
    val popDefault: NavTransitionSpec,
    val defaultTransition: NavTransitionSpec
) : (Any?) -> ContentTransform? {
    override fun invoke(p0: Any?): ContentTransform? {
        val atc = p0 as AnimatedContentTransitionScope<*>
        return when {
            // Safe casts turn a mismatched entry into null, and a found function returning null
            // also falls back to the default. Only the predictive case passes initialIndex, to
            // both the entry and predictiveDefault.
            predictivePop -> (scene.p()[NavDisplay.PredictivePopTransitionKey.a.toString()]
                    as? Function2<AnimatedContentTransitionScope<*>, Int, ContentTransform?>
                    )?.invoke(atc, initialIndex) ?: predictiveDefault.invoke(atc,  initialIndex) as ContentTransform?
            isPop -> (scene.p()[NavDisplay.PopTransitionKey.a.toString()]
                    as? Function1<AnimatedContentTransitionScope<*>, ContentTransform?>
                    )?.invoke(atc) ?: popDefault.invoke(atc) as ContentTransform?
            else -> (scene.p()[NavDisplay.TransitionKey.a.toString()]
                    as? Function1<AnimatedContentTransitionScope<*>, ContentTransform?>
                    )?.invoke(atc) ?: defaultTransition.invoke(atc) as ContentTransform?
        }
    }
}
