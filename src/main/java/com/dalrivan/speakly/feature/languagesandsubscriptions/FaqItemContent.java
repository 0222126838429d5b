/*
 * Composes one lazy-list item that shows RestoreRow, whose click calls navigateToFaq on the
 * captured view model.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FaqItemContent implements Function3<LazyItemScope, Composer, Integer, Unit> {
    public final LanguagesAndSubscriptionsViewModel viewModel;

    public FaqItemContent(LanguagesAndSubscriptionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(LazyItemScope itemScope, Composer composer, Integer changed) {
        // When this check is false, no RestoreRow is composed and the else branch runs instead.
        if (composer.s(changed & 1, (changed & 17) != 16)) {
            boolean viewModelChanged = composer.F(this.viewModel);
            Object remembered = composer.D();
            // A new function reference is made only when viewModelChanged is true or the stored
            // value equals Composer.Companion.a. Otherwise the stored reference is reused, so
            // RestoreRow gets the same callback object across passes.
            if (viewModelChanged || remembered == Composer.Companion.a) {
                LanguagesAndSubscriptionsViewModel languagesAndSubscriptionsViewModel = this.viewModel;
                remembered = new LanguagesAndSubscriptionScreenKt$LanguagesAndSubscriptionsContent$1$1$1$5$1$1(0, languagesAndSubscriptionsViewModel, LanguagesAndSubscriptionsViewModel.class, "navigateToFaq", "navigateToFaq()V", 0);
                composer.t(remembered);
            }
            // The reference is passed as a plain Function0, and invoking it calls navigateToFaq()
            // on the captured view model.
            LanguagesAndSubscriptionScreenKt.RestoreRow((Function0) remembered, composer, 0);
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
