/*
 * Renders captured composable content inside one of two wrappers chosen by the byte kind. Kind 0
 * uses JourneyMainSectionKt.AnimatedVisibilityBlock, and any other value uses ThemeKt.AppTheme.
 * Both get the same stored boolean and content, the Composer passed in, and flags from
 * updateChangedFlags(49).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.feature.learningjourney.ui.JourneyMainSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContentLambda implements Function2 {
    public final byte kind;
    /**
     * The boolean is the first argument of whichever call runs, not only of AppTheme.
     */
    public final boolean darkTheme;
    public final ComposableLambdaImpl content;

    public ThemeContentLambda(boolean z, ComposableLambdaImpl content, int i, byte b) {
        this.kind = b;
        this.darkTheme = z;
        this.content = content;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        ComposableLambdaImpl content = this.content;
        boolean darkTheme = this.darkTheme;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                JourneyMainSectionKt.AnimatedVisibilityBlock(darkTheme, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                ThemeKt.AppTheme(darkTheme, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
