/*
 * Re-invokes one of two composables with the arguments captured at construction. The List
 * constructor sets kind 0 and calls AnnouncementText; the String constructor sets kind 1 and calls
 * ClickableCodeText. invoke receives the Composer and an Integer. The Integer is only unboxed or
 * null-checked, and the stored changed mask is what gets passed on.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.announcements.ui.AnnouncementTextKt;
import com.dalrivan.speakly.feature.community.ui.onboarding.CommunityCodeConfirmScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    // Selects which composable is invoked: 0 = announcement text, otherwise the community code screen part
    public final byte kind;
    /**
     * Holds a List for kind 0 and a String for kind 1; invoke casts it according to kind.
     */
    public final Object content;
    public final long duration;
    public final boolean enabled;
    /**
     * Holds a Modifier for kind 0 and a Function0 for kind 1.
     */
    public final Object argument;
    public final int changed;

    /**
     * The argument order differs from the List constructor: here enabled comes before the
     * Function0.
     */
    public ComposeContentLambda(String content, long duration, boolean enabled, Function0 argument, int changed) {
        kind = 1;
        this.content = content;
        this.duration = duration;
        this.enabled = enabled;
        this.argument = argument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        switch (kind) {
            case 0: {
                List content = (List) this.content;
                Modifier modifier = (Modifier) this.argument;
                Composer composer = (Composer)value;
                ((Integer)flags).getClass();
                // Sets the lowest bit of the stored mask and normalizes it with
                // updateChangedFlags. For example, changed = 6 is passed to updateChangedFlags as
                // 7. The Integer handed to invoke is ignored apart from its null check.
                int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AnnouncementTextKt.AnnouncementText(content, duration, modifier, enabled, composer, updated);
                return Unit.INSTANCE;
            }
            default: {
                String content = (String) this.content;
                Function0 argument = (Function0) this.argument;
                Composer composer = (Composer)value;
                ((Integer)flags).intValue();
                // Same mask handling as kind 0; intValue() throws on a null Integer just as
                // getClass() does there.
                int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CommunityCodeConfirmScreenKt.ClickableCodeText(content, duration, enabled, argument, composer, updated);
                return Unit.INSTANCE;
            }
        }
    }

    public ComposeContentLambda(List content, long duration, Modifier argument, boolean enabled, int changed) {
        kind = 0;
        this.content = content;
        this.duration = duration;
        this.argument = argument;
        this.enabled = enabled;
        this.changed = changed;
    }
}
