/*
 * Stores a Modifier and a Function0 callback and, when invoked with a Composer, calls one of
 * sixteen composables chosen by the type byte. Each call receives a recomputed changed-flags
 * value, the composer, the modifier and the callback, in that order. The two constructors fill the
 * same fields and differ only in parameter order. Neither keeps its int argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.aileveltest.ui.AiLevelTestResultsScreenKt;
import com.dalrivan.speakly.feature.classroom.ui.CommunityIntroDialogKt;
import com.dalrivan.speakly.feature.classroom.ui.TasksUiKt;
import com.dalrivan.speakly.feature.community.ui.chat.ConversationIdeasTooltipKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityOfflineKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.explore.ui.LeTabContentKt;
import com.dalrivan.speakly.feature.explore.ui.LsTabContentKt;
import com.dalrivan.speakly.feature.leagues.ui.WeeklyResetSummaryScreenKt;
import com.dalrivan.speakly.feature.learningjourney.ui.LearningJourneyToolbarKt;
import com.dalrivan.speakly.feature.listeningexercise.ui.ListeningExerciseFinishDialogKt;
import com.dalrivan.speakly.feature.onboarding.featuretour.OnboardingFeatureTourScreenKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallScreenKt;
import com.dalrivan.speakly.feature.studypopups.wordsmilestone.WordsMilestoneUiKt;
import com.dalrivan.speakly.feature.wordbank.WordBankScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A lambda class representing a Composable screen dispatcher.
 */
public final class ScreenDispatcher implements Function2 {

    /**
     * Type of the function.
     */
    public final byte type;

    /**
     * Modifier.
     */
    public final Modifier modifier;

    /**
     * Callback passed to the composable.
     */
    public final Function0 callback;

    /**
     * Creates a new function.
     *
     * @param modifier Modifier.
     * @param callback Callback passed to the composable.
     * @param unused   Unused.
     * @param type     Type.
     */
    public ScreenDispatcher(Modifier modifier, Function0 callback, int unused, byte type) {
        // The int argument is never stored, so the flags used at call time are constants fixed per
        // case, not this value.
        this.type = type;
        this.modifier = modifier;
        this.callback = callback;
    }

    /**
     * Creates a new function.
     *
     * @param callback Callback passed to the composable.
     * @param modifier Modifier.
     * @param unused   Unused.
     * @param type     Type.
     */
    public ScreenDispatcher(Function0 callback, Modifier modifier, int unused, byte type) {
        // Assigns the same three fields as the other constructor; only the parameter order
        // differs.
        this.type = type;
        this.callback = callback;
        this.modifier = modifier;
    }

    /**
     * Calls the Composable screen.
     *
     * @param obj  Composer.
     * @param obj2 Packed changes.
     * @return Unit.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        // obj2, the incoming change flags, is never read; each case builds its own flags from a
        // constant.
        byte b = type;
        Composer composer = (Composer) obj;
        switch (b) {
            case 0: // BottomButtonBar.
                // Every case except 8 passes updateChangedFlags(1), meaning only bit 0 is set
                // before the update.
                AiLevelTestResultsScreenKt.BottomButtonBar(RecomposeScopeImplKt.updateChangedFlags(
                        1), composer, modifier, callback);
                // Each case returns Unit right after its call, so exactly one composable runs per
                // invoke.
                return Unit.INSTANCE;
            case 1: // DialogActionButton.
                CommunityIntroDialogKt.DialogActionButton(RecomposeScopeImplKt.updateChangedFlags(
                        1), composer, modifier, callback);
                return Unit.INSTANCE;
            case 2: // CommunityInfoButton.
                CommunityIntroDialogKt.CommunityInfoButton(RecomposeScopeImplKt.updateChangedFlags(
                        1), composer, modifier, callback);
                return Unit.INSTANCE;
            case 3: // OfflineCard.
                CommunityOfflineKt.OfflineCard(RecomposeScopeImplKt.updateChangedFlags(
                        1), composer, modifier, callback);
                return Unit.INSTANCE;
            case 4: // SkipButton.
                CommunityProfileSetupScreenKt.SkipButton(RecomposeScopeImplKt.updateChangedFlags(
                        1), composer, modifier, callback);
                return Unit.INSTANCE;
            case 5: // ConversationIdeasTooltipContent.
                ConversationIdeasTooltipKt.ConversationIdeasTooltipContent(RecomposeScopeImplKt.updateChangedFlags(
                        1), composer, modifier, callback);
                return Unit.INSTANCE;
            case 6: // LeTabFooter.
                LeTabContentKt.LeTabFooter(RecomposeScopeImplKt.updateChangedFlags(
                        1), composer, modifier, callback);
                return Unit.INSTANCE;
            case 7: // LearningJourneyToolbar.
                LearningJourneyToolbarKt.LearningJourneyToolbar(RecomposeScopeImplKt.updateChangedFlags(
                        1), composer, modifier, callback);
                return Unit.INSTANCE;
            case 8: // FinishStatCard.
                // FinishStatCard alone gets 49 instead of 1. In binary that is 110001: bit 0 plus
                // bits 4 and 5 set in the value given to updateChangedFlags.
                ListeningExerciseFinishDialogKt.FinishStatCard(RecomposeScopeImplKt.updateChangedFlags(
                        49), composer, modifier, callback);
                return Unit.INSTANCE;
            case 9: // LsTabFooter.
                LsTabContentKt.LsTabFooter(RecomposeScopeImplKt.updateChangedFlags(
                        1), composer, modifier, callback);
                return Unit.INSTANCE;
            case 10: // BackButton.
                OnboardingFeatureTourScreenKt.BackButton(RecomposeScopeImplKt.updateChangedFlags(
                        1), composer, modifier, callback);
                return Unit.INSTANCE;
            case 11: // CloseButton.
                PaywallScreenKt.CloseButton(RecomposeScopeImplKt.updateChangedFlags(
                        1), composer, modifier, callback);
                return Unit.INSTANCE;
            case 12: // TaskActionButton.
                TasksUiKt.TaskActionButton(RecomposeScopeImplKt.updateChangedFlags(
                        1), composer, modifier, callback);
                return Unit.INSTANCE;
            case 13: // continueButton.
                WeeklyResetSummaryScreenKt.continueButton(RecomposeScopeImplKt.updateChangedFlags(
                        1), composer, modifier, callback);
                return Unit.INSTANCE;
            case 14: // ChallengeCard.
                WordBankScreenKt.ChallengeCard(RecomposeScopeImplKt.updateChangedFlags(
                        1), composer, modifier, callback);
                return Unit.INSTANCE;
            // Reached for type 15 and for every byte not matched above, including negative ones.
            // An unexpected type therefore renders ShareButton instead of failing.
            default: // ShareButton.
                WordsMilestoneUiKt.ShareButton(RecomposeScopeImplKt.updateChangedFlags(
                        1), composer, modifier, callback);
                return Unit.INSTANCE;
        }
    }

}
