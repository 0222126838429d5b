/*
 * Runs one of several composables over a shared items list, chosen by the kind byte, as a
 * two-argument function. Most kinds cast the arguments to a Composer and an int, ignore the int,
 * and call a list composable with items and updateChangedFlags(1). Kind 6 instead compares a
 * MatchResult with the item at an index and returns either a HighlightRange or null. Kind 7 treats
 * items as composable content lambdas and runs each one between node-building calls on the
 * composer. All branches except kind 6 return Unit.
 */
package unnamed

import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode

import com.dalrivan.speakly.feature.aileveltest.ui.TutorMessageList
import com.dalrivan.speakly.feature.aileveltest.ui.UserMessageList
import com.dalrivan.speakly.feature.community.ui.chat.HighlightRange
import com.dalrivan.speakly.feature.community.ui.settings.SelectableChipsFlow
import com.dalrivan.speakly.feature.community.ui.settings.TagChipsFlow
import com.dalrivan.speakly.feature.myresults.PointsBars
import com.dalrivan.speakly.feature.todaydiscovery.ui.MessagesList

import kotlin.text.MatchResult

class ScreenContentLambda17(
    val items: List<Any?>,
    val kind: Byte
) : Function2<Any?, Any?, Any?> {

    /**
     * Reorders the arguments into the primary constructor and ignores unusedFlags.
     */
    constructor(kind: Byte, unusedFlags: Int, items: List<Any?>) : this(items, kind)

    override fun invoke(
        p1: Any?, p2: Any?
    ): Any? {
        when (kind.toInt()) {

            0 -> {
                val composer = p1 as Composer
                val value = p2 as Int
                TutorMessageList(
                    items, composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }

            1->{
                val composer = p1 as Composer
                val value = p2 as Int
                UserMessageList(items, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            2->{
                val composer = p1 as Composer
                val value = p2 as Int
                SelectableChipsFlow(items, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            }

            // Makes the same call as kind 2; kinds 4 and 5 likewise both call TagChipsFlow.
            3->{
                val composer = p1 as Composer
                val value = p2 as Int
                SelectableChipsFlow(
                    items, composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }


            4->{
                val composer = p1 as Composer
                val value = p2 as Int
                TagChipsFlow(
                    items, composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }

            5->{
                val composer = p1 as Composer
                val value = p2 as Int
                TagChipsFlow(
                    items, composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }

            6->{
                val index = p1 as Int
                val r: MatchResult = p2 as MatchResult
                // getOrNull gives null for an index outside items, and null never equals the
                // matched text, so an out-of-range index always yields a range. Example: with
                // items [cat, dog] and index 1, a match of dig gives a HighlightRange, while a
                // match of dog gives null.
                val token = items.getOrNull(index)
                // The range is built from c().d and from c().e plus one.
                return if (token != r.value) HighlightRange(
                    r.c().d,
                    r.c().e + 1
                ) else null
            }

            7->{
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.s(changed and 1, changed and 3 != 2)) {
                    // Emits one layout node for each content lambda
                    val size = items.size
                    for (index in 0 until size) {
                        // Every item must be a Function2 taking Composer and Int, or this cast
                        // throws ClassCastException.
                        val content = this.items[index] as Function2<Composer, Int, Any?>
                        // The hash of o() is taken once per item before the node calls and then
                        // handed to Updater.c with ComposeUiNode.Companion.f.
                        val keyHash = composer.o().hashCode()
                        if (composer.k() == null) {
                            ComposablesKt.b()
                            throw NullPointerException()
                        }
                        composer.J()
                        // g() decides, for each item, between calling L with
                        // ComposeUiNode.Companion.b and calling r.
                        if (composer.g()) composer.L(ComposeUiNode.Companion.b) else composer.r()
                        Updater.c(composer, keyHash, ComposeUiNode.Companion.f)
                        // Each content runs with a changed mask of 0, and the v call after it
                        // pairs with the J call before it for every item.
                        content.invoke(composer, 0)
                        composer.v()
                    }
                } else {
                    // When s returns false, no content runs and only M is called.
                    composer.M()
                }
            }


            8->{
                val composer = p1 as Composer
                val value = p2 as Int
                PointsBars(
                    items, composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }

            else -> {
                // Any kind other than 0 to 8, including negative bytes, calls MessagesList.
                val composer = p1 as Composer
                val value = p2 as Int
                MessagesList(
                    items, composer, RecomposeScopeImplKt.updateChangedFlags(1)
                )
            }
        }
        return Unit
    }
}
