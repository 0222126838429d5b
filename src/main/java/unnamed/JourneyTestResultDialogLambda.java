/*
 * Re-runs JourneyTestResultDialogKt.StarRating with the stored result type and a new Composer;
 * both $id branches make the identical call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dalrivan.speakly.feature.learningjourney.ui.JourneyTestResultDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class JourneyTestResultDialogLambda implements Function2 {
    public final /* synthetic */ byte $id;
    public final /* synthetic */ byte $resultType;

    /**
     * The changed argument is not stored; invoke always passes updateChangedFlags(0x1) instead.
     */
    public /* synthetic */ JourneyTestResultDialogLambda(final int resultType, final int changed, final byte $id) {
        this.$id = $id;
        // Narrowed to a byte, so values outside -128..127 wrap: 200 is stored and later passed as
        // -56.
        this.$resultType = (byte) resultType;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.$id) {
            default: {
                final int flags = RecomposeScopeImplKt.updateChangedFlags(0x1);
                JourneyTestResultDialogKt.StarRating(this.$resultType, (Composer)composerArg, flags);
                return Unit.INSTANCE;
            }
            case 0: {
                final int flags2 = RecomposeScopeImplKt.updateChangedFlags(0x1);
                JourneyTestResultDialogKt.StarRating(this.$resultType, (Composer)composerArg, flags2);
                return Unit.INSTANCE;
            }
        }
    }
}
