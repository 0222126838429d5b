/*
 * Holds a width and a height for one of two composable bodies, chosen by the constructor that ran.
 * The two-argument constructor sets $r8$id to 0, which selects a body built from BoxKt.a and
 * SizeKt.p. The three-argument one sets 1, which runs
 * CommunityProfileSetupScreenKt.BackgroundBlobs again.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dalrivan.speakly.feature.community.ui.profilesetup.CommunityProfileSetupScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileSetupFunction implements Function2 {
    public final byte $r8$id;
    public final float $height;
    public final float $width;

    public ProfileSetupFunction(float width, float height) {
        this.$r8$id = 0;
        this.$width = width;
        this.$height = height;
    }

    /**
     * Choosing this overload is what selects the BackgroundBlobs branch.
     */
    public ProfileSetupFunction(float width, float height, int flags) {
        this.$r8$id = 1;
        this.$width = width;
        this.$height = height;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$id) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Both arguments to composer.s come from the changed mask. A mask of 3 gives 1 and
                // true, 2 gives 0 and false, and 0 gives 0 and true. When composer.s returns true
                // the body is emitted; otherwise composer.M runs instead.
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    BoxKt.a(SizeKt.p(Modifier.Companion.d, this.$width, this.$height), composer, 0);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CommunityProfileSetupScreenKt.BackgroundBlobs(this.$width, this.$height, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
