/*
 * Restartable composition lambda shared by three composables that each take a packed size and a
 * modifier; the variant byte picks a text cursor handle, a MicroFixTooltip or a PracticeSheetIcon.
 * The cursor-handle branch builds a Box layout inline. When the size is specified, it emits a
 * layout node sized by that value and draws the handle inside it. Otherwise it draws the handle
 * directly with the captured modifier. The other two branches only pass on the size and modifier
 * with fixed change flags. The two-argument constructor sets variant 0, the cursor-handle branch.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.DpSize;

import com.dalrivan.speakly.feature.aitutorchat.ui.PracticeSheetUiKt;
import com.dalrivan.speakly.feature.microfix.ui.MicroFixTooltipKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedLayoutLambda implements Function2 {
    public final long size;
    public final Modifier modifier;
    // 0 = cursor handle, 1 = micro fix tooltip, otherwise practice sheet
    public final byte variant;

    public SizedLayoutLambda(long size, Modifier modifier) {
        this.variant = 0;
        this.size = size;
        this.modifier = modifier;
    }

    public SizedLayoutLambda(long size, Modifier modifier, int changed, byte b) {
        this.variant = b;
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        byte b = this.variant;
        Modifier modifier = this.modifier;
        long size = this.size;
        switch (b) {
            case 0:
                composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                float handleSize = AndroidCursorHandle_androidKt.a;
                // The body runs only when composer.s accepts two values: the low bit of the
                // incoming int, and whether its two low bits differ from 2. For an incoming 2
                // these are 0 and false. When composer.s returns false, composer.M is called and
                // nothing is emitted.
                if (composer.s(intValue & 1, (intValue & 3) != 2)) {
                    Modifier innerModifier = this.modifier;
                    // 9205357640488583168L is the packed "unspecified" DpSize
                    if (size != 9205357640488583168L) {
                        // Each path calls composer.W with its own constant and ends with
                        // composer.Q, so the sized and unsized paths open and close their groups
                        // separately.
                        composer.W(-1244013944);
                        // The two components of the packed size, read with DpSize.c and DpSize.b,
                        // are applied to the captured modifier. The result becomes the modifier of
                        // the emitted node.
                        Modifier sizedModifier = SizeKt.n(innerModifier, DpSize.c(size), DpSize.b(size), 0.0f, 0.0f, 12);
                        MeasurePolicy policy = BoxKt.c(Alignment.Companion.b, false);
                        int hashCode = Long.hashCode(composer.o());
                        PersistentCompositionLocalMap localMap = composer.q();
                        Modifier materialized = ComposedModifierKt.c(composer, sizedModifier);
                        ComposeUiNode.b.getClass();
                        // composer.k() must be non-null for the node to be emitted. When it is
                        // null, ComposablesKt.b() is called and the branch ends by throwing.
                        if (composer.k() != null) {
                            composer.J();
                            // composer.g() decides between composer.L with LayoutNode.n0 and
                            // composer.r.
                            if (composer.g()) {
                                composer.L(LayoutNode.n0);
                            } else {
                                composer.r();
                            }
                            Function2 setMeasurePolicy = ComposeUiNode.Companion.e;
                            // The measure policy, composition locals and hash are set before
                            // Updater.b, and the materialized modifier is set after it. The handle
                            // is then emitted as the node's content, composer.v closes the node,
                            // and composer.Q closes the group.
                            Updater.c(composer, policy, setMeasurePolicy);
                            Function2 setLocalMap = ComposeUiNode.Companion.d;
                            Updater.c(composer, localMap, setLocalMap);
                            Function2 setHash = ComposeUiNode.Companion.f;
                            Updater.c(composer, hashCode, setHash);
                            Updater.b(composer);
                            Updater.c(composer, materialized, ComposeUiNode.Companion.c);
                            AndroidCursorHandle_androidKt.b(0, 1, composer, null);
                            composer.v();
                            composer.Q();
                        } else {
                            ComposablesKt.b();
                            throw null;
                        }
                    } else {
                        composer.W(-1243644858);
                        AndroidCursorHandle_androidKt.b(0, 0, composer, innerModifier);
                        composer.Q();
                    }
                } else {
                    composer.M();
                }
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The tooltip gets updateChangedFlags(49), while the practice sheet icon below
                // gets updateChangedFlags(1).
                int flags = RecomposeScopeImplKt.updateChangedFlags(49);
                MicroFixTooltipKt.MicroFixTooltip(size, modifier, composer, flags);
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                PracticeSheetUiKt.PracticeSheetIcon(size, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
