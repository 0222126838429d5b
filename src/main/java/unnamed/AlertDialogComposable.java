/*
 * Feeds captured button slots, a shape, four colors and title and text slots into one
 * AlertDialogKt.a call from Material 3, inside a composable lambda that receives a Composer and an
 * int of change flags. The title and text slots are merged into a single content lambda first. A
 * color read from ColorSchemeKt is placed between containerColor and iconContentColor in that
 * call. When the composer check fails, composer.M() runs instead and nothing is passed on.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogComposable implements Function2 {
    public final ComposableLambdaImpl confirmButton;
    public final long containerColor;
    public final long iconContentColor;
    public final ComposableLambdaImpl dismissButton;
    public final Shape shape;
    public final long textContentColor;
    public final ComposableLambdaImpl textContent;
    public final long titleContentColor;
    public final ComposableLambdaImpl titleContent;

    public AlertDialogComposable(ComposableLambdaImpl confirmButton, ComposableLambdaImpl dismissButton, Shape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, ComposableLambdaImpl titleContent, ComposableLambdaImpl textContent) {
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconContentColor = iconContentColor;
        this.titleContentColor = titleContentColor;
        this.textContentColor = textContentColor;
        this.titleContent = titleContent;
        this.textContent = textContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        PaddingValuesImpl dialogPadding = AlertDialogKt.a;
        // The second argument is false only when the low two bits of changed are exactly 2: for
        // changed = 2 it is false, and for 0, 1 or 3 it is true.
        if (composer.s(changed & 1, (changed & 3) != 2)) {
            // Title and text are wrapped in a TwoSlotLambda with variant byte 0, so the dialog
            // call receives them as one content lambda rather than two slots.
            ComposableLambdaImpl content = ComposableLambdaKt.b(1367541877, new TwoSlotLambda(this.titleContent, this.textContent, (byte) 0), composer);
            long schemeColor = ColorSchemeKt.d(composer, 25);
            AlertDialogKt.a(content, null, this.confirmButton, this.dismissButton, this.shape, this.containerColor, schemeColor, this.iconContentColor, this.titleContentColor, this.textContentColor, composer, 6);
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
