/*
 * Dispatches on a kind byte to one of many unrelated two-argument actions, each casting p1 and p2
 * to the types its branch expects. Most Composer branches run a composable with a changed mask of
 * updateChangedFlags(1) and ignore the incoming int. Two Composer branches instead call s on the
 * composer and fall back to M. ComposeUiNode branches pass the second argument to the node's l, o,
 * k or d. The coroutine branches serve as steps for combining or folding a CoroutineContext. A few
 * branches return a value, such as a list, a boolean or p1 itself, and every branch that does not
 * return early yields Unit.
 */
package unnamed

import androidx.compose.foundation.draganddrop.DragAndDropSourceNode
import androidx.compose.material3.FloatingToolbarState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntRect
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.Message

import com.dalrivan.speakly.feature.community.ui.chat.BadgeLabel
import com.dalrivan.speakly.feature.community.ui.chat.HintRow
import com.dalrivan.speakly.feature.community.ui.chat.ShimmerPreview
import com.dalrivan.speakly.feature.community.ui.onboarding.DragHandle
import com.dalrivan.speakly.feature.community.ui.onboarding.ViewLifecycleEffect
import com.dalrivan.speakly.feature.grammarpractice.ui.LoadingScreen
import com.dalrivan.speakly.feature.studyarea.ui.Divider
import com.dalrivan.speakly.feature.studyarea.ui.DailyGoalHeader
import com.dalrivan.speakly.feature.studyarea.ui.DailyGoalNote
import com.dalrivan.speakly.feature.studyarea.ui.card.endCardDescription
import com.dalrivan.speakly.feature.studyarea.ui.card.endCardIcon
import com.dalrivan.speakly.feature.studyarea.ui.card.endCardTitle
import com.dalrivan.speakly.feature.studyarea.ui.card.ErrorText
import com.dalrivan.speakly.feature.wordbank.ui.flashcards.FlashcardShimmer

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CopyableThreadContextElement

class ComposeNodeSetter(val kind: Byte) : Function2<Any?, Any?, Any?> {
    /**
     * The node argument is not stored; this constructor only selects kind 20.
     */
    constructor(node: DragAndDropSourceNode) : this(20)

