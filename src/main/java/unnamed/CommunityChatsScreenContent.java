/*
 * Calls the IconWithLabel composable again with the icon, size, label and modifier captured at
 * construction. It works as a Function2 that takes a Composer and ignores its second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.community.ui.main.CommunityChatsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CommunityChatsScreenContent implements Function2 {
    public final int iconRes;
    public final float size;
    public final int labelRes;
    public final Modifier modifier;
    public final int changed;

    public CommunityChatsScreenContent(int iconRes, float size, int labelRes, Modifier modifier, int changed) {
        this.iconRes = iconRes;
        this.size = size;
        this.labelRes = labelRes;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // ORing 1 into the stored changed mask sets its lowest bit, so a stored 6 goes into
        // updateChangedFlags as 7.
        CommunityChatsScreenKt.IconWithLabel(this.iconRes, this.size, this.labelRes, this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
