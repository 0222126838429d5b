/*
 * Wraps one UserJourney in a two-argument callable that, when invoked with a Composer, passes the
 * journey to one of four ClassroomUiKt composables. The kind byte fixed at construction picks
 * which one, and the call always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.core.speaklymodel.UserJourney;
import com.dalrivan.speakly.feature.classroom.ui.ClassroomUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClassroomContentLambda3 implements Function2 {
   public final byte kind;
   public final UserJourney journey;

   /**
    * Only journey and kind are kept. Kind 0 selects the overview, 1 the summary and 2 the details,
    * and any other byte, including a negative one, selects the status.
    */
   public ClassroomContentLambda3(UserJourney journey, int changed, byte kind) {
      this.kind = kind;
      this.journey = journey;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      UserJourney journey = this.journey;
      Composer composer = (Composer) composerArg;
      // Each branch passes the same flags value, updateChangedFlags(1), so the choice of
      // composable is the only thing that differs between kinds.
      switch (kind) {
         case 0:
            ClassroomUiKt.JourneyOverview(journey, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         case 1:
            ClassroomUiKt.JourneySummary(journey, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         case 2:
            ClassroomUiKt.JourneyDetails(journey, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         default:
            ClassroomUiKt.JourneyStatus(journey, composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
      }
   }
}
