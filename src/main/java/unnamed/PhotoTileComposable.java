/*
 * Re-runs the PhotoSlot composable with the arguments it was first given. The eight constructor
 * values are kept in final fields, so invoke can be called later with a fresh Composer. On each
 * call it passes them back to CommunityProfileSetupScreenKt.PhotoSlot unchanged, apart from the
 * changed mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;
import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PhotoTileComposable implements Function2 {
    public final int $changed;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final Function0 $onDelete;
    public final byte $$default;
    public final CommunityProfileSetupViewModel.PhotoTile $tile;
    public final boolean $enabled;
    public final boolean $isSelected;

    public PhotoTileComposable(boolean isSelected, CommunityProfileSetupViewModel.PhotoTile tile, Function0 onClick, Function0 onDelete, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.$isSelected = isSelected;
        this.$tile = tile;
        this.$onClick = onClick;
        this.$onDelete = onDelete;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$changed = changed;
        // Only the low 8 bits of the defaults mask are kept, and PhotoSlot gets them back widened
        // to an int.
        this.$$default = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 before updateChangedFlags marks the call as forced, so PhotoSlot runs its
        // body rather than skipping. Example: a saved mask of 6 becomes 7 before adjustment.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        boolean isSelected = this.$isSelected;
        CommunityProfileSetupViewModel.PhotoTile tile = this.$tile;
        Function0 onClick = this.$onClick;
        Function0 onDelete = this.$onDelete;
        Modifier modifier = this.$modifier;
        boolean enabled = this.$enabled;
        CommunityProfileSetupScreenKt.PhotoSlot(isSelected, tile, onClick, onDelete, modifier, enabled, composer, updatedChanged, this.$$default);
        return Unit.INSTANCE;
    }
}
