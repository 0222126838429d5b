/*
 * Keeps a title, a click callback and a modifier. When invoked with a Composer, it passes them to
 * one of three composables chosen by the kind byte: 0 calls CommunityMainScreenKt.TabIconButton, 1
 * calls CommunityPhotoTipsSheetKt.actionButton, and any other value calls
 * CommunityProfileSetupScreenKt.TipRow. All three receive the same three values in the same order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.community.ui.main.CommunityMainScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityPhotoTipsSheetKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityScreenSwitch implements Function2 {
    public final byte kind;
    public final String title;
    public final Function0 onClick;
    public final Modifier modifier;

    public CommunityScreenSwitch(String title, Function0 onClick, Modifier modifier, int changedFlags, byte kind) {
        this.kind = kind;
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        byte kind = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Each branch builds its mask from a constant rather than from stored state: kinds 0 and 1
        // pass 385 through updateChangedFlags, and the default branch passes 1.
        switch (kind) {
            case 0:
                int updatedChangedFlags0 = RecomposeScopeImplKt.updateChangedFlags(385);
                CommunityMainScreenKt.TabIconButton(this.title, this.onClick, this.modifier, composer, updatedChangedFlags0);
                return Unit.INSTANCE;
            case 1:
                int updatedChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(385);
                CommunityPhotoTipsSheetKt.actionButton(this.title, this.onClick, this.modifier, composer, updatedChangedFlags1);
                return Unit.INSTANCE;
            default:
                int updatedChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CommunityProfileSetupScreenKt.TipRow(this.title, this.onClick, this.modifier, composer, updatedChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
