/*
 * Composable body for a titled block, in two modes fixed by constructor. Mode 0 emits a layout
 * node with the MeasurePolicy from BoxKt.c and a semantics modifier built from a ClientIdFilter
 * over the title, then runs the content through MiscHelpers2.invokeComposable. The filter is taken
 * from composer.D and replaced through composer.t only when the title changes or D returns the
 * Composer.Companion.a sentinel. Mode 1 hands title and content to
 * CommunityFindScreenKt.TitledSection.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import com.dalrivan.speakly.feature.community.ui.main.CommunityFindScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitledContentComposable implements Function2 {
   public final String title;
   public final ComposableLambdaImpl content;
   public final byte mode;

   public TitledContentComposable(String title, ComposableLambdaImpl content) {
      this.mode = 0;
      this.title = title;
      this.content = content;
   }

   /**
    * Any call with the third argument gives mode 1, whatever that argument's value.
    */
   public TitledContentComposable(String title, ComposableLambdaImpl content, int mode) {
      this.mode = 1;
      this.title = title;
      this.content = content;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      byte mode = this.mode;
      ComposableLambdaImpl content = this.content;
      String title = this.title;
      Composer composer = (Composer)o;
      Integer changed = (Integer)o1;
      switch (mode) {
         case 0: {
            int changedValue = changed;
            // Composition proceeds only when s, given bit 0 of changed and whether the two low
            // bits differ from 2, returns true; otherwise M is called instead.
            if (composer.s(changedValue & 1, (changedValue & 3) != 2)) {
               boolean titleChanged = composer.V(title);
               Object semantics = composer.D();
               if (titleChanged || semantics == Composer.Companion.a) {
                  // The semantics lambda is a ClientIdFilter of kind 1 that captures the title.
                  semantics = new ClientIdFilter(title, (byte)1);
                  composer.t(semantics);
               }

               Function1 properties = (Function1)semantics;
               Modifier modifier = SemanticsModifierKt.b(Modifier.Companion.d, false, properties);
               MeasurePolicy policy = BoxKt.c(Alignment.Companion.a, false);
               int hashCode = Long.hashCode(composer.o());
               PersistentCompositionLocalMap map = composer.q();
               Modifier materialized = ComposedModifierKt.c(composer, modifier);
               ComposeUiNode.b.getClass();
               // A null from k ends emission here through ComposablesKt.b, before J is called.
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

               // Policy, composition-local map, hash and materialized modifier are written in this
               // order, with Updater.b between the hash and the modifier, before the content runs.
               Updater.c(composer, policy, ComposeUiNode.Companion.e);
               Updater.c(composer, map, ComposeUiNode.Companion.d);
               Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
               Updater.b(composer);
               Updater.c(composer, materialized, ComposeUiNode.Companion.c);
               // The content runs inside the node with flags 0.
               MiscHelpers2.invokeComposable(0, composer, content);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         default: {
            // TitledSection gets flags from the constant 49 through updateChangedFlags; the
            // incoming changed value is not used in this mode.
            CommunityFindScreenKt.TitledSection(title, content, composer, RecomposeScopeImplKt.updateChangedFlags(49));
            return Unit.INSTANCE;
         }
      }
   }
}
