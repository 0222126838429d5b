/*
 * Restart lambda for a composable: when invoked with a Composer and an Integer, it calls one of
 * two composables with the stored content color, text style and content. The kind byte picks the
 * target, with 0 selecting the content-color provider and any other value selecting the text field
 * helper.
 */
package unnamed;

import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextStyleLambda implements Function2 {
    public final byte kind;
    public final ComposableLambdaImpl content;
    /**
     * Stored as a short, so the constructor keeps only the low 16 bits of the int. For example,
     * 0x10005 becomes 5.
     */
    public final short changed;
    public final long contentColor;
    public final TextStyle textStyle;

    public TextStyleLambda(long contentColor, TextStyle textStyle, ComposableLambdaImpl content, int changed, byte kind) {
        this.kind = kind;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.content = content;
        this.changed = (short) changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        short s = this.changed;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting bit 0 before updateChangedFlags gives the recomposed call the adjusted
                // flags. For example, a stored value of 4 becomes 5 before the update.
                int a = RecomposeScopeImplKt.updateChangedFlags(s | 1);
                long color = this.contentColor;
                ProvideContentColorTextStyleKt.a(color, this.textStyle, this.content, composer, a);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same argument flow as kind 0, but the content is passed to the text field helper
                // d.
                TextFieldImplKt.d(this.contentColor, this.textStyle, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(s | 1));
                return Unit.INSTANCE;
        }
    }
}
