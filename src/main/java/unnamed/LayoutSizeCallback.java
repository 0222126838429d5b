/*
 * Layout callback that splits packed long values from a LayoutCoordinates into 32-bit halves and
 * writes them into the two MutableFloatState fields through t(...); $id picks which values are
 * read.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class LayoutSizeCallback implements Function1
{
  public final /* synthetic */ byte $id;
  public final /* synthetic */ MutableFloatState widthState;
  public final /* synthetic */ MutableFloatState heightState;
  
  public /* synthetic */ LayoutSizeCallback(final MutableFloatState widthState, final MutableFloatState heightState, final byte $id) {
    this.$id = $id;
    this.widthState = widthState;
    this.heightState = heightState;
  }
  
  public final Object invoke(final Object o) {
    switch (this.$id) {
      default: {
        final LayoutCoordinates it = (LayoutCoordinates)o;
        it.getClass();
        // In the default case, the high 32 bits of b() go to widthState and the low 32 bits to
        // heightState as ints; for 0x0000006400000032 that gives 100 and 50.
        this.widthState.t((int)(it.b() >> 32));
        this.heightState.t((int)(it.b() & 0xFFFFFFFFL));
        return Unit.INSTANCE;
      }
      case 0: {
        final LayoutCoordinates it2 = (LayoutCoordinates)o;
        it2.getClass();
        // Case 0 reinterprets the high half of LayoutCoordinatesKt.d(it2) as float bits, but takes
        // heightState from the high half of b().
        this.widthState.t(Float.intBitsToFloat((int)(LayoutCoordinatesKt.d(it2) >> 32)));
        this.heightState.t((int)(it2.b() >> 32));
        return Unit.INSTANCE;
      }
      case 1: {
        final LayoutCoordinates it3 = (LayoutCoordinates)o;
        it3.getClass();
        // Low 32 bits of the packed position hold the y coordinate
        final int yBits = (int)(it3.J(0L) & 0xFFFFFFFFL);
        this.widthState.t(Float.intBitsToFloat(yBits));
        // heightState gets the same float plus the low half of b(); with 10.0 and 50, it becomes
        // 60.0.
        this.heightState.t(Float.intBitsToFloat(yBits) + (int)(it3.b() & 0xFFFFFFFFL));
        return Unit.INSTANCE;
      }
    }
  }
}
