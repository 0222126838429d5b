/*
 * Zero-argument Boolean check on a TextFieldScrollerPosition. Variant 0 returns whether the float
 * value of field a is below that of field b, and any other variant returns whether a's value is
 * above 0. For example, with a at 0 and b at 120, variant 0 gives true and the others give false.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import kotlin.jvm.functions.Function0;

public final class ScrollPositionCheck implements Function0 {
  public final byte variant;
  public final TextFieldScrollerPosition $state;

  public ScrollPositionCheck(TextFieldScrollerPosition textFieldScrollerPosition, byte b) {
    this.variant = b;
    this.$state = textFieldScrollerPosition;
  }

  @Override
  public final Object invoke() {
    if (this.variant == 0) {
      return Boolean.valueOf(((SnapshotMutableFloatStateImpl) this.$state.a).a() < ((SnapshotMutableFloatStateImpl) this.$state.b).a());
    }
    return Boolean.valueOf(((SnapshotMutableFloatStateImpl) this.$state.a).a() > 0.0f);
  }
}
