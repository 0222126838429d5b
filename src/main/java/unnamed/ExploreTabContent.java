/*
 * Compose content lambda for an animated explore tab, called with an AnimatedContentScope, a
 * Boolean, the Composer and an Int. A true Boolean emits a full-size box layout node holding a
 * progress indicator in the loadingIndicator color. False emits a full-size lazy list through
 * LazyDslKt.a, whose content is an ExploreTabContent2 built from the captured callbacks and
 * remembered between passes. The two kind branches run the same steps. They differ only in the
 * constants given to W and in the kind, 0 or 1, passed to ExploreTabContent2.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;

import com.dalrivan.speakly.core.speaklyui.theme.ExploreColors;
import com.dalrivan.speakly.feature.explore.ExerciseTabState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ExploreTabContent implements Function4 {
  /**
   * Selects the branch in c: 0 takes the first, and any other value takes the second.
   */
  public final byte kind;
  public final ExerciseTabState tabState;
  public final Function0 primaryAction;
  public final Function1 itemAction;
  public final Function0 secondaryAction;
  public final boolean option;
  public final Function0 tertiaryAction;
  public final ExploreColors colors;
  public final Function0 quaternaryAction;
  public final MutableState state;

  /**
   * Constructor arguments come in a different order from the fields: the four Function0 arguments
   * map in order to the primary, secondary, tertiary and quaternary actions, the Function1 to
   * itemAction, and the trailing boolean to option.
   */
  public ExploreTabContent(byte b, MutableState mutableState, ExploreColors exploreColors, ExerciseTabState exerciseTabState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, boolean z) {
    this.kind = b;
    this.tabState = exerciseTabState;
    this.primaryAction = function0;
    this.itemAction = function1;
    this.secondaryAction = function02;
    this.option = z;
    this.tertiaryAction = function03;
    this.colors = exploreColors;
    this.quaternaryAction = function04;
    this.state = mutableState;
  }

  @Override // kotlin.jvm.functions.Function4
  public final Object c(Object obj, Object obj2, Object obj3, Object obj4) {
    byte b = this.kind;
    // Compared against the value read back from D; a match forces the content lambda to be built
    // even when no input changed.
    Object empty = Composer.Companion.a;
    ComposeNodeSetter setModifier = ComposeUiNode.Companion.c;
    ComposeNodeSetter setCompositeKeyHash = ComposeUiNode.Companion.f;
    ComposeNodeSetter setCompositionLocalMap = ComposeUiNode.Companion.d;
    ComposeNodeSetter setMeasurePolicy = ComposeUiNode.Companion.e;
    LayoutNodeFactory layoutNodeFactory = LayoutNode.n0;
    BiasAlignment biasAlignment = Alignment.Companion.e;
    Modifier.Companion companion = Modifier.Companion.d;
    if (b == 0) {
      AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
      boolean booleanValue = ((Boolean) obj2).booleanValue();
      Composer composer = (Composer) obj3;
      ((Integer) obj4).getClass();
      // The scope, like the Int argument just above, only goes through a cast and getClass, which
      // throws if it is null.
      animatedContentScope.getClass();
      ExploreColors exploreColors = this.colors;
      if (booleanValue) {
        composer.W(-618913131);
        // Both the box and the list are sized with fraction 1.0f on the plain Modifier companion.
        Modifier fillModifier = SizeKt.d(companion, 1.0f);
        MeasurePolicy measurePolicy = BoxKt.c(biasAlignment, false);
        // The composer's long key is folded to an int with Long.hashCode and later applied through
        // setCompositeKeyHash, alongside the local map from q and the modifier from
        // ComposedModifierKt.c.
        int hashCode = Long.hashCode(composer.o());
        PersistentCompositionLocalMap compositionLocalMap = composer.q();
        Modifier materializedModifier = ComposedModifierKt.c(composer, fillModifier);
        ComposeUiNode.b.getClass();
        // If k returns null, the branch ends in ComposablesKt.b followed by throw null, which
        // raises NullPointerException should b return, so no node is emitted.
        if (composer.k() == null) {
          ComposablesKt.b();
          throw null;
        }
        composer.J();
        // g decides between passing layoutNodeFactory to L and calling r, before any node property
        // is set.
        if (composer.g()) {
          composer.L(layoutNodeFactory);
        } else {
          composer.r();
        }
        // Properties go through the ComposeUiNode setters in a fixed order: measure policy,
        // composition local map, key hash, an Updater.b call, then the materialized modifier.
        Updater.c(composer, measurePolicy, setMeasurePolicy);
        Updater.c(composer, compositionLocalMap, setCompositionLocalMap);
        Updater.c(composer, hashCode, setCompositeKeyHash);
        Updater.b(composer);
        Updater.c(composer, materializedModifier, setModifier);
        // Only the indicator color comes from the captured ExploreColors; the other arguments are
        // zero or null, followed by the trailing int flags.
        ProgressIndicatorKt.a(null, exploreColors.loadingIndicator, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
        composer.v();
        composer.Q();
      } else {
        composer.W(-618565311);
        Modifier fillModifier = SizeKt.d(companion, 1.0f);
        PaddingValuesImpl paddingValues = PaddingKt.a(0.0f, 0.0f, 3);
        ExerciseTabState exerciseTabState = this.tabState;
        // Every captured input except state is passed to F, V or b, and the results are joined
        // with | rather than ||, so each call runs on every pass. For example, if only the V
        // result for itemAction is true, changed7 is still true.
        boolean changed = composer.F(exerciseTabState);
        Function0 function0 = this.primaryAction;
        boolean changed2 = changed | composer.V(function0);
        Function1 function1 = this.itemAction;
        boolean changed3 = changed2 | composer.V(function1);
        Function0 function02 = this.secondaryAction;
        boolean changed4 = changed3 | composer.V(function02);
        boolean z = this.option;
        boolean changed5 = changed4 | composer.b(z);
        Function0 function03 = this.tertiaryAction;
        boolean changed6 = changed5 | composer.V(function03) | composer.F(exploreColors);
        Function0 function04 = this.quaternaryAction;
        boolean changed7 = changed6 | composer.V(function04);
        Object rememberedValue = composer.D();
        // The lambda is rebuilt and stored with t when any result above is true or when D returns
        // the empty marker. Otherwise the instance read from D is reused, so the list keeps the
        // same content object between passes.
        if (changed7 || rememberedValue == empty) {
          rememberedValue = new ExploreTabContent2((byte) 0, this.state, exploreColors, exerciseTabState, function0, function02, function03, function04, function1, z);
          composer.t(rememberedValue);
        }
        // The list gets the full-size modifier, the padding from PaddingKt.a and the remembered
        // lambda as its content.
        LazyDslKt.a(fillModifier, null, paddingValues, false, null, null, null, false, null, (Function1) rememberedValue, composer, 390, 506);
        composer.Q();
      }
    } else {
      // Same steps as the branch above, with different W constants for the loading and list cases.
      AnimatedContentScope animatedContentScope2 = (AnimatedContentScope) obj;
      boolean booleanValue2 = ((Boolean) obj2).booleanValue();
      Composer composer2 = (Composer) obj3;
      ((Integer) obj4).getClass();
      animatedContentScope2.getClass();
      ExploreColors exploreColors2 = this.colors;
      if (booleanValue2) {
        composer2.W(1284341297);
        Modifier fillModifier2 = SizeKt.d(companion, 1.0f);
        MeasurePolicy measurePolicy2 = BoxKt.c(biasAlignment, false);
        int hashCode2 = Long.hashCode(composer2.o());
        PersistentCompositionLocalMap compositionLocalMap2 = composer2.q();
        Modifier materializedModifier2 = ComposedModifierKt.c(composer2, fillModifier2);
        ComposeUiNode.b.getClass();
        if (composer2.k() == null) {
          ComposablesKt.b();
          throw null;
        }
        composer2.J();
        if (composer2.g()) {
          composer2.L(layoutNodeFactory);
        } else {
          composer2.r();
        }
        Updater.c(composer2, measurePolicy2, setMeasurePolicy);
        Updater.c(composer2, compositionLocalMap2, setCompositionLocalMap);
        Updater.c(composer2, hashCode2, setCompositeKeyHash);
        Updater.b(composer2);
        Updater.c(composer2, materializedModifier2, setModifier);
        ProgressIndicatorKt.a(null, exploreColors2.loadingIndicator, 0.0f, 0L, 0, 0.0f, composer2, 0, 61);
        composer2.v();
        composer2.Q();
      } else {
        composer2.W(1284688993);
        Modifier fillModifier2 = SizeKt.d(companion, 1.0f);
        PaddingValuesImpl paddingValues2 = PaddingKt.a(0.0f, 0.0f, 3);
        ExerciseTabState exerciseTabState2 = this.tabState;
        boolean changed8 = composer2.F(exerciseTabState2);
        Function0 function05 = this.primaryAction;
        boolean changed9 = changed8 | composer2.V(function05);
        Function1 function12 = this.itemAction;
        boolean changed10 = changed9 | composer2.V(function12);
        Function0 function06 = this.secondaryAction;
        boolean changed11 = changed10 | composer2.V(function06);
        boolean z2 = this.option;
        boolean changed12 = changed11 | composer2.b(z2);
        Function0 function07 = this.tertiaryAction;
        boolean changed13 = changed12 | composer2.V(function07) | composer2.F(exploreColors2);
        Function0 function08 = this.quaternaryAction;
        boolean changed14 = changed13 | composer2.V(function08);
        Object rememberedValue2 = composer2.D();
        if (changed14 || rememberedValue2 == empty) {
          // Passes kind 1 where the first branch passes 0; all other arguments match.
          rememberedValue2 = new ExploreTabContent2((byte) 1, this.state, exploreColors2, exerciseTabState2, function05, function06, function07, function08, function12, z2);
          composer2.t(rememberedValue2);
        }
        LazyDslKt.a(fillModifier2, null, paddingValues2, false, null, null, null, false, null, (Function1) rememberedValue2, composer2, 390, 506);
        composer2.Q();
      }
    }
    return Unit.INSTANCE;
  }
}
