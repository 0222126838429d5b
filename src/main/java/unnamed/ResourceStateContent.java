/*
 * Serves two unrelated four-argument lambdas, chosen by the variant byte. Variant 0 is
 * AnimatedContent content for a Resource and emits a column. For a Resource.Error the column holds
 * a spacer from SizeKt.h with 38, the login error message, and a spacer with 24. For any other
 * Resource it holds only the 38 spacer. Any other variant builds a PlatformSelectionBehaviorsImpl
 * from a coroutine context, an Android context, a selected text type and a locale list, and
 * returns it instead of Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.intl.LocaleList;

import com.dalrivan.speakly.core.androidutils.Resource;
import com.dalrivan.speakly.feature.onboarding.login.LogInScreenKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function4;

public final class ResourceStateContent implements Function4 {
    // 0: login error content, otherwise: selection behaviors factory
    public final byte variant;

    public ResourceStateContent(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {

        if (variant == 0) {
            AnimatedContentScope AnimatedContent = (AnimatedContentScope) obj;
            Resource it = (Resource) obj2;
            Composer composer = (Composer) obj3;
            int intValue = ((Integer) obj4).intValue();
            // getClass() throws NullPointerException on null, so both the scope and the resource
            // must be non-null.
            AnimatedContent.getClass();
            it.getClass();
            boolean isError = it instanceof Resource.Error;
            // The four ComposeUiNode setters are fetched once and used by both branches, in the
            // same order.
            ComposeNodeSetter setModifier = ComposeUiNode.Companion.c;
            ComposeNodeSetter setCompositeKeyHash = ComposeUiNode.Companion.f;
            ComposeNodeSetter setCompositionLocals = ComposeUiNode.Companion.d;
            ComposeNodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
            Modifier.Companion companion = Modifier.Companion.d;
            // Both branches build the same column from ColumnKt.a with Arrangement.c and
            // Alignment.Companion.m. They differ only in their composer.W key and in whether the
            // error message and the 24 spacer appear.
            if (isError) {
                composer.W(477373516);
                ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                int hashCode = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();
                Modifier modifier = ComposedModifierKt.c(composer, companion);
                ComposeUiNode.b.getClass();
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                if (composer.g()) {
                    composer.L(LayoutNode.n0);
                } else {
                    composer.r();
                }
                Updater.c(composer, measurePolicy, setMeasurePolicy);
                Updater.c(composer, localMap, setCompositionLocals);
                // The hash goes through ComposeUpdateHelper.updateComposer rather than Updater.c,
                // with the composer passed twice.
                ComposeUpdateHelper.updateComposer(hashCode, composer, setCompositeKeyHash, composer);
                Updater.c(composer, modifier, setModifier);
                SpacerKt.a(composer, SizeKt.h(companion, 38.0f));
                // The caller's bits are shifted right by 3 and masked with 14 before being
                // forwarded: for example, 48 gives (48 >> 3) & 14 = 6.
                LogInScreenKt.errorMessage((Resource.Error) it, composer, (intValue >> 3) & 14);
                SpacerKt.a(composer, SizeKt.h(companion, 24.0f));
                composer.v();
                composer.Q();
            } else {
                // Any Resource that is not an Error gets the column with only the 38 spacer.
                composer.W(477649509);
                ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                int hashCode2 = Long.hashCode(composer.o());
                PersistentCompositionLocalMap localMap = composer.q();
                Modifier modifier = ComposedModifierKt.c(composer, companion);
                ComposeUiNode.b.getClass();
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.J();
                if (composer.g()) {
                    composer.L(LayoutNode.n0);
                } else {
                    composer.r();
                }
                Updater.c(composer, measurePolicy, setMeasurePolicy);
                Updater.c(composer, localMap, setCompositionLocals);
                ComposeUpdateHelper.updateComposer(hashCode2, composer, setCompositeKeyHash, composer);
                Updater.c(composer, modifier, setModifier);
                SpacerKt.a(composer, SizeKt.h(companion, 38.0f));
                composer.v();
                composer.Q();
            }
            return Unit.INSTANCE;
        } else {

            CoroutineContext coroutineContext = (CoroutineContext) obj;
            Context context = (Context) obj2;
            SelectedTextType selectedTextType = (SelectedTextType) obj3;
            LocaleList localeList = (LocaleList) obj4;
            StaticProvidableCompositionLocal selectionBehaviorsLocal = PlatformSelectionBehaviors_androidKt.a;
            // A new instance is built on every call, and nothing is cached here.
            PlatformSelectionBehaviorsImpl platformSelectionBehaviorsImpl = new PlatformSelectionBehaviorsImpl(coroutineContext, context, selectedTextType, localeList);
            return platformSelectionBehaviorsImpl;
        }

    }
}
