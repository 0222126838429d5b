/*
 * Holds the arguments of a practice topic sheet so Compose can call PracticeSheetUiKt.topicSheet
 * again with a fresh Composer. Both branches make the identical call, so the variant byte does not
 * change what is drawn. The incoming changed integer is only null-checked and is replaced by
 * updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeSheetUiKt;
import com.dalrivan.speakly.feature.aitutorchat.ui.SheetImage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PracticeSheetLambda implements Function2 {
   public final byte variant;
   public final String title;
   public final SheetImage image;
   public final Function0 onPrimary;
   public final Function0 onSecondary;
   public final Function0 onDismiss;
   /**
    * Keeps only the low eight bits of the int passed in. It is forwarded unchanged as topicSheet's
    * last argument.
    */
   public final byte defaultFlags;

   /**
    * The changed argument is accepted but not kept.
    */
   public PracticeSheetLambda(String title, SheetImage image, Function0 onPrimary, Function0 onSecondary, Function0 onDismiss, int changed, int defaultFlags, byte variant) {
      this.variant = variant;
      this.title = title;
      this.image = image;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
      this.onDismiss = onDismiss;
      this.defaultFlags = (byte)defaultFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Any variant value leads to the same topicSheet call; for example, variant 0 and variant 5
      // behave alike.
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
            PracticeSheetUiKt.topicSheet(this.title, this.image, this.onPrimary, this.onSecondary, this.onDismiss, composer, updatedChanged, this.defaultFlags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
            PracticeSheetUiKt.topicSheet(this.title, this.image, this.onPrimary, this.onSecondary, this.onDismiss, composer, updatedChanged, this.defaultFlags);
            return Unit.INSTANCE;
         }
      }
   }
}
