/*
 * Recomposition callback that replays one of four composables with a captured Modifier, click
 * callback and int. The (onClick, modifier, changedFlags) constructor gives kind 0, and the
 * five-argument constructor takes kind from its caller, which is how kinds 2 and higher are
 * reached. Kind 0 calls ChapterMilestoneUiKt.CloseButton, 1 JourneyLevelPill, 2
 * LockedExercisesSection, and any other value MusicTabContent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.explore.ui.LockedExercisesSectionKt;
import com.dalrivan.speakly.feature.explore.ui.MusicTabContentKt;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyLevelPillKt;
import com.dalrivan.speakly.feature.studypopups.chaptermilestone.ChapterMilestoneUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final byte kind;
    public final int changedFlags;
    public final Modifier modifier;
    public final Function0 onClick;

    // kind is always 1 here
    public ComposeLambdaWrapper(int changedFlags, Modifier modifier, Function0 onClick, int unused) {
        this.kind = 1;
        this.changedFlags = changedFlags;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    public ComposeLambdaWrapper(Function0 onClick, Modifier modifier, int changedFlags) {
        this.kind = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    /**
     * unusedVariant is not stored; passing 0 or 1 as kind here gives the same behaviour as the
     * other two constructors.
     */
    public ComposeLambdaWrapper(int changedFlags, Function0 onClick, Modifier modifier, int unusedVariant, byte kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object input, Object unusedFlags) {
        byte kind = this.kind;
        switch (kind) {
            case 0 -> {
                Composer composer = (Composer) input;
                ((Integer) unusedFlags).getClass();
                // For kind 0, changedFlags serves as the changed mask: it is OR-ed with 1 before
                // updateChangedFlags, so a stored 6 becomes 7.
                ChapterMilestoneUiKt.CloseButton(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer = (Composer) input;
                ((Integer) unusedFlags).getClass();
                // For kind 1 and above, changedFlags is instead passed as the target's first
                // argument, and the mask comes from the constant 1 alone.
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                JourneyLevelPillKt.JourneyLevelPill(this.changedFlags, a, composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            }
            case 2 -> {
                Composer composer = (Composer) input;
                ((Integer) unusedFlags).getClass();
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                LockedExercisesSectionKt.LockedExercisesSection(this.changedFlags, a, composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            }
            default -> {
                Composer composer = (Composer) input;
                ((Integer) unusedFlags).getClass();
                int a = RecomposeScopeImplKt.updateChangedFlags(1);
                MusicTabContentKt.MusicTabContent(this.changedFlags, a, composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            }
        }
    }
}
