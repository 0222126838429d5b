/*
 * Replays one of ten screen composables, chosen by kind, with a stored target object and a stored
 * int. For kind 8 the int is a slide index; for every other kind it is a flags word. The general
 * constructor lets a caller pick kind and target freely, while the slide constructor always sets
 * kind 8. Each branch returns Unit.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation3.runtime.NavEntry;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.core.speaklymodel.WordBankReviewCard;
import com.dalrivan.speakly.core.speaklyremote.dto.SubleagueLeaderboardUserDto;
import com.dalrivan.speakly.core.speaklyui.composables.OtherProductsSectionKt;
import com.dalrivan.speakly.feature.community.ui.settings.CommunityFiltersScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel;
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangViewModel;
import com.dalrivan.speakly.feature.leagues.ui.LeaderboardContentKt;
import com.dalrivan.speakly.feature.myresults.MyResultsScreenKt;
import com.dalrivan.speakly.feature.myresults.model.MyResultsUiModel;
import com.dalrivan.speakly.feature.onboarding.login.LogInScreenKt;
import com.dalrivan.speakly.feature.paywall.model.PaywallV2Slide;
import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt;
import com.dalrivan.speakly.feature.wordbank.ui.ReviewCardItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda23 implements Function2 {
    public final byte kind;
    /**
     * Its runtime type must match kind because invoke casts it. Kind 1, for example, needs a
     * RangeSliderState, so a mismatch throws ClassCastException.
     */
    public final Object target;
    public final int number;

    /**
     * Stores kind, target and number without checks. The combination is only tested when invoke
     * casts target.
     */
    public ScreenContentLambda23(byte b, int number, Object obj) {
        this.kind = b;
        this.target = obj;
        this.number = number;
    }

    public ScreenContentLambda23(PaywallV2Slide paywallV2Slide, int index, int changed) {
        this.kind = (byte) 8;
        this.target = paywallV2Slide;
        this.number = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        int number = this.number;
        Object target = this.target;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Computed before the switch for every kind, so number 2 becomes 3 after the OR. Kind 8
        // does not use this value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(number | 1);
        switch (kind) {
            case 0:
                ChangeBlangScreenKt.ChangeBlangScreen((ChangeBlangViewModel) target, composer, flags);
                return Unit.INSTANCE;
            case 1:
                CommunityFiltersScreenKt.FiltersRangeSlider((RangeSliderState) target, composer, flags);
                return Unit.INSTANCE;
            case 2:
                LanguagesAndSubscriptionScreenKt.LanguagesAndSubscriptionScreen((LanguagesAndSubscriptionsViewModel) target, composer, flags);
                return Unit.INSTANCE;
            case 3:
                LeaderboardContentKt.LeaderboardUserRow((SubleagueLeaderboardUserDto) target, composer, flags);
                return Unit.INSTANCE;
            case 4:
                LogInScreenKt.LogInError((Resource.Error) target, composer, flags);
                return Unit.INSTANCE;
            case 5:
                MyResultsScreenKt.MyResultsContent((MyResultsUiModel) target, composer, flags);
                return Unit.INSTANCE;
            case 6:
                ((NavEntry) target).Content(composer, flags);
                return Unit.INSTANCE;
            case 7:
                OtherProductsSectionKt.OtherProductsSection((Function1) target, composer, flags);
                return Unit.INSTANCE;
            case 8:
                // Here number is the slide index, so kind 8 with number 3 passes 3 as the index.
                // The flags are rebuilt from the constant 1 instead.
                PaywallV2ScreenKt.PaywallV2SlideItem((PaywallV2Slide) target, this.number, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // The default branch covers kind 9 and any value the switch does not list, so an
                // unexpected kind is handled as a review card.
                ReviewCardItemKt.ReviewCardItem((WordBankReviewCard) target, composer, flags);
                return Unit.INSTANCE;
        }
    }
}
