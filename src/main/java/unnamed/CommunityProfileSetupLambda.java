/*
 * Holds the arguments of one ProfileSetupContent call and replays them when given a Composer. The
 * footer height, options map, field-change and submit callbacks and the submitting flag go through
 * unchanged, along with the saved changed and default masks. The boxed invoke unboxes its second
 * argument from any Number and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommunityProfileSetupLambda implements Function2 {
    public final float $footerHeight;
    public final boolean $isSubmitting;
    public final Function1 $onFieldChange;
    public final Function1 $onSubmit;
    public final Map $options;
    public final short $$changed;
    public final byte $$default;

    public CommunityProfileSetupLambda(float footerHeight, Map options, Function1 onFieldChange, Function1 onSubmit, boolean isSubmitting, int changed, int defaults) {
        this.$footerHeight = footerHeight;
        this.$options = options;
        this.$onFieldChange = onFieldChange;
        this.$onSubmit = onSubmit;
        this.$isSubmitting = isSubmitting;
        // Narrowing keeps only the low 16 bits of changed and the low 8 bits of defaults, so a
        // defaults value of 256 is stored as 0.
        this.$$changed = (short) changed;
        this.$$default = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        CommunityProfileSetupScreenKt.ProfileSetupContent(this.$footerHeight, this.$options, this.$onFieldChange, this.$onSubmit, this.$isSubmitting, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
    }
}
