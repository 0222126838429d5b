/*
 * Lazy-list item content for a word bank, built in two shapes: a padded text line or a sized box
 * holding a progress indicator. Both shapes apply a GraphicsLayerBlock built from the captured
 * size. The block is remembered in the composer, so it is rebuilt only when that size changes.
 * Both shapes take their color from the captured WordBankColors.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.androidutils.StringsKt;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;
import com.dalrivan.speakly.core.speaklyui.theme.WordBankColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class WordBankItemLambda implements Function3 {
    // 0: text item, 1: loading indicator item
    public final byte kind;
    public final float size;
    public final WordBankColors colors;

    /**
     * Parameter order alone separates the constructors: (size, colors) builds kind 1 and (colors,
     * size) builds kind 0. Swapping arguments at a call site silently switches the item shape.
     */
    public WordBankItemLambda(float size, WordBankColors colors) {
        this.kind = 1;
        this.size = size;
        this.colors = colors;
    }

    public WordBankItemLambda(WordBankColors colors, float size) {
        this.kind = 0;
        this.colors = colors;
        this.size = size;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        byte b = this.kind;
        // A remembered value equal to this one forces a new layer block to be built and stored,
        // just as a change in height does.
        Object empty = Composer.Companion.a;
        Modifier.Companion companion = Modifier.Companion.d;
        WordBankColors colors = this.colors;
        float height = this.size;
        switch (b) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                lazyItemScope.getClass();
                // The low bit of intValue and whether intValue & 17 differs from 16 go to s, and a
                // false result skips the whole item. For example, intValue 16 passes (0, false)
                // and 17 passes (1, true).
                if (composer.s(intValue & 1, (intValue & 17) != 16)) {
                    String string = StringsKt.getString2(2132019678, new Object[0], composer);
                    FontFamily fontFamily = ThemeKt.getPrimaryFontFamily();
                    long fontSize = TextUnitKt.d(18);
                    long textColor = colors.textColor;
                    // Keyed on height, the same GraphicsLayerBlock instance is reused across
                    // recompositions until height changes.
                    boolean changedInstance = composer.changed(height);
                    Object changedInstance2 = composer.rememberedValue();
                    if (changedInstance || changedInstance2 == empty) {
                        changedInstance2 = new GraphicsLayerBlock(height, (byte) 9);
                        composer.updateRememberedValue(changedInstance2);
                    }
                    // The text's modifier applies the layer block first, then PaddingKt.i with 16,
                    // 24, 16 and 20. The text uses the colors' textColor and the primary font
                    // family.
                    TextKt.b(string, PaddingKt.i(GraphicsLayerModifierKt.graphicsLayer(companion, (Function1) changedInstance2), 16.0f, 24.0f, 16.0f, 20.0f), textColor, null, fontSize, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261992);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) p0;
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                lazyItemScope.getClass();
                if (composer.s(intValue & 1, (intValue & 17) != 16)) {
                    Modifier then = SizeKt.h(SizeKt.f(companion, 1.0f), 78.0f);
                    boolean changedInstance = composer.changed(height);
                    Object changedInstance2 = composer.rememberedValue();
                    if (changedInstance || changedInstance2 == empty) {
                        // Kind 10 is passed here against 9 in the text branch, so the two shapes
                        // get different layer blocks from the same height.
                        changedInstance2 = new GraphicsLayerBlock(height, (byte) 10);
                        composer.updateRememberedValue(changedInstance2);
                    }
                    Modifier layerModifier = GraphicsLayerModifierKt.graphicsLayer(then, (Function1) changedInstance2);
                    MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.e, false);
                    // The key hash, composition locals and materialized modifier are gathered
                    // before the node is opened, because the Updater calls below write them into
                    // it.
                    int hashCode = Long.hashCode(composer.getCurrentCompositeKeyHashCode());
                    PersistentCompositionLocalMap localMap = composer.q();
                    Modifier modifier = ComposedModifierKt.c(composer, layerModifier);
                    ComposeUiNode.b.getClass();
                    // A null applier leads to invalidApplier and never reaches node creation.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // A new layout node is created only while inserting; otherwise the existing
                    // one is reused. Either way it must exist before the Updater writes.
                    if (composer.getInserting()) {
                        composer.createNode(LayoutNode.n0);
                    } else {
                        composer.useNode();
                    }
                    Updater.c(composer, measurePolicy, ComposeUiNode.Companion.e);
                    Updater.c(composer, localMap, ComposeUiNode.Companion.d);
                    Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
                    Updater.b(composer);
                    Updater.c(composer, modifier, ComposeUiNode.Companion.c);
                    // Emitted between the node's start and endNode, so the indicator becomes the
                    // box's child; it uses progressIndicatorColor and a value of 4.0.
                    ProgressIndicatorKt.a(null, colors.progressIndicatorColor, 4.0f, 0L, 0, 0.0f, composer, 384, 57);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
