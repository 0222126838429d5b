/*
 * Magnifier helper functions that share one Density and one MutableState. Variants 0 and 1 take an
 * int from the low 32 bits of a long, pass it through density.u1 and store it as a Dp. Variant 2
 * builds a MagnifierElement from a supplied action. Any other variant packs two ints into an
 * IntSize and stores that. Variant 2 creates a variant-3 instance over the same Density and state,
 * so the sizes it writes land in the state this object holds.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;
import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.foundation.PlatformMagnifierFactory;
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl;
import androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierLambda implements Function1 {
    public final byte variant;

    public final MutableState state;

    public final Density density;

    /**
     * This constructor always produces variant 1. The three-argument constructor can set any
     * variant.
     */
    public MagnifierLambda(MutableState mutableState, Density density) {
        this.variant = (byte) 1;
        this.state = mutableState;
        this.density = density;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Only the low 32 bits of the long returned by b() are kept before the Dp
                // conversion.
                this.state.setValue(new Dp(this.density.u1((int) (((LayoutCoordinates) obj).b() & 4294967295L))));
                return Unit.INSTANCE;
            case 1:
                long packedSize = ((IntSize) obj).a;
                this.state.setValue(new Dp(this.density.u1((int) (packedSize & 4294967295L))));
                return Unit.INSTANCE;
            case 2:
                Function0 function0 = (Function0) obj;
                ActionWrapper actionWrapper = new ActionWrapper(function0, (byte) 25);
                MagnifierLambda magnifierLambda = new MagnifierLambda(this.density, this.state, (byte) 3);
                if (Magnifier_androidKt.a()) {
                    // Only API level 28 gets the API 28 factory. Every other level that reaches
                    // this line gets the API 29 factory.
                    PlatformMagnifierFactory platformMagnifierFactory = Build.VERSION.SDK_INT == 28 ? PlatformMagnifierFactoryApi28Impl.a : PlatformMagnifierFactoryApi29Impl.a;
                    if (Magnifier_androidKt.a()) {
                        return new MagnifierElement(actionWrapper, magnifierLambda, platformMagnifierFactory);
                    }
                    return Modifier.Companion.d;
                }
                // This runs when Magnifier_androidKt.a() is false, and the message states that the
                // magnifier needs API level 28 or higher.
                DebugLog.throwUnsupported("Magnifier is only supported on API level 28 and higher.");
                return null;
            default:
                long packedDpSize = ((DpSize) obj).a;
                Density density = this.density;
                // The c() part goes into the high 32 bits and the b() part into the low 32 bits.
                // Masking the low value stops a negative int from sign-extending over the high
                // half: -1 would otherwise set all 64 bits.
                this.state.setValue(new IntSize((((long) density.H0(DpSize.c(packedDpSize))) << 32) | (density.H0(DpSize.b(packedDpSize)) & 4294967295L)));
                return Unit.INSTANCE;
        }
    }

    public MagnifierLambda(Density density, MutableState mutableState, byte variant) {
        this.variant = variant;
        this.density = density;
        this.state = mutableState;
    }
}
