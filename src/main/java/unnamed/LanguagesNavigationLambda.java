/*
 * Turns a view-model factory into a view model bound to the captured
 * LanguagesAndSubscriptionsNavigator. The kind byte picks which SpeaklyNavigationKt creator runs,
 * and so which Factory type the argument must be.
 */
package unnamed;

import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel;
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangViewModel;
import com.dalrivan.speakly.feature.languagesandsubscriptions.faq.FaqViewModel;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import kotlin.jvm.functions.Function1;

public final class LanguagesNavigationLambda implements Function1 {
   public final byte kind;
   public final LanguagesAndSubscriptionsNavigator navigator;

   public LanguagesNavigationLambda(LanguagesAndSubscriptionsNavigator navigator, byte kind) {
      this.kind = kind;
      this.navigator = navigator;
   }

   @Override
   public final Object invoke(Object factory) {
      byte kind = this.kind;
      LanguagesAndSubscriptionsNavigator navigator = this.navigator;
      // Kind 0 expects a ChangeBlangViewModel.Factory, kind 1 a FaqViewModel.Factory, and any
      // other value a LanguagesAndSubscriptionsViewModel.Factory. A factory of the wrong type
      // fails with a ClassCastException at the cast.
      switch (kind) {
         case 0:
            return SpeaklyNavigationKt.createChangeBlangViewModel(navigator, (ChangeBlangViewModel.Factory) factory);
         case 1:
            return SpeaklyNavigationKt.createFaqViewModel(navigator, (FaqViewModel.Factory) factory);
         default:
            return SpeaklyNavigationKt.createLanguagesAndSubscriptionsViewModel(navigator,
                  (LanguagesAndSubscriptionsViewModel.Factory) factory);
      }
   }
}
