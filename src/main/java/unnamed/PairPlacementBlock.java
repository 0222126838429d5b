/*
 * Places two placeables one after the other, with a badge over the point where they meet. For
 * layoutAxis 0 this runs along x using each Placeable's d; for any other value it runs along y
 * using e.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PairPlacementBlock implements Function1 {
   public final byte layoutAxis;
   public final ArrayList placeables;
   public final Placeable badge;

   public PairPlacementBlock(ArrayList placeables, Placeable badge, byte layoutAxis) {
      this.layoutAxis = layoutAxis;
      this.placeables = placeables;
      this.badge = badge;
   }

   @Override
   public final Object invoke(Object scope) {
      byte axis = this.layoutAxis;
      Placeable badge = this.badge;
      ArrayList placeables = this.placeables;
      Placeable.PlacementScope placementScope = (Placeable.PlacementScope)scope;
      switch (axis) {
         case 0:
            // placeables must hold at least two entries, or get(1) throws
            // IndexOutOfBoundsException.
            Placeable.PlacementScope.l(placementScope, (Placeable)placeables.get(0), 0, 0);
            placementScope.j((Placeable)placeables.get(1), ((Placeable)placeables.get(0)).d, 0, 0.0F);
            // The badge starts half of its own d before the seam: with a first d of 100 and a
            // badge d of 21, 21 / 2 truncates to 10, so the badge goes at 90.
            placementScope.j(badge, ((Placeable)placeables.get(0)).d - badge.d / 2, 0, 0.0F);
            break;
         default:
            Placeable.PlacementScope.l(placementScope, (Placeable)placeables.get(0), 0, 0);
            placementScope.j((Placeable)placeables.get(1), 0, ((Placeable)placeables.get(0)).e, 0.0F);
            placementScope.j(badge, 0, ((Placeable)placeables.get(0)).e - badge.e / 2, 0.0F);
      }

      return Unit.INSTANCE;
   }
}
