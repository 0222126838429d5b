/*
 * Renders one section of the advanced filters, chosen by kind: the native, speaking or learning
 * language list of the AdvancedFiltersUiModel, or its interests list. Each case uses the same
 * composer.s test to decide whether to draw its item or to call composer.M() instead.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.feature.community.ui.settings.AdvancedFiltersUiModel;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityFiltersScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdvancedFiltersSection implements Function2 {
   /**
    * The values 0, 1 and 2 select a language list, and any other value, including negative bytes,
    * selects interests.
    */
   public final byte kind;
   public final AdvancedFiltersUiModel model;

   public AdvancedFiltersSection(AdvancedFiltersUiModel model, byte kind) {
      this.kind = kind;
      this.model = model;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      AdvancedFiltersUiModel model = this.model;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      switch (kind) {
         case 0:
            // The second argument is false only when the two lowest bits of changed are binary 10,
            // so changed 6 gives false and changed 5 gives true.
            if (composer.s(changed & 1, (changed & 3) != 2)) {
               CommunityFiltersScreenKt.LanguagesFilterItem(model.nativeLanguages, composer, 0);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         case 1:
            if (composer.s(changed & 1, (changed & 3) != 2)) {
               CommunityFiltersScreenKt.LanguagesFilterItem(model.speakingLanguages, composer, 0);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         case 2:
            if (composer.s(changed & 1, (changed & 3) != 2)) {
               CommunityFiltersScreenKt.LanguagesFilterItem(model.learningLanguages, composer, 0);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         default:
            if (composer.s(changed & 1, (changed & 3) != 2)) {
               CommunityFiltersScreenKt.InterestsFilterItem(model.interests, composer, 0);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
      }
   }
}
