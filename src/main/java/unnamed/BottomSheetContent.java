/*
 * Composable body used by two unrelated callers, with the mode byte fixed by whichever constructor
 * ran. Mode 0 emits a column node whose modifier passes the WindowInsets returned by the first
 * lambda to WindowInsetsPaddingKt.b and chains a FloatLayerBlock and a SheetStateLayerBlock
 * through GraphicsLayerModifierKt.a. When a drag handle is present it is drawn with click and
 * semantics handlers, and the caller's content follows in column scope. Mode 1 forwards the stored
 * values to HomeScreen. The fields are shared between modes, so each one's type depends on mode.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.internal.Strings_androidKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.navigation3.runtime.NavBackStack;

import com.dalrivan.speakly.navigation.navigators.MainScreenNavigator;
import com.dalrivan.speakly.ui.HomeScreenKt;
import com.dalrivan.speakly.ui.PaywallIconState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetContent implements Function2 {
   /**
    * Holds the SheetState in mode 0 and the NavBackStack in mode 1.
    */
   public final Object second;
   /**
    * Holds the drag-handle lambda in mode 0, which may be null, and the PaywallIconState in mode
    * 1.
    */
   public final Object third;
   /**
    * Holds the lambda that yields WindowInsets in mode 0 and the MainScreenNavigator in mode 1.
    */
   public final Object first;
   /**
    * Passed to SheetSemanticsBlock in mode 0 and to HomeScreen as its fifth argument in mode 1.
    */
   public final boolean expanded;
   /**
    * A CoroutineScope in mode 0, shared by the click and semantics handlers; a Function0 in mode
    * 1.
    */
   public final Object scope;
   /**
    * Given to FloatLayerBlock in mode 0 and as the first HomeScreen argument in mode 1.
    */
   public final float padding;
   public final Function0 onDismiss;
   /**
    * A ComposableLambdaImpl in mode 0, invoked with the column scope; a Function1 in mode 1.
    */
   public final Function sheetContent;
   public final byte mode;

   public BottomSheetContent(Function2 first, float f, SheetState state, ComposableLambdaImpl dragHandle, Function0 function0, CoroutineScope coroutineScope, boolean mapBounds, ComposableLambdaImpl content) {
      this.mode = 0;
      this.first = first;
      this.padding = f;
      this.second = state;
      this.third = dragHandle;
      this.onDismiss = function0;
      this.scope = coroutineScope;
      this.expanded = mapBounds;
      this.sheetContent = content;
   }

   /**
    * Mode 1 constructor: navigator, back stack and paywall state go into first, second and third,
    * and the second Function0 goes into scope.
    */
   public BottomSheetContent(float f, MainScreenNavigator navigator, NavBackStack navBackStack, PaywallIconState paywallState, boolean selectedPath, Function0 function01, Function1 function11, Function0 function02, int changed) {
      this.mode = 1;
      this.padding = f;
      this.first = navigator;
      this.second = navBackStack;
      this.third = paywallState;
      this.expanded = selectedPath;
      this.onDismiss = function01;
      this.sheetContent = function11;
      this.scope = function02;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      byte mode = this.mode;
      Object scope = this.scope;
      Function sheetContent = this.sheetContent;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (mode) {
         case 0: {
            Function2 insetsProvider = (Function2)first;
            SheetState state = (SheetState)second;
            ComposableLambdaImpl dragHandle = (ComposableLambdaImpl)third;
            CoroutineScope coroutineScope = (CoroutineScope)scope;
            ComposableLambdaImpl content = (ComposableLambdaImpl)sheetContent;
            Composer composer = (Composer)o;
            int changed = (Integer)o1;
            // Composition proceeds only when s, given bit 0 of changed and whether the two low
            // bits differ from 2, returns true; otherwise the else branch calls M.
            if (composer.s(changed & 1, (changed & 3) != 2)) {
               Modifier.Companion companion = Modifier.Companion.d;
               Modifier insetModifier = GraphicsLayerModifierKt.a(WindowInsetsPaddingKt.b(SizeKt.f(companion, 1.0F),
                     (WindowInsets)insetsProvider.invoke(composer, 0)), new FloatLayerBlock(this.padding, (byte)0));
               TweenSpec tweenSpec = SheetDefaultsKt.a;
               // The SheetStateLayerBlock layer is chained after the inset padding and the
               // FloatLayerBlock layer.
               Modifier sheetModifier = GraphicsLayerModifierKt.a(insetModifier, new SheetStateLayerBlock(state, (byte)2));
               ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
               // The node receives this hash of composer.o through the ComposeUiNode.Companion.f
               // setter below.
               int hashCode = Long.hashCode(composer.o());
               PersistentCompositionLocalMap map = composer.q();
               Modifier materialized = ComposedModifierKt.c(composer, sheetModifier);
               ComposeUiNode.b.getClass();
               // A null from k ends emission here through ComposablesKt.b, before J is ever
               // called.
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

               // The measure policy, composition-local map, hash and materialized modifier are
               // written in this order, with Updater.b between the hash and the modifier.
               Updater.c(composer, policy, ComposeUiNode.Companion.e);
               Updater.c(composer, map, ComposeUiNode.Companion.d);
               Updater.c(composer, hashCode, ComposeUiNode.Companion.f);
               Updater.b(composer);
               Updater.c(composer, materialized, ComposeUiNode.Companion.c);
               // Both branches call W with their own key and then Q, so the calls stay paired
               // whether or not a drag handle exists.
               if (dragHandle != null) {
                  composer.W(-444181086);
                  // Three resource strings; they reach SheetSemanticsBlock in the order second,
                  // third, first.
                  String firstLabel = Strings_androidKt.a(composer, 2132018396);
                  String secondLabel = Strings_androidKt.a(composer, 2132018397);
                  String thirdLabel = Strings_androidKt.a(composer, 2132018399);
                  boolean stateChanged = composer.V(state);
                  Function0 onDismiss = this.onDismiss;
                  // The click handler is rebuilt when state, onDismiss or scope reports a change,
                  // or when D returns the Composer.Companion.a sentinel; otherwise the stored one
                  // is reused.
                  boolean clickChanged = stateChanged | composer.V(onDismiss) | composer.F(coroutineScope);
                  Object clickHandler = composer.D();
                  Object empty = Composer.Companion.a;
                  if (clickChanged || clickHandler == empty) {
                     clickHandler = new androidx.compose.material3.b(coroutineScope, state, onDismiss);
                     composer.t(clickHandler);
                  }

                  Modifier clickable = ClickableKt.b(15, companion, null, (Function0)clickHandler, false);
                  boolean expanded = this.expanded;
                  // The semantics block depends on seven inputs, the flag, state, three labels,
                  // onDismiss and scope, and a change in any of them replaces it.
                  boolean semanticsChanged = composer.b(expanded) | composer.V(state) | composer.V(secondLabel) | composer.V(onDismiss)
                        | composer.V(thirdLabel) | composer.F(coroutineScope) | composer.V(firstLabel);
                  Object semantics = composer.D();
                  if (semanticsChanged || semantics == empty) {
                     semantics = new SheetSemanticsBlock(expanded, state, secondLabel, thirdLabel, firstLabel, onDismiss, coroutineScope);
                     composer.t(semantics);
                  }

                  // Semantics are layered on the clickable modifier, and the result is handed with
                  // the drag handle to SheetDefaultsKt.a.
                  SheetDefaultsKt.a(SemanticsModifierKt.b(clickable, true, (Function1)semantics), dragHandle, composer, 0);
                  composer.Q();
               } else {
                  composer.W(-441815104);
                  composer.Q();
               }

               Integer flags = 6;
               // Content runs after the drag-handle group, inside the column, with
               // ColumnScopeInstance.a as its receiver and the fixed flags 6.
               content.invoke(ColumnScopeInstance.a, composer, flags);
               composer.v();
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         default: {
            MainScreenNavigator navigator = (MainScreenNavigator)first;
            NavBackStack navBackStack = (NavBackStack)second;
            PaywallIconState paywallState = (PaywallIconState)third;
            Function1 function1 = (Function1)sheetContent;
            Function0 function2 = (Function0)scope;
            Composer composer = (Composer)o;
            // The flags passed on are derived from the constant 1 through updateChangedFlags.
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            HomeScreenKt.HomeScreen(this.padding, navigator, navBackStack, paywallState, this.expanded, this.onDismiss, function1, function2, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
