/*
 * Packages the arguments of a dropdown menu's content so Compose can run it later as a function of
 * a Composer and a changed integer. The constructor chooses the variant. Variant 0 keeps a
 * position provider and, during composition, builds and remembers a dismiss callback from it.
 * Variant 1 already holds the dismiss callback. Both variants pass every other field unchanged to
 * MenuKt.a.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.MenuKt;
import androidx.compose.material3.internal.DropdownMenuPositionProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropdownMenuContent implements Function2 {
   /**
    * Set to 0 by the provider constructor and 1 by the callback constructor. Any other value would
    * reach the default branch, which casts dismissHandler to Function0.
    */
   public final byte variant;
   public final Modifier modifier;
   public final MutableTransitionState transitionState;
   // a position provider (variant 0) or the ready dismiss callback (variant 1)
   public final Object dismissHandler;
   public final ScrollState scrollState;
   public final Shape shape;
   public final long containerColor;
   public final float elevation;
   public final float shadowElevation;
   public final ComposableLambdaImpl content;

   public DropdownMenuContent(Modifier modifier, MutableTransitionState transitionState, DropdownMenuPositionProvider provider, ScrollState scrollState, Shape shape, long containerColor, float elevation, float shadowElevation, ComposableLambdaImpl content) {
      this.variant = (byte)0;
      this.modifier = modifier;
      this.transitionState = transitionState;
      this.dismissHandler = provider;
      this.scrollState = scrollState;
      this.shape = shape;
      this.containerColor = containerColor;
      this.elevation = elevation;
      this.shadowElevation = shadowElevation;
      this.content = content;
   }

   /**
    * The trailing changed argument is not stored; the default branch derives its own flags.
    */
   public DropdownMenuContent(Modifier modifier, MutableTransitionState transitionState, Function0 onDismissRequest, ScrollState scrollState, Shape shape, long containerColor, float elevation, float shadowElevation, ComposableLambdaImpl content, int changed) {
      this.variant = (byte)1;
      this.modifier = modifier;
      this.transitionState = transitionState;
      this.dismissHandler = onDismissRequest;
      this.scrollState = scrollState;
      this.shape = shape;
      this.containerColor = containerColor;
      this.elevation = elevation;
      this.shadowElevation = shadowElevation;
      this.content = content;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      byte variant = this.variant;
      Object dismissHandler = this.dismissHandler;
      switch (variant) {
         case 0: {
            DropdownMenuPositionProvider positionProvider = (DropdownMenuPositionProvider) dismissHandler;
            Composer composer = (Composer) p1;
            int changed = (Integer) p2;
            // composer.s is given bit 0 of changed and whether the low two bits differ from 2. For
            // example, changed = 2 passes false, and when the body is not run only composer.M is
            // called.
            if (composer.s(changed & 1, (changed & 3) != 2)) {
               // The dismiss callback is rebuilt only when composer.V reports a different
               // provider, or when the remembered slot equals Composer.Companion.a. Otherwise
               // later compositions reuse the stored instance.
               boolean providerChanged = composer.V(positionProvider);
               Object remembered = composer.D();
               if (providerChanged || remembered == Composer.Companion.a) {
                  // The byte 1 is the tag passed to BackClickLambda together with the provider.
                  remembered = new BackClickLambda(positionProvider, (byte) 1);
                  composer.t(remembered);
               }

               Function0 onDismissRequest = (Function0) remembered;
               // Passes 0 as the changed flags rather than a value derived from the incoming
               // integer.
               MenuKt.a(this.modifier, this.transitionState, onDismissRequest, this.scrollState, this.shape, this.containerColor, this.elevation, this.shadowElevation, this.content, composer, 0);
            } else {
               composer.M();
            }

            return Unit.INSTANCE;
         }
         default: {
            Function0 onDismissRequest = (Function0) dismissHandler;
            Composer composer = (Composer) p1;
            ((Integer) p2).getClass();
            // Variant 1 uses the incoming integer only for the null check and always passes
            // updateChangedFlags(1).
            int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
            MenuKt.a(this.modifier, this.transitionState, onDismissRequest, this.scrollState, this.shape, this.containerColor, this.elevation, this.shadowElevation, this.content, composer, updatedChanged);
            return Unit.INSTANCE;
         }
      }
   }
}
