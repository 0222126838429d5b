/*
 * Emits one lazy-list item: a spacer, then a row holding a rounded, colored box with an image from
 * imageRes, a second spacer and the text styled from the theme colors. invoke receives the item
 * scope, a Composer and an int of change flags, and the constructor's four values are its only
 * other inputs. The Row and the Box each go through the same node sequence on the composer before
 * their children are emitted: key hash, local map and mapped modifier are read, the node is
 * created or reused, and its properties are written.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import com.dalrivan.speakly.core.speaklyui.theme.LanguageSelectionColors;
import com.dalrivan.speakly.core.speaklyui.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LanguageSelectionItemLambda implements Function3 {
    /**
     * Color as a packed long, drawn behind the image inside the clipped rounded shape.
     */
    public final long backgroundColor;
    public final LanguageSelectionColors colors;
    public final int imageRes;
    public final String text;

    public LanguageSelectionItemLambda(long backgroundColor, LanguageSelectionColors colors, String text, int imageRes) {
        this.backgroundColor = backgroundColor;
        this.colors = colors;
        this.text = text;
        this.imageRes = imageRes;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope $this$item = (LazyItemScope) obj;
        Composer $composer = (Composer) obj2;
        int $changed = ((Integer) obj3).intValue();
        $this$item.getClass();
        // Bit 0, and whether bits 0 and 4 equal 16, are passed to s. When s returns false the
        // whole body is skipped and M runs instead.
        if ($composer.s($changed & 1, ($changed & 17) != 16)) {
            Modifier modifier = Modifier.Companion.d;
            SpacerKt.a($composer, SizeKt.h(modifier, 12.0f));
            Modifier rowModifier = PaddingKt.h(modifier, 16.0f, 0.0f, 2);
            RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.o());
            PersistentCompositionLocalMap currentCompositionLocalMap = $composer.q();
            Modifier mapped = ComposedModifierKt.c($composer, rowModifier);
            ComposeUiNode.b.getClass();
            // A null k() ends emission: ComposablesKt.b() is called and then null is thrown, which
            // in Java raises a NullPointerException.
            if ($composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            $composer.J();
            if ($composer.g()) {
                $composer.L(LayoutNode.n0);
            } else {
                $composer.r();
            }
            // The measure policy, local map, key hash and mapped modifier are written to the node
            // in this order, through the Companion's e, d, f and c entries.
            Updater.c($composer, rowMeasurePolicy, ComposeUiNode.Companion.e);
            Updater.c($composer, currentCompositionLocalMap, ComposeUiNode.Companion.d);
            Integer value = compositeKeyHash;
            Updater.c($composer, value, ComposeUiNode.Companion.f);
            Updater.b($composer);
            Updater.c($composer, mapped, ComposeUiNode.Companion.c);
            Modifier sized = SizeKt.p(modifier, 48.0f, 56.0f);
            // Clipping comes before the background, so the color stays inside the rounded shape
            // with corner value 16 even though the background itself is given a rectangle shape.
            Modifier clipped = ClipKt.a(sized, RoundedCornerShapeKt.a(16.0f));
            Shape shape = RectangleShapeKt.a;
            Modifier backgroundModifier = BackgroundKt.b(clipped, this.backgroundColor, shape);
            Alignment center = Alignment.Companion.e;
            MeasurePolicy boxMeasurePolicy = BoxKt.c(center, false);
            // A fresh hash and local map are read for the inner Box. Here the key hash goes
            // through AppUtils.updateComposer rather than through Updater.c directly.
            int compositeKeyHash2 = Long.hashCode($composer.o());
            PersistentCompositionLocalMap currentCompositionLocalMap2 = $composer.q();
            Modifier mapped2 = ComposedModifierKt.c($composer, backgroundModifier);
            if ($composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            $composer.J();
            if ($composer.g()) {
                $composer.L(LayoutNode.n0);
            } else {
                $composer.r();
            }
            Updater.c($composer, boxMeasurePolicy, ComposeUiNode.Companion.e);
            Updater.c($composer, currentCompositionLocalMap2, ComposeUiNode.Companion.d);
            AppUtils.updateComposer(compositeKeyHash2, $composer, ComposeUiNode.Companion.f, $composer);
            Updater.c($composer, mapped2, ComposeUiNode.Companion.c);
            // The painter is loaded from imageRes, with a null second argument and a size modifier
            // of 24.
            ImageKt.a(PainterResources_androidKt.a(this.imageRes, 0, $composer), null, SizeKt.o(modifier, 24.0f), null, null, 0.0f, null, $composer, 440, 120);
            $composer.v();
            // This spacer and the text are emitted after the box's v() call and before the row's
            // v() call.
            SpacerKt.a($composer, SizeKt.s(modifier, 16.0f));
            FontFamily secondaryFontFamily = ThemeKt.getSecondaryFontFamily();
            long d = TextUnitKt.d(14);
            long d2 = TextUnitKt.d(20);
            // Text color comes from the theme's selectLevelDisclaimerText entry and the font
            // family from ThemeKt's secondary family. The values 14 and 20 feed the style, and the
            // other fields take the zero or null arguments shown.
            long textColor = this.colors.selectLevelDisclaimerText;
            TextStyle textStyle = new TextStyle(textColor, d, null, secondaryFontFamily, 0L, null, 0L, 0, 0, d2, null, 16646108);
            // Weight 1 with fill true lets the text take the row width left over after the fixed
            // box and spacers, so long text wraps instead of widening the row.
            Modifier weighted = RowScopeInstance.a.a(modifier, 1.0f, true);
            TextKt.b(this.text, weighted, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 0, 0, 131068);
            $composer.v();
        } else {
            // Skipping branch: no spacer, row or text is emitted for this call.
            $composer.M();
        }
        return Unit.INSTANCE;
    }
}
