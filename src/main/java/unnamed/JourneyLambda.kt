/*
 * Acts as a one-argument function whose behaviour depends on the kind byte set by the two
 * secondary constructors. Kind 0 receives a LazyListScope and adds one lazy item per entry of the
 * journey data's mainSections. It then adds one more entry built from ScopedContentLambda with the
 * float value and the two callbacks. Kind 1 receives a frame time and builds an AnimationScope
 * from the stored initial value, the animation and the velocity vector. It runs
 * SuspendAnimationKt.g with that scope and the remaining fields, and only afterwards stores the
 * scope in the shared AtomicReference.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl

import com.dalrivan.speakly.core.speaklyui.theme.LearningJourneyColors
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyData
import com.dalrivan.speakly.feature.learningjourney.ui.LearningJourneyScreenJourneyContentEUb7tLYLambdaInlinedItemsIndexedDefaultClosure0x0x2
import com.dalrivan.speakly.feature.learningjourney.ui.LearningJourneyScreenJourneyContentEUb7tLYLambdaInlinedItemsIndexedDefaultClosure0x0x3

import java.util.concurrent.atomic.AtomicReference

/**
 * The generic p fields hold different types per kind, so each branch casts them back.
 * floatParameter is the only typed field: kind 0 passes it to ScopedContentLambda, and kind 1
 * passes it to SuspendAnimationKt.g.
 */
class JourneyLambda private constructor(val kind: Byte, val p1: Any?, val p2: Any?, val p3: Any?, val p4: Any?, val floatParameter: Float, val p6: Any?, val p7: Any?) :
    Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val data = this.p1 as LearningJourneyData
                val colors = this.p2 as LearningJourneyColors
                val itemContent = this.p3 as Function2<Any?, Any?, Any?>
                val headerContent = this.p4 as Function3<Any?, Any?, Any?, Any?>
                val onAction = this.p6 as Function0<Any?>
                val onMenuAction = this.p7 as Function0<Any?>
                val lazyListScope = p1 as LazyListScope
                // Both closures capture this same list, so the count passed to a matches the list
                // they index. An empty list adds no section items, but the trailing entry is still
                // added.
                val itemRecords = data.mainSections
                lazyListScope.a(
                    itemRecords.size,
                    null,
                    LearningJourneyScreenJourneyContentEUb7tLYLambdaInlinedItemsIndexedDefaultClosure0x0x2(itemRecords),
                    ComposableLambdaImpl(
                        2039820996,
                        true,
                        LearningJourneyScreenJourneyContentEUb7tLYLambdaInlinedItemsIndexedDefaultClosure0x0x3(
                            itemRecords,
                            colors,
                            itemContent,
                            headerContent
                        )
                    )
                )
                val padding = this.floatParameter
                val it = ScopedContentLambda(padding, onAction, onMenuAction)
                // Added after the sections, so this entry always follows every section item in the
                // list.
                LazyListScope.h(lazyListScope, null, ComposableLambdaImpl(1869064482, true, it), 3)
            }

            else -> {
                val scopeRef = this.p1 as AtomicReference<AnimationScope<*, *>?>
                val animation = this.p3 as Animation<Any?, AnimationVector>
                val velocity = this.p4 as AnimationVector
                val animationValue = this.p6 as AnimationState<Any?, AnimationVector>
                val startTime = this.p7 as Function1<Any?, Any?>
                val frameTime = p1 as Long
                // The converter and target value both come from the animation itself, not from the
                // constructor arguments.
                val converter = animation.e()
                val targetValue = animation.g()
                // The cancel action wraps the same AnimationState that is later handed to g.
                val cancelAction = MagnifierAnimationAction(animationValue, 2)
                val initialValue = this.p2
                // frameTime is passed twice, so both time arguments of the new scope start at the
                // same frame.
                val scope = AnimationScope(
                    initialValue,
                    converter,
                    velocity,
                    frameTime,
                    targetValue,
                    frameTime,
                    cancelAction
                )
                SuspendAnimationKt.g(
                    scope,
                    frameTime,
                    floatParameter,
                    animation,
                    animationValue,
                    startTime
                )
                // Set only after g returns, so if g throws, scopeRef keeps its previous value.
                scopeRef.set(scope)
            }
        }
        return Unit
    }

    constructor(
        learningJourneyData: LearningJourneyData,
        learningJourneyColors: LearningJourneyColors,
        itemContent: Function2<*, *, *>,
        headerContent: Function3<*, *, *, *>,
        state: Float,
        onAction: Function0<*>,
        onMenuAction: Function0<*>
    ) : this(
        0,
        learningJourneyData,
        learningJourneyColors,
        itemContent,
        headerContent,
        state,
        onAction,
        onMenuAction
    )

    /**
     * propertyDelegate is stored in p4 and used as the velocity vector, state becomes
     * floatParameter, animationState goes to p6 and block to p7, matching the casts in kind 1.
     */
    constructor(
        scopeRef: AtomicReference<AnimationScope<*, *>?>,
        initialValue: Any?,
        animation: Animation<*, *>,
        propertyDelegate: AnimationVector,
        animationState: AnimationState<*, *>,
        state: Float,
        block: Function1<*, *>,

        ) : this(
        1,
        scopeRef,
        initialValue,
        animation,
        propertyDelegate,
        state,
        animationState,
        block
    )
}
