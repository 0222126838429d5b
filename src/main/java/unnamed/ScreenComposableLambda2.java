/*
 * Function2 that redraws one of two study-area composables from the same five captured values and
 * the composer given as the first argument, passing changed flags from
 * RecomposeScopeImplKt.updateChangedFlags(7). Variant 0 calls SkipRecordingInitialBottomSheet, and
 * any other variant calls WriteCardControlsBar. Both return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaScreenKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardControlsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda2 implements Function2 {
  public final byte variant;
  public final MutableState $visible;
  public final float $width;
  public final Function0 $onPrimaryAction;
  public final Function0 $onSecondaryAction;
  public final Function0 $onDismiss;

  public ScreenComposableLambda2(
      MutableState mutableState,
      float f,
      Function0 function0,
      Function0 function02,
      Function0 function03,
      int flags,
      byte b) {
    this.variant = b;
    this.$visible = mutableState;
    this.$width = f;
    this.$onPrimaryAction = function0;
    this.$onSecondaryAction = function02;
    this.$onDismiss = function03;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    // Both targets receive the captured values in the same positional order: the visibility state,
    // width, primary action, secondary action, then dismiss. Either composable's signature must
    // keep that order for the calls to stay correct.
    switch (this.variant) {
      case 0:
        StudyAreaScreenKt.SkipRecordingInitialBottomSheet(
            this.$visible,
            this.$width,
            this.$onPrimaryAction,
            this.$onSecondaryAction,
            this.$onDismiss,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
      default:
        WriteCardControlsKt.WriteCardControlsBar(
            this.$visible,
            this.$width,
            this.$onPrimaryAction,
            this.$onSecondaryAction,
            this.$onDismiss,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
  }
}
