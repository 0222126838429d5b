/*
 * Runs one of many small UI, navigation and audio actions, chosen by opcode, as a zero-argument
 * function over two untyped captured values, first and second. Each branch casts first and second
 * to the types it needs. The cast throws ClassCastException when the values do not match the
 * opcode's pairing, so the caller must build each instance with the right pair. Most branches
 * return Unit. Opcodes 4 and 5 return whatever the navigation call returns, 13 returns an Int and
 * 15 returns an Offset. The secondary constructors fix the opcode to 10 and 16.
 */
package unnamed

import android.os.Trace
import android.view.View
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.style.StyleProperties
import androidx.compose.foundation.style.n
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.core.speaklymodel.notifications.FeatureAnnouncementLink
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import com.dalrivan.speakly.feature.classroom.CompletedTask
import com.dalrivan.speakly.feature.settings.model.SettingsMenuItem
import com.dalrivan.speakly.feature.splashscreen.SplashScreenViewModel
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaCard
import com.dalrivan.speakly.feature.studyarea.ui.card.CollapseWaveformFavouriteListener1
import com.dalrivan.speakly.feature.studyarea.ui.card.CollapseWaveformFavouriteListener2
import com.dalrivan.speakly.feature.studyarea.ui.card.SpeakCardData
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardData
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardState
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import com.dalrivan.speakly.navigation.CommunityKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import com.dalrivan.speakly.navigation.navigateToBannedScreen
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider
import com.dalrivan.speakly.navigation.navigateBack
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class DispatchFunction3(val first: Any?, val second: Any?, val opcode: Byte) : Function0<Any?> {

    /**
     * Builds an opcode 10 instance with node as first and density as second; the other three
     * arguments are not stored.
     */
    constructor(
        node: StyleOuterNode?,
        density: Density?,
        properties: StyleProperties?,
        previousProperties: StyleProperties?,
        ref: Ref.IntRef?,
    ) : this(node, density, 10)

    /**
     * Builds an opcode 16 instance with range as first and uriHandler as second; scope is not
     * stored.
     */
    constructor(scope: TextLinkScope?, range: AnnotatedString.Range<*>?, uriHandler: UriHandler?) : this(range, uriHandler, 16)

    /**
     * Each call reads only the three constructor values, so one instance can be invoked
     * repeatedly, and any state it changes lives in the captured objects.
     */
    override fun invoke(): Any? {
        return when (opcode.toInt()) {
            0 -> {
                (first as Function1<SettingsMenuItem, *>).invoke(second as SettingsMenuItem)
                Unit
            }
            1 -> {
                val impl = first as ComposableLambdaImpl?
                second as MutableIntState
                // The MutableIntState is written only when the captured ComposableLambdaImpl is
                // non-null; it gets its e() value plus one, through g.
                if (impl != null) {
                    second.g(second.e() + 1)
                }
                Unit
            }
            2 -> {
                (first as AudioPlayer).play((second as SpeakCardData).audioUrl)
                Unit
            }
            3 -> {
                first as MutableState<Boolean>
                second as CollapseWaveformFavouriteListener2
                // A true state calls onFavouriteClick and a false state calls onFavouriteRemoved;
                // opcode 20 applies the same rule to the other listener type.
                if (first.value) second.viewModel.onFavouriteClick()
                else second.viewModel.onFavouriteRemoved()
                Unit
            }
            // Returns the result of navigateBack directly instead of Unit, and opcode 5 does the
            // same with navigateToBannedScreen.
            4 -> (first as SavedStateNavBackStack).navigateBack(second as Function0<Any?>)
            5 -> (first as SpeaklyNavigatorProvider).navigateToBannedScreen(second as CommunityKey.BannedScreenKey)
            6 -> {
                first as SplashScreenViewModel
                second as MutableState<Boolean>
                // The dialog state is set to false before the view model is told the dialog was
                // dismissed.
                second.value = false
                first.onDialogDismissed()
                Unit
            }
            7 -> {
                first as StudyAreaCard
                second as StudyAreaViewModel
                (first as StudyAreaCard.NewWordCard).data.exercise.exerciseStatus.answerCorrect = true
                second.onCardAnswered()
                Unit
            }
            8 -> {
                first as FocusManager
                second as MutableState<Boolean>
                // Focus is cleared with false as its argument, and only then is the state set to
                // true.
                first.clearFocus(false)
                second.value = true
                Unit
            }
            9 -> {
                first as Function2<Any?, Any?, *>
                second as TimePickerState
                // The function receives j() as its first argument and h() as its second.
                first.invoke(second.j(), second.h())
                Unit
            }
            10 -> {
                first as StyleOuterNode
                second as Density
                val style = first.v
                // Trace.endSection in the finally block pairs with this beginSection, so the trace
                // section is closed even when the block throws.
                Trace.beginSection("Compose:Styles:build")
                try {
                    style.e = first
                    style.d = second.density
                    val oldProps = style.i
                    // The two property slots are swapped. The v slot, or a new StyleProperties
                    // when v is null, moves into i, and the previous i moves into v. When v is
                    // non-null it is passed to n.c first.
                    var newProps = style.v
                    if (newProps != null) {
                        n.c(newProps)
                    } else {
                        newProps = StyleProperties()
                    }
                    style.i = newProps
                    style.v = oldProps
                    throw NullPointerException()
                } finally {
                    Trace.endSection()
                }
            }
            11 -> {
                (first as ClassroomViewModel).onListeningExerciseClick((second as CompletedTask.ListeningExercise).id)
                Unit
            }
            12 -> {
                (first as ClassroomViewModel).onLiveSituationClick((second as CompletedTask.LiveSituation).id)
                Unit
            }
            13 -> {
                first as TextFieldCoreModifierNode
                second as Ref.IntRef
                first.x.f()
                // The returned value is factor times the current sign, and the sign flips on every
                // call. For example, with element 1 and a focused, attached window, the call
                // returns 1 and leaves -1. The next call returns -1. When unfocused or detached,
                // the same two calls return 2 and then -2.
                val factor = if (first.isAttached && first.currentValueOf(LocalWindowInfo).isWindowFocused) 1 else 2
                val sign = second.element
                second.element = sign * -1
                factor * sign
            }
            14 -> {
                first as TextFieldSelectionState
                second as TextFieldDecoratorModifierNode
                // The call runs only when first.h is false and second.G is attached.
                if (!first.h && second.G.isAttached) {
                    second.G.B.H(7)
                }
                Unit
            }
            15 -> {
                first as TextFieldSelectionManager
                // This decoration box size limits how far the drag may sit from the line before
                // the handle position is given up.
                val decorationBoxCoordinatesValue = (second as MutableState<*>).value as IntSize
                val dragBeginPosition = first.h()
                // Stays unspecified unless the dragged handle can be placed on its line.
                var handlePosition = Offset.Unspecified
                if (dragBeginPosition != null) {
                    val text = first.l()
                    if (text != null && text.text.length != 0) {
                        val draggingHandle = (first.s as SnapshotMutableStateImpl<*>).value as Handle?
                        if (draggingHandle != null) {
                            val dragTextOffsetDimension = when (draggingHandle) {
                                // The cursor and the selection-start handle both use the
                                // selection's start, and the selection-end handle uses its end.
                                Handle.Cursor, Handle.SelectionStart -> first.m().b.start
                                Handle.SelectionEnd -> first.m().b.end
                                else -> {
                                    Checks.noWhenBranchMatched()
                                    return null
                                }
                            }
                            val layoutResultProxy = first.d?.d()
                            if (layoutResultProxy != null) {
                                val visibleText = first.d?.a?.a
                                if (visibleText != null) {
                                    // The offset from first.b.b is clamped to the visible text
                                    // length, so an offset past the visible text still maps to its
                                    // last line.
                                    val textOffset = first.b.b(dragTextOffsetDimension).coerceIn(0, visibleText.text.length)
                                    val dragX = layoutResultProxy.d(dragBeginPosition).x
                                    val layoutResult = layoutResultProxy.a
                                    val multiParagraph = layoutResult.b
                                    val line = multiParagraph.d(textOffset)
                                    val lineLeft = layoutResult.h(line)
                                    val lineRight = layoutResult.i(line)
                                    // The drag x is clamped to the line's horizontal span,
                                    // whichever way the line runs. For example, with a left edge
                                    // of 10, a right edge of 200 and a drag x of 250, x becomes
                                    // 200.
                                    val x = dragX.coerceIn(Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                                    // The position is kept when the box size is zero, or when the
                                    // clamp moved x by no more than half the box width. In the
                                    // example above, a width of 80 allows at most 40, so the shift
                                    // of 50 leaves the result Unspecified.
                                    if (decorationBoxCoordinatesValue == IntSize.Zero ||
                                        !(Math.abs(dragX - x) > decorationBoxCoordinatesValue.width / 2)
                                    ) {
                                        val lineTop = multiParagraph.f(line)
                                        // The y value is halfway between lineTop and b(line); with
                                        // a top of 20 and a b(line) of 50, y is 35.
                                        val y = (multiParagraph.b(line) - lineTop) / 2.0f + lineTop
                                        handlePosition = Offset(x, y)
                                    }
                                }
                            }
                        }
                    }
                }
                handlePosition
            }
            16 -> {
                first as AnnotatedString.Range<*>
                second as UriHandler
                val annotation = first.item as LinkAnnotation
                // Only Url links act here, and other LinkAnnotation kinds do nothing. A link's own
                // interaction listener takes priority, and the UriHandler is used only when no
                // listener is set.
                if (annotation is LinkAnnotation.Url) {
                    val listener = annotation.linkInteractionListener
                    if (listener != null) {
                        listener.onClick(annotation)
                    } else {
                        try {
                            second.openUri(annotation.url)
                        } catch (e: IllegalArgumentException) {
                            // a URI that cannot be opened is ignored
                        }
                    }
                }
                Unit
            }
            17 -> {
                (first as Function1<String, *>).invoke((second as FeatureAnnouncementLink).url)
                Unit
            }
            18 -> {
                first as SoundPlayer
                second as MutableState<*>
                first.play(Sound.USED_HINT)
                // The hint sound plays before the state is read. The cast requires the card state
                // to be TypingMemorizeCardState.Initial when invoked. The hintShown flag is
                // inverted, so repeated calls alternate it.
                val state = second.value as TypingMemorizeCardState.Initial
                state.hintShown.value = !state.hintShown.value
                Unit
            }
            19 -> {
                (first as AudioPlayer).setTag((second as TypingMemorizeCardData).pronunciationUrl)
                Unit
            }
            20 -> {
                first as MutableState<Boolean>
                second as CollapseWaveformFavouriteListener1
                if (first.value) second.viewModel.onFavouriteClick()
                else second.viewModel.onFavouriteRemoved()
                Unit
            }
            21 -> {
                (first as AbstractComposeView).removeOnAttachStateChangeListener(second as View.OnAttachStateChangeListener)
                Unit
            }
            22 -> {
                (first as AbstractComposeView).removeOnAttachStateChangeListener(second as View.OnAttachStateChangeListener)
                Unit
            }
            23 -> {
                (first as Lifecycle).c(second as LifecycleCallback)
                Unit
            }
            else -> throw NullPointerException()
        }
    }
}
