/*
 * Adapts four captured values into a composable call of the form (Composer, int), with the target
 * chosen by a mode byte fixed at construction. Modes 0 and 2, and any value above 2, cast the
 * captured objects and pass them straight to a song card, the study-area dropdown menu or the
 * trial reminder popup content. Mode 1 is set by the four-argument constructor. It builds and
 * remembers the dropdown menu's three actions before rendering the menu, so the captured states
 * and view model must have the types its branch casts to.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation;
import com.dalrivan.speakly.core.speaklymodel.notifications.FeatureAnnouncementContent;
import com.dalrivan.speakly.feature.classroom.ui.TrialReminderPopupKt;
import com.dalrivan.speakly.feature.explore.ui.SongCardKt;
import com.dalrivan.speakly.feature.studyarea.ui.StudyAreaUiKt;
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Function2 for composable lambdas that receive (Composer, int)

public final class ComposableScreenLambda implements Function2 {

    /**
     * Selects the branch in invoke. The six-argument constructor takes it from its last parameter,
     * and the four-argument one fixes it at 1.
     */
    public final byte switching_field;
    /**
     * The four captured values are untyped because their meaning depends on the mode. Invoke casts
     * each one, so a value of the wrong type for the chosen mode fails with ClassCastException
     * when the lambda runs, not when it is built.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public ComposableScreenLambda(final Object firstArg, final Function0 secondArg, final Function thirdArg, final Object fourthArg, final int n, final byte b) {
        this.switching_field = b;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Object invoke(final Object firstArg, final Object second) {
        final Composer composer = (Composer) firstArg;
        // Only mode 1 reads this flags value. The other branches pass their own constant to
        // updateChangedFlags instead.
        final int intValue = (int) second;
        switch (this.switching_field) {
            case 0: {
                final MusicRecommendation musicRecommendation = (MusicRecommendation) this.firstArg;
                final Function0 function0 = (Function0) this.secondArg;
                final Function0 function2 = (Function0) this.thirdArg;
                final Modifier modifier = (Modifier) this.fourthArg;
                SongCardKt.SongCard(musicRecommendation, function0, function2, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                final MutableState mutableState = (MutableState) this.firstArg;
                final StudyAreaViewModel studyAreaViewModel = (StudyAreaViewModel) this.secondArg;
                final MutableState mutableState2 = (MutableState) this.thirdArg;
                final MutableState mutableState3 = (MutableState) this.fourthArg;
                // With flags 2, (2 & 0x3) equals 0x2, so the second argument is false. When this
                // call returns false, the branch skips to the group end and builds nothing.
                if (composer.s(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // the three actions are remembered across recompositions
                    Object rememberedReset = composer.rememberedValue();
                    Object empty = Composer.Companion.a;
                    // The reset action is created only while the slot value equals
                    // Composer.Companion.a. It therefore keeps the mutableState2 captured on that
                    // composition.
                    if (rememberedReset == empty) {
                        rememberedReset = new StateResetAction2(mutableState2, (byte) 18);
                        composer.updateRememberedValue(rememberedReset);
                    }
                    // The click action is rebuilt whenever the view model instance differs from
                    // the one recorded last time, so it never calls an earlier view model.
                    boolean changed = composer.changedInstance(studyAreaViewModel);
                    Object rememberedClick = composer.rememberedValue();
                    if (changed || rememberedClick == empty) {
                        rememberedClick = new StudyAreaClickAction(studyAreaViewModel, (byte) 9);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    // The check is repeated for the third action rather than reusing changed.
                    // Remembered values are read back by call order, so adding, removing or
                    // reordering these calls would give each action another action's slot.
                    boolean changed2 = composer.changedInstance(studyAreaViewModel);
                    Object rememberedAction = composer.rememberedValue();
                    if (changed2 || rememberedAction == empty) {
                        rememberedAction = new StudyAreaActionLambda(studyAreaViewModel, mutableState3, (byte) 0);
                        composer.updateRememberedValue(rememberedAction);
                    }
                    StudyAreaUiKt.StudyAreaDropdownMenu(mutableState, (Function0) rememberedReset, (Function0) rememberedClick, (Function0) rememberedAction, composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Mode 2 renders the same dropdown menu, but with actions supplied by the caller
            // instead of remembered here.
            case 2: {
                final MutableState mutableState4 = (MutableState) this.firstArg;
                final Function0 function2 = (Function0) this.secondArg;
                final Function0 function3 = (Function0) this.thirdArg;
                final Function0 function4 = (Function0) this.fourthArg;
                StudyAreaUiKt.StudyAreaDropdownMenu(mutableState4, function2, function3, function4, composer, RecomposeScopeImplKt.updateChangedFlags(55));
                return Unit.INSTANCE;
            }
            // Every mode byte other than 0, 1 and 2 ends up here.
            default: {
                final FeatureAnnouncementContent featureAnnouncementContent = (FeatureAnnouncementContent) this.firstArg;
                final Function0 function5 = (Function0) this.secondArg;
                final Function1 function6 = (Function1) this.thirdArg;
                final Modifier modifier2 = (Modifier) this.fourthArg;
                TrialReminderPopupKt.TrialReminderPopupContent(featureAnnouncementContent, function5, function6, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    public ComposableScreenLambda(final MutableState mutableState, final StudyAreaViewModel studyAreaViewModel, final MutableState mutableState2, final MutableState mutableState3) {
        this.switching_field = 1;
        this.firstArg = mutableState;
        this.secondArg = studyAreaViewModel;
        this.thirdArg = mutableState2;
        this.fourthArg = mutableState3;
    }
}
