/*
 * Composable body that re-runs one of many composables with two arguments captured at
 * construction. The kind byte picks the target, and first and second are cast back to that
 * target's parameter types. intArg usually carries changed-flag bits, which are passed through
 * updateChangedFlags. invoke receives a Composer and an Integer and reads the Integer only to
 * unbox or null-check it. It returns Unit for every kind except 20, which returns whatever
 * navigationContent returns.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

import com.dalrivan.speakly.core.speaklylocal.community.CommunityOnboardingResumeGuard;
import com.dalrivan.speakly.core.speaklyremote.dto.LeaguePositionDto;
import com.dalrivan.speakly.core.speaklyui.composables.ToolbarKt;
import com.dalrivan.speakly.core.speaklyui.composables.ToolbarType;
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyViewModel;
import com.dalrivan.speakly.feature.learningjourney.ui.LearningJourneyScreenKt;
import com.dalrivan.speakly.feature.leveltest.LevelTestEndViewModel;
import com.dalrivan.speakly.feature.leveltest.ui.LevelTestEndScreenKt;
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel;
import com.dalrivan.speakly.feature.microfix.ui.MicroFixChatScreenKt;
import com.dalrivan.speakly.feature.myresults.MyResultsScreenKt;
import com.dalrivan.speakly.feature.myresults.model.PointsTab;
import com.dalrivan.speakly.feature.onboarding.allsetup.OnboardingAllSetUpScreenKt;
import com.dalrivan.speakly.feature.onboarding.featuretour.OnboardingFeatureTourScreenKt;
import com.dalrivan.speakly.feature.onboarding.featuretour.OnboardingFeatureTourViewModel;
import com.dalrivan.speakly.feature.onboarding.login.LogInScreenKt;
import com.dalrivan.speakly.feature.onboarding.login.LogInViewModel;
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryScreenKt;
import com.dalrivan.speakly.feature.onboarding.passwordrecovery.PasswordRecoveryViewModel;
import com.dalrivan.speakly.feature.onboarding.requestlanguage.RequestLanguageScreenKt;
import com.dalrivan.speakly.feature.onboarding.requestlanguage.RequestLanguageViewModel;
import com.dalrivan.speakly.feature.onboarding.selectlevel.SelectLevelScreenKt;
import com.dalrivan.speakly.feature.onboarding.selectlevel.SelectLevelViewModel;
import com.dalrivan.speakly.feature.sentencechallenge.SentenceChallengeViewModel;
import com.dalrivan.speakly.feature.sentencechallenge.ui.SentenceChallengeScreenKt;
import com.dalrivan.speakly.feature.settings.ui.SettingsMenuScreenKt;
import com.dalrivan.speakly.feature.settings.ui.StudySettingsScreenKt;
import com.dalrivan.speakly.feature.settings.ui.TimezonesScreenKt;
import com.dalrivan.speakly.feature.settings.viewmodel.SettingsMenuViewModel;
import com.dalrivan.speakly.feature.settings.viewmodel.StudySettingsViewModel;
import com.dalrivan.speakly.feature.settings.viewmodel.TimezonesViewModel;
import com.dalrivan.speakly.feature.splashscreen.SplashScreenKt;
import com.dalrivan.speakly.feature.splashscreen.SplashScreenViewModel;
import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaUiKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.card.NewWordCardState;
import com.dalrivan.speakly.feature.studyarea.ui.card.SharedCardStudyTextKt;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;
import com.dalrivan.speakly.feature.studyreminders.StudyReminderViewModel;
import com.dalrivan.speakly.feature.studyreminders.ui.StudyReminderScreenKt;
import com.dalrivan.speakly.feature.todaydiscovery.TodayDiscoveryViewModel;
import com.dalrivan.speakly.feature.todaydiscovery.ui.TodayDiscoveryScreenKt;
import com.dalrivan.speakly.feature.wordbank.ui.listening.ListeningScreenKt;
import com.dalrivan.speakly.feature.wordbank.viewmodel.ListeningViewModel;
import com.dalrivan.speakly.myaitutor.MyAiTutorViewModel;
import com.dalrivan.speakly.myaitutor.ui.MyAiTutorScreenKt;
import com.dalrivan.speakly.navigation.SavedStateNavBackStack;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;
import com.dalrivan.speakly.ui.SystemBarsHandlerKt;
import com.dalrivan.speakly.ui.SystemBarsState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda20 implements Function2 {
    /**
     * Picks the case in invoke. Kinds 0 to 28 each map to one composable, and any other value
     * renders the toolbar page indicator.
     */
    public final byte kind;
    /**
     * First argument of the target composable. Its real type depends on kind and is checked only
     * by the cast in invoke.
     */
    public final Object first;
    /**
     * Changed flags for most kinds. For kinds 11 and 14 it is an ordinary argument, and the flags
     * are fixed at 1.
     */
    public final int intArg;
    /**
     * Second argument of the target. For kind 11 it is passed on without a cast.
     */
    public final Object second;

    /**
     * Arguments come in the order first, second, int, kind.
     */
    public ScreenContentLambda20(Object obj, Object obj2, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.intArg = i;
    }

    /**
     * Fills the same fields as the other constructor, but takes kind first and the int before the
     * two objects.
     */
    public ScreenContentLambda20(byte b, int i, int i2, Object obj, Object obj2) {
        this.kind = b;
        this.first = obj;
        this.intArg = i;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts first and second to its target's types, so a kind paired with the wrong
        // objects throws ClassCastException before anything is composed.
        switch (this.kind) {
            // Screens backed by a view-model take padding first and the view-model second. Kinds 1
            // to 5, 10, 12, 13, 15, 16, 18, 21, 23, 24, 27 and 28 repeat this shape with other
            // screens.
            case 0:
                PaddingValues paddingValues = (PaddingValues) this.first;
                // The view-model is one the caller already holds; this case only casts it and
                // never creates one.
                LearningJourneyViewModel viewModel = (LearningJourneyViewModel) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 always sets the lowest flag bit before updateChangedFlags. For example,
                // saved flags of 6 become 7, and 7 stays 7.
                LearningJourneyScreenKt.LearningJourneyScreen(paddingValues, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 1:
                PaddingValues paddingValues2 = (PaddingValues) this.first;
                LevelTestEndViewModel viewModel2 = (LevelTestEndViewModel) this.second;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                LevelTestEndScreenKt.LevelTestEndScreen(paddingValues2, viewModel2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 2:
                PaddingValues paddingValues3 = (PaddingValues) this.first;
                // Same ListeningViewModel type that ListeningResetAction resets and stops.
                ListeningViewModel viewModel3 = (ListeningViewModel) this.second;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ListeningScreenKt.ListeningScreen(paddingValues3, viewModel3, composer3, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 3:
                PaddingValues paddingValues4 = (PaddingValues) this.first;
                LogInViewModel viewModel4 = (LogInViewModel) this.second;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                LogInScreenKt.logInScreen(paddingValues4, viewModel4, composer4, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 4:
                PaddingValues paddingValues5 = (PaddingValues) this.first;
                MicroFixChatViewModel viewModel5 = (MicroFixChatViewModel) this.second;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                MicroFixChatScreenKt.MicroFixChatScreen(paddingValues5, viewModel5, composer5, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 5:
                PaddingValues paddingValues6 = (PaddingValues) this.first;
                MyAiTutorViewModel viewModel6 = (MyAiTutorViewModel) this.second;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                MyAiTutorScreenKt.MyAiTutorScreen(paddingValues6, viewModel6, composer6, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 6:
                // Takes a league position record and a no-argument callback instead of padding and
                // a view-model.
                LeaguePositionDto leaguePositionDto = (LeaguePositionDto) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                MyResultsScreenKt.LeagueCard(leaguePositionDto, function0, composer7, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 7:
                // The current PointsTab goes with a one-argument callback.
                PointsTab pointsTab = (PointsTab) this.first;
                Function1 function1 = (Function1) this.second;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                MyResultsScreenKt.PointsTabs(pointsTab, function1, composer8, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 8:
                NewWordCardState newWordCardState = (NewWordCardState) this.first;
                Function0 function02 = (Function0) this.second;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                NewWordCardKt.NewWordCard(newWordCardState, function02, composer9, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 9:
                // A one-argument callback takes the place of a view-model, next to the padding.
                PaddingValues paddingValues7 = (PaddingValues) this.first;
                Function1 function12 = (Function1) this.second;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                OnboardingAllSetUpScreenKt.OnboardingAllSetUpScreen(paddingValues7, function12, composer10, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 10:
                PaddingValues paddingValues8 = (PaddingValues) this.first;
                OnboardingFeatureTourViewModel viewModel7 = (OnboardingFeatureTourViewModel) this.second;
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                OnboardingFeatureTourScreenKt.OnboardingFeatureTourScreen(paddingValues8, viewModel7, composer11, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 11:
                // intArg becomes the first argument to the provider's i, second is passed uncast,
                // and the flags are updateChangedFlags(1) whatever intArg holds.
                PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider = (PagerLazyLayoutItemProvider) this.first;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                pagerLazyLayoutItemProvider.i(this.intArg, this.second, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                PaddingValues paddingValues9 = (PaddingValues) this.first;
                PasswordRecoveryViewModel viewModel8 = (PasswordRecoveryViewModel) this.second;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                PasswordRecoveryScreenKt.passwordRecoveryScreen(paddingValues9, viewModel8, composer13, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 13:
                PaddingValues paddingValues10 = (PaddingValues) this.first;
                RequestLanguageViewModel viewModel9 = (RequestLanguageViewModel) this.second;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                RequestLanguageScreenKt.RequestLanguageContent(paddingValues10, viewModel9, composer14, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 14:
                // As in kind 11, intArg is a real argument, placed between the list and the
                // callback, and the flags are fixed at updateChangedFlags(1).
                List list = (List) this.first;
                Function1 function13 = (Function1) this.second;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                RequestLanguageScreenKt.LanguageList(list, this.intArg, function13, composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                PaddingValues paddingValues11 = (PaddingValues) this.first;
                SelectLevelViewModel viewModel10 = (SelectLevelViewModel) this.second;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                SelectLevelScreenKt.SelectLevelContent(paddingValues11, viewModel10, composer16, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 16:
                PaddingValues paddingValues12 = (PaddingValues) this.first;
                SentenceChallengeViewModel viewModel11 = (SentenceChallengeViewModel) this.second;
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                SentenceChallengeScreenKt.SentenceChallengeScreen(paddingValues12, viewModel11, composer17, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 17:
                // Both captured values are no-argument callbacks, passed in the order they were
                // captured.
                Function0 function03 = (Function0) this.first;
                Function0 function04 = (Function0) this.second;
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsMenuScreenKt.LegalFooter(function03, function04, composer18, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 18:
                PaddingValues paddingValues13 = (PaddingValues) this.first;
                SettingsMenuViewModel viewModel12 = (SettingsMenuViewModel) this.second;
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                SettingsMenuScreenKt.SettingsMenuScreen(paddingValues13, viewModel12, composer19, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 19:
                // The captured FlowRowScope goes first and the ArrayList second.
                FlowRowScope flowRowScope = (FlowRowScope) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).getClass();
                SharedCardStudyTextKt.WordPills(flowRowScope, arrayList, composer20, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 20:
                // Passes the Composer and the still-boxed Integer straight to navigationContent,
                // with intArg as a plain int, and returns its result instead of Unit.INSTANCE.
                return SpeaklyNavigationKt.navigationContent((SavedStateNavBackStack) this.first, (CommunityOnboardingResumeGuard) this.second, this.intArg, (Composer) obj, (Integer) obj2);
            case 21:
                PaddingValues paddingValues14 = (PaddingValues) this.first;
                SplashScreenViewModel viewModel13 = (SplashScreenViewModel) this.second;
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                SplashScreenKt.SplashScreen(paddingValues14, viewModel13, composer21, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 22:
                // A MutableState takes the place of padding as the first argument, beside the
                // StudyAreaViewModel.
                MutableState mutableState = (MutableState) this.first;
                StudyAreaViewModel studyAreaViewModel = (StudyAreaViewModel) this.second;
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                StudyAreaUiKt.StudyAreaStatsSheet(mutableState, studyAreaViewModel, composer22, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 23:
                PaddingValues paddingValues15 = (PaddingValues) this.first;
                StudyReminderViewModel studyReminderViewModel = (StudyReminderViewModel) this.second;
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                StudyReminderScreenKt.StudyReminderScreen(paddingValues15, studyReminderViewModel, composer23, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 24:
                PaddingValues paddingValues16 = (PaddingValues) this.first;
                StudySettingsViewModel studySettingsViewModel = (StudySettingsViewModel) this.second;
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                StudySettingsScreenKt.StudySettingsScreen(paddingValues16, studySettingsViewModel, composer24, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 25:
                // A captured Modifier and Function2 content go to SubcomposeLayoutKt.a, with the
                // same flag handling as the screens.
                Modifier modifier = (Modifier) this.first;
                Function2 function2 = (Function2) this.second;
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).getClass();
                SubcomposeLayoutKt.a(modifier, function2, composer25, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 26:
                // Pairs the activity with the SystemBarsState.
                ComponentActivity componentActivity = (ComponentActivity) this.first;
                SystemBarsState systemBarsState = (SystemBarsState) this.second;
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                SystemBarsHandlerKt.SystemBarsHandler(componentActivity, systemBarsState, composer26, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 27:
                PaddingValues paddingValues17 = (PaddingValues) this.first;
                TimezonesViewModel timezonesViewModel = (TimezonesViewModel) this.second;
                Composer composer27 = (Composer) obj;
                ((Integer) obj2).intValue();
                TimezonesScreenKt.TimezonesScreen(paddingValues17, timezonesViewModel, composer27, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            case 28:
                PaddingValues paddingValues18 = (PaddingValues) this.first;
                TodayDiscoveryViewModel todayDiscoveryViewModel = (TodayDiscoveryViewModel) this.second;
                Composer composer28 = (Composer) obj;
                ((Integer) obj2).intValue();
                TodayDiscoveryScreenKt.TodayDiscoveryScreen(paddingValues18, todayDiscoveryViewModel, composer28, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            default:
                // Every kind outside 0 to 28 ends up here, so a wrong kind shows up as a cast
                // failure on Modifier or PageIndicator.
                Modifier modifier2 = (Modifier) this.first;
                ToolbarType.PageIndicator pageIndicator = (ToolbarType.PageIndicator) this.second;
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).getClass();
                ToolbarKt.pageIndicator(modifier2, pageIndicator, composer29, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
        }
    }
}
