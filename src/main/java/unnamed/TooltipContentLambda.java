/*
 * A two-argument composable body that, on one branch of c.s, builds a modifier from the captured
 * width and the TooltipKt.a padding values, sets up a node through Updater, and runs the captured
 * content with the captured color and a typography style provided as composition locals; the other
 * branch calls c.M() instead.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.TextStyle;

public final class TooltipContentLambda implements kotlin.jvm.functions.Function2 {
    public final float width;
    public final long color;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl content;

    public TooltipContentLambda(float width, long color, androidx.compose.runtime.internal.ComposableLambdaImpl content) {
        this.width = width;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) left;
        int tv = (Integer) right;
        PaddingValuesImpl paddingValues = TooltipKt.a;
        int p, x;
        Modifier mod;
        MeasurePolicy mp;
        int h;
        PersistentCompositionLocalMap pl;
        Modifier materialized;
        TextStyle typo;
        ProvidedValue[] pv;
        p = tv & 1;
        // p keeps bit 0 and x keeps bits 0 and 1; an Integer of 2 gives p 0 and x != 2 false,
        // while 3 gives p 1 and true.
        x = tv & 3;
        if (c.s(p, x != 2) != false) {
            // Sized and padded box that provides the content color and text style to the tooltip content
            mod = Modifier.Companion.d;
            mod = SizeKt.r(mod, 40.0f, 24.0f, width, 8);
            mod = PaddingKt.e(mod, TooltipKt.a);
            mp = BoxKt.c(Alignment.Companion.a, false);
            // Long.hashCode folds the long into an int by XOR of its two halves, so 0x100000001
            // hashes to 0.
            h = Long.hashCode(c.o());
            pl = c.q();
            materialized = ComposedModifierKt.c(c, mod);
            if (c.k() == null) {
                ComposablesKt.b();
                // If ComposablesKt.b returns normally, throw null raises NullPointerException, so
                // nothing below runs while c.k() is null.
                throw null;
            }
            c.J();
            if (c.g()) {
                c.L(LayoutNode.n0);
            } else {
                c.r();
            }
            // These Updater calls run after whichever of c.L or c.r the c.g() check chose, in a
            // fixed order: measure policy, local map, hash, then Updater.b, then the materialized
            // modifier.
            Updater.c(c, mp, ComposeUiNode.Companion.e);
            Updater.c(c, pl, ComposeUiNode.Companion.d);
            Updater.c(c, h, ComposeUiNode.Companion.f);
            Updater.b(c);
            Updater.c(c, materialized, ComposeUiNode.Companion.c);
            pv = new ProvidedValue[2];
            typo = TypographyKt.a(c, 2);
            // Color wraps the raw long so it can be provided; both values go into one array so the
            // two locals are supplied in a single CompositionLocalKt.b call around content, before
            // c.v() ends the branch.
            pv[0] = ContentColorKt.a.b(new Color(color));
            pv[1] = TextKt.a.b(typo);
            CompositionLocalKt.b(pv, content, c, 8);
            c.v();
        }
        else {
            c.M();
        }
        return kotlin.Unit.INSTANCE;
    }
}
