/*
 * Shows one of four title composables, chosen by kind, with a stored modifier and title string.
 * The two constructors take the same values in a different order, and invoke passes the modifier
 * and title on with computed change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.core.speaklyui.composables.ToolbarKt;
import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt;
import com.dalrivan.speakly.feature.listeningexercise.ui.ListeningExerciseScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledScreenLambda implements Function2 {
    /**
     * Kind 0 gives the section title, kind 1 the exercise title, and kind 2 the toolbar title; any
     * other value gives the toolbar subtitle.
     */
    public final byte kind;

    /**
     * The int argument is not stored, so it has no effect on invoke.
     */
    public TitledScreenLambda(Modifier modifier, String title, int flags, byte kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.title = title;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument, the Composer, is read; the second argument is ignored in every
        // branch.
        switch (this.kind) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityChatsScreenKt.SectionTitle(changed, (Composer) obj, this.modifier, this.title);
                return Unit.INSTANCE;
            case 1:
                // Only the exercise title passes 49 to updateChangedFlags; every other branch
                // passes 1.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(49);
                ListeningExerciseScreenKt.ExerciseTitle(changed1, (Composer) obj, this.modifier, this.title);
                return Unit.INSTANCE;
            case 2:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ToolbarKt.ToolbarTitle(changed2, (Composer) obj, this.modifier, this.title);
                return Unit.INSTANCE;
            default:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(1);
                ToolbarKt.ToolbarSubtitle(changed3, (Composer) obj, this.modifier, this.title);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor differs from the first one only in taking the title before the modifier.
     */
    public TitledScreenLambda(String title, Modifier modifier, int flags, byte kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
    }

    public final Modifier modifier;
    public final String title;
}
