/*
 * Packs many two-argument restart lambdas into one class: invoke switches on tag and calls one
 * fixed composable with arg, extra and a changed mask built from flags. Most tags pass a
 * PaddingValues in arg and a screen's view model in extra to that screen's function. Other tags
 * pass text, state, composition-local values, canvas or list parameters. arg and extra must have
 * the runtime types that the chosen branch casts them to, or invoke throws ClassCastException. Tag
 * 28 is different: it reads the incoming changed value and hands flags to a lazy layout item
 * provider instead of treating it as a mask.
 */
package unnamed;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import com.dalrivan.speakly.core.speaklyui.theme.ExploreBannerColors;
import com.dalrivan.speakly.feature.ailechat.AiLeChatViewModel;
import com.dalrivan.speakly.feature.ailechat.ui.AiLeChatScreenKt;
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestResultsViewModel;
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestViewModel;
import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestResultsScreenKt;
import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestScreenKt;
import com.dalrivan.speakly.feature.aitutorchat.AiTutorChatViewModel;
import com.dalrivan.speakly.feature.aitutorchat.ui.AiTutorChatScreenKt;
import com.dalrivan.speakly.feature.classroom.ui.ClassroomUiKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityOnboardingWelcomeScreenKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CountryCode;
import com.dalrivan.speakly.feature.explore.ExerciseItem;
import com.dalrivan.speakly.feature.explore.ui.ExerciseCardKt;
import com.dalrivan.speakly.feature.explore.ui.ExplorePremiumBannerKt;
import com.dalrivan.speakly.feature.explore.ui.ExplorePremiumBannerVariant;
import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel;
import com.dalrivan.speakly.feature.grammarpractice.GrammarTopicListViewModel;
import com.dalrivan.speakly.feature.grammarpractice.ui.GrammarPracticeScreenKt;
import com.dalrivan.speakly.feature.grammarpractice.ui.GrammarTopicListScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsViewModel;
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.changeblang.ChangeBlangViewModel;
import com.dalrivan.speakly.feature.languagesandsubscriptions.faq.FaqScreenKt;
import com.dalrivan.speakly.feature.languagesandsubscriptions.faq.FaqViewModel;
import com.dalrivan.speakly.feature.leagues.LeaguesViewModel;
import com.dalrivan.speakly.feature.leagues.ui.LeaderboardScreenKt;
import com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.ChooseInterfaceLanguageScreenKt;
import com.dalrivan.speakly.feature.onboarding.chooseinterfacelanguage.ChooseInterfaceLanguageViewModel;
import com.dalrivan.speakly.feature.onboarding.chooselanguage.ChooseLanguageScreenKt;
import com.dalrivan.speakly.feature.onboarding.chooselanguage.ChooseLanguageViewModel;
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpScreenKt;
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpViewModel;
import com.dalrivan.speakly.feature.onboarding.landing.LandingScreenKt;
import com.dalrivan.speakly.feature.onboarding.landing.LandingViewModel;
import com.dalrivan.speakly.feature.settings.ui.AccountScreenKt;
import com.dalrivan.speakly.feature.settings.ui.DeletedAccountFeedbackScreenKt;
import com.dalrivan.speakly.feature.settings.viewmodel.AccountViewModel;
import com.dalrivan.speakly.feature.studyarea.ui.DailyGoalUiKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 28 each have their own case, and every other byte,
     * negative ones included, falls through to the leaderboard branch.
     */
    public final byte tag;
    /**
     * First argument of the chosen call; for tag 28 it holds the LazyLayoutItemProvider whose i
     * method is called.
     */
    public final Object arg;
    /**
     * For every tag except 28 this is a changed mask that gets ORed with 1 and passed through
     * updateChangedFlags; tag 14 applies the OR after the mapping instead of before. For tag 28 it
     * is passed unchanged as the first argument of the provider's i.
     */
    public final int flags;
    /**
     * Second argument of the chosen call, usually a view model, callback or content lambda; for
     * tag 28 it is the second argument of the provider's i.
     */
    public final Object extra;

    // Lazy layout item content (tag 28)
    public ScreenComposableLambda(int flags, LazyLayoutItemProvider provider, Object extra) {
        // Fixes tag to 28 so that invoke takes the lazy layout branch, where provider is the
        // receiver and flags and extra are the first two arguments.
        this.tag = 28;
        this.arg = provider;
        this.flags = flags;
        this.extra = extra;
    }

    /**
     * General constructor: the caller picks the tag and must supply arg and extra of the types
     * that tag's branch casts to. Nothing is checked here, so a mismatch only shows up as a
     * ClassCastException when invoke runs.
     */
    public ScreenComposableLambda(Object arg, Object extra, int flags, byte tag) {
        this.tag = tag;
        this.arg = arg;
        this.extra = extra;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        byte tag = this.tag;
        int flags = this.flags;
        Object extra = this.extra;
        Object arg = this.arg;
        // Every branch except 28 unboxes the incoming changed argument and then ignores it,
        // building its mask from the stored flags instead.
        switch (tag) {
            case 0:
                Composer composer = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // ORing 1 sets the lowest bit of the stored mask before updateChangedFlags, so a
                // stored 6 becomes 7. The same step repeats in every branch except 14 and 28.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PaddingValues it = (PaddingValues) arg;
                // Tags 0 to 4, 7, 9, 11, 21 to 24, 26, 27 and the default all follow this shape: a
                // PaddingValues from arg and a view model from extra go to one screen function,
                // together with the composer and the mask.
                AccountScreenKt.a(it, (AccountViewModel) extra, composer, changed);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PaddingValues it2 = (PaddingValues) arg;
                AiLeChatScreenKt.a(it2, (AiLeChatViewModel) extra, composer2, changed2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PaddingValues it3 = (PaddingValues) arg;
                AiLevelTestResultsScreenKt.a(it3, (AiLevelTestResultsViewModel) extra, composer3, changed3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PaddingValues it4 = (PaddingValues) arg;
                AiLevelTestScreenKt.a(it4, (AiLevelTestViewModel) extra, composer4, changed4);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PaddingValues it5 = (PaddingValues) arg;
                AiTutorChatScreenKt.a(it5, (AiTutorChatViewModel) extra, composer5, changed5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // Tag 5 passes an AnnotatedString and a List, so extra must be a List or the cast
                // fails.
                AnnotatedStringResolveInlineContentKt.a((AnnotatedString) arg, (List) extra, composer6, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // Tag 6 passes a Modifier and a one-argument function to CanvasKt.a.
                CanvasKt.a((Modifier) arg, (Function1) extra, composer7, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int changed6 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PaddingValues it6 = (PaddingValues) arg;
                ChangeBlangScreenKt.a(it6, (ChangeBlangViewModel) extra, composer8, changed6);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // Tags 7 and 8 both target ChangeBlangScreenKt with the same view model type in
                // extra. Tag 7 sends PaddingValues to a, while tag 8 sends BlangsData to b, so
                // swapping the two tags would cast arg to the wrong type.
                ChangeBlangScreenKt.b((ChangeBlangViewModel.BlangsData) arg, (ChangeBlangViewModel) extra, composer9, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PaddingValues it7 = (PaddingValues) arg;
                ChooseInterfaceLanguageScreenKt.b(it7, (ChooseInterfaceLanguageViewModel) extra, composer10, changed7);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // Tag 10 pairs with tag 9: both take a ChooseInterfaceLanguageViewModel, but tag
                // 10 passes LocalizedBlangsData to a, while tag 9 passes PaddingValues to b.
                ChooseInterfaceLanguageScreenKt.a((ChooseInterfaceLanguageViewModel.LocalizedBlangsData) arg, (ChooseInterfaceLanguageViewModel) extra, composer11, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PaddingValues it8 = (PaddingValues) arg;
                ChooseLanguageScreenKt.a(it8, (ChooseLanguageViewModel) extra, composer12, changed8);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // Tag 12 passes a LazyListState and a one-argument function to ClassroomUiKt.c.
                ClassroomUiKt.c((LazyListState) arg, (Function1) extra, composer13, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                CountryCode welcomeCountry = (CountryCode) arg;
                Function0 onContinue = (Function0) extra;
                // Tag 13 passes a CountryCode and a no-argument callback.
                CommunityOnboardingWelcomeScreenKt.e(welcomeCountry, onContinue, composer14, changed9);
                return Unit.INSTANCE;
            case 14:
                ((Number) changedObj).intValue();
                ((ComposableLambdaImpl) arg).e(extra, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(flags) | 1);
                return Unit.INSTANCE;
            case 15:
                Composer composer15 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // Tags 15 and 16 differ only in how many values they pass: tag 15 hands one
                // ProvidedValue to CompositionLocalKt.a, while tag 16 hands a ProvidedValue array
                // to b. Both take a two-argument content function from extra.
                CompositionLocalKt.a((ProvidedValue) arg, (Function2) extra, composer15, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 16:
                Composer composer16 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                CompositionLocalKt.b((ProvidedValue[]) arg, (Function2) extra, composer16, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 17:
                Composer composer17 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // Tag 17 passes a String and a MutableState, so extra must be a MutableState.
                DailyGoalUiKt.d((String) arg, (MutableState) extra, composer17, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 18:
                Composer composer18 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // Tag 18 takes PaddingValues like the screen branches, but its extra is a
                // no-argument callback, not a view model.
                DeletedAccountFeedbackScreenKt.a((PaddingValues) arg, (Function0) extra, composer18, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 19:
                ((Number) changedObj).intValue();
                Modifier modifier = (Modifier) extra;
                ExerciseItem exercise = (ExerciseItem) arg;
                // Tag 19 keeps the exercise item in arg and the Modifier in extra, and passes the
                // item first.
                ExerciseCardKt.b(exercise, modifier, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 20:
                Composer composer19 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // Tag 20 passes a banner variant together with its colors.
                ExplorePremiumBannerKt.a((ExplorePremiumBannerVariant) arg, (ExploreBannerColors) extra, composer19, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 21:
                Composer composer20 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int changed10 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PaddingValues paddingValues = (PaddingValues) arg;
                FaqScreenKt.b(paddingValues, (FaqViewModel) extra, composer20, changed10);
                return Unit.INSTANCE;
            case 22:
                Composer composer21 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int changed11 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PaddingValues it9 = (PaddingValues) arg;
                GrammarPracticeScreenKt.b(it9, (GrammarPracticeViewModel) extra, composer21, changed11);
                return Unit.INSTANCE;
            case 23:
                Composer composer22 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int changed12 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PaddingValues it10 = (PaddingValues) arg;
                GrammarTopicListScreenKt.a(it10, (GrammarTopicListViewModel) extra, composer22, changed12);
                return Unit.INSTANCE;
            case 24:
                Composer composer23 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int changed13 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PaddingValues paddingValues2 = (PaddingValues) arg;
                GuestSignUpScreenKt.d(paddingValues2, (GuestSignUpViewModel) extra, composer23, changed13);
                return Unit.INSTANCE;
            case 25:
                Composer composer24 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                // Tags 25 and 26 both take a LandingViewModel in extra; tag 25 passes a String to
                // b, while tag 26 passes PaddingValues to d.
                LandingScreenKt.b((String) arg, (LandingViewModel) extra, composer24, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            case 26:
                Composer composer25 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int changed14 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PaddingValues it11 = (PaddingValues) arg;
                LandingScreenKt.d(it11, (LandingViewModel) extra, composer25, changed14);
                return Unit.INSTANCE;
            case 27:
                Composer composer26 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int changed15 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PaddingValues paddingValues3 = (PaddingValues) arg;
                LanguagesAndSubscriptionScreenKt.f(paddingValues3, (LanguagesAndSubscriptionsViewModel) extra, composer26, changed15);
                return Unit.INSTANCE;
            case 28:
                Composer composer27 = (Composer) composerObj;
                // Tag 28 is the only branch that keeps the incoming changed value and uses it.
                int intValue = ((Number) changedObj).intValue();
                LazyLayoutItemProvider lazyLayoutItemProvider = (LazyLayoutItemProvider) arg;
                // The composer call receives the low bit of the incoming value and whether its two
                // low bits differ from 2. An incoming 3 gives (1, true), and an incoming 2 gives
                // (0, false). The provider is reached only when this call returns true.
                if (composer27.s(intValue & 1, (intValue & 3) != 2)) {
                    // flags goes in first and extra second, with a fixed 0 as the last argument in
                    // place of a computed mask.
                    lazyLayoutItemProvider.i(flags, extra, composer27, 0);
                } else {
                    // When the check returns false, only M is called on the composer, and the
                    // provider is left untouched.
                    composer27.M();
                }
                return Unit.INSTANCE;
            // Catches tag 29 and any other byte not matched above, and passes PaddingValues and a
            // LeaguesViewModel to LeaderboardScreenKt.c.
            default:
                Composer composer28 = (Composer) composerObj;
                ((Number) changedObj).intValue();
                int changed16 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                PaddingValues it12 = (PaddingValues) arg;
                LeaderboardScreenKt.c(it12, (LeaguesViewModel) extra, composer28, changed16);
                return Unit.INSTANCE;
        }
    }
}
