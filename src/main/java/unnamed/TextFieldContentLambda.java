/*
 * Wraps one color and one piece of content into a two-argument composable callback whose behaviour
 * is fixed by the constructor that built it. Kinds 0 and 1 hand a ComposableLambdaImpl to
 * TextFieldImplKt.e, and kind 2 hands an ImageVector to IconKt.c.
 */
package unnamed;

import androidx.compose.material3.IconKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldContentLambda implements Function2 {
    public final byte kind;
    public final long color;
    public final Object content;

    /**
     * The int argument is not stored; this overload differs from the two-argument one only by
     * setting kind 1.
     */
    public TextFieldContentLambda(long color, ComposableLambdaImpl content, int unused) {
        this.kind = 1;
        this.color = color;
        this.content = content;
    }

    public TextFieldContentLambda(long color, ComposableLambdaImpl content) {
        this.kind = 0;
        this.color = color;
        this.content = content;
    }

    public TextFieldContentLambda(ImageVector content, long color) {
        this.kind = 2;
        this.content = content;
        this.color = color;
    }

    @Override
    public final Object invoke(Object p1AsObject, Object p2AsObject) {
        Composer composer = (Composer) p1AsObject;
        int intValue = ((Number) p2AsObject).intValue();
        switch (this.kind) {
            case 0:
                ComposableLambdaImpl function = (ComposableLambdaImpl) this.content;
                // Low two bits of the changed int; a value of 2 makes the second argument to
                // composer.s false, so intValue 2 gives false and 3 gives true.
                int skipBits = intValue & 3;
                if (composer.s(intValue & 1, skipBits != 2)) {
                    TextFieldImplKt.e(this.color, function, composer, 0);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
                
            case 1:
                // There is no composer.s check here, and the flags are always
                // updateChangedFlags(1), whatever the incoming int.
                TextFieldImplKt.e(this.color, (ComposableLambdaImpl) this.content, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
                
            default:
                ImageVector vector = (ImageVector) this.content;
                // Same two-bit test as case 0, written inline.
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    IconKt.c(vector, null, null, this.color, composer, 48, 4);
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
        }
    }
}
