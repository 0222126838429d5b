/*
 * Lets Compose re-run one of two BasicTextFieldKt composables for a text field selection state.
 * Variant 0 calls f and any other variant calls e, both with the stored state and
 * updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandleLambda implements Function2 {
   public final byte variant;
   public final TextFieldSelectionState state;

   /**
    * The changed argument is not kept; only the state and the tag are stored.
    */
   public SelectionHandleLambda(TextFieldSelectionState textFieldSelectionState, int changed, byte variant) {
      this.variant = variant;
      this.state = textFieldSelectionState;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      byte variant = this.variant;
      TextFieldSelectionState state = this.state;
      Composer composer = (Composer) p1;
      ((Integer) p2).getClass();
      switch (variant) {
         case 0:
            BasicTextFieldKt.f(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         default:
            BasicTextFieldKt.e(state, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
      }
   }
}
