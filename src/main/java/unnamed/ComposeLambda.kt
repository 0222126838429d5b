/*
 * Bundles several two-argument callbacks into one Function2, where kind picks the branch and
 * payload and flag carry the captured values. Most branches take a Composer and an Int of changed
 * bits, cast payload to their own type, and call a composable with flag as a Boolean argument.
 * Branch 3 behaves as a fold step over a CoroutineContext instead. It adds each element to the
 * accumulated context and merges copyable thread context elements with matching entries from a
 * leftover context, which it shrinks in the shared AtomicReference payload.
 */
package unnamed

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.IconKt
import androidx.compose.material3.internal.BackHandler_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.PainterResources_androidKt
import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest
import com.dalrivan.speakly.core.speaklyui.theme.IconTint
import com.dalrivan.speakly.feature.community.ui.main.AverageSizeDp
import com.dalrivan.speakly.feature.community.ui.main.SmallLabel
import com.dalrivan.speakly.feature.community.ui.main.interestIconResId
import com.dalrivan.speakly.feature.learningfocus.SwitchRow
import com.dalrivan.speakly.feature.learningjourney.JourneyMainSectionUi
import com.dalrivan.speakly.feature.learningjourney.ui.AnimatedVisibilityBlock
import com.dalrivan.speakly.feature.todaydiscovery.model.DiscoveryMessage
import com.dalrivan.speakly.feature.todaydiscovery.ui.MessageItem
import java.util.concurrent.atomic.AtomicReference
import kotlin.Function
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CopyableThreadContextElement

/**
 * Kinds 0 to 5 have their own branch, and any other value renders payload as a DiscoveryMessage.
 */
class ComposeLambda(
    val kind: Byte,
    val payload: Any?,
    val flag: Boolean
) : Function2<Any?, Any?, Any?> {

    /**
     * The kind is fixed at 4, so payload must be a JourneyMainSectionUi, and isVisible is stored
     * as flag.
     */
    constructor(
        isVisible: Boolean,
        payload: JourneyMainSectionUi
    ) : this(4, payload, isVisible)

    /**
     * The changed value is dropped; only kind, payload and flag are kept.
     */
    constructor(
        kind: Byte,
        changed: Int,
        payload: Any?,
        flag: Boolean
    ) : this(kind, payload, flag)

    /**
     * The function is stored as payload, and changed is dropped.
     */
    constructor(
        flag: Boolean,
        function: Function<*>,
        changed: Int,
        kind: Byte
    ) : this(kind, function, flag)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val onBack = payload as Function2<*, *, *>
                val composer = p1 as Composer
                // The changed argument is only type-checked; the flags passed on come from
                // updateChangedFlags(1).
                p2 as Int
                // RecomposeScopeImplKt.updateChangedFlags(1) forces the changed flags during recomposition from
                // this restart lambda.
                BackHandler_androidKt.a(flag, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val interest = payload as CommunityInterest
                val composer = p1 as Composer
                val changed = p2 as Int
                AverageSizeDp
                // Work runs only when s returns true. Its second argument is false exactly when
                // the low two bits of changed equal 2, so changed = 6 (binary 110) passes false
                // and changed = 5 passes true. When s returns false, M() runs instead.
                if (composer.s(changed and 1, (changed and 3) != 2)) {
                    // The icon id is looked up by interest.name first, then by interest.title. If
                    // both give null, no icon is drawn, but the label below still is.
                    var iconRes: Number? = interestIconResId(interest.name)
                    if (iconRes == null) {
                        iconRes = interestIconResId(interest.title)
                    }
                    if (iconRes == null) {
                        // Each path opens W with its own constant and closes it with Q. The icon
                        // path nests a second W/Q pair inside its outer pair.
                        composer.W(872502424)
                        composer.Q()
                    } else {
                        composer.W(872502425)
                        val resId = iconRes.toInt()
                        // The flag chooses between ImageKt.a with ContentScale e and IconKt.b
                        // tinted with IconTint; both receive SizeKt.o(Modifier, 20f).
                        if (flag) {
                            composer.W(-380129096)
                            ImageKt.a(
                                PainterResources_androidKt.a(resId, 0, composer), null,
                                SizeKt.o(Modifier, 20.0f), null, ContentScale.Companion.e, 0.0f, null, composer,
                                25016, 104
                            )
                            composer.Q()
                        } else {
                            composer.W(-379857939)
                            val painter = PainterResources_androidKt.a(resId, 0, composer)
                            IconKt.b(painter, null, SizeKt.o(Modifier, 20.0f), IconTint, composer, 440, 0)
                            composer.Q()
                        }
                        composer.Q()
                    }
                    SmallLabel(interest.title, composer, 0)
                } else {
                    composer.M()
                }
                return Unit
            }
            2 -> {
                val manager = payload as TextFieldSelectionManager
                val composer = p1 as Composer
                p2 as Int
                // The selection manager goes first, followed by flag, the composer, and the flags
                // from updateChangedFlags(1).
                CoreTextFieldKt.c(manager, flag, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val leftoverContext = payload as AtomicReference<CoroutineContext?>
                val context = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                val result: CoroutineContext
                // Elements that are not CopyableThreadContextElement are added unchanged and never
                // touch the leftover context.
                if (element !is CopyableThreadContextElement<*>) {
                    result = context.plus(element)
                } else {
                    // The !! requires the reference to hold a non-null context before the fold
                    // runs; otherwise a NullPointerException is thrown here.
                    val existing = leftoverContext.get()!!.get(element.key)
                    if (existing == null) {
                        // With no leftover match, flag decides whether the child gets
                        // copyForChild() or the element itself.
                        result = context.plus(if (flag) element.copyForChild() else element)
                    } else {
                        // The matched key is removed from the leftover context before merging, so
                        // a later element with the same key finds no match and is not merged a
                        // second time.
                        leftoverContext.set(leftoverContext.get()!!.minusKey(element.key))
                        result = context.plus(element.mergeForChild(existing))
                    }
                }
                return result
            }
            4 -> {
                val section = payload as JourneyMainSectionUi
                val composer = p1 as Composer
                val changed = p2 as Int
                // This uses the same s guard as kind 1. flag (the isVisible constructor argument)
                // goes first, and the section is wrapped in ComposableContentLambda(section, 23)
                // through ComposableLambdaKt.b.
                if (composer.s(changed and 1, (changed and 3) != 2)) {
                    AnimatedVisibilityBlock(
                        flag,
                        ComposableLambdaKt.b(1520571744, ComposableContentLambda(section, 23), composer),
                        composer,
                        48
                    )
                } else {
                    composer.M()
                }
                return Unit
            }
            5 -> {
                val onChange = payload as Function1<*, *>
                val composer = p1 as Composer
                p2 as Int
                // flag is the switch's Boolean argument and payload is the change callback.
                SwitchRow(flag, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
            else -> {
                val message = payload as DiscoveryMessage
                val composer = p1 as Composer
                p2 as Int
                // The default branch, like kinds 0, 2 and 5, takes its changed flags from
                // updateChangedFlags(1) and ignores p2's value.
                MessageItem(message, flag, composer, RecomposeScopeImplKt.updateChangedFlags(1))
                return Unit
            }
        }
    }
}
