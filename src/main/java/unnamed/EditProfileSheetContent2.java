/*
 * Stores the values for the edit-profile sheet's top bar. When invoked with a Composer, it calls
 * CommunityEditProfileSheetsKt.SheetTopBar with the email text, the three boolean states, the
 * dismiss and confirm callbacks, and a mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileSheetsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditProfileSheetContent2 implements Function2 {
    public final String email;
    public final boolean isSaving;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Function0 onDismiss;
    public final Function0 onConfirm;

    public EditProfileSheetContent2(String email, boolean isSaving, boolean isEnabled, boolean isVisible, Function0 onDismiss, Function0 onConfirm, int changedFlags) {
        this.email = email;
        this.isSaving = isSaving;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // The mask comes from the constant 1 passed through updateChangedFlags.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CommunityEditProfileSheetsKt.SheetTopBar(this.email, this.isSaving, this.isEnabled, this.isVisible, this.onDismiss, this.onConfirm, composer, updatedChangedFlags);
        return Unit.INSTANCE;
    }
}
