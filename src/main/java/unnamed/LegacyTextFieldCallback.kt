/*
 * A Function1 callback over one LegacyTextFieldState, with the kind byte choosing how the single
 * argument is read: as layout coordinates, a new TextFieldValue, an ImeAction or a Boolean. Every
 * branch casts input to its expected type, so passing the wrong type for a kind throws. Branches 2
 * and 3 make the same call on r and differ only in returning Unit or that call's result.
 */
package unnamed

import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

class LegacyTextFieldCallback(state: LegacyTextFieldState, kind: Byte) : Function1<Any?, Any?> {
    public final val state: LegacyTextFieldState = state
    public final val kind: Byte = kind
    override fun invoke(input: Any?): Any? {
        when (this.kind.toInt()) {
                0 -> {
                    val textState: LegacyTextFieldState = this.state
                    val coordinates: LayoutCoordinates = input as LayoutCoordinates
                    val proxy: TextLayoutResultProxy? = textState.d()
                    // When d() returns null, the coordinates are dropped and nothing else changes.
                    if (proxy != null) {
                        proxy.c = coordinates
                    }

                    return Unit
                }
                1 -> {
                    val selectionState: MutableState<Boolean> = this.state.t as MutableState<Boolean>
                    val textState: LegacyTextFieldState = this.state
                    val value: TextFieldValue = input as TextFieldValue
                    val text: String = value.a.e
                    val current: AnnotatedString? = textState.j
                    // Only a change of text resets the handle state to None and clears one flag: t
                    // if it was set, otherwise s. A null j counts as a change because its e then
                    // compares as null.
                    if (text != current?.e) {
                        (textState.k as MutableState<HandleState>).value = HandleState.None
                        if (selectionState.value) {
                            selectionState.value = false
                        } else {
                            (textState.s as MutableState<Boolean>).value = false
                        }
                    }

                    val sameState: LegacyTextFieldState = this.state
                    // The same TextRange.b value goes to both f and e before the new value reaches
                    // the u callback and b is invalidated.
                    val range: Long = TextRange.b
                    sameState.f(range)
                    this.state.e(range)
                    this.state.u.invoke(value)
                    this.state.b.invalidate()
                    return Unit
                }
                2 -> {
                    this.state.r.b((input as ImeAction).a)
                    return Unit
                }
                3 -> return this.state.r.b((input as ImeAction).a)
                else -> {
                    (this.state.q as MutableState<Boolean>).value = input as Boolean
                    return Unit
                }
            }
    }
}
