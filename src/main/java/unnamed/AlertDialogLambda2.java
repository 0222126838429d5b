/*
 * Holds every argument of one call to AndroidAlertDialog_androidKt.a so that Compose can run that
 * call again. The constructor copies the values into final fields, and invoke replays them
 * unchanged together with the Composer it is given. Nothing is changed after construction, so each
 * restart sees the same slots, colours, shape and properties.
 */
package unnamed;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogLambda2 implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    public final long fourthColor;
    public final DialogProperties properties;
    public final int changed;
    /**
     * Kept as a short because the constructor narrows the int, so only the low 16 bits of the
     * defaults mask reach the call.
     */
    public final short defaults;
    public final Function0 onDismiss;
    public final ComposableLambdaImpl firstSlot;
    public final ComposableLambdaImpl secondSlot;
    public final ComposableLambdaImpl thirdSlot;
    public final ComposableLambdaImpl fourthSlot;

    public AlertDialogLambda2(Function0 onDismiss, ComposableLambdaImpl firstSlot, Modifier modifier, ComposableLambdaImpl secondSlot, ComposableLambdaImpl thirdSlot, ComposableLambdaImpl fourthSlot, Shape shape, long firstColor, long secondColor, long thirdColor, long fourthColor, DialogProperties properties, int changed, int defaults) {
        this.onDismiss = onDismiss;
        this.firstSlot = firstSlot;
        this.modifier = modifier;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.fourthSlot = fourthSlot;
        this.shape = shape;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.fourthColor = fourthColor;
        this.properties = properties;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The lowest bit is ORed into the saved changed mask before updateChangedFlags normalises
        // it, so a saved 0b100 is passed on as the normalised form of 0b101. The incoming
        // changedArg is unboxed but not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AndroidAlertDialog_androidKt.a(this.onDismiss, this.firstSlot, this.modifier, this.secondSlot, this.thirdSlot, this.fourthSlot, this.shape, this.firstColor, this.secondColor, this.thirdColor, this.fourthColor, this.properties, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
