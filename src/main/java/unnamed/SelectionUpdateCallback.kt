/*
 * Wraps a call to one of two static helpers of TextFieldSelectionState as a no-argument callback,
 * passing the selection state and two Long references. `kind` 0 or 1 calls g, and any other value
 * calls i. The two constructors take the same values in different parameter orders but fill the
 * fields identically, so a field always has the same role whichever constructor was used.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import kotlin.jvm.internal.Ref

class SelectionUpdateCallback : () -> Unit {
  @JvmField val kind: Byte

  @JvmField val lastTimeRef: Ref.LongRef

  @JvmField val selectionState: TextFieldSelectionState

  @JvmField val otherTimeRef: Ref.LongRef

  constructor(
    lastTimeRef: Ref.LongRef,
    selectionState: TextFieldSelectionState,
    otherTimeRef: Ref.LongRef,
    kind: Byte,
  ) : super() {
    this.kind = kind
    this.lastTimeRef = lastTimeRef
    this.selectionState = selectionState
    this.otherTimeRef = otherTimeRef
  }

  /**
   * The same as the first constructor except that the selection state and the second time
   * reference are swapped in the parameter list; the stored fields end up the same.
   */
  constructor(
    lastTimeRef: Ref.LongRef,
    otherTimeRef: Ref.LongRef,
    selectionState: TextFieldSelectionState,
    kind: Byte,
  ) : super() {
    this.kind = kind
    this.lastTimeRef = lastTimeRef
    this.otherTimeRef = otherTimeRef
    this.selectionState = selectionState
  }

  /**
   * Kinds 0 and 1 run the same call, as do 2 and every other value; only the choice between g and
   * i depends on `kind`.
   */
  override fun invoke() {
    when (kind.toInt()) {
      0 -> TextFieldSelectionState.g(selectionState, lastTimeRef, otherTimeRef)
      1 -> TextFieldSelectionState.g(selectionState, lastTimeRef, otherTimeRef)
      2 -> TextFieldSelectionState.i(selectionState, lastTimeRef, otherTimeRef)
      else -> TextFieldSelectionState.i(selectionState, lastTimeRef, otherTimeRef)
    }
  }
}
