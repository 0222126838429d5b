/*
 * Packs several small no-argument actions into one Function0 class. The kind byte chooses which
 * branch invoke runs, and the five untyped fields carry that branch's inputs. Kind 0 hands a
 * dismiss callback, popup properties, a tag and a layout direction to a PopupLayout. Kind 1 checks
 * a typed answer, kind 2 stops audio and calls the view model's onSkipForever, and every other
 * kind advances a typing card. Each branch casts the fields back to their real types, so a value
 * stored in the wrong slot fails with a ClassCastException only when invoke runs.
 */
package unnamed

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import com.dalrivan.speakly.core.androidutils.LoggerKt
import com.dalrivan.speakly.core.audioutils.player.AudioPlayer
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardData
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardKt
import com.dalrivan.speakly.feature.studyarea.ui.card.TypingMemorizeCardState
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel

class CheckActionLambda : Function0<Any?> {
    /**
     * The typed constructor always sets this to 1, and the generic constructor takes it from the
     * caller. Any value other than 0, 1 or 2 runs the last branch of invoke.
     */
    public val kind: Byte
    public val first: Any?
    public val second: Any?
    public val third: Any?
    public val fourth: Any?
    public val fifth: Any?
    public constructor(first: TextFieldState, second: String, third: Function0<*>, fourth: MutableState<Boolean>, fifth: MutableState<Boolean>) {
        this.kind = 1
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    /**
     * Stores its second argument in third, its third in fourth and its fourth in second. For kind
     * 0 the argument order is therefore layout, dismiss callback, properties, tag, direction. For
     * kind 2 it is player, onSkip, firstState, secondState, view model.
     */
    public constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.third = second
        this.fourth = third
        this.second = fourth
        this.fifth = fifth
    }

    public override fun invoke(): Any? {
        when (this.kind.toInt()) {
                0 -> {
                    val layout: PopupLayout = this.first as PopupLayout
                    val onDismiss: Function0<Unit> = this.third as Function0<Unit>
                    val properties: PopupProperties = this.fourth as PopupProperties
                    val tag: String = this.second as String
                    val direction: LayoutDirection = this.fifth as LayoutDirection
                    layout.o(onDismiss, properties, tag, direction)
                    return Unit
                }
                1 -> {
                    val textState: TextFieldState = this.first as TextFieldState
                    val answer: String = this.second as String
                    val onDone: Function0<*> = this.third as Function0<*>
                    val alreadyWarned: MutableState<Boolean> = this.fourth as MutableState<Boolean>
                    val warning: MutableState<Boolean> = this.fifth as MutableState<Boolean>
                    // A mismatching answer shows a warning first; a second attempt goes on anyway.
                    if (textState.d().v.toString().trim() != answer.trim() && !alreadyWarned.value) {
                        warning.value = true
                    } else {
                        onDone.invoke()
                    }
                    return Unit
                }
                2 -> {
                    val player: AudioPlayer = this.first as AudioPlayer
                    val onSkip: Function0<*> = this.third as Function0<*>
                    val firstState: MutableState<Boolean> = this.fourth as MutableState<Boolean>
                    val secondState: MutableState<Boolean> = this.second as MutableState<Boolean>
                    val viewModel: StudyAreaViewModel = this.fifth as StudyAreaViewModel
                    // The player is stopped before onSkip runs, and both Boolean states are set to
                    // false before the view model is called.
                    player.stop()
                    onSkip.invoke()
                    firstState.value = false
                    secondState.value = false
                    viewModel.onSkipForever()
                    return Unit
                }
                else -> {
                    val cardState: MutableState<Any?> = this.first as MutableState<Any?>
                    val player: AudioPlayer = this.third as AudioPlayer
                    val onNext: Function1<Any?, *> = this.fourth as Function1<Any?, *>
                    val soundPlayer: SoundPlayer = this.second as SoundPlayer
                    val data: TypingMemorizeCardData = this.fifth as TypingMemorizeCardData
                    // The cast requires the state to hold a TypingMemorizeCardState. Success,
                    // OneMistake and Skipped each advance at most once through their handled flag.
                    // Any other state goes to onDoneInputAction with both players and the card
                    // data.
                    val value: TypingMemorizeCardState = cardState.value as TypingMemorizeCardState
                    if (value is TypingMemorizeCardState.Success) {
                        // Marking handled before calling onNext means a repeated invoke on the
                        // same Success value does nothing, so onNext receives isCorrect only once.
                        if (!value.handled) {
                            value.handled = true
                            player.stop()
                            onNext.invoke(value.isCorrect)
                        }
                    } else if (value is TypingMemorizeCardState.OneMistake) {
                        if (!value.handled) {
                            value.handled = true
                            player.stop()
                            LoggerKt.log(RowScopeInstance, "on next click: = false")
                            // Unlike Success, a OneMistake result reports false to onNext whatever
                            // else the state holds.
                            onNext.invoke(false)
                        }
                    } else if (value is TypingMemorizeCardState.Skipped) {
                        if (!value.handled) {
                            value.handled = true
                            player.stop()
                            onNext.invoke(false)
                        }
                    } else {
                        TypingMemorizeCardKt.onDoneInputAction(cardState, player, soundPlayer, data)
                    }

                    return Unit
                }
            }
    }
}
