/*
 * Packs one of ten composable calls into a single (Composer, Integer) function. The kind byte
 * chooses the call, and three untyped slots plus an int carry its arguments. invoke casts first,
 * second and third to the types the chosen call expects, so a constructor must pair each kind with
 * objects of those types or the cast throws ClassCastException. Kinds 0 to 3 return the result of
 * a navigation function in SpeaklyNavigationKt and hand it the raw incoming Integer. Higher kinds
 * call a screen, layout, picker or system-bar composable, pass derived changed flags, and return
 * Unit.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.layout.SubcomposeLayoutState;

import com.dalrivan.speakly.core.speaklymodel.WordBankCounter;
import com.dalrivan.speakly.feature.learningjourney.LearningJourneyNavigator;
import com.dalrivan.speakly.feature.leveltest.LevelTestNavigator;
import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaUiKt;
import com.dalrivan.speakly.feature.studyreminders.StudyReminderNavigator;
import com.dalrivan.speakly.feature.wordbank.WordBankScreenKt;
import com.dalrivan.speakly.feature.wordbank.WordBankTab;
import com.dalrivan.speakly.feature.wordbank.ui.WordBankTabsKt;
import com.dalrivan.speakly.navigation.SavedStateNavBackStack;
import com.dalrivan.speakly.navigation.SpeaklyNavigationKt;
import com.dalrivan.speakly.ui.SystemBarsDelegateImpl;
import com.dalrivan.speakly.ui.SystemBarsState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke. Kinds 0 to 8 each have a case, and 9 or any other byte reaches
     * the default word bank tabs call.
     */
    public final byte kind;
    /**
     * First argument of the chosen call; its type depends on kind, for example PaddingValues for
     * kinds 0 to 3 and a String for kind 8.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Its meaning depends on kind. It is a plain argument for kinds 0 to 3, 7, 8 and the default,
     * and the base of the changed flags for kinds 4 to 6.
     */
    public final int value;

    // Builds the word bank row variant (kind 8)
    public NavigationContentLambda(int value, String text, Function0 firstAction, Function0 secondAction, int flags) {
        this.kind = 8;
        this.value = value;
        this.first = text;
        this.second = firstAction;
        this.third = secondAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                PaddingValues paddingValues = (PaddingValues) this.first;
                LevelTestNavigator levelTestNavigator = (LevelTestNavigator) this.second;
                Function3 function3 = (Function3) this.third;
                // Unlike later kinds, the incoming Integer is unboxed and passed straight through
                // as the flags, and the callee's return value becomes the result of invoke.
                return SpeaklyNavigationKt.levelTestNavigation(paddingValues, levelTestNavigator, function3, this.value, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 1: {
                PaddingValues paddingValues = (PaddingValues) this.first;
                LearningJourneyNavigator learningJourneyNavigator = (LearningJourneyNavigator) this.second;
                Function3 function3 = (Function3) this.third;
                return SpeaklyNavigationKt.learningJourneyNavigation(paddingValues, learningJourneyNavigator, function3, this.value, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 2: {
                PaddingValues paddingValues = (PaddingValues) this.first;
                StudyReminderNavigator studyReminderNavigator = (StudyReminderNavigator) this.second;
                Function3 function3 = (Function3) this.third;
                return SpeaklyNavigationKt.studyReminderNavigation(paddingValues, studyReminderNavigator, function3, this.value, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 3: {
                PaddingValues paddingValues = (PaddingValues) this.first;
                SavedStateNavBackStack savedStateNavBackStack = (SavedStateNavBackStack) this.second;
                Function3 function3 = (Function3) this.third;
                return SpeaklyNavigationKt.savedStateNavigation(paddingValues, savedStateNavBackStack, function3, this.value, (Composer) obj, ((Integer) obj2).intValue());
            }
            case 4: {
                MutableState mutableState = (MutableState) this.first;
                List trackLanguageList = (List) this.second;
                Function0 function0 = (Function0) this.third;
                ((Integer) obj2).getClass();
                // The flags are value with bit 0 forced on, run through updateChangedFlags. For
                // example, a value of 6 gives 6 | 1 = 7 before the update.
                StudyAreaUiKt.StudyAreaListSheet(mutableState, trackLanguageList, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                SubcomposeLayoutState subcomposeLayoutState = (SubcomposeLayoutState) this.first;
                Modifier modifier = (Modifier) this.second;
                Function2 function2 = (Function2) this.third;
                ((Integer) obj2).getClass();
                SubcomposeLayoutKt.b(subcomposeLayoutState, modifier, function2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                SystemBarsDelegateImpl systemBarsDelegateImpl = (SystemBarsDelegateImpl) this.first;
                ComponentActivity componentActivity = (ComponentActivity) this.second;
                SystemBarsState systemBarsState = (SystemBarsState) this.third;
                ((Integer) obj2).getClass();
                systemBarsDelegateImpl.apply(componentActivity, systemBarsState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                TimePickerState timePickerState = (TimePickerState) this.first;
                Modifier modifier = (Modifier) this.second;
                TimePickerColors timePickerColors = (TimePickerColors) this.third;
                ((Integer) obj2).getClass();
                // Here value is the time picker call's fourth argument, and the changed flags are
                // fixed at updateChangedFlags(1).
                TimePickerKt.j(timePickerState, modifier, timePickerColors, this.value, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                String str = (String) this.first;
                Function0 function0 = (Function0) this.second;
                Function0 otherFunction = (Function0) this.third;
                ((Integer) obj2).getClass();
                // value goes first, ahead of the label and both callbacks, as the row call
                // expects.
                WordBankScreenKt.SelectableRow(this.value, str, function0, otherFunction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Reached for kind 9 and any byte not matched above, so an unexpected kind renders
            // word bank tabs and casts the slots to their types.
            default: {
                WordBankCounter wordBankCounter = (WordBankCounter) this.first;
                WordBankTab wordBankTab = (WordBankTab) this.second;
                Function1 function1 = (Function1) this.third;
                ((Integer) obj2).getClass();
                WordBankTabsKt.wordBankTabs(wordBankCounter, wordBankTab, function1, this.value, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes kind first and stores the three slots and value unchanged.
     */
    public NavigationContentLambda(byte kind, int value, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
    }

    /**
     * Fills the same fields as the constructor above, but with kind passed last, after value.
     */
    public NavigationContentLambda(Object first, Object second, Object third, int value, int flags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.value = value;
    }
}
