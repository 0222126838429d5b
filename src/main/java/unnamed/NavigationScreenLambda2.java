/*
 * Adapts a navigation entry's content to one of fourteen screen-rendering functions in
 * SpeaklyNavigationKt, chosen by the variant byte. Each invoke casts the first argument to the key
 * type for its variant and takes the Composer and an Integer changed value. It forwards them
 * together with the captured padding, navigator provider and content lambda, and returns whatever
 * the screen function returns. The variant and the key type must match, because any other key
 * throws ClassCastException before anything is rendered. Two constructors fill the same fields
 * from different argument orders.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import com.dalrivan.speakly.navigation.GrammarKey;
import com.dalrivan.speakly.navigation.GuestSignUpKey;
import com.dalrivan.speakly.navigation.LeaguesKey;
import com.dalrivan.speakly.navigation.LearningJourneyKey;
import com.dalrivan.speakly.navigation.LevelTestKey;
import com.dalrivan.speakly.navigation.OnboardingKey;
import com.dalrivan.speakly.navigation.PaywallKey;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;
import com.dalrivan.speakly.navigation.navigators.SpeaklyNavigatorProvider;

import kotlin.jvm.functions.Function3;

public final class NavigationScreenLambda2 implements Function3 {
    /**
     * Values 0 to 12 each select one key type. Any other value, including a negative one, falls
     * through to the FeatureTourScreenKey branch.
     */
    public final byte variant;
    /**
     * Insets handed unchanged to whichever screen function is chosen.
     */
    public final PaddingValues padding;
    /**
     * Navigator provider handed unchanged to the screen function. This class only passes it on and
     * never reads it itself.
     */
    public final SpeaklyNavigatorProvider provider;
    /**
     * Content lambda handed to the screen function. invoke never calls it itself.
     */
    public final Function3 content;

    /**
     * Constructor taking padding first. It sets the same four fields as the one at the end of the
     * class, so an instance built either way behaves the same.
     */
    public NavigationScreenLambda2(PaddingValues padding, SpeaklyNavigatorProvider provider, Function3 content, byte b) {
        this.variant = b;
        this.padding = padding;
        this.provider = provider;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument is cast to Integer, not Number, so a Long or any other boxed type
        // throws ClassCastException. The second argument must be a Composer.
        switch (this.variant) {
            // Onboarding keys use variants 0, 8, 12 and the default. Level-test keys use 1 to 3,
            // learning journey uses 4, leagues use 5 and 6, guest sign-up uses 7, grammar uses 9
            // and paywall uses 10 and 11.
            case 0:
                OnboardingKey.ChooseLanguageScreenKey key = (OnboardingKey.ChooseLanguageScreenKey) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                Function3 content = this.content;
                SpeaklyNavigatorProvider provider = this.provider;
                PaddingValues padding = this.padding;
                // The screen function's result becomes invoke's result unchanged, so callers see
                // exactly what that function returns.
                return SpeaklyNavigationKt.h(padding, provider, content, key, composer, intValue);
            case 1:
                LevelTestKey.LevelTestIntroScreenKey key2 = (LevelTestKey.LevelTestIntroScreenKey) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                Function3 content2 = this.content;
                SpeaklyNavigatorProvider provider2 = this.provider;
                PaddingValues padding2 = this.padding;
                // The level-test variants differ only in the key type and the target function. The
                // argument order stays padding, provider, content.
                return SpeaklyNavigationKt.I(padding2, provider2, content2, key2, composer2, intValue2);
            case 2:
                LevelTestKey.LevelTestEndScreenKey key3 = (LevelTestKey.LevelTestEndScreenKey) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                Function3 content3 = this.content;
                SpeaklyNavigatorProvider provider3 = this.provider;
                PaddingValues padding3 = this.padding;
                return SpeaklyNavigationKt.E1(padding3, provider3, content3, key3, composer3, intValue3);
            case 3:
                LevelTestKey.KeyboardSuggestionScreenKey key4 = (LevelTestKey.KeyboardSuggestionScreenKey) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                Function3 content4 = this.content;
                SpeaklyNavigatorProvider provider4 = this.provider;
                PaddingValues padding4 = this.padding;
                return SpeaklyNavigationKt.I2(padding4, provider4, content4, key4, composer4, intValue4);
            case 4:
                LearningJourneyKey.LearningJourneyScreenKey key5 = (LearningJourneyKey.LearningJourneyScreenKey) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                Function3 content5 = this.content;
                SpeaklyNavigatorProvider provider5 = this.provider;
                PaddingValues padding5 = this.padding;
                return SpeaklyNavigationKt.K2(padding5, provider5, content5, key5, composer5, intValue5);
            case 5:
                LeaguesKey.LeaderboardScreenKey key6 = (LeaguesKey.LeaderboardScreenKey) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                Function3 content6 = this.content;
                SpeaklyNavigatorProvider provider6 = this.provider;
                PaddingValues padding6 = this.padding;
                // The leagues variants follow the same padding-first order as variants 0 to 8.
                return SpeaklyNavigationKt.f(padding6, provider6, content6, key6, composer6, intValue6);
            case 6:
                LeaguesKey.WeeklyResetSummaryScreenKey key7 = (LeaguesKey.WeeklyResetSummaryScreenKey) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                Function3 content7 = this.content;
                SpeaklyNavigatorProvider provider7 = this.provider;
                PaddingValues padding7 = this.padding;
                return SpeaklyNavigationKt.N1(padding7, provider7, content7, key7, composer7, intValue7);
            case 7:
                GuestSignUpKey.GuestSignUpScreenKey key8 = (GuestSignUpKey.GuestSignUpScreenKey) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                Function3 content8 = this.content;
                SpeaklyNavigatorProvider provider8 = this.provider;
                PaddingValues padding8 = this.padding;
                return SpeaklyNavigationKt.L1(padding8, provider8, content8, key8, composer8, intValue8);
            case 8:
                OnboardingKey.RequestLanguageScreenKey key9 = (OnboardingKey.RequestLanguageScreenKey) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                Function3 content9 = this.content;
                SpeaklyNavigatorProvider provider9 = this.provider;
                PaddingValues padding9 = this.padding;
                return SpeaklyNavigationKt.l2(padding9, provider9, content9, key9, composer9, intValue9);
            case 9:
                GrammarKey.GrammarScreenKey key10 = (GrammarKey.GrammarScreenKey) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                Function3 content10 = this.content;
                SpeaklyNavigatorProvider provider10 = this.provider;
                PaddingValues padding10 = this.padding;
                // Variants 9, 10 and 11 pass content first and padding third, unlike the other
                // variants. Any change to these functions' parameter order must be matched here,
                // since all three are reference types and a swap would only fail at runtime inside
                // the callee.
                return SpeaklyNavigationKt.b3(content10, provider10, padding10, key10, composer10, intValue10);
            case 10:
                PaywallKey.PaywallScreenKey key11 = (PaywallKey.PaywallScreenKey) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                Function3 content11 = this.content;
                SpeaklyNavigatorProvider provider11 = this.provider;
                PaddingValues padding11 = this.padding;
                return SpeaklyNavigationKt.n1(content11, provider11, padding11, key11, composer11, intValue11);
            case 11:
                PaywallKey.ExitOfferScreenKey key12 = (PaywallKey.ExitOfferScreenKey) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                Function3 content12 = this.content;
                SpeaklyNavigatorProvider provider12 = this.provider;
                PaddingValues padding12 = this.padding;
                // The exit-offer variant shares the content-first order with the paywall and
                // grammar variants.
                return SpeaklyNavigationKt.T2(content12, provider12, padding12, key12, composer12, intValue12);
            case 12:
                OnboardingKey.SelectLevelScreenKey key13 = (OnboardingKey.SelectLevelScreenKey) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                Function3 content13 = this.content;
                SpeaklyNavigatorProvider provider13 = this.provider;
                PaddingValues padding13 = this.padding;
                return SpeaklyNavigationKt.U(padding13, provider13, content13, key13, composer13, intValue13);
            // Because the default catches every unlisted variant, a wrong variant shows up as a
            // ClassCastException on this cast rather than as a missing branch.
            default:
                OnboardingKey.FeatureTourScreenKey key14 = (OnboardingKey.FeatureTourScreenKey) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                Function3 content14 = this.content;
                SpeaklyNavigatorProvider provider14 = this.provider;
                PaddingValues padding14 = this.padding;
                return SpeaklyNavigationKt.Z2(padding14, provider14, content14, key14, composer14, intValue14);
        }
    }

    /**
     * Constructor taking content first. Java tells the two constructors apart by the declared
     * types of the first and third parameters.
     */
    public NavigationScreenLambda2(Function3 content, SpeaklyNavigatorProvider provider, PaddingValues padding, byte b) {
        this.variant = b;
        this.content = content;
        this.provider = provider;
        this.padding = padding;
    }
}