    /**
     * The second argument is ignored, so instances differ only by kind.
     */
    constructor(kind: Byte, unusedFlags: Int) : this(kind)

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val composer = p1 as Composer
                val value = p2 as Int
                // s receives bit 0 of the int and whether its low two bits differ from 2; for
                // example, 3 gives (1, true) and 2 gives (0, false). When s returns false, only M
                // is called.
                if (composer.s(value and 1, value and 3 != 2).not())
                    composer.M()
            }

            1 -> {
                val composer = p1 as Composer
                val value = p2 as Int
                // Same check as kind 0, so kinds 0 and 1 behave identically.
                if (composer.s(value and 1, value and 3 != 2).not())
                    composer.M()
            }

            2 -> (p1 as ComposeUiNode).l(p2 as Modifier)
            3 -> (p1 as ComposeUiNode).o(p2 as CompositionLocalMap)
            4 -> (p1 as ComposeUiNode).k(p2 as MeasurePolicy)
            5 -> (p1 as ComposeUiNode).d(p2 as Int)
            // Returns the first argument unchanged and ignores the second.
            6 -> return p1
            7 -> {
                val composer = p1 as Composer

                val value = p2 as Int
                // These composable branches ignore the incoming changed mask and pass a fresh
                // value from RecomposeScopeImplKt.updateChangedFlags(1) to the target.
                ShimmerPreview(composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            8 -> {
                val composer = p1 as Composer
                val value = p2 as Int
                BadgeLabel(composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            9 -> {
                val composer = p1 as Composer
                val value = p2 as Int
                HintRow(composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            10 -> {
                val _contextIn = p1 as CoroutineContext
                val _contextEl = p2 as CoroutineContext.Element
                // Adds the element to the context while keeping the interceptor outermost
                val removed = _contextIn.minusKey(_contextEl.key)
                // If the element's key was the only entry, or the context was empty, the element
                // alone is the result.
                if (removed === EmptyCoroutineContext) return _contextEl
                // With no interceptor present, the element is simply appended to the right of the
                // remaining context.
                val interceptor = removed[ContinuationInterceptor]
                    ?: return CombinedContext(removed, _contextEl)
                val left = removed.minusKey(ContinuationInterceptor)
                // Example: a context holding a Job and a dispatcher plus a name element gives
                // ((Job, name), dispatcher), while a context holding only a dispatcher gives
                // (name, dispatcher). An existing element with the same key was dropped first, so
                // the new element replaces it.
                return if (left === EmptyCoroutineContext) CombinedContext(_contextEl, interceptor) else
                    CombinedContext(CombinedContext(left, _contextEl), interceptor)
            }

            11 -> {
                val a = p1 as Boolean
                val b = p2 as CoroutineContext.Element
                // Once a is true it stays true, so when used as a fold step over a context's
                // elements, it reports whether any element is a CopyableThreadContextElement.
                return a || (b is CopyableThreadContextElement<*>)
            }

            12 -> {
                val a = p1 as CoroutineContext
                val b = p2 as CoroutineContext.Element
                // Copyable elements are replaced by copyForChild() before being added, and other
                // elements are added as they are. In both cases plus replaces any existing element
                // that has the same key.
                return if (b is CopyableThreadContextElement<*>) {
                    val c = b.copyForChild()
                    a + c
                } else {
                    a + b
                }
            }

            13 -> {
                val composer = p1 as Composer

                val value = p2 as Int
                ViewLifecycleEffect(composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            14 -> {
                val composer = p1 as Composer

                val value = p2 as Int
                DragHandle(composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            15 -> {
                val composer = p1 as Composer
                val value = p2 as Int
                DailyGoalNote(composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            16 -> {
                val composer = p1 as Composer
                val value = p2 as Int
                DailyGoalHeader(composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            17 -> {
                val composer = p1 as Composer
                val value = p2 as Int
                Divider(composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            // Returns whatever DataStoreImpl.c yields for the update message and the possibly null
            // throwable.
            18 -> return DataStoreImpl.c(p1 as Message.Update<*>, p2 as Throwable?)
            19 -> {
                val a = p1 as PointerInputChange
                val b = p2 as Offset
            }

            20 -> {
                val a = p1 as DragAndDropStartTransferScope
                val b = p2 as Offset
                throw NullPointerException()
            }

            21 -> {
                val a = p1 as IntRect
                val b = p2 as IntRect
            }

            22 -> {
                val composer = p1 as Composer
                val value = p2 as Int
                endCardTitle(composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            23 -> {
                val composer = p1 as Composer
                val value = p2 as Int
                endCardIcon(composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            24 -> {
                val composer = p1 as Composer
                val value = p2 as Int
                endCardDescription(composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            25 -> {
                val composer = p1 as Composer
                val value = p2 as Int
                ErrorText(composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            26 -> {
                val composer = p1 as Composer
                val value = p2 as Int
                FlashcardShimmer(composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            27 -> {
                val a = p1 as SaverScope
                val b = p2 as FloatingToolbarState
                // Packs three values into a list in a fixed order: c(), then offset, then a(). The
                // SaverScope argument is not used.
                return listOf(b.c(), b.offset, b.a())
            }

            // Uses structural equality, so two nulls compare equal.
            28 -> return p1 == p2
            else -> {
                // Reached for every byte not listed above, including negative ones, and always
                // runs LoadingScreen.
                val composer = p1 as Composer
                val value = p2 as Int
                LoadingScreen(composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }
        }
        // Branches that do not return early yield Unit, including all composer and node branches.
        return Unit
    }
}
