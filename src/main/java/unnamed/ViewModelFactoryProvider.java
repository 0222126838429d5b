/*
 * Builds view models from factories for navigation destinations; each instance wraps a
 * SpeaklyNavigatorProvider, and invoke receives a factory whose type must match kind. Kinds 0 to 6
 * call the factory's create with the navigator taken from the provider for that feature. Kind 7
 * and every other value pass the provider and factory to the grammar and paywall helpers in
 * SpeaklyNavigationKt. The provider is the only state, and each call reads a navigator from it at
 * that moment rather than storing one.
 */
package unnamed;

import com.dalrivan.speakly.feature.classroom.ClassroomViewModel;
import com.dalrivan.speakly.feature.community.ui.main.CommunityProfileDeletedViewModel;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel;
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangViewModel;
import com.dalrivan.speakly.feature.languagesandsubscriptions.faq.FaqViewModel;
import com.dalrivan.speakly.feature.myresults.MyResultsViewModel;
import com.dalrivan.speakly.feature.paywall.PaywallViewModel;
import com.dalrivan.speakly.feature.studyarea.ui.grammar.GrammarViewModel;
import com.dalrivan.speakly.feature.wordbank.WordBankViewModel;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider;

import kotlin.jvm.functions.Function1;

public final class ViewModelFactoryProvider implements Function1 {

    /**
     * Pairs with the factory type passed to invoke; a mismatch throws ClassCastException at the
     * cast, before any view model is built.
     */
    public final byte kind;

    public final SpeaklyNavigatorProvider navigatorProvider;

    public ViewModelFactoryProvider(SpeaklyNavigatorProvider speaklyNavigatorProvider, byte kind) {
        this.kind = kind;
        this.navigatorProvider = speaklyNavigatorProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        // The result is whatever create or the helper returns; the caller receives it as Object
        // and must cast it.
        switch (this.kind) {
            case 0:
                final SpeaklyNavigatorProvider speaklyNavigatorProvider = this.navigatorProvider;
                final ClassroomViewModel.Factory factory = (ClassroomViewModel.Factory) obj;
                // Throws NullPointerException for a null factory before the navigator is read;
                // every direct-create case does the same.
                factory.getClass();
                return factory.create(speaklyNavigatorProvider.getClassroomNavigator());
            case 1:
                final SpeaklyNavigatorProvider speaklyNavigatorProvider2 = this.navigatorProvider;
                // Kinds 1, 2 and 6 all receive the languages-and-subscriptions navigator from the
                // provider.
                final ChangeBlangViewModel.Factory factory2 = (ChangeBlangViewModel.Factory) obj;
                factory2.getClass();
                return factory2.create(speaklyNavigatorProvider2.getLanguagesAndSubscriptionsNavigator());
            case 2:
                final SpeaklyNavigatorProvider speaklyNavigatorProvider3 = this.navigatorProvider;
                final LanguagesAndSubscriptionsViewModel.Factory factory3 = (LanguagesAndSubscriptionsViewModel.Factory) obj;
                factory3.getClass();
                return factory3.create(speaklyNavigatorProvider3.getLanguagesAndSubscriptionsNavigator());
            case 3:
                final SpeaklyNavigatorProvider speaklyNavigatorProvider4 = this.navigatorProvider;
                final MyResultsViewModel.Factory factory4 = (MyResultsViewModel.Factory) obj;
                factory4.getClass();
                return factory4.create(speaklyNavigatorProvider4.getMyResultsNavigator());
            case 4:
                final SpeaklyNavigatorProvider speaklyNavigatorProvider5 = this.navigatorProvider;
                final CommunityProfileDeletedViewModel.Factory factory5 = (CommunityProfileDeletedViewModel.Factory) obj;
                factory5.getClass();
                return factory5.create(speaklyNavigatorProvider5.getCommunityNavigator());
            case 5:
                final SpeaklyNavigatorProvider speaklyNavigatorProvider6 = this.navigatorProvider;
                final WordBankViewModel.Factory factory6 = (WordBankViewModel.Factory) obj;
                factory6.getClass();
                return factory6.create(speaklyNavigatorProvider6.getWordBankNavigator());
            case 6:
                final SpeaklyNavigatorProvider speaklyNavigatorProvider7 = this.navigatorProvider;
                final FaqViewModel.Factory factory7 = (FaqViewModel.Factory) obj;
                factory7.getClass();
                return factory7.create(speaklyNavigatorProvider7.getLanguagesAndSubscriptionsNavigator());
            case 7:
                // Kind 7 and the default do no null check on the factory here; they pass the
                // provider and factory straight to the helpers.
                return SpeaklyNavigationKt.createGrammarViewModel(this.navigatorProvider, (GrammarViewModel.Factory) obj);
            default:
                // Reached for kind 8 and above and for any negative kind.
                return SpeaklyNavigationKt.createPaywallViewModel(this.navigatorProvider, (PaywallViewModel.Factory) obj);
        }
    }
}
