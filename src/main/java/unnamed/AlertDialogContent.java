/*
 * Builds the body of an alert dialog as a Compose function of a composer and a changed-flags
 * integer. It emits a padded column holding an optional title, optional text and a box that holds
 * the caller's content. Each part is emitted under its own color and text style. One boolean state
 * read from PrecisionPointer.a chooses both the padding, 20 or 24, and the title style, so the two
 * change together. The column node and the box node are set up with the same calls in the same
 * order, and the two composer.J() calls are matched by the two composer.v() calls at the end.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.PrecisionPointer;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.internal.ProvideContentColorTextStyleKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogContent implements Function2 {
    /**
     * May be null; when null, no title slot is emitted and only a composer.W and composer.Q pair
     * runs in its place.
     */
    public final ComposableLambdaImpl title;
    /**
     * May be null in the same way as title, and is then skipped the same way.
     */
    public final ComposableLambdaImpl text;
    public final long titleColor;
    public final long textColor;
    /**
     * Color for the trailing content box, which is given the content lambda directly rather than a
     * wrapped slot.
     */
    public final long contentColor;
    public final ComposableLambdaImpl content;

    public AlertDialogContent(ComposableLambdaImpl title, ComposableLambdaImpl text, long unusedColor, long titleColor, long textColor, long contentColor, ComposableLambdaImpl content) {
        this.title = title;
        this.text = text;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.contentColor = contentColor;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        PaddingValuesImpl dialogPadding = AlertDialogKt.a;
        // The second argument is true unless the low two bits of the flags equal 2. For example,
        // changed 2 gives false, while 0, 1 or 3 give true. When the call returns false, only
        // composer.M() runs and nothing is emitted.
        if (composer.s(intValue & 1, (intValue & 3) != 2)) {
            // Reads the state as a Boolean: true gives 20 on every side, false gives 24.
            float f = ((Boolean) ((SnapshotMutableStateImpl) PrecisionPointer.a).getValue()).booleanValue() ? 20 : 24;
            PaddingValuesImpl contentPadding = new PaddingValuesImpl(f, f, f, f);
            Modifier.Companion companion = Modifier.Companion.d;
            Modifier paddedModifier = PaddingKt.e(companion, contentPadding);
            // The column policy is built before the padded modifier is composed and before the
            // node exists, and is pushed into the node by the first setter below.
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
            int columnKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap columnLocals = composer.q();
            Modifier columnModifier = ComposedModifierKt.c(composer, paddedModifier);
            ComposeUiNode.b.getClass();
            // If composer.k() is null, ComposablesKt.b() runs and null is thrown, so none of the
            // node setup below happens.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            LayoutNodeFactory layoutNodeFactory = LayoutNode.n0;
            // composer.g() selects between creating a node from the LayoutNode.n0 factory and
            // calling composer.r(). All the setters below run in both cases.
            if (composer.g()) {
                composer.L(layoutNodeFactory);
            } else {
                composer.r();
            }
            ComposeNodeSetter composeNodeSetter = ComposeUiNode.Companion.e;
            // The policy, the composition locals, the key hash and the modifier are pushed through
            // the ComposeUiNode setters in this order. The box below repeats this order, reusing
            // the same setter objects.
            Updater.c(composer, columnPolicy, composeNodeSetter);
            ComposeNodeSetter composeNodeSetter2 = ComposeUiNode.Companion.d;
            Updater.c(composer, columnLocals, composeNodeSetter2);
            ComposeNodeSetter composeNodeSetter3 = ComposeUiNode.Companion.f;
            Updater.c(composer, Integer.valueOf(columnKeyHash), composeNodeSetter3);
            Updater.b(composer);
            Updater.c(composer, columnModifier, ComposeUiNode.Companion.c);
            composer.W(346092326);
            composer.Q();
            ComposableLambdaImpl titleContent = this.title;
            TextStyle textStyle = null;
            if (titleContent == null) {
                composer.W(346408309);
                composer.Q();
            } else {
                composer.W(346408310);
                // This reads the same state as the padding. When true, the title style is a copy
                // of MaterialTheme.d(composer).f with 20 and 26 passed in two of its slots.
                // Otherwise it is TypographyKt.a(composer, 8).
                if (((Boolean) ((SnapshotMutableStateImpl) PrecisionPointer.a).getValue()).booleanValue()) {
                    composer.W(1812109189);
                    textStyle = TextStyle.a(MaterialTheme.d(composer).f, 0L, TextUnitKt.d(20), null, null, 0L, null, TextUnitKt.d(26), null, 16646141);
                    composer.Q();
                } else {
                    composer.W(1812321322);
                    TextStyle headlineStyle = TypographyKt.a(composer, 8);
                    composer.Q();
                    textStyle = headlineStyle;
                }
                // The title is wrapped in a ContentSlotLambda of kind 1, while the text slot below
                // uses kind 0. The wrapper runs under titleColor and the chosen style.
                ComposableLambdaImpl titleSlot = ComposableLambdaKt.b(71284337, new ContentSlotLambda(titleContent, (byte) 1), composer);
                ProvideContentColorTextStyleKt.a(this.titleColor, textStyle, titleSlot, composer, 384);
                composer.Q();
            }
            ComposableLambdaImpl textContent = this.text;
            if (textContent == null) {
                composer.W(347551589);
                composer.Q();
            } else {
                composer.W(347551590);
                // The text always uses TypographyKt.a(composer, 1), whatever the state holds.
                TextStyle bodyStyle = TypographyKt.a(composer, 1);
                ComposableLambdaImpl textSlot = ComposableLambdaKt.b(705583346, new ContentSlotLambda(textContent, (byte) 0), composer);
                ProvideContentColorTextStyleKt.a(this.textColor, bodyStyle, textSlot, composer, 384);
                composer.Q();
            }
            // The box modifier starts from the empty companion, not the padded one, and is aligned
            // within the column by Alignment.Companion.o.
            Modifier buttonsModifier = ColumnScopeInstance.a.b(companion, Alignment.Companion.o);
            MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
            int boxKeyHash = Long.hashCode(composer.o());
            PersistentCompositionLocalMap boxLocals = composer.q();
            Modifier boxModifier = ComposedModifierKt.c(composer, buttonsModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.J();
            if (composer.g()) {
                composer.L(layoutNodeFactory);
            } else {
                composer.r();
            }
            Updater.c(composer, boxPolicy, composeNodeSetter);
            Updater.c(composer, boxLocals, composeNodeSetter2);
            // The box key hash is passed to the helper together with the same third setter that
            // the column used.
            ComposeUpdateHelper.updateComposer(boxKeyHash, composer, composeNodeSetter3, composer);
            Updater.c(composer, boxModifier, ComposeUiNode.Companion.c);
            // The content is given contentColor and TypographyKt.a(composer, 9), with flags 0, and
            // no wrapper lambda.
            ProvideContentColorTextStyleKt.a(this.contentColor, TypographyKt.a(composer, 9), this.content, composer, 0);
            composer.v();
            composer.v();
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }
}
