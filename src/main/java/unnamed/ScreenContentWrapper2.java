/*
 * Turns the kind byte into one of twenty-one composable calls behind a single two-argument
 * function of composer and flags, and every branch gets the stored onClick as its first argument.
 * Most branches unbox the flags argument but pass a fixed value from
 * RecomposeScopeImplKt.updateChangedFlags to their callee. Kinds 9 and 10 test the flags
 * themselves, and then either emit ButtonKt.b with a content lambda from
 * ComposableSingletons$RequestLanguageScreenKt or call M on the composer. Every branch returns
 * Unit.INSTANCE, and no state changes after construction.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeSheetUiKt;
import com.dalrivan.speakly.feature.aitutorchat.ui.SessionCompletedScreenKt;
import com.dalrivan.speakly.feature.classroom.ui.TasksUiKt;
import com.dalrivan.speakly.feature.learningjourney.ui.LearningJourneyScreenKt;
import com.dalrivan.speakly.feature.listeningexercise.ui.ListeningExerciseScreenKt;
import com.dalrivan.speakly.feature.livesituation.ui.LsInfoContentKt;
import com.dalrivan.speakly.feature.myresults.MyResultsScreenKt;
import com.dalrivan.speakly.feature.onboarding.requestlanguage.ComposableSingletons$RequestLanguageScreenKt;
import com.dalrivan.speakly.feature.onboarding.requestlanguage.RequestLanguageScreenKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallScreenKt;
import com.dalrivan.speakly.feature.paywall.ui.PaywallV2ScreenKt;
import com.dalrivan.speakly.feature.studypopups.wordsmilestone.WordsMilestoneUiKt;
import com.dalrivan.speakly.myaitutor.ui.MyAiTutorScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper2 implements Function2 {
    /**
     * Values 0 to 19 each pick a named case. Any other byte goes to the default branch and renders
     * WordsMilestoneUiKt.CloseButton, for example 20, 127 or -1.
     */
    public final byte kind;
    /**
     * Handed unchanged to whichever call kind selects; invoke never calls it directly.
     */
    public final Function0 onClick;

    /**
     * Field order does not matter here; both fields are final and are only read in invoke.
     */
    public ScreenContentWrapper2(Function0 function0, byte b) {
        this.kind = b;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Function0 function0 = this.onClick;
        // Each case first casts obj to Composer, so a call with any other first argument fails
        // with ClassCastException before anything is emitted.
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                LearningJourneyScreenKt.JourneyStartTestButton(function0, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ListeningExerciseScreenKt.ShowInfoBottomSheet(function0, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 2 and 4 pass updateChangedFlags(7), while every other single-call case
                // passes updateChangedFlags(1); keep the constant with its callee when moving
                // cases.
                LsInfoContentKt.LsInfoBottomSheet(function0, composer3, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                MyAiTutorScreenKt.MyAiTutorToolbar(function0, composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                MyResultsScreenKt.EmptyStateButton(function0, composer5, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                PaywallScreenKt.RestorePurchasesButton(function0, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                PaywallV2ScreenKt.PaywallHeader(function0, composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                PracticeSheetUiKt.sheetHeader(function0, composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                RequestLanguageScreenKt.BackButton(function0, composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                // Auto-unboxing here throws NullPointerException if obj2 is null.
                int intValue = (Integer) obj2;
                // The first argument is bit 0 of the flags, and the second is true unless the low
                // two bits equal 2. For example, flags 2 give (0, false), flags 3 give (1, true)
                // and flags 0 give (0, true).
                if (composer10.s(intValue & 1, (intValue & 3) != 2)) {
                    // onClick is the first argument and the content lambda the seventh. The nulls
                    // and false fill the slots in between, and the two trailing constants are the
                    // same in kinds 9 and 10.
                    ButtonKt.b(function0, null, false, null, null, null, ComposableSingletons$RequestLanguageScreenKt.r124lambda$1748807426, composer10, 805306368, 510);
                } else {
                    // Taken when s returns false; no button is emitted on this pass.
                    composer10.M();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer11.s(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Same shape as kind 9; only the ComposableSingletons$RequestLanguageScreenKt
                    // lambda differs, so the two kinds share the same button call around different
                    // content.
                    ButtonKt.b(function0, null, false, null, null, null, ComposableSingletons$RequestLanguageScreenKt.r124lambda$2004262544, composer11, 805306368, 510);
                } else {
                    composer11.M();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                RequestLanguageScreenKt.SuccessDialog(function0, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                SessionCompletedScreenKt.CloseButton(function0, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 13 through 19 each map to their own TasksUiKt function, numbered to match
                // the kind, and all of them pass updateChangedFlags(1).
                TasksUiKt.TasksAction13(function0, composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                TasksUiKt.TasksAction14(function0, composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                TasksUiKt.TasksAction15(function0, composer16, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                TasksUiKt.TasksAction16(function0, composer17, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                TasksUiKt.TasksAction17(function0, composer18, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                TasksUiKt.TasksAction18(function0, composer19, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                TasksUiKt.TasksAction19(function0, composer20, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Catches every byte outside 0 to 19, so adding a case means giving it a number that
            // is not already listed, or it changes what default would have rendered.
            default:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                WordsMilestoneUiKt.CloseButton(function0, composer21, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Assigns the same two fields as the other constructor; the int parameter is not stored, so a
     * ScreenContentWrapper2 built this way behaves the same for the same kind and onClick.
     */
    public ScreenContentWrapper2(Function0 function0, int i, byte b) {
        this.kind = b;
        this.onClick = function0;
    }
}
