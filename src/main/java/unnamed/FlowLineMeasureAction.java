/*
 * Callback over a nullable Placeable that reads two int values, h and j, from the flow line
 * measure policy. It wraps them in an IntIntPair and null-checks the overflow state before
 * returning Unit. Both kind branches perform the same steps.
 */
package unnamed;

import androidx.collection.IntIntPair;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowLineMeasureAction implements Function1 {
  public final byte kind;
  public final FlowLayoutOverflowState overflowState;
  public final FlowLineMeasurePolicy measurePolicy;

  public FlowLineMeasureAction(FlowLayoutOverflowState flowLayoutOverflowState, FlowLineMeasurePolicy flowLineMeasurePolicy, byte b) {
    this.kind = b;
    this.overflowState = flowLayoutOverflowState;
    this.measurePolicy = flowLineMeasurePolicy;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    byte b = this.kind;
    FlowLineMeasurePolicy flowLineMeasurePolicy = this.measurePolicy;
    FlowLayoutOverflowState flowLayoutOverflowState = this.overflowState;
    Placeable placeable = (Placeable) obj;
    if (b != 0) {
      // A null placeable yields 0 for both values without calling the policy, so the pair is built
      // from 0 and 0.
      int h = placeable != null ? flowLineMeasurePolicy.h(placeable) : 0;
      int j = placeable != null ? flowLineMeasurePolicy.j(placeable) : 0;
      new IntIntPair(IntIntPair.a(h, j));
      // getClass throws NullPointerException when no overflow state was supplied.
      flowLayoutOverflowState.getClass();
      return Unit.INSTANCE;
    }
    int h2 = placeable != null ? flowLineMeasurePolicy.h(placeable) : 0;
    int j2 = placeable != null ? flowLineMeasurePolicy.j(placeable) : 0;
    new IntIntPair(IntIntPair.a(h2, j2));
    flowLayoutOverflowState.getClass();
    return Unit.INSTANCE;
  }
}
