/*
 * A restart and content lambda with sixteen branches. The variant byte set by the constructor
 * picks which function invoke calls, and four Object slots plus one int carry that function's
 * arguments. Each constructor fills the slots in its own order, and invoke casts each slot back to
 * the type its branch expects, so a constructor's slot layout and its variant's branch must agree
 * or the casts throw ClassCastException. Most branches OR 1 into the stored int, pass it through
 * updateChangedFlags and return Unit; variants 10 to 12 return whatever the navigation entry
 * function returns.
 */
package unnamed;

import androidx.activity.compose.internal.BackHandlerCompat;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.navigation3.runtime.DecoratedNavEntriesKt;

import com.dalrivan.speakly.core.audioutils.player.AudioPlayer;
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer;
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage;
import com.dalrivan.speakly.feature.aileveltest.AiLevelTestNavigator;
import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileSheetsKt;
import com.dalrivan.speakly.feature.learningfocus.LearningFocusUiKt;
import com.dalrivan.speakly.feature.learningjourney.JourneyChapterUi;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyChapterCellKt;
import com.dalrivan.speakly.feature.leveltest.LevelTestNavigator;
import com.dalrivan.speakly.feature.leveltest.LevelTestViewModel;
import com.dalrivan.speakly.feature.leveltest.ui.LevelTestIntroScreenKt;
import com.dalrivan.speakly.feature.leveltest.ui.LevelTestScreenKt;
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator;
import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaScreenKt;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;
import com.dalrivan.speakly.navigation.AiLevelTestKey;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentLambda5 implements Function2 {
    /**
     * Values 0 through 14 each have their own branch; 15 and any other value fall through to the
     * StudyAreaOverlays branch.
     */
    public final byte variant;
    /**
     * Slots are named only by position; the type each holds depends on the variant, and the
     * matching branch decides the casts.
     */
    public final Object firstArg;
    public final Object thirdArg;
    public final Object secondArg;
    public final Object fourthArg;
    /**
     * In most variants this holds the caller's changed flags. In variant 5 it is chapterCell's int
     * argument, and in variants 10 to 12 it is passed through unchanged.
     */
    public final int intArg;

    /**
     * Fixes variant 1 and stores the Modifier in secondArg and the MutableState in thirdArg,
     * matching the order the tooltip branch reads them.
     */
    public ScreenContentLambda5(TooltipState tooltipState, MutableState mutableState, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.variant = (byte) 1;
        this.firstArg = tooltipState;
        this.thirdArg = mutableState;
        this.secondArg = modifier;
        this.fourthArg = composableLambdaImpl;
        this.intArg = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int flags;
        byte b = this.variant;
        int i = this.intArg;
        Object fourth = this.fourthArg;
        Object second = this.secondArg;
        Object third = this.thirdArg;
        Object first = this.firstArg;
        switch (b) {
            case 0:
                ((Integer) changedArg).intValue();
                // Dialog branch: firstArg must hold the Function0 and thirdArg the
                // DialogProperties.
                AlertDialogKt.d((Function0) first, (Modifier) second, (DialogProperties) third, (ComposableLambdaImpl) fourth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) changedArg).intValue();
                // Passes the slots as first, third, second, fourth, which is why the variant-1
                // constructor swaps the Modifier and MutableState slots.
                BasicTooltipKt.c((TooltipState) first, (MutableState) third, (Modifier) second, (ComposableLambdaImpl) fourth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) changedArg).intValue();
                CommunityEditProfileSheetsKt.ChipFlow((ColumnScope) first, (List) second, (Set) third, (Function1) fourth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) changedArg).intValue();
                // Here 1 is ORed in after updateChangedFlags, not before it as in the other
                // branches.
                flags = RecomposeScopeImplKt.updateChangedFlags(i) | 1;
                ((ComposableLambdaImpl) fourth).h(this.firstArg, this.secondArg, this.thirdArg, (Composer) composerArg, flags);
                return Unit.INSTANCE;
            case 4:
                ((Integer) changedArg).intValue();
                DecoratedNavEntriesKt.a((ArrayList) first, (List) second, (Set) third, (Set) fourth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 5:
                ((Integer) changedArg).intValue();
                // intArg is a real argument here, so the changed flags come from the constant 1
                // instead.
                JourneyChapterCellKt.chapterCell((JourneyChapterUi) first, this.intArg, (Function2) third, (Function3) fourth, (Modifier) second, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) changedArg).intValue();
                // Variants 6 and 7 expect the two Function0 values in firstArg and fourthArg,
                // which is the layout the last constructor produces.
                LearningFocusUiKt.ConfirmSheet((MutableState) second, (SheetState) third, (Function0) first, (Function0) fourth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) changedArg).intValue();
                LevelTestIntroScreenKt.introContent((PaddingValues) second, (SpeaklyLanguage) third, (Function0) first, (Function0) fourth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 8:
                ((Integer) changedArg).intValue();
                LevelTestScreenKt.LevelTestScreen((PaddingValues) first, (LevelTestViewModel) second, (AudioPlayer) third, (SoundPlayer) fourth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 9:
                ((Integer) changedArg).intValue();
                LifecycleEffectKt.c((Boolean) first, (BackHandlerCompat) second, (LifecycleOwner) third, (Function1) fourth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 10:
                // Variants 10 to 12 pass intArg and the raw changedArg straight to the entry
                // function and return its result instead of Unit.
                return SpeaklyNavigationKt.levelTestScreenEntry((PaddingValues) first, (String) second, (LevelTestNavigator) third, (Function3) fourth, i, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 11:
                return SpeaklyNavigationKt.aiLevelTestResultsScreenEntry((PaddingValues) first, (AiLevelTestNavigator) second, (AiLevelTestKey.AiLevelTestResultsScreenKey) third, (Function3) fourth, i, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 12:
                return SpeaklyNavigationKt.onboardingScreenEntry((PaddingValues) first, (OnboardingNavigator) second, (String) third, (Function3) fourth, i, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 13:
                ((Integer) changedArg).intValue();
                StudyAreaScreenKt.StudyAreaScreen((PaddingValues) first, (StudyAreaViewModel) second, (AudioPlayer) third, (SoundPlayer) fourth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) changedArg).intValue();
                StudyAreaScreenKt.StudyAreaContent((StudyAreaViewModel) first, (SoundPlayer) second, (MutableState) third, (MutableState) fourth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changedArg).intValue();
                // Default branch, reached for 15 and every other unlisted value.
                StudyAreaScreenKt.StudyAreaOverlays((StudyAreaViewModel) first, (MutableState) second, (MutableState) third, (CoroutineScope) fourth, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant 3. The lambda goes in fourthArg so the branch can call it with the other three
     * slots.
     */
    public ScreenContentLambda5(ComposableLambdaImpl composableLambdaImpl, Object first, Object second, Object third, int i) {
        this.variant = (byte) 3;
        this.fourthArg = composableLambdaImpl;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.intArg = i;
    }

    /**
     * Fixes variant 5. The flags argument is not stored, which matches that branch's constant
     * flags.
     */
    public ScreenContentLambda5(JourneyChapterUi journeyChapterUi, int i, Function2 function2, Function3 function3, Modifier modifier, int flags) {
        this.variant = (byte) 5;
        this.firstArg = journeyChapterUi;
        this.intArg = i;
        this.thirdArg = function2;
        this.fourthArg = function3;
        this.secondArg = modifier;
    }

    /**
     * Stores the arguments in positional order and takes the variant byte from the caller.
     */
    public ScreenContentLambda5(Object first, Object second, Object third, Object fourth, int i, byte b) {
        this.variant = b;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.intArg = i;
    }

    /**
     * Puts the two Function0 values in firstArg and fourthArg and the other two values in
     * secondArg and thirdArg, the layout that variants 6 and 7 cast from.
     */
    public ScreenContentLambda5(Object second, Object third, Function0 function0, Function0 function02, int i, byte b) {
        this.variant = b;
        this.secondArg = second;
        this.thirdArg = third;
        this.firstArg = function0;
        this.fourthArg = function02;
        this.intArg = i;
    }
}
