/*
 * Restarts one of two button composables with the stored enabled, loading, click and modifier
 * values. Which one runs depends on the constructor used. One constructor leads to the photo
 * editor's save button and the other to the profile setup button. The composer comes from the
 * first invoke argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditPhotosEditorKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SavePhotosButtonScopeUpdate implements Function2 {
    public final byte type;
    public final boolean enabled;
    public final boolean isLoading;
    public final Function0 onClick;
    public final Modifier modifier;

    /**
     * Argument order selects the button: (enabled, onClick, modifier, isLoading) gives type 1 and
     * the profile setup button. Reordering the arguments at a call site switches the target.
     */
    public SavePhotosButtonScopeUpdate(boolean enabled, Function0 function0, Modifier modifier, boolean isLoading, int changed) {
        this.type = 1;
        this.enabled = enabled;
        this.onClick = function0;
        this.modifier = modifier;
        this.isLoading = isLoading;
    }

    /**
     * Argument order (enabled, isLoading, onClick, modifier) gives type 0 and the save photos
     * button.
     */
    public SavePhotosButtonScopeUpdate(boolean enabled, boolean isLoading, Function0 function0, Modifier modifier, int changed) {
        this.type = 0;
        this.enabled = enabled;
        this.isLoading = isLoading;
        this.onClick = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                Function0 function0 = this.onClick;
                Modifier modifier = this.modifier;
                // The flags passed on come from the fixed literal 3073 run through
                // updateChangedFlags, not from a constructor argument.
                CommunityEditPhotosEditorKt.SavePhotosButton(RecomposeScopeImplKt.updateChangedFlags(3073), composer, modifier, function0, this.enabled, this.isLoading);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // Uses the fixed literal 385 through updateChangedFlags, with arguments in this
                // function's own order: modifier before onClick.
                CommunityProfileSetupScreenKt.ProfileSetupButton(RecomposeScopeImplKt.updateChangedFlags(385), composer2, this.modifier, this.onClick, this.enabled, this.isLoading);
                return Unit.INSTANCE;
        }
    }
}
