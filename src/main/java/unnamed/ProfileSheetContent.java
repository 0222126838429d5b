/*
 * Recomposition callback for one selectable option. kind 0 draws it as a SelectableChip from the
 * edit-profile sheets, and any other value draws it as a SelectableOptionRow from the
 * profile-setup screen. Both receive the same label, iconRes, selected state and onClick action,
 * so kind only chooses the composable.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.editprofile.CommunityEditProfileSheetsKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileSheetContent implements Function2 {
    public final byte kind;

    public final String label;

    public final boolean selected;

    /**
     * The type is a nullable Integer, and it is passed through unchanged to whichever composable
     * kind selects.
     */
    public final Integer iconRes;

    public final Function0 onClick;

    public ProfileSheetContent(String str, Integer num, boolean z, Function0 function0, int i, byte b) {
        this.kind = b;
        this.label = str;
        this.iconRes = num;
        this.selected = z;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CommunityEditProfileSheetsKt.SelectableChip(this.label, this.iconRes, this.selected, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CommunityProfileSetupScreenKt.SelectableOptionRow(this.label, this.iconRes, this.selected, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
