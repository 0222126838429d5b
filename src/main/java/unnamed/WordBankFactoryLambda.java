/*
 * Supplies a view model factory callback for the word bank: given a factory, it creates a
 * listening view model for kind 0 or a flashcards view model for any other kind. Both cases pass
 * the same captured tab, section, session key, navigator and word option, so only the factory type
 * and the create function differ.
 */
package unnamed;

import com.dalrivan.speakly.feature.wordbank.WordBankNavigator;
import com.dalrivan.speakly.feature.wordbank.WordBankTab;
import com.dalrivan.speakly.feature.wordbank.viewmodel.FlashcardsViewModel;
import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel;
import com.dalrivan.speakly.feature.wordbank.viewmodel.WhichWordsOption;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import kotlin.jvm.functions.Function1;

public final class WordBankFactoryLambda implements Function1 {
    public final WhichWordsOption option;
    public final WordBankNavigator navigator;
    public final int section;
    /**
     * Forwarded unchanged as a long to both create functions.
     */
    public final long sessionKey;
    public final WordBankTab tab;
    public final byte kind;

    public WordBankFactoryLambda(WordBankTab tab, int i, long j, WordBankNavigator navigator, WhichWordsOption option, byte b) {
        this.kind = b;
        this.tab = tab;
        this.section = i;
        this.sessionKey = j;
        this.navigator = navigator;
        this.option = option;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a ListeningViewModel.Factory; the created view model is
                // returned as the result.
                return SpeaklyNavigationKt.createListeningViewModel(this.tab, this.section, this.sessionKey, this.navigator, this.option, (ListeningViewModel.Factory) obj);
            default:
                return SpeaklyNavigationKt.createFlashcardsViewModel(this.tab, this.section, this.sessionKey, this.navigator, this.option, (FlashcardsViewModel.Factory) obj);
        }
    }
}
