/*
 * Packs five untyped slots and a kind byte into one (Any?) -> Any? function that acts as an effect
 * body, a request configurator, a playback-progress ticker, a list builder, an answer handler or a
 * draw callback, depending on kind. invoke tests kind from 0 to 7 in turn and treats any other
 * value as the text-cursor draw path. Each branch casts the slots to the types it expects, so
 * callers must fill first to fifth in the order that branch reads them, which is why the secondary
 * constructors reorder their parameters before delegating. Nothing is kept between calls except
 * what lives in the passed Ref, State and holder objects, which several branches mutate.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.`ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$4$0$$inlined$onDispose$1`
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$lambda$3$0$$inlined$onDispose$1`
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import androidx.navigation3.runtime.`DecoratedNavEntriesKt$PrepareBackStack$lambda$2$0$0$$inlined$onDispose$1`
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklymodel.LiveSituationFull
import com.dalrivan.speakly.core.speaklyui.theme.LiveSituationColors
import com.dalrivan.speakly.feature.livesituation.ui.`LsSummaryContentKt$LsSummaryContent$lambda$22$0$1$0$$inlined$itemsIndexed$default$2`
import com.dalrivan.speakly.feature.livesituation.ui.`LsSummaryContentKt$LsSummaryContent$lambda$22$0$1$0$$inlined$itemsIndexed$default$3`
import com.dalrivan.speakly.feature.studyarea.ui.card.InputStudyTextParams
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardData
import com.dalrivan.speakly.feature.studyarea.ui.card.MultipleChoiceMemorizeCardState
import kotlin.jvm.internal.Ref

// Function object shared by several unrelated lambdas; [kind] selects the body that [invoke] runs.
class DrawBackgroundLambda(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val fifth: Any?, val kind: Byte) : (Any?) -> Any? {
    /**
     * Fixes kind to 4 and takes the two MutableState values in the order fifth, fourth, the same
     * order in which the kind-4 branch later passes them on.
     */
    constructor(first: Any?, second: Set<*>?, third: Set<*>?, fifth: MutableState<*>?, fourth: MutableState<*>?) : this(first, second, third, fourth, fifth, 4.toByte())
    /**
     * Takes the fifth slot before the third in the parameter list but stores each in its own slot,
     * so only the call-site order differs from the primary constructor.
     */
    constructor(first: Any?, second: Any?, fifth: MutableState<*>?, third: Any?, fourth: MutableState<*>?, kind: Byte) : this(first, second, third, fourth, fifth, kind)

    /**
     * Lets a String argument arrive fourth in the list while storing it in the third slot, where
     * kinds 0, 2 and 7 read a String.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, third: String?, fifth: Any?, kind: Byte) : this(first, second, third, fourth, fifth, kind)

    /**
     * Kinds 0, 2 and 4 return a disposal wrapper and every other path returns Unit. A slot of the
     * wrong type throws ClassCastException when its branch first casts it, not at construction.
     */
    override operator fun invoke(p: Any?): Any? {
        if (kind.toInt() == 0) {
            val holder = first as ActivityResultLauncherHolder<Any?>
            val registry = second as ActivityResultRegistry
            val contract = fourth as ActivityResultContract<Any?, Any?>
            // The holder keeps the newly registered launcher, the registry key is the third slot,
            // and the result callback is built around the fifth slot's state.
            holder.launcher = registry.register(
                third as String,
                contract,
                ResultCallbackLambda(fifth as MutableState<*>, 0.toByte())
            )
            // The returned wrapper captures the same holder that now carries the launcher
            // registered just above.
            return `ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$4$0$$inlined$onDispose$1`(holder)
        }
        if (kind.toInt() == 1) {
            val request = p as LegacyTextInputMethodRequest
            val adapter: LegacyPlatformTextInputServiceAdapter = second as AndroidLegacyPlatformTextInputServiceAdapter
            val node: LegacyAdaptingPlatformTextInputModifierNode? = adapter.a
            // Copies the field value, options and both callback objects onto the request, so each
            // call overwrites whatever a previous call set.
            request.B = first as TextFieldValue
            request.C = third as ImeOptions
            request.i = fourth as QuestionBubbleParams
            request.v = fifth as LegacyTextFieldCallback
            // When the adapter's a is null, all three node-derived fields are set to null rather
            // than keeping earlier values.
            request.w = if (node != null) node.e else null
            request.x = if (node != null) node.i else null
            request.y = if (node != null) node.currentValueOf(LocalViewConfiguration) else null
            return Unit
        }
        if (kind.toInt() == 2) {
            val popupLayout: PopupLayout = first as PopupLayout
            // The view is added before o is called, so o runs on a layout that has already been
            // added to K.
            popupLayout.K.addView(popupLayout, popupLayout.L)
            popupLayout.o(
                second as Function0<Unit>,
                fourth as PopupProperties,
                third as String?,
                fifth as LayoutDirection
            )
            return `AndroidPopup_androidKt$Popup$lambda$3$0$$inlined$onDispose$1`(
                popupLayout
            )
        }
        if (kind.toInt() == 3) {
            val now: Long = p as Long
            val frameStartTimeEpochMs: Ref.LongRef = first as Ref.LongRef
            val visibleFrameStartTimeEpochMs: Ref.LongRef = second as Ref.LongRef
            val duration: State<*> = fifth as MutableState<*>
            val currentPositionMs: State<*> = third as MutableState<*>
            val progress: MutableFloatState = fourth as MutableFloatState
            // Reading through Number lets the duration state hold either an Int or a Long.
            val durationMs: Long = (duration.value as Number).toLong()
            // A zero or negative duration skips the whole update, leaving progress and both clock
            // fields unchanged and avoiding a division by zero.
            if (durationMs > 0L) {
                // The expected position is the last anchor plus the time since it was set. For
                // example, anchor 1000, visible start 500 and now 600 give 1100, and a player
                // position of 1150 is then capped to 1108.
                var effectiveStart: Long = frameStartTimeEpochMs.element + Math.max(
                    0L,
                    now - visibleFrameStartTimeEpochMs.element
                )
                var audioWall: Long = (currentPositionMs.value as Number).toLong()
                // Ahead of the clock: advance by at most 8 ms; less than 2 s behind: hold the clock
                if (audioWall > effectiveStart) {
                    audioWall = Math.min(
                        audioWall,
                        effectiveStart + 8L
                    )
                } else if (audioWall >= effectiveStart - 2000L) {
                    audioWall = effectiveStart
                }
                // More than 2 s behind, audioWall keeps the player position and the clock jumps
                // back. With effectiveStart 5000 and position 2500, the anchor becomes 2500 and
                // the visible start becomes now; the anchors change only when the clock moved.
                if (audioWall != effectiveStart) {
                    frameStartTimeEpochMs.element = audioWall
                    visibleFrameStartTimeEpochMs.element = now
                }
                // Progress is the clamped ratio: 1108 of 10000 ms gives 0.1108, and a position
                // past the end gives 1.0.
                progress.t(
                    (audioWall.toFloat() / durationMs.toFloat()).coerceIn(
                        0.0f,
                        1.0f
                    )
                )
            }
            return Unit
        }
        if (kind.toInt() == 4) {
            // Arguments are passed in the same slot order the kind-4 constructor takes them, with
            // fifth before fourth.
            return `DecoratedNavEntriesKt$PrepareBackStack$lambda$2$0$0$$inlined$onDispose$1`(
                first,
                second as Set<*>,
                third as Set<*>,
                fifth as MutableState<*>,
                fourth as MutableState<*>
            )
        }
        if (kind.toInt() == 5) {
            val liveSituation = first as LiveSituationFull
            val colors = second as LiveSituationColors
            val itemState = fifth as MutableState<*>
            val indexState = third as MutableIntState
            val extraState = fourth as MutableState<*>
            val scope = p as LazyListScope
            // h is called before a, and only the colors feed its composable.
            LazyListScope.h(
                scope,
                null,
                ComposableLambdaImpl(
                    1298024850,
                    true,
                    ComposeLambdaDispatcher(
                        colors,
                        15.toByte()
                    )
                ),
                3
            )
            val conversation: List<LiveSituationFull.ConversationItem> = liveSituation.conversation
            // The conversation size is the count passed to a, so an empty conversation passes 0.
            // The item lambda receives the conversation, the whole live situation and all three
            // states.
            scope.a(
                conversation.size,
                null,
                `LsSummaryContentKt$LsSummaryContent$lambda$22$0$1$0$$inlined$itemsIndexed$default$2`(conversation),
                ComposableLambdaImpl(
                    2039820996,
                    true,
                    `LsSummaryContentKt$LsSummaryContent$lambda$22$0$1$0$$inlined$itemsIndexed$default$3`(
                        conversation,
                        liveSituation,
                        itemState,
                        indexState,
                        extraState
                    )
                )
            )
            return Unit
        }
        if (kind.toInt() == 6) {
            val index: Int = p as Int
            val cardData = second as MultipleChoiceMemorizeCardData
            val cardState = fifth as MutableState<MultipleChoiceMemorizeCardState>
            (first as AudioPlayer).setTag(cardData.audioUrl)
            // Both revealed states carry the current correctAnswerIndex and pronunciation state
            // forward. The incorrect one also records the chosen index, so the UI can show both
            // answers.
            if (index == cardState.value.correctAnswerIndex) {
                (third as SoundPlayer).play(Sound.ANSWER_CORRECT)
                cardState.value = MultipleChoiceMemorizeCardState.CorrectRevealed(
                    cardState.value.correctAnswerIndex,
                    cardState.value.pronunciationState
                )
            } else {
                (third as SoundPlayer).play(Sound.ANSWER_INCORRECT)
                cardState.value = MultipleChoiceMemorizeCardState.IncorrectRevealed(
                    cardState.value.correctAnswerIndex,
                    index,
                    cardState.value.pronunciationState
                )
            }
            // The flag in the fourth slot is only set to true here, when the card has grammar, and
            // is never reset by this branch.
            if (cardData.grammar != null) {
                (fourth as MutableState<Boolean>).value = true
            }
            return Unit
        }
        if (kind.toInt() == 7) {
            val params = first as InputStudyTextParams?
            val animatable = second as Animatable<*, *>
            val context = fourth as Context
            val wordKey = third as String?
            val iconRes = fifth as State<*>
            // The cases are checked in order: skipped, then success, then write-again with a false
            // result for wordKey. The first match wins, and each case draws only while the
            // animation value is below 1.
            val scope = p as DrawScope
            // Cross-fades from the previous icon to the new one while the animation runs
            if (params != null && params.isSkipped && (animatable.d() as Number).toFloat() < 1.0f) {
                var icon: Drawable? = AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_shape_incorrect
                )
                if (icon != null) {
                    // Bounds come from the packed value returned by f(): its high and low 32 bits
                    // are each read as a float and truncated to an int, so 300.7 becomes 300.
                    icon.setBounds(
                        0,
                        0,
                        Float.fromBits((scope.f() shr 32).toInt()).toInt(),
                        Float.fromBits((scope.f() and 0xffffffffL).toInt()).toInt()
                    )
                    // The old icon fades as 255*(1-v) and the new one rises as 255*v, both
                    // truncated. At v=0.25 they are 191 and 63, so their sum can fall short of
                    // 255.
                    icon.setAlpha((255.0f * (1.0f - (animatable.d() as Number).toFloat())).toInt())
                    icon.draw(
                        scope.H1().a().nativeCanvas
                    )
                }
                icon = AppCompatResources.getDrawable(
                    context,
                    R.drawable.ic_shape_success
                )
                if (icon != null) {
                    icon.setBounds(
                        0,
                        0,
                        Float.fromBits((scope.f() shr 32).toInt()).toInt(),
                        Float.fromBits((scope.f() and 0xffffffffL).toInt()).toInt()
                    )
                    icon.setAlpha((255.0f * (animatable.d() as Number).toFloat()).toInt())
                    icon.draw(
                        scope.H1().a().nativeCanvas
                    )
                }
            } else {
                // Success fades the incorrect shape out while the audio shape fades in.
                if (params != null && params.isSuccess && (animatable.d() as Number).toFloat() < 1.0f) {
                    var icon2: Drawable? = AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_shape_incorrect
                    )
                    if (icon2 != null) {
                        icon2.setBounds(
                            0,
                            0,
                            Float.fromBits((scope.f() shr 32).toInt()).toInt(),
                            Float.fromBits((scope.f() and 0xffffffffL).toInt()).toInt()
                        )
                        icon2.setAlpha((255.0f * (1.0f - (animatable.d() as Number).toFloat())).toInt())
                        icon2.draw(
                            scope.H1().a().nativeCanvas
                        )
                    }
                    icon2 = AppCompatResources.getDrawable(
                        context,
                        R.drawable.ic_shape_audio
                    )
                    if (icon2 != null) {
                        icon2.setBounds(
                            0,
                            0,
                            Float.fromBits((scope.f() shr 32).toInt()).toInt(),
                            Float.fromBits((scope.f() and 0xffffffffL).toInt())
                                .toInt()
                        )
                        icon2.setAlpha((255.0f * (animatable.d() as Number).toFloat()).toInt())
                        icon2.draw(
                            scope.H1().a().nativeCanvas
                        )
                    }
                } else {
                    val wordResults = params?.wordResults
                    // A null wordResults map, a missing key or a true result all fall through to
                    // the static icon; only an explicit false matches.
                    if (params != null && params.isWriteAgain && (if (wordResults != null) wordResults.get(
                            wordKey
                        ) == false else false) && (animatable.d() as Number).toFloat() < 1.0f
                    ) {
                        var icon3: Drawable? = AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_shape_correction
                        )
                        if (icon3 != null) {
                            icon3.setBounds(
                                0,
                                0,
                                Float.fromBits((scope.f() shr 32).toInt()).toInt(),
                                Float.fromBits((scope.f() and 0xffffffffL).toInt()).toInt()
                            )
                            icon3.setAlpha((255.0f * (1.0f - (animatable.d() as Number).toFloat())).toInt())
                            icon3.draw(
                                scope.H1().a().nativeCanvas
                            )
                        }
                        icon3 = AppCompatResources.getDrawable(context, R.drawable.ic_shape_incorrect)
                        if (icon3 != null) {
                            icon3.setBounds(
                                0,
                                0,
                                Float.fromBits((scope.f() shr 32).toInt()).toInt(),
                                Float.fromBits((scope.f() and 0xffffffffL).toInt()).toInt()
                            )
                            icon3.setAlpha((255.0f * (animatable.d() as Number).toFloat()).toInt())
                            icon3.draw(
                                scope.H1().a().nativeCanvas
                            )
                        }
                    } else {
                        // Once the animation value reaches 1, or no case matches, the icon id held
                        // in the fifth slot's state is drawn with no setAlpha call.
                        val icon4: Drawable? = AppCompatResources.getDrawable(
                            context,
                            (iconRes.value as Number).toInt()
                        )
                        if (icon4 != null) {
                            icon4.setBounds(
                                0,
                                0,
                                Float.fromBits((scope.f() shr 32).toInt()).toInt(),
                                Float.fromBits((scope.f() and 0xffffffffL).toInt()).toInt()
                            )
                            icon4.draw(
                                scope.H1().a().nativeCanvas
                            )
                        }
                    }
                }
            }
            return Unit
        }
        // Any kind outside 0 to 7 reaches this path, and a2 runs on every call, even when the
        // cursor is hidden.
        val scope = p as ContentDrawScope
        scope.a2()
        val cursorAlpha: Float = ((first as CursorAnimationState).c as SnapshotMutableFloatStateImpl).a()
        // A zero alpha skips all cursor drawing.
        if (cursorAlpha != 0.0f) {
            val selection: Long = (third as TextFieldValue).b
            // Cursor sits at the selection start, mapped into the transformed text
            val offset: Int = (second as OffsetMapping).b((selection shr 32).toInt())
            val layoutResult: TextLayoutResultProxy? = (fourth as LegacyTextFieldState).d()
            // With no layout result the rect is all zeros, so the cursor starts at x 0 and is then
            // clamped to half the stroke.
            val cursorRect: Rect =
                if (layoutResult != null) layoutResult.a.c(
                    offset
                ) else Rect(
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f
                )
            // The stroke width is the floored E1(2.0f) result, raised to 1 when smaller.
            var strokeWidthPx: Float = Math.floor(
                scope.E1(2.0f).toDouble()
            ).toFloat()
            if (strokeWidthPx < 1.0f) {
                strokeWidthPx = 1.0f
            }
            val left: Float = cursorRect.a
            var drawLeft: Float = strokeWidthPx / 2.0f + left
            val right: Float = Float.fromBits((scope.f() shr 32).toInt()) - strokeWidthPx / 2.0f
            // drawLeft is kept within half a stroke of both edges. The upper clamp runs first, so
            // when the width is narrower than the stroke the lower bound wins.
            if (drawLeft > right) {
                drawLeft = right
            }
            if (drawLeft < strokeWidthPx / 2.0f) {
                drawLeft = strokeWidthPx / 2.0f
            }
            // Odd stroke widths are centred on a half pixel so the line stays sharp
            if (strokeWidthPx.toInt() % 2 == 1) {
                // With stroke 3 and left 10.3, drawLeft is 11.8 and becomes 11.5; with stroke 2,
                // 11.3 rounds to 11.
                drawLeft = Math.floor(drawLeft.toDouble()).toFloat() + 0.5f
            } else {
                drawLeft = Math.rint(drawLeft.toDouble()).toFloat()
            }
            // Both points put drawLeft in the high 32 bits, and their low bits hold cursorRect.b
            // and cursorRect.d, so the line is vertical. It is drawn with the fifth slot's brush
            // at cursorAlpha.
            scope.X1(
                fifth as SolidColor,
                (drawLeft.toRawBits().toLong() shl 32) or (cursorRect.b.toRawBits().toLong() and 0xffffffffL),
                (drawLeft.toRawBits().toLong() shl 32) or (cursorRect.d.toRawBits().toLong() and 0xffffffffL),
                strokeWidthPx,
                cursorAlpha
            )
        }
        return Unit
    }
}
