/*
 * Passes a text field's inner content, together with the stored text, enabled and readOnly flags,
 * transformation, interaction source, leading and trailing content, shape and colors, to
 * TextFieldDefaults.a.b. It receives the inner text field as a composable function and settles its
 * change bits from the composer. It then either calls that method or calls composer1.M.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldDecorationLambda implements Function3 {
    public final String text;
    public final boolean enabled;
    public final boolean readOnly;
    public final NoOpVisualTransformation textFieldState;
    public final MutableInteractionSource interactionSource;
    public final ComposableLambdaImpl leadingContent;
    public final ComposableLambdaImpl trailingContent;
    public final Shape shape;
    public final TextFieldColors colors;

    public TextFieldDecorationLambda(
            String text,
            boolean enabled,
            boolean readOnly,
            NoOpVisualTransformation textFieldState,
            MutableInteractionSource interactionSource,
            ComposableLambdaImpl leadingContent,
            ComposableLambdaImpl trailingContent,
            Shape shape,
            TextFieldColors colors
    ) {
        this.text = text;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textFieldState = textFieldState;
        this.interactionSource = interactionSource;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object innerTextField, Object composer, Object changed) {
        Function2 innerTextField1 = (Function2)innerTextField;
        Composer composer1 = (Composer)composer;
        int changed1 = (Integer)changed;
        // If neither bit 1 nor bit 2 is set, one of them is set from composer1.F(innerTextField1):
        // 4 when it returns true, 2 otherwise; starting from 0, this yields 4 or 2.
        if ((changed1 & 6) == 0) {
            changed1 |= composer1.F(innerTextField1) ? 4 : 2;
        }

        // The second argument is false only when changed1 & 19 equals 18. An incoming 16 with F
        // false becomes 16 | 2 = 18, so composer1.M runs instead.
        if (composer1.s(changed1 & 1, (changed1 & 19) != 18)) {
            // The flags passed on are changed1 shifted left by 3 and masked with 112: 18 becomes
            // 144 & 112 = 16, and 20 becomes 160 & 112 = 32.
            TextFieldDefaults.a.b(
                    this.text,
                    innerTextField1,
                    this.enabled,
                    this.readOnly,
                    this.textFieldState,
                    this.interactionSource,
                    this.leadingContent,
                    this.trailingContent,
                    this.shape,
                    this.colors,
                    null,
                    null,
                    composer1,
                    changed1 << 3 & 112
            );
        } else {
            composer1.M();
        }

        return Unit.INSTANCE;
    }
}
