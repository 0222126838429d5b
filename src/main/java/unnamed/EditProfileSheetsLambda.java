/*
 * Holds the arguments of one EditProfileSheet call and, when invoked with a Composer, repeats that
 * call with the same values so the sheet can be composed again. The constructor captures eight
 * sheet values, the content lambda and two flag ints. invoke reads them back in the same order and
 * adds the composer and the adjusted changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileSheetsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditProfileSheetsLambda implements Function2 {
    public final int $$changed;
    public final short $$default;
    public final ComposableLambdaImpl content;
    public final boolean enableAvatarForm;
    public final boolean isLoading;
    public final boolean isRegenerating;
    public final boolean isSaving;
    public final String draftName;
    public final Function0 onAvatarPressed;
    public final Function0 onDismiss;
    public final Function0 onSave;

    public EditProfileSheetsLambda(String draftName, boolean isSaving, boolean isRegenerating, boolean enableAvatarForm, Function0 onDismiss, Function0 onSave, Function0 onAvatarPressed, boolean isLoading, ComposableLambdaImpl content, int changed, int defaults) {
        this.draftName = draftName;
        this.isSaving = isSaving;
        this.isRegenerating = isRegenerating;
        this.enableAvatarForm = enableAvatarForm;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onAvatarPressed = onAvatarPressed;
        this.isLoading = isLoading;
        this.content = content;
        this.$$changed = changed;
        // The cast keeps only the low 16 bits of defaults, so a value with bit 15 set widens back
        // to a negative int when it is passed on.
        this.$$default = (short) defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Sets bit 0 of the stored changed flags before the runtime adjusts them; the second
        // invoke argument is unboxed, but its value is not used.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CommunityEditProfileSheetsKt.EditProfileSheet(this.draftName, this.isSaving, this.isRegenerating, this.enableAvatarForm, this.onDismiss, this.onSave, this.onAvatarPressed, this.isLoading, this.content, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
