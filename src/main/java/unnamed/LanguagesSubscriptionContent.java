/*
 * Lazy-list item content for the languages and subscription screen, in two forms chosen by which
 * constructor ran. Kind 0 shows either an add-language item or the language limit info, depending
 * on showLoading. Kind 1 shows the language list with a selector callback. Both forms read the
 * same data and view model. Each remembers its callback in the composer, so a new object is built
 * only on first composition or when an input changes.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.feature.languagesandsubscriptions.ExploreLanguageSelector;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LanguagesSubscriptionContent implements Function3 {
    public final boolean showLoading;
    public final LanguagesAndSubscriptionsViewModel.LanguagesAndSubscriptionsData data;
    public final LanguagesAndSubscriptionsViewModel viewModel;
    public final byte kind;

    /**
     * The two constructors differ only in parameter order, and that order sets kind: 0 here, 1 in
     * the next.
     */
    public LanguagesSubscriptionContent(boolean showLoading, LanguagesAndSubscriptionsViewModel.LanguagesAndSubscriptionsData data, LanguagesAndSubscriptionsViewModel viewModel) {
        super();
        this.kind = 0;
        this.showLoading = showLoading;
        this.data = data;
        this.viewModel = viewModel;
    }

    public LanguagesSubscriptionContent(LanguagesAndSubscriptionsViewModel.LanguagesAndSubscriptionsData data, boolean showLoading, LanguagesAndSubscriptionsViewModel viewModel) {
        super();
        this.kind = 1;
        this.data = data;
        this.showLoading = showLoading;
        this.viewModel = viewModel;
    }

    @Override
    public final java.lang.Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // The composer's empty marker, compared with the remembered slot to detect that nothing
        // has been stored yet.
        java.lang.Object empty = Composer.Companion.a;
        LanguagesAndSubscriptionsViewModel viewModel = this.viewModel;
        boolean showLoading = this.showLoading;
        LanguagesAndSubscriptionsViewModel.LanguagesAndSubscriptionsData data = this.data;
        LazyItemScope scope = (LazyItemScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = ((Integer)changedArg).intValue();
        switch(kind) {
            case 0: {
                scope.getClass();
                if(composer.s(changed & 1, (changed & 17) != 16)) {
                    // A true showLoading shows AddLanguageItem, and a false one shows
                    // LanguageLimitInfo.
                    if(showLoading) {
                        composer.W(-139624629);
                        // Numbers the next language after those present: with 2 languages, the
                        // item shows 3 against the language limit.
                        int nextLanguageNumber = data.languages.size() + 1;
                        int languageLimit = data.languageLimit;
                        // D() reads the remembered slot. A new action wrapping the view model with
                        // kind 2 is built and stored with t() only when the view model changed or
                        // the slot is empty, so recompositions reuse the same instance.
                        boolean viewModelChanged = composer.F(viewModel);
                        java.lang.Object action = composer.D();
                        if(viewModelChanged || action == empty) {
                            action = new LanguagesAndSubscriptionsActions(viewModel, (byte) 2);
                            composer.t(action);
                        }

                        LanguagesAndSubscriptionScreenKt.AddLanguageItem(nextLanguageNumber, languageLimit, 0, composer, ((Function0)action));
                        composer.Q();
                    }
                    else {
                        composer.W(-139325448);
                        LanguagesAndSubscriptionScreenKt.LanguageLimitInfo(data, composer, 0);
                        composer.Q();
                    }
                }
                else {
                    composer.M();
                }

                return Unit.INSTANCE;
            }
            default: {
                scope.getClass();
                if(composer.s(changed & 1, (changed & 17) != 16)) {
                    ArrayList languages = data.languages;
                    // The non-short-circuit | makes the composer check and record all three inputs
                    // every time. With ||, a skipped check would shift the slots the composer
                    // reads next.
                    boolean inputsChanged = composer.F(data) | composer.b(showLoading) | composer.F(viewModel);
                    java.lang.Object selector = composer.D();
                    if(inputsChanged || selector == empty) {
                        selector = new ExploreLanguageSelector(data, showLoading, viewModel);
                        composer.t(selector);
                    }

                    // The list comes straight from data, and the selector is the remembered
                    // ExploreLanguageSelector.
                    LanguagesAndSubscriptionScreenKt.LanguageList(languages, ((Function1)selector), composer, 0);
                }
                else {
                    composer.M();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
